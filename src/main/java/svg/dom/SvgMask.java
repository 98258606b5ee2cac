/*
 * Non-rendered mask element with x and y offsets. Its two unit flags are Boolean, so they stay
 * null until set.
 */
package svg.dom;

/*
   SVG element: mask
*/
public final class SvgMask extends SvgContainer implements NonRenderedElement
{
    public com.caverock.androidsvg.i_2 x;
    public com.caverock.androidsvg.i_2 y;
    public Boolean maskUnitsBbox;
    public Boolean maskContentUnitsBbox;

    @Override
    public final String getElementName()
    {
        return "mask";
    }
}
