// Stand-in for the configurator host: the records of a query.
package com.milaren.exporter.dte;

import java.util.List;

public class ItemSet {
    private final List<ItemRecord> records;

    ItemSet(List<ItemRecord> records) {
        this.records = records;
    }

    public List<ItemRecord> getRecords() {
        return records;
    }
}
