/*
 * Renders the first record that the controller finds for the dte ids over the current components
 * as one element. The element is named by the record's item number, has one attribute per record
 * property, and the rendered child blocks are nested inside it.
 */
package com.milaren.services.export;

import com.milaren.core.api.Manager;
import com.milaren.exporter.dte.ItemRecord;
import com.milaren.exporter.dte.ItemSet;
import com.milaren.reader.Tag;

import java.util.Iterator;
import java.util.List;

public class XMLItemBlock extends XMLExportableBlock
{
	private List<String> dte;

	public XMLItemBlock( Manager manager, XMLSourceType sourcetype, List<String> dte )
	{
		super(manager, sourcetype);
		this.dte = dte;
	}

	@Override
	public Tag exportBlock()
	{
		Tag tag = null;

		ItemSet set = this.manager.getDTEController().getRecordSet( this.dte, this.sourcecomp );
		if( set == null )
			return tag;

		List<ItemRecord> records = set.getRecords();
		if( records.size() > 0 )
		{
			// Only the first record is used, and an empty record list also yields null.
			ItemRecord record = records.get(0);

			tag = Tag.createTag( record.getItemNumber() );

			Iterator<String> propertiesIterator = record.getPropertyKeys();
			while( propertiesIterator.hasNext() )
			{
				String name = propertiesIterator.next();
				String value = record.getPropertyValue(name);
				tag.setParameter( name, value );
			}

			// Children inherit this block's sourcecomp, so they see the same components.
			List<Tag> subtags = exportSubBlocks();
			for( Tag subtag : subtags )
				tag.addSubTag( subtag );
		}

		return tag;
	}

	@Override
	public XMLItemBlock clone()
	{
		XMLItemBlock block = new XMLItemBlock(this.manager, this.sourcetype, this.dte);
		super.cloneTo(block);

		return block;
	}
}
