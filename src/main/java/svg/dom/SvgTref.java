/*
 * Text reference holding an href and a text field that getText returns. As a SvgTextContainer it
 * accepts only HasTextElement children.
 */
package svg.dom;

/*
   SVG element: tref
*/
public final class SvgTref extends SvgTextContainer implements HasTextElement
{
    public SvgText     text;

    public String      href;

    @Override
    public final SvgText getText()
    {
        return text;
    }

    @Override
    public final String getElementName()
    {
        return "tref";
    }
}
