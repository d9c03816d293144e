/*
 * Base for blocks that render straight to a Tag. toExportableBlock first fixes the component list
 * the block reads from. exportSubBlocks then expands every child against that list and keeps the
 * tags that are not null, in order.
 */
package com.milaren.services.export;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Manager;
import com.milaren.reader.Tag;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class XMLExportableBlock extends XMLBlock
{
	/**
	 * Set by toExportableBlock, or by XMLAgent for the root, before exportBlock runs.
	 */
	protected List<BaseComponent> sourcecomp;

	public XMLExportableBlock( Manager manager, XMLSourceType sourcetype )
	{
		super(manager, sourcetype);
	}

	public List<Tag> exportSubBlocks()
	{
		List<XMLExportableBlock> exportableBlocks = new LinkedList<>();
		for( XMLBlock block : this.blocks )
			exportableBlocks.addAll( block.toExportableBlock(this.sourcecomp) );

		List<Tag> subtags = new LinkedList<>();
		for( XMLExportableBlock block : exportableBlocks )
		{
			Tag subtag = block.exportBlock();
			if( subtag != null )
				subtags.add(subtag);
		}
		return subtags;
	}

	@Override
	public List<XMLExportableBlock> toExportableBlock( List<BaseComponent> source )
	{
		switch( sourcetype )
		{
			// ALL ignores the parent's list and reloads every generic component, and the default
			// branch does the same.
			case ALL:  	 this.sourcecomp = this.manager.getConfiguration().getAllGenericComponents(); break;
			case PARENT: this.sourcecomp = source; break;
			default:     this.sourcecomp = this.manager.getConfiguration().getAllGenericComponents();
		}

		// A block that is already exportable expands to a one-element list holding itself.
		return Arrays.asList(this);
	}

	public abstract Tag exportBlock();
}
