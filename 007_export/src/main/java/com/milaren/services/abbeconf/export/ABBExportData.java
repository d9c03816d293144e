package com.milaren.services.abbeconf.export;

/** This is a mere container class for holding all the DTE and DTE properties
  * tables needed to export the various nodes of a switch board project.
  */

public class ABBExportData
{
  
  /**
   * All six entries are dereferenced by ABBConfigurationExporter.export(), so each must be set
   * before exporting.
   */
  public ABBExportDataEntry application;
  public ABBExportDataEntry world;
  public ABBExportDataEntry switchboard;
  public ABBExportDataEntry column;
  public ABBExportDataEntry kit;
  public ABBExportDataEntry device;
  // tables for retrieving the dte names and column properties
  public String [][] application_properties;
  public String [][] world_properties;
  public String [][] switchboard_properties;
  public String [][] column_properties;
  public String [][] kit_properties;
  public String [][] device_properties;
  public String [][] application_attributes;
  public String [][] world_attributes;
  public String [][] switchboard_attributes;
  public String [][] column_attributes;
  public String [][] kit_attributes;
  public String [][] device_attributes;
  public ABBTableItem parts;
  public ABBTableItem designinfo;

}
