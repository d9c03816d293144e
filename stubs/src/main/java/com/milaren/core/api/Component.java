// Stand-in for the configurator host: a component of the configuration tree.
package com.milaren.core.api;

import com.milaren.core.state.StateVector;

import java.util.List;

public interface Component extends BaseComponent {
    String getID();

    /** The type of actor, else the type ID. */
    String getFullTypeOfActor();

    StateVector getStateVector();

    List<Component> getChildren();

    List<Component> getLinkMesh();
}
