// Stand-in for the configurator host: the values of a DTE's vars for one component.
package com.milaren.exporter.dte;

import java.util.Iterator;
import java.util.Map;

public class ItemRecord {
    private final String itemNumber;
    private final Map<String, String> properties;

    ItemRecord(String itemNumber, Map<String, String> properties) {
        this.itemNumber = itemNumber;
        this.properties = properties;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public Iterator<String> getPropertyKeys() {
        return properties.keySet().iterator();
    }

    public String getPropertyValue(String name) {
        return properties.get(name);
    }
}
