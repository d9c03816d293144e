package com.milaren.services.export;

/**
 * Chooses where an exportable block takes its components from: the whole configuration, or the
 * list handed down by its parent.
 */
public enum XMLSourceType
{
	ALL, PARENT;

	static XMLSourceType getSource( String source )
	{
		switch( source )
		{
			case XMLNames.sourcetypeAll_value:    return ALL;
			case XMLNames.sourcetypeParent_value: return PARENT;
			default: 							  return ALL;
		}
	}
}
