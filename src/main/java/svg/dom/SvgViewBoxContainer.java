/*
 * Base class for SvgMarker and SvgSymbol that adds a document reference.
 */
package svg.dom;

public abstract class SvgViewBoxContainer extends SvgBaseElement
{
    public SvgDocument document;
}
