/*
 * Bridges SAX parse events into the p_2 object given at construction. Each document start replaces
 * its a field with a new k_2. Element starts, element ends and character runs are then forwarded
 * to its I, c and K methods in the order the parser reports them. Processing instructions are
 * wrapped in an o_2 and passed to the static p_2.C, and parse exceptions from the forwarded calls
 * propagate to the SAX parser.
 */
package svg.dom;

import com.caverock.androidsvg.SVGParseException;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

/**
 * SAX content handler for parsing an SVG document
 */
public final class SvgContentHandler extends DefaultHandler2 {

    public final com.caverock.androidsvg.p_2 svg;

    public SvgContentHandler(com.caverock.androidsvg.p_2 svg)
    {
        this.svg = svg;
    }

    @Override
    public final void startDocument()
    {
        // Start with a fresh document
        this.svg.a = new com.caverock.androidsvg.k_2();
    }

    @Override
    public final void endDocument()
    {
    }


    @Override
    public final void startElement(String namespace, String localName, String rawName, Attributes atts) throws SVGParseException
    {
        this.svg.I(namespace, localName, rawName, atts);
    }


    @Override
    public final void endElement(String namespace, String localName, String rawName)
    {
        this.svg.c(namespace, localName, rawName);
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws SVGParseException
    {
        // Copies just the reported slice, since SAX may reuse the buffer and split one text run
        // over several calls.
        String text = new String(ch, start, length);
        this.svg.K(text);
    }

    @Override
    public final void processingInstruction(String target, String data)
    {
        com.caverock.androidsvg.o_2 pi = new com.caverock.androidsvg.o_2(data);
        com.caverock.androidsvg.p_2.C(pi);
        // The result of the stylesheet check is not used
        target.equals("xml-stylesheet");
    }
}
