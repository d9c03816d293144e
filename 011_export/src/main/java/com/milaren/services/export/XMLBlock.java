/*
 * Base node of the export model tree. Each node holds the manager, its source type and its child
 * blocks, and expands itself into exportable blocks for a given component list.
 */
package com.milaren.services.export;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Manager;

import java.util.LinkedList;
import java.util.List;

public abstract class XMLBlock implements Cloneable
{
	protected Manager manager;
	protected List<XMLBlock> blocks;
	protected XMLSourceType sourcetype;

	public XMLBlock( Manager manager )
	{
		this.manager = manager;
		this.blocks = new LinkedList<>();
	}

	public XMLBlock( Manager manager, XMLSourceType sourcetype )
	{
		this(manager);
		this.sourcetype = sourcetype;
	}

	public void addBlock( XMLBlock block )
	{
		if( block != null )
			this.blocks.add(block);
	}

	public abstract List<XMLExportableBlock> toExportableBlock( List<BaseComponent> source );

	public abstract XMLBlock clone();

	public void cloneTo( XMLBlock block )
	{
		// The clone shares this very list object, so adding a child to either block changes both.
		block.blocks = this.blocks;
	}
}
