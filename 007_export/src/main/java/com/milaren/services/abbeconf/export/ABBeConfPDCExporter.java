/*
 * Turns the current configuration into an XML string. prepareData takes the configuration, manager
 * and data set from the Exporter base and builds one export entry per hierarchy level from a
 * data-set table id. It then runs ABBConfigurationExporter and keeps the XML for getDataString,
 * which returns null until prepareData has run.
 */
package com.milaren.services.abbeconf.export;

import com.milaren.core.Exporter;
import com.milaren.core.api.Configuration;
import com.milaren.core.api.Dataset;
import com.milaren.core.api.Manager;

import java.util.Collection;

public class ABBeConfPDCExporter extends Exporter
{
  /**
   * These are data-set table-map ids; a missing one leaves that level's definitions empty, so its
   * tags are still written but carry no fields.
   */
  private static final String APPLICATION = "application";
  private static final String WORLD = "world";
  private static final String SWITCHBOARD = "switchboard";
  private static final String COLUMN = "column";
  private static final String KIT = "kit";
  private static final String DEVICE = "device";
  
  private String exporterData = null;
  
  public ABBeConfPDCExporter()
  {
  }
  
  @Override
  public void prepareData(Collection<String> notUsed)
  {
    Configuration configuration = getConfiguration();
    Manager manager = getManager();
    Dataset data = getData();
    
    ABBExportData abb_data = new ABBExportData();
    abb_data.application = new ABBExportDataEntry( manager, data, APPLICATION );
    abb_data.world = new ABBExportDataEntry( manager, data, WORLD );
    abb_data.switchboard = new ABBExportDataEntry( manager, data, SWITCHBOARD );
    abb_data.column = new ABBExportDataEntry( manager, data, COLUMN );
    abb_data.kit = new ABBExportDataEntry( manager, data, KIT );
    abb_data.device = new ABBExportDataEntry( manager, data, DEVICE );
    
    ABBConfigurationExporter exporter = new ABBConfigurationExporter( configuration, abb_data );
    exporterData = exporter.export();
  }

  @Override
  public String getDataString()
  {
    return exporterData;
  }

}
