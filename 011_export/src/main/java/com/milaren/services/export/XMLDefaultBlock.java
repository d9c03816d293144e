package com.milaren.services.export;

import com.milaren.core.api.Manager;
import com.milaren.reader.Tag;

import java.util.Map;

/**
 * Leaf block that writes one tag, named name, carrying the given attributes.
 */
public class XMLDefaultBlock extends XMLExportableBlock
{
	private String name;
	private Map<String, String> attributes;

	public XMLDefaultBlock( Manager manager, XMLSourceType sourcetype )
	{
		super(manager, sourcetype);
	}

	public XMLDefaultBlock( Manager manager, XMLSourceType sourcetype, String name, Map<String, String> attributes )
	{
		this(manager, sourcetype);
		this.name = name;
		this.attributes = attributes;
	}

	@Override
	public Tag exportBlock()
	{
		// Writes one attribute per map entry. The param and table blocks pass HashMaps, so their
		// attribute order is not fixed.
		Tag tag = Tag.createTag(this.name);
		for( String key : this.attributes.keySet() )
			tag.setParameter( key, this.attributes.get(key) );

		return tag;
	}

	@Override
	public XMLDefaultBlock clone()
	{
		XMLDefaultBlock block = new XMLDefaultBlock(this.manager, this.sourcetype, this.name, this.attributes);
		super.cloneTo(block);

		return block;
	}
}
