// Stand-in for the configurator host: a component, kept in its <component> tag so that the tree prints as the file's own format.
package com.milaren.core;

import com.milaren.core.api.Component;
import com.milaren.core.api.RackController;
import com.milaren.core.frame.FrameControllerData;
import com.milaren.core.state.StateVector;
import com.milaren.reader.Tag;

import java.util.ArrayList;
import java.util.List;

public class ComponentState implements Component {
    private final World world;
    final Tag tag;
    private final List<Component> children = new ArrayList<>();

    ComponentState(World world, Tag tag) {
        this.world = world;
        this.tag = tag;
        for (Tag child : tag) {
            if (child.getName().equals("component")) {
                children.add(new ComponentState(world, child));
            }
        }
    }

    public String getID() {
        return tag.getParameter("id");
    }

    public String getTypeID() {
        return tag.getParameter("type");
    }

    public String getFullTypeOfActor() {
        String toa = tag.getParameter("toa");
        return toa != null ? toa : getTypeID();
    }

    public StateVector getStateVector() {
        return new StateVector(tag);
    }

    public List<Component> getChildren() {
        return children;
    }

    public List<Component> getLinkMesh() {
        List<Component> mesh = new ArrayList<>();
        for (Tag link : tag) {
            if (link.getName().equals("link")) {
                mesh.add(world.getComponent(link.getParameter("ref")));
            }
        }
        return mesh;
    }

    public boolean isLineOwner() {
        return "true".equals(tag.getParameter("lineowner"));
    }

    public void finishState() {
        tag.setParameter("finished", "true");
    }

    /** The rack of this component: an insert makes the component its child at that row and column. */
    public RackController getFrameController(FrameControllerData.FrameControllerType type) {
        return (position, component, flag) -> {
            ComponentState child = (ComponentState) component;
            child.tag.setParameter("row", String.valueOf(position.row));
            child.tag.setParameter("column", String.valueOf(position.column));
            tag.addSubTag(child.tag);
            children.add(child);
        };
    }

    void collect(List<Component> components) {
        components.add(this);
        for (Component child : children) {
            ((ComponentState) child).collect(components);
        }
    }
}
