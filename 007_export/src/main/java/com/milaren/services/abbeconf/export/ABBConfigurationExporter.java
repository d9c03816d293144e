package com.milaren.services.abbeconf.export;

import com.milaren.core.ComponentState;
import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.exporter.dte.ItemTable;
import com.milaren.exporter.dte.ItemTableEntry;
import com.milaren.exporter.dte.ItemTableRow;
import com.milaren.reader.Tag;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** This is the main class for exporting a switchboard project to a PDC document.
  * 
  * This class exports the hierarchical structure of a project in ABB's DTE
  * template. Apart from formatting numbers, it does not perform any conversion
  * in the values exported to the data set tables.
  * It is necessary to analyse the structure of the input model before
  * compiling the data set with the PDC templates and the tags to retrieve
  * data from tables.
  */

public class ABBConfigurationExporter
{
  
  private Configuration configuration;
  private ABBExportData data;
  
  // constructors
  
  public ABBConfigurationExporter( Configuration configuration )
  { this.configuration = configuration; }
  
  /**
   * export() reads this.data without a null check, and this is the only constructor that sets it.
   */
  public ABBConfigurationExporter( Configuration configuration, ABBExportData data )
  {
    this( configuration );
    this.data = data;
  }
  
  // exporting
  
  public String export()
  {
    // create root node
    Tag applicationTag = Tag.createTag( ABBExportNames.rootTag );
    
    // export the application data of the world component
    exportComponent( Arrays.asList( configuration.getWorldComponent() ), applicationTag, this.data.application );
    
    // create project node
    Tag projectTag = Tag.createTag( ABBExportNames.worldTag );
    // The world component is exported twice: with the application entry onto the root tag, and
    // with the world entry onto this project tag.
    applicationTag.addSubTag( projectTag );
    exportComponent( Arrays.asList( configuration.getWorldComponent() ), projectTag, this.data.world );
    
    // look for the switchboards
    List<Component> switchboardComponents = getComponentsByType( configuration.getAllComponents(), ABBModelNames.switchboardName );
    // Switchboards are matched by exact type ID across every component in the configuration, not
    // only the world's children.
    for( Component switchboard: switchboardComponents )
    {
      // create switchboard node
      Tag switchboardTag = Tag.createTag( ABBExportNames.switchboardTag );
      projectTag.addSubTag( switchboardTag );
      // The data entry sees the node itself, its direct children and, for line owners, its link
      // mesh.
      exportFullComponent( getComponentAndFirstChildren( switchboard ), switchboardTag, this.data.switchboard );
      
      // look for the columns
      List<Component> columns = switchboard.getLinkMesh();
      // Columns come from the switchboard's link mesh, not from its children.
      for( Component column: columns )
      {
        // create the column node
        Tag columnTag = Tag.createTag( ABBExportNames.columnTag );
        switchboardTag.addSubTag( columnTag );
        exportFullComponent( getComponentAndFirstChildren( column ), columnTag, this.data.column );
        
        // look for kits
        List<Component> kits = getComponentsStartByTOA( column.getChildren(), ABBModelNames.kitName );
        // Kits (and devices below) are children whose full type of actor contains the model name
        // as a substring, so any actor type holding "kit" qualifies.
        for( Component kit: kits )
        {
          // create kit node
          Tag kitTag = Tag.createTag( ABBExportNames.kitTag );
          columnTag.addSubTag( kitTag );
          exportFullComponent( getComponentAndFirstChildren( kit ), kitTag, this.data.kit );
          
          // look for devices
          List<Component> devices = getComponentsStartByTOA( kit.getChildren(), ABBModelNames.deviceName );
          for( Component device: devices )
          {
            // create device node
            Tag deviceTag = Tag.createTag( ABBExportNames.deviceTag );
            kitTag.addSubTag( deviceTag );
            exportFullComponent( getComponentAndFirstChildren( device ), deviceTag, this.data.device );
          }
        }
        
      }
    }
    
    // Every node was attached to the tree before its content was filled, so the whole hierarchy
    // serialises from the root.
    return applicationTag.toXML();
  }
  
  /**
   * Attributes become parameters of the node tag. Properties become "property" sub tags under one
   * "properties" wrapper, which is added only when at least one property exists.
   */
  public void exportComponent( List<BaseComponent> components, Tag tag, ABBExportDataEntry dataEntry )
  {
    for( String [] entry: dataEntry.getAttributes( components ) )
    { tag.setParameter( entry[0], entry[1] ); }
    
    Tag varsTag = Tag.createTag( ABBExportNames.varTagWrapper );
    for( String [] entry: dataEntry.getProperties( components ) )
    {
      Tag varTag = Tag.createTag( ABBExportNames.varTag );
      varsTag.addSubTag( varTag );
      varTag.setParameter( ABBExportNames.varIdAttribute, entry[0] );
      varTag.setParameter( ABBExportNames.varValueAttribute, entry[1] );
    }
    // place properties in tag if there are values
    if ( ! isEmptyTag( varsTag ) )
    { tag.addSubTag( varsTag ); }
  }
  
  /**
   * Adds "parts" and "designInfo" sub tags to the plain export, each only when it holds at least
   * one child.
   */
  public void exportFullComponent( List<BaseComponent> components, Tag tag, ABBExportDataEntry dataEntry )
  {
    // export attributes and properties
    exportComponent( components, tag, dataEntry );
    
    // export parts
    Tag partsTag = Tag.createTag( ABBExportNames.partsTag );
    ItemTable parts = dataEntry.getParts( components );
    // parts is non-null only when partsDef is set, so partsDef can be dereferenced below.
    if ( parts != null )
    {
      for( ItemTableRow row: parts.getRows() )
      {
        Tag partTag = Tag.createTag( ABBExportNames.partTag );
        partsTag.addSubTag( partTag );
        // With a null column list the part tag stays empty, but it still counts as a child of
        // partsTag.
        exportComponentBom( partTag, row, dataEntry.partsDef.columns );
      }
    }
    // place parts in tag if there are values
    if ( ! isEmptyTag( partsTag ) )
    { tag.addSubTag( partsTag ); }
    
    // export design info (only graphical)
    Tag designInfoTag = Tag.createTag( ABBExportNames.designInfoTag );
    ItemTable elements = dataEntry.getDesignInfo( components );
    if ( elements != null )
    {
      for( ItemTableRow row: elements.getRows() )
      {
        // Only rows whose graphical column reads as 1 are exported; any other value skips the row.
        if ( row.getValue( ABBExportNames.designInfo_hasGraphical ).getIntegerValue() == 1 )
        {
          Tag elementTag = Tag.createTag( ABBExportNames.elementTag );
          designInfoTag.addSubTag( elementTag );
          exportComponentBom( elementTag, row, dataEntry.designinfoDef.columns );
        }
      }
    }
    // place design info in tag if there are values
    if ( ! isEmptyTag( designInfoTag ) )
    { tag.addSubTag( designInfoTag ); }
    
  }
  
  /**
   * Each column maps a table column key to the attribute name written on entryTag. A column with
   * no entry in the row is written as an empty string.
   */
  private void exportComponentBom( Tag entryTag, ItemTableRow row, List<Map.Entry<String, String>> columnsList )
  {
    if ( columnsList == null ) return;
   
    for( Map.Entry<String, String> column: columnsList )
    {
      ItemTableEntry entry = row.getValue( column.getKey() );
      String value = "";
      
      if ( entry != null )
      {
       switch( entry.getValueType() )
       {
         case NUMBER:
           // whole numbers are written without decimals
           int iValue = entry.getIntegerValue();
           double dValue = entry.getFloatValue().doubleValue();
           // When the integer and float readings agree, e.g. 12 and 12.0, this writes "12"; for
           // 12.5 it writes "12.5".
           value = iValue == dValue? Integer.toString( iValue ): Double.toString( dValue );
         break;
         default:
           value = entry.getValueAsString();
       }
      }
      
      entryTag.setParameter( column.getValue(), value );
    }
    
  }
  
  // auxiliary methods for getting components and parts
  
  private List<BaseComponent> getComponentAndFirstChildren( Component component )
  {
    // Order is the component first, then its children, then its link mesh.
    List<BaseComponent> components = new LinkedList<BaseComponent>();
    components.add( component );
    components.addAll( component.getChildren() );
    // Requires every component to be a ComponentState, otherwise the cast throws.
    if ( ( (ComponentState) component ).isLineOwner() ) { components.addAll( component.getLinkMesh() ); }
    return components;
  }
  
  /**
   * Exact, case-sensitive match on the type ID.
   */
  private List<Component> getComponentsByType( List<Component> allComponents, String type )
  {
    List<Component> components = new LinkedList<Component>();
    for( Component component: allComponents )
    {  if ( component.getTypeID().equals( type ) )
         components.add( component );
    }
    
    return components;
  }
  
  /**
   * Substring match on the full type of actor, not a prefix or exact match.
   */
  private List<Component> getComponentsStartByTOA( List<Component> allComponents, String type )
  {
    List<Component> components = new LinkedList<Component>();
    for( Component component: allComponents )
    {  if ( component.getFullTypeOfActor().contains( type ) )
         components.add( component );
    }
    
    return components;
  }
  
  /**
   * A tag counts as empty only with no sub tags and no parameters.
   */
  private boolean isEmptyTag( Tag tag )
  {
    if ( tag.getNumberTags() == 0 && tag.getParameters().size() == 0 )
      return true;
    else
      return false;
  }
  
}
