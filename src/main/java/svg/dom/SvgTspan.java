/*
 * Positioned text span that satisfies HasTextElement by returning its text field, which is null
 * until assigned.
 */
package svg.dom;

/*
   SVG element: tspan
*/
public final class SvgTspan extends SvgTextPositionedContainer implements HasTextElement
{
    public SvgText     text;

    @Override
    public final SvgText getText()
    {
        return text;
    }

    @Override
    public final String getElementName()
    {
        return "tspan";
    }
}
