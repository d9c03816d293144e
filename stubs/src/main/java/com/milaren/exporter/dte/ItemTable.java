// Stand-in for the configurator host: the rows of a record table.
package com.milaren.exporter.dte;

import java.util.List;

public class ItemTable {
    private final List<ItemTableRow> rows;

    ItemTable(List<ItemTableRow> rows) {
        this.rows = rows;
    }

    public List<ItemTableRow> getRows() {
        return rows;
    }
}
