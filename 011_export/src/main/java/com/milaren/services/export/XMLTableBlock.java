/*
 * Renders a table that the controller builds from the tableizer, dte ids and organizer over the
 * given components. Each row becomes one plain element with the configured name. For each
 * configured column, the element carries an attribute named by that column's name.
 */
package com.milaren.services.export;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Manager;
import com.milaren.exporter.dte.ItemTable;
import com.milaren.exporter.dte.ItemTableEntry;
import com.milaren.exporter.dte.ItemTableRow;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class XMLTableBlock extends XMLBlock
{
	private String name;
	private List<String> dte;
	private String org;
	private String tbz;
	private Map<String, String> columns;

	public XMLTableBlock( Manager manager, XMLSourceType sourcetype, String name, List<String> dte,
						  String org, String tbz, Map<String, String> columns )
	{
		super(manager, sourcetype);
		this.name = name;
		this.dte = dte;
		this.org = org;
		this.tbz = tbz;
		this.columns = columns;
	}

	@Override
	public List<XMLExportableBlock> toExportableBlock( List<BaseComponent> source )
	{
		List<XMLExportableBlock> exportableBlocks = new LinkedList<>();

		// The controller lays out the rows, and this block only maps their cells to attributes.
		ItemTable table = this.manager.getDTEController().getRecordTable( this.tbz, this.dte, this.org, source );

		for( ItemTableRow row : table.getRows() )
		{
			Map<String, String> attributes = new HashMap<>();
			// Every configured column yields an attribute, so a row without a value for that
			// column gets an empty string.
			for( String key : this.columns.keySet() )
			{
				ItemTableEntry entry = row.getValue(key);

				String value = "";
				if( entry != null )
					switch( entry.getValueType() )
					{
						case NUMBER:
							int iValue = entry.getIntegerValue();
							double dValue = entry.getFloatValue().doubleValue();
							// Whole numbers drop their fraction: 3.0 gives "3", while 2.5 gives
							// "2.5".
							value = (iValue == dValue) ? Integer.toString(iValue) : Double.toString(dValue);
							break;
						default:     value = entry.getValueAsString();
					}
				// Two column ids that map to the same name leave only the value written last.
				attributes.put( this.columns.get(key), value );
			}
			exportableBlocks.add(  new XMLDefaultBlock( this.manager, this.sourcetype, this.name, attributes ) );
		}

		return exportableBlocks;
	}

	@Override
	public XMLTableBlock clone()
	{
		XMLTableBlock block = new XMLTableBlock(this.manager, this.sourcetype, this.name, this.dte,
												this.org, this.tbz, this.columns);
		super.cloneTo(block);

		return block;
	}
}
