/*
 * Runs the XML export as an Exporter step. prepareData reads the model path from the dataset
 * constants, builds the XML through XMLAgent and keeps it for getDataString.
 */
package com.milaren.services.export;

import com.milaren.core.Exporter;
import com.milaren.core.api.Dataset;

import java.util.Collection;

public class XMLExporter extends Exporter
{
	private String exporterData = null;

	public XMLExporter()
	{

	}

	@Override
	public void prepareData(Collection<String> categoryIDs)
	{
		Dataset data = this.getData();

		String path = "";
		if( data.existConstant(XMLNames.path) )
			path = data.getConstantValue( XMLNames.path );

		XMLAgent agent = new XMLAgent( this.getManager(), path );
		exporterData = agent.export();
	}

	public String getDataString()
	{
		// Null until prepareData has run.
		return exporterData;
	}
}
