// Stand-in for the configurator host: the DTE controller. A DTE, <dte id vars>, names vars; a component has a record for it
// when it has every one of them. The stand-in has no tableizers or organizers.
package com.milaren.exporter.dte;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Component;
import com.milaren.core.state.StateVar;
import com.milaren.reader.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DTEController {
    private final Map<String, List<String>> dtes = new LinkedHashMap<>();

    public DTEController(Tag configuration) {
        for (Tag dte : configuration) {
            if (dte.getName().equals("dte")) {
                dtes.put(dte.getParameter("id"), Arrays.asList(dte.getParameter("vars").split(",")));
            }
        }
    }

    /** For each named DTE, a record of each component that has its vars; unknown names add nothing. */
    public ItemSet getRecordSet(List<String> dteNames, List<BaseComponent> components) {
        List<ItemRecord> records = new ArrayList<>();
        for (String dte : dteNames) {
            for (BaseComponent component : components) {
                Map<String, String> values = values(dte, component);
                if (values != null) {
                    records.add(new ItemRecord(component.getTypeID(), values));
                }
            }
        }
        return new ItemSet(records);
    }

    /** A row a record; tbz and org go unused. */
    public ItemTable getRecordTable(String tbz, List<String> dteNames, String org, List<BaseComponent> components) {
        List<ItemTableRow> rows = new ArrayList<>();
        for (ItemRecord record : getRecordSet(dteNames, components).getRecords()) {
            rows.add(new ItemTableRow(record));
        }
        return new ItemTable(rows);
    }

    /** The components that have the DTE's vars, grouped by their values in order of first appearance. */
    public List<Group> getGroups(String dte, List<BaseComponent> components) {
        Map<Map<String, String>, Group> groups = new LinkedHashMap<>();
        for (BaseComponent component : components) {
            Map<String, String> values = values(dte, component);
            if (values != null) {
                groups.computeIfAbsent(values, key -> new Group()).components.add(component);
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** The values of the DTE's vars in its order, null when the component lacks one or the DTE is unknown. */
    private Map<String, String> values(String dte, BaseComponent component) {
        if (!dtes.containsKey(dte)) {
            return null;
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : dtes.get(dte)) {
            StateVar var = ((Component) component).getStateVector().getVar(name);
            if (var == null) {
                return null;
            }
            values.put(name, var.getValue().toString());
        }
        return values;
    }
}
