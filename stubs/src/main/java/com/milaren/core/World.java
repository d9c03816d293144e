// Stand-in for the configurator host: the configuration read from a file, which is also its data set.
package com.milaren.core;

import com.milaren.core.api.BaseComponent;
import com.milaren.core.api.Component;
import com.milaren.core.api.Configuration;
import com.milaren.core.api.Dataset;
import com.milaren.reader.Tag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class World implements Configuration, Dataset {
    private final Tag configuration;
    private final ComponentState world;
    private int created;

    public World(Tag configuration) {
        this.configuration = configuration;
        world = new ComponentState(this, configuration.getSubtag("component"));
    }

    public Component getWorldComponent() {
        return world;
    }

    public List<Component> getAllComponents() {
        List<Component> components = new ArrayList<>();
        world.collect(components);
        return components;
    }

    public List<BaseComponent> getAllGenericComponents() {
        return new ArrayList<>(getAllComponents());
    }

    public Component getComponent(String id) {
        for (Component component : getAllComponents()) {
            if (component.getID().equals(id)) {
                return component;
            }
        }
        return null;
    }

    /** A fresh id, with the vars and type of actor of the <type> of that id when there is one. */
    public Component createComponent(String typeId) {
        Tag tag = Tag.createTag("component");
        String id;
        do {
            id = typeId + "." + ++created;
        } while (getComponent(id) != null);
        tag.setParameter("id", id);
        tag.setParameter("type", typeId);
        Tag type = find("type", typeId);
        if (type != null) {
            if (type.getParameter("toa") != null) {
                tag.setParameter("toa", type.getParameter("toa"));
            }
            for (Tag var : type) {
                Tag copy = Tag.createTag(var.getName());
                copy.getParameters().putAll(var.getParameters());
                tag.addSubTag(copy);
            }
        }
        return new ComponentState(this, tag);
    }

    public Component getCurrentComponent() {
        return getComponent(configuration.getParameter("current"));
    }

    /** The world component tree in the file's own format. */
    public String toXML() {
        return world.tag.toXML();
    }

    public boolean existTable(String id) {
        return find("table", id) != null;
    }

    public Map<String, String> getTableAsMap(String id) {
        Tag table = find("table", id);
        if (table == null) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (Tag entry : table) {
            map.put(entry.getParameter("key"), entry.getParameter("value"));
        }
        return map;
    }

    public List<String> getListAsStrings(String id) {
        Tag list = find("list", id);
        if (list == null) {
            return null;
        }
        List<String> items = new ArrayList<>();
        for (Tag item : list) {
            items.add(item.getParameter("value"));
        }
        return items;
    }

    public boolean existConstant(String id) {
        return find("constant", id) != null;
    }

    public String getConstantValue(String id) {
        return find("constant", id).getParameter("value");
    }

    private Tag find(String kind, String id) {
        for (Tag tag : configuration) {
            if (tag.getName().equals(kind) && id.equals(tag.getParameter("id"))) {
                return tag;
            }
        }
        return null;
    }
}
