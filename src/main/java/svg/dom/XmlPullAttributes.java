/*
 * Adapts the current start tag of an XmlPullParser to the SAX Attributes interface by index, so
 * SAX-style handlers can read attributes from a pull parser. Every indexed call reads the parser
 * live, so the answers change once the parser advances; read them before moving on. Lookups by
 * name and all type queries are not supported and return -1 or null.
 */
package svg.dom;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

/**
 * This is a minimal implementation of the SAX Attributes interface.
 * It is just enough for the SVG parser to get the attributes it needs.
 */
public final class XmlPullAttributes implements Attributes {

    public final XmlPullParser parser;

    public XmlPullAttributes(XmlPullParser parser) {
        this.parser = parser;
    }

    @Override
    public final int getLength() {
        return parser.getAttributeCount();
    }

    @Override
    public final String getURI(int index) {
        return parser.getAttributeNamespace(index);
    }

    @Override
    public final String getLocalName(int index) {
        return parser.getAttributeName(index);
    }

    /**
     * Adds the prefix when the parser reports one: prefix xlink and name href give xlink:href.
     * Without a prefix the plain name is returned.
     */
    @Override
    public final String getQName(int index) {
        String name = parser.getAttributeName(index);
        if (parser.getAttributePrefix(index) != null) {
            name = parser.getAttributePrefix(index) + ":" + name;
        }
        return name;
    }

    @Override
    public final String getValue(int index) {
        return parser.getAttributeValue(index);
    }

    // The rest are unimplemented.

    @Override
    public final int getIndex(String uri, String localName) {
        return -1;
    }

    @Override
    public final int getIndex(String qName) {
        return -1;
    }

    @Override
    public final String getType(int index) {
        return null;
    }

    @Override
    public final String getType(String uri, String localName) {
        return null;
    }

    @Override
    public final String getType(String qName) {
        return null;
    }

    @Override
    public final String getValue(String uri, String localName) {
        return null;
    }

    @Override
    public final String getValue(String qName) {
        return null;
    }
}
