// Stand-in for the configurator host: the state variables of a component, read from its <var> tags.
package com.milaren.core.state;

import com.milaren.reader.Tag;

public class StateVector {
    private final Tag component;

    public StateVector(Tag component) {
        this.component = component;
    }

    /** Null when there is no such var. */
    public StateVar getVar(String name) {
        Tag var = find(name);
        return var == null ? null : new StateVar(var, "value");
    }

    /** A var whose value is the role of the named var. */
    public StateVar getRole(String name) {
        return new StateVar(find(name), "role");
    }

    private Tag find(String name) {
        for (Tag var : component) {
            if (var.getName().equals("var") && name.equals(var.getParameter("name"))) {
                return var;
            }
        }
        return null;
    }
}
