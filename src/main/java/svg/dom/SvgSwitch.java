/*
 * Group variant that differs only in reporting its name as switch.
 */
package svg.dom;

/*
   SVG element: switch
*/
public final class SvgSwitch extends SvgGroup
{
    @Override
    public final String getElementName()
    {
        return "switch";
    }
}
