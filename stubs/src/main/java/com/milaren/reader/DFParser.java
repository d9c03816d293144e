// Stand-in for the configurator host: reads an XML document into Tags with the JDK's SAX parser.
package com.milaren.reader;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DFParser {
    private final URL url;

    public DFParser(URL url) {
        this.url = url;
    }

    /** Elements become tags and attributes parameters, in document order. */
    public Tag parse() throws IOException {
        Deque<Tag> open = new ArrayDeque<>();
        Tag[] root = new Tag[1];
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(url.toString(), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    Tag tag = Tag.createTag(qName);
                    for (int i = 0; i < attributes.getLength(); i++) {
                        tag.setParameter(attributes.getQName(i), attributes.getValue(i));
                    }
                    if (open.isEmpty()) {
                        root[0] = tag;
                    } else {
                        open.peek().addSubTag(tag);
                    }
                    open.push(tag);
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    open.pop();
                }
            });
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException(url + ": " + e.getMessage(), e);
        }
        return root[0];
    }
}
