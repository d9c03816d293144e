/*
 * Holds the tag, attribute and value names of the export model file. They are compile-time
 * constants, so readModelBlock and getSource can use them as switch case labels.
 */
package com.milaren.services.export;

public class XMLNames
{
	/**
	 * This is the key of the dataset constant that XMLExporter reads for the model file path.
	 */
	static final String path = "modelpath";

	static final String root_tag = "data";

	static final String defaultblock_tag = "block";
	static final String itemblock_tag = "itemblock";
	static final String paramblock_tag = "paramblock";
	static final String tableblock_tag = "tableblock";
	static final String multiblock_tag = "multiblock";

	// Subblocks
	static final String subblocks_tag = "blocks";
	static final String group_tag = "group";

	// DTE List
	static final String dtelist_tag = "dtelist";
	static final String dte_tag = "dte";
	/**
	 * The dte entries and the group tag both carry their id in the attribute named id.
	 */
	static final String dte_attribute = "id";
	static final String dteid_attribute = "id";

	// Table
	static final String org_tag = "organizer";
	static final String orgid_attribute = "id";
	static final String tbz_tag = "tableizer";
	static final String tbzid_attribute = "id";
	static final String tbzcolumn_tag = "column";
	static final String tbzcolumnid_attribute = "id";
	static final String tbzcolumnname_attribute = "name";

	// Source Type
	static final String sourcetype_attribute = "source";
	/**
	 * Values of the source attribute that getSource recognises.
	 */
	static final String sourcetypeAll_value = "all";
	static final String sourcetypeParent_value = "parent";

	// Info
	static final String info_tag = "info";
	static final String infoname_attribute = "name";
	/**
	 * Under an info subtag, these attributes name which output attributes receive a property's
	 * name and its value.
	 */
	static final String infopropertyid_attribute = "propertyid";
	static final String infopropertyvalue_attribute = "propertyvalue";

}
