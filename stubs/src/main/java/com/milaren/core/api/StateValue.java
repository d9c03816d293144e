// Stand-in for the configurator host: the value of a state variable; values with the same text are equal.
package com.milaren.core.api;

public final class StateValue {
    /** The single value for "not set". */
    public static final StateValue NONE = new StateValue("");

    private final String text;

    private StateValue(String text) {
        this.text = text;
    }

    public static StateValue of(String text) {
        return text == null ? NONE : new StateValue(text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateValue && ((StateValue) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
