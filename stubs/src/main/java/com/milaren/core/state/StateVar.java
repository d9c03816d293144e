// Stand-in for the configurator host: a state variable, kept in its <var> tag: domain and legal are comma lists.
package com.milaren.core.state;

import com.milaren.core.api.StateValue;
import com.milaren.reader.Tag;

import java.util.ArrayList;
import java.util.List;

public class StateVar {
    private final Tag var;
    private final String valueParameter;

    StateVar(Tag var, String valueParameter) {
        this.var = var;
        this.valueParameter = valueParameter;
    }

    public List<StateValue> getDomain() {
        return values("domain");
    }

    /** The legal values, else the whole domain. */
    public List<StateValue> getLegalValues() {
        return var.getParameter("legal") != null ? values("legal") : getDomain();
    }

    public boolean isLegalValue(StateValue value) {
        return getLegalValues().contains(value);
    }

    public StateValue getValue() {
        return StateValue.of(var.getParameter(valueParameter));
    }

    public void setValue(String value) {
        var.setParameter(valueParameter, value);
    }

    private List<StateValue> values(String parameter) {
        List<StateValue> values = new ArrayList<>();
        String list = var.getParameter(parameter);
        if (list != null) {
            for (String value : list.split(",")) {
                values.add(StateValue.of(value));
            }
        }
        return values;
    }
}
