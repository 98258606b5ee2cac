/*
 * Non-rendered view-box container that reports its element name as symbol.
 */
package svg.dom;

/*
   SVG element: symbol
*/
public final class SvgSymbol extends SvgViewBoxContainer implements NonRenderedElement
{
    @Override
    public final String getElementName()
    {
        return "symbol";
    }
}
