// Stand-in for the configurator host: a row of a record table.
package com.milaren.exporter.dte;

public class ItemTableRow {
    private final ItemRecord record;

    ItemTableRow(ItemRecord record) {
        this.record = record;
    }

    /** Null when the row has no such column. */
    public ItemTableEntry getValue(String column) {
        String value = record.getPropertyValue(column);
        return value == null ? null : new ItemTableEntry(value);
    }
}
