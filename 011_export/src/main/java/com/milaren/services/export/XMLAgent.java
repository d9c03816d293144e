/*
 * Loads an export model file and turns it into an XML string. The constructor parses the file at
 * the given path into a Tag tree. It then rebuilds that tree as XMLBlock nodes through
 * readModelBlock, which recurses over each tag's blocks subtag, and gives the root every generic
 * component from the configuration. export asks the root to render itself. If the file could not
 * be read, or the root renders nothing, export returns an empty element named root instead.
 */
package com.milaren.services.export;

import com.milaren.core.api.Manager;
import com.milaren.reader.DFParser;
import com.milaren.reader.Tag;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class XMLAgent
{
	private Manager manager;
	/**
	 * Stays null when parsing failed, and export checks this before touching root.
	 */
	private Tag rootTag;
	private XMLExportableBlock root;

	/**
	 * The top tag of the model must map to an exportable kind, an itemblock or a plain tag, for
	 * the cast below to succeed.
	 */
	public XMLAgent( Manager manager,String path )
	{
		this.manager = manager;
		try
		{
			DFParser parser = new DFParser( this.manager.getSystem().getURL(path) );
			this.rootTag = parser.parse();
		}
		catch(IOException e)
		{
			// A read failure is not rethrown, so the agent is still built and export returns only
			// the empty root element.
			this.rootTag = null;
		}
		if( this.rootTag != null )
		{
			this.root = (XMLExportableBlock)this.readModelBlock(this.rootTag);
			// The root is exported directly and never passes through toExportableBlock, so its
			// component list must be set here for its children to inherit.
			this.root.sourcecomp = this.manager.getConfiguration().getAllGenericComponents();
		}
	}

	/**
	 * Picks the block kind from the tag name and reads that kind's settings from fixed subtags. It
	 * then appends one child per tag under the blocks subtag, recursing depth-first and keeping
	 * tag order.
	 */
	public XMLBlock readModelBlock( Tag tag )
	{
		Tag infotag = null;
		String name = "";
		XMLBlock block = null;
		List<String> dtelist = null;

		String sourceStr = tag.getParameter(XMLNames.sourcetype_attribute);
		// A missing source attribute gives ALL, and getSource also maps any unknown value to ALL.
		XMLSourceType source = (sourceStr != null) ? XMLSourceType.getSource(sourceStr) : XMLSourceType.ALL;

		switch( tag.getName() )
		{
			case XMLNames.group_tag:
				// A group reads a single id straight from its own tag, not from a dtelist.
				String dte = tag.getParameter("id");
				block = new XMLGroupBlock(this.manager, source, dte);
				break;
			case XMLNames.itemblock_tag:
				dtelist = this.readDTE(tag);
				block = new XMLItemBlock(this.manager, source, dtelist);
				break;
			case XMLNames.paramblock_tag:
				infotag = tag.getSubtag( XMLNames.info_tag );

				String propertyId = "";
				String propertyValue = "";
				// Without an info subtag, the name, property id and property value all stay empty
				// strings.
				if( infotag != null )
				{
					name = infotag.getParameter( XMLNames.infoname_attribute );
					propertyId = infotag.getParameter( XMLNames.infopropertyid_attribute );
					propertyValue = infotag.getParameter( XMLNames.infopropertyvalue_attribute );
				}
				dtelist = this.readDTE(tag);
				block = new XMLParamBlock( this.manager, source, name, propertyId, propertyValue, dtelist );
				break;
			case XMLNames.tableblock_tag:
				infotag = tag.getSubtag( XMLNames.info_tag );
				if( infotag != null )
					name = infotag.getParameter( XMLNames.infoname_attribute );

				dtelist = this.readDTE(tag);

				Tag orgtag = tag.getSubtag( XMLNames.org_tag );
				String organizerId = "";
				if( orgtag != null )
					organizerId = orgtag.getParameter( XMLNames.orgid_attribute );

				Map<String, String> columns = new HashMap<>();
				Tag tbztag = tag.getSubtag( XMLNames.tbz_tag );
				String tableizerId = "";
				if( tbztag != null )
				{
					tableizerId = tbztag.getParameter( XMLNames.tbzid_attribute );
					Iterator<Tag> columnit = tbztag.iterator();
					while( columnit.hasNext() )
					{
						Tag column = columnit.next();
						// Keys are column ids and values are output attribute names, so a repeated
						// column id replaces the earlier entry.
						columns.put( column.getParameter( XMLNames.tbzcolumnid_attribute ),
							         column.getParameter( XMLNames.tbzcolumnname_attribute ) );
					}
				}

				block = new XMLTableBlock( this.manager, source, name, dtelist, organizerId, tableizerId, columns );
				break;
			default:
				// Any other tag name becomes a literal element that carries the tag's own
				// attributes.
				block = new XMLDefaultBlock(this.manager, source, tag.getName(), tag.getParameters());
		}

		// Only tags under blocks become children; info, dtelist, organizer and tableizer are read
		// as settings.
		Tag subblocks = tag.getSubtag( XMLNames.subblocks_tag );
		if( subblocks != null )
		{
			Iterator<Tag> itBlocks = subblocks.iterator();
			while( itBlocks.hasNext() )
			{
				Tag subblock = itBlocks.next();
				block.addBlock( this.readModelBlock(subblock) );
			}
		}

		return block;
	}

	/**
	 * Returns the id of each tag under dtelist in order, or an empty list, never null, when the
	 * tag has no dtelist.
	 */
	private List<String> readDTE( Tag tag )
	{
		List<String> dtelist = new LinkedList<>();
		Tag dtelisttag = tag.getSubtag( XMLNames.dtelist_tag );
		if( dtelisttag != null )
		{
			Iterator<Tag> dteit = dtelisttag.iterator();
			while( dteit.hasNext() )
			{
				Tag dtetag = dteit.next();
				dtelist.add( dtetag.getParameter(XMLNames.dte_attribute) );
			}
		}

		return dtelist;
	}

	public String export()
	{
		Tag emptyTag = Tag.createTag("root");

		if( this.rootTag == null )
			return emptyTag.toXML();

		Tag resultTag = this.root.exportBlock();
		if( resultTag == null )
			return emptyTag.toXML();
		return resultTag.toXML();
	}
}
