package com.milaren.services.abbeconf.export;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Manager;
import com.milaren.exporter.dte.ItemTable;

import java.util.List;
import java.util.Map;

/** This class wraps an entry on DTE data that hold the list of fields to be
  * export for building a complex table item, for example for Parts and
  * Design Info items.
  * 
  * Each entry stores:
  * 
  * * a list of dte tables
  * * the org and tbz used to query the record table
  * * a list of columns mapping table columns to exported attribute names
  */

public class ABBTableItem
{
  
  /**
   * Needed by getItemTable to reach the DTE controller.
   */
  private Manager manager;

  // properties
  public List<String> dte;
  public String org;
  public String tbz;
  public List<Map.Entry<String, String>> columns;
  
  
  // constructors
  
  public ABBTableItem( Manager manager )
  { this.manager = manager; }
  
  /**
   * Leaves columns null, which exportComponentBom treats as no columns to write.
   */
  public ABBTableItem( Manager manager, List<String> dte, String org, String tbz )
  {
    this( manager );
    this.dte = dte;
    this.org = org;
    this.tbz = tbz;
  }
  
  public ABBTableItem( Manager manager, List<String> dte, String org, String tbz, List<Map.Entry<String, String>> columns )
  {
    this( manager, dte, org, tbz );
    this.columns = columns;
  }
  
  // main data getter method
  
  public ItemTable getItemTable( List<BaseComponent> components )
  {
    // Null only when components is null; dte, org and tbz are passed to the controller as they
    // are, even if null.
    ItemTable table = null;
    if ( components != null )
    {  table = this.manager.getDTEController().getRecordTable( tbz, dte, org, components ); }
    
    return table;
  }
  
}
