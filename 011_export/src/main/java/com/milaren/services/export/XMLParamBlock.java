/*
 * Turns the first record that the controller finds for the dte ids over the given components into
 * one plain element per record property. All of these elements share the configured name.
 */
package com.milaren.services.export;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Manager;
import com.milaren.exporter.dte.ItemRecord;
import com.milaren.exporter.dte.ItemSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class XMLParamBlock extends XMLBlock
{
	private String name;
	private String propertyId;
	private String propertyValue;
	private List<String> dte;

	public XMLParamBlock( Manager manager, XMLSourceType sourcetype, String name, String propertyId, String propertyValue, List<String> dte )
	{
		super(manager, sourcetype);
		this.name = name;
		this.propertyId = propertyId;
		this.propertyValue = propertyValue;
		this.dte = dte;
	}

	@Override
	public List<XMLExportableBlock> toExportableBlock( List<BaseComponent> source )
	{
		List<XMLExportableBlock> exportableBlocks = new LinkedList<>();
		// Reads the components passed in by the parent, whatever sourcetype says.
		ItemSet set = this.manager.getDTEController().getRecordSet( this.dte, source );
		if( set == null )
			return exportableBlocks;

		List<ItemRecord> records = set.getRecords();
		if( records.size() > 0 )
		{  // Only the first record is used.
			ItemRecord record = records.get(0);
			Iterator<String> propertiesIterator = record.getPropertyKeys();
			// Properties come in the order of the record's key iterator.
			while( propertiesIterator.hasNext() )
			{  // Add a block per key (property name)
				String pName = propertiesIterator.next();
				String pValue = record.getPropertyValue(pName);

				Map<String, String> attributes = new HashMap<>();
				attributes.put( this.propertyId, pName );
				// For example, with propertyId "key", propertyValue "val" and the property
				// width=10, this gives an element name with key="width" and val="10". If both
				// attribute names are equal, the value replaces the name.
				attributes.put( this.propertyValue, pValue );
				exportableBlocks.add( new XMLDefaultBlock(this.manager, this.sourcetype, this.name, attributes) );
			}
		}

		return exportableBlocks;
	}

	@Override
	public XMLBlock clone()
	{
		// The dte list is passed by reference, not copied.
		XMLParamBlock block = new XMLParamBlock(this.manager, this.sourcetype, this.name, this.propertyId,
												this.propertyValue, this.dte);
		super.cloneTo(block);

		return block;
	}
}
