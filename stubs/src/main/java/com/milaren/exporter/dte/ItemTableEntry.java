// Stand-in for the configurator host: a cell of a record table, a NUMBER when its text parses as one.
package com.milaren.exporter.dte;

public class ItemTableEntry {
    public enum ValueType {
        NUMBER, STRING
    }

    private final String value;

    ItemTableEntry(String value) {
        this.value = value;
    }

    public ValueType getValueType() {
        try {
            Double.parseDouble(value);
            return ValueType.NUMBER;
        } catch (NumberFormatException e) {
            return ValueType.STRING;
        }
    }

    public int getIntegerValue() {
        return getFloatValue().intValue();
    }

    public Double getFloatValue() {
        return Double.valueOf(value);
    }

    public String getValueAsString() {
        return value;
    }
}
