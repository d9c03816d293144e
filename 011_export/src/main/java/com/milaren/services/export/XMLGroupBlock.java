/*
 * Expands a group node. The controller splits the source components by the dte id, and every child
 * is cloned and expanded once per group against that group's components.
 */
package com.milaren.services.export;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Manager;
import com.milaren.exporter.dte.Group;

import java.util.LinkedList;
import java.util.List;

public class XMLGroupBlock extends XMLBlock
{
	private String dte;

	public XMLGroupBlock( Manager manager, XMLSourceType sourcetype, String dte )
	{
		super(manager, sourcetype);
		this.dte = dte;
	}

	@Override
	public List<XMLExportableBlock> toExportableBlock( List<BaseComponent> source )
	{
		List<XMLExportableBlock> exportableBlocks = new LinkedList<>();

		List<Group> groups = this.manager.getDTEController().getGroups( this.dte, source );
		for( Group group : groups )
		{
			for( XMLBlock block : blocks )
			{
				// Each group gets its own clone, so the component list set while expanding one
				// group does not overwrite the list of another.
				XMLBlock clonedBlock = block.clone();
				exportableBlocks.addAll( clonedBlock.toExportableBlock(group.getComponents()) );
			}
		}

		return exportableBlocks;
	}

	@Override
	public XMLGroupBlock clone()
	{
		XMLGroupBlock block = new XMLGroupBlock(this.manager, this.sourcetype, this.dte);
		super.cloneTo(block);

		return block;
	}
}
