package com.milaren.services.abbeconf.export;

/** This class includes the names and tags defined for the ABB for
  * exporting the component hierarchy in a switchboard project.
  * It is included in a class for making it easier to change
  * data set, file format and export values independently of the code.
  */

public class ABBExportNames
{
  
  // ABB switch board template tags
  
  // dte entry table
  static final String dte_keyword = "dte";
  /**
   * Keys read from a parts or designinfo table map in ABBExportDataEntry.getTableItem.
   */
  static final String dteList_keyword = "dte_list";
  static final String org_keyword = "org";
  static final String tbz_keyword = "tbz";
  static final String columns_keyword = "columns";
  
  // tags for exporting properties
  static final String varTagWrapper = "properties";
  /**
   * The wrapper carries no parameters, so it is added only when it holds at least one property.
   */
  static final String varTag = "property";
  static final String varIdAttribute = "name";
  static final String varValueAttribute = "value";
  
  
  /**
   * Output nesting is application > project > switchboard > column > kit > device, with parts and
   * designInfo under any of the last four.
   */
  static final String rootTag = "application";
  static final String worldTag = "project";
  static final String switchboardTag = "switchboard";
  static final String columnTag = "column";
  static final String kitTag = "kit";
  static final String deviceTag = "device";
  static final String partsTag = "parts";
  static final String partTag = "part";
  static final String designInfoTag = "designInfo";
  static final String elementTag = "element";
  
  // design info has graphical field
  static final String designInfo_hasGraphical = "graphical";
  
}
