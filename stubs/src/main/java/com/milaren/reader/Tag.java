// Stand-in for the configurator host: an XML element with its parameters (attributes) and sub tags.
package com.milaren.reader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tag implements Iterable<Tag> {
    private final String name;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final List<Tag> subtags = new ArrayList<>();

    private Tag(String name) {
        this.name = name;
    }

    public static Tag createTag(String name) {
        return new Tag(name);
    }

    public String getName() {
        return name;
    }

    public void setParameter(String name, String value) {
        parameters.put(name, value);
    }

    public String getParameter(String name) {
        return parameters.get(name);
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void addSubTag(Tag tag) {
        subtags.add(tag);
    }

    public Tag getSubtag(String name) {
        for (Tag tag : subtags) {
            if (tag.name.equals(name)) {
                return tag;
            }
        }
        return null;
    }

    public int getNumberTags() {
        return subtags.size();
    }

    public Iterator<Tag> iterator() {
        return subtags.iterator();
    }

    public String toXML() {
        StringBuilder xml = new StringBuilder("<").append(name);
        parameters.forEach((key, value) -> xml.append(' ').append(key).append("=\"").append(value
                .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")).append('"'));
        if (subtags.isEmpty()) {
            return xml.append("/>").toString();
        }
        xml.append('>');
        for (Tag tag : subtags) {
            xml.append(tag.toXML());
        }
        return xml.append("</").append(name).append('>').toString();
    }
}
