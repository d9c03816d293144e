package com.milaren.services.abbeconf.export;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Dataset;
import com.milaren.core.api.Manager;
import com.milaren.exporter.dte.ItemRecord;
import com.milaren.exporter.dte.ItemSet;
import com.milaren.exporter.dte.ItemTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** This class wraps the information for exporting a configuration node.
  * It is actually a container-like class to store the definition of the list
  * of fields/properties to be exported.
  *
  * Apart from the standard set of properties, each element can have two kinds
  * of collections of sets of properties: parts and design info.
  * Note that the nodes can have a collection of parts, but only the individual
  * parts are actually present (so, we need more functionality than a simple
  * collection, but something lighter than a separated configuration object).
  * Of the design info only the graphical elements are exported.
  * 
  * The definition of the properties is provided by a DTE set with these tables:
  *
  * * attributes table: fields and value of the component node attributes
  * * properties table: fields and value of the component node properties
  * * parts table: fields and value of each part.
  * * designinfo table: fields and value of each design info element.
  * 
  * It is necessary to add a table map table entry in the DTE data set.
  */

public class ABBExportDataEntry
{
  
  // keys of the table map
  private static final String ATTRIBUTES = "attributes";
  /**
   * Keys looked up in the per-node table map; each value names another table in the data set.
   */
  private static final String PROPERTIES = "properties";
  private static final String PARTS = "parts";
  private static final String DESIGNINFO = "designinfo";
  /**
   * Key in an attributes or properties table that names the DTE to query.
   */
  private static final String DTE = "dte";
  
  private Manager manager;
  
  private Dataset data;
  private Map<String, String> map;
  
  public String attributesDef;
  public String propertiesDef;
  public ABBTableItem partsDef;
  public ABBTableItem designinfoDef;
  
  // constructors
  
  public ABBExportDataEntry( Manager manager, Dataset data )
  { this.manager = manager; this.data = data; }
  
  public ABBExportDataEntry( Manager manager, Dataset data, String tableId )
  {
    this( manager, data );
    
    buildEntry( tableId );
  }
  
  /**
   * If the node table is missing, all definitions stay null and the getters return empty arrays or
   * null, so the node exports no content.
   */
  private void buildEntry( String tableId )
  {
    // leave the definitions empty if no table is found
    if ( ! data.existTable( tableId ) ) return;
    
    // read the table map
    map = data.getTableAsMap( tableId );
    
    // read attributes and properties names
    attributesDef = map.get( ATTRIBUTES );
    // A missing key leaves the definition null, which yields an empty result rather than an error.
    propertiesDef = map.get( PROPERTIES );
    
    // read parts and design els tables
    partsDef = getTableItem( map.get( PARTS ) );
    // Null when the key is absent or names no existing table.
    designinfoDef = getTableItem( map.get( DESIGNINFO ) );
  }
  
  /**
   * Null components yield an empty array, never null, so callers can loop directly.
   */
  public String[][] getAttributes( List<BaseComponent> components )
  {
    if ( components == null ) return new String[][] { };
    
    return getDataFromDTE( attributesDef, components );
  }
  
  public String[][] getProperties( List<BaseComponent> components )
  {
    if ( components == null ) return new String[][] { };
    
    return getDataFromDTE( propertiesDef, components );
  }
  
  public ItemTable getParts( List<BaseComponent> components )
  { 
    if ( components == null || partsDef == null ) return null;
    
    return partsDef.getItemTable( components );
  }
  
  public ItemTable getDesignInfo( List<BaseComponent> components )
  {
    if ( components == null || designinfoDef == null ) return null;
    
    return designinfoDef.getItemTable( components );
  }
  
  /**
   * Two-level lookup: the definition names a table, and that table's "dte" entry names the DTE
   * actually queried.
   */
  private String[][] getDataFromDTE( String source, List<BaseComponent> components )
  {
    if ( source == null ) return new String[][] {};
    
    Map<String, String> mapSource = data.getTableAsMap( source );
    return readTable( mapSource.get( DTE ), components );
  }
  
  // method for parsing a table in a dte and returning a bidimensional array
  private String[][] readTable( String dteName, List<BaseComponent> components )
  {
    if( dteName == null ) return new String[][] {};
    
    // create a pair list for the results and read the table
    List<String[]> table = new LinkedList<String[]>();
    // Queries a single DTE against all given components at once.
    ItemSet set = this.manager.getDTEController().getRecordSet( Arrays.asList( dteName ), components );
    List<ItemRecord> records = set.getRecords();   
    
    // read the properties of the first record
    if ( records.size() > 0 )
    {
      // Only the first record is read; later records are ignored, and no records yields an empty
      // array.
      ItemRecord record = records.get( 0 );
      Iterator<String> propertiesIterator = record.getPropertyKeys();
      
      while( propertiesIterator.hasNext() )
      {
        String name = propertiesIterator.next();
        // Each pair is stored as [name, value], the layout exportComponent reads as entry[0] and
        // entry[1].
        String value = record.getPropertyValue( name );
        
        // add the couple to the table
        table.add( new String [] { name, value } );
      }
    }
    
    // convert the table to a bidimensional array
    return table.toArray( new String [table.size()][] );
  }
  
  /**
   * Returns null when tableId is null or names no table. The DTE list and the column list inside
   * the result may each be null when their keys are missing.
   */
  private ABBTableItem getTableItem( String tableId )
  {
    if ( tableId != null && data.existTable( tableId ) )
    {
      Map<String, String> map = data.getTableAsMap( tableId );
      
      String dte = map.get( ABBExportNames.dteList_keyword );
      
      List<String> dteList = null;
      if ( dte != null )
      { dteList = data.getListAsStrings( dte ); }
      
      String org = map.get( ABBExportNames.org_keyword );
      String tbz = map.get( ABBExportNames.tbz_keyword );
      String columns = map.get( ABBExportNames.columns_keyword );
      List<Map.Entry<String, String>> columnsList = null;
      if ( columns != null )
      {
        Map<String, String> columnsMap = data.getTableAsMap( columns );
        if ( columnsMap != null )
        {
          Set<Map.Entry<String, String>> columnsEntries = columnsMap.entrySet();
          // Exported column order follows the iteration order of the map returned by
          // getTableAsMap.
          columnsList = new ArrayList<Map.Entry<String, String>>( columnsEntries );
        }
      }
      
      return new ABBTableItem( this.manager, dteList, org, tbz, columnsList );
    }
    else
    {  return null; }
  }
  
}
