// Stand-in for the configurator host: components that share the values of a DTE's vars.
package com.milaren.exporter.dte;

import com.milaren.core.api.BaseComponent;

import java.util.ArrayList;
import java.util.List;

public class Group {
    final List<BaseComponent> components = new ArrayList<>();

    public List<BaseComponent> getComponents() {
        return components;
    }
}
