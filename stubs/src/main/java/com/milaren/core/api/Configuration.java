// Stand-in for the configurator host: the configuration that plug-ins work on.
package com.milaren.core.api;

import java.util.List;

public interface Configuration {
    Component getWorldComponent();

    /** The world tree depth-first, in file order. */
    List<Component> getAllComponents();

    List<BaseComponent> getAllGenericComponents();

    Component getComponent(String id);

    /** A new component of that type, not yet placed in the tree. */
    Component createComponent(String typeId);
}
