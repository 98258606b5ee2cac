/*
 * Line element holding its two end points, x1,y1 and x2,y2, as i_2 values; shape behavior comes
 * from SvgShape.
 */
package svg.dom;

/*
   SVG element: line
*/
public final class SvgLine extends SvgShape
{
    public com.caverock.androidsvg.i_2 x1;
    public com.caverock.androidsvg.i_2 y1;
    public com.caverock.androidsvg.i_2 x2;
    public com.caverock.androidsvg.i_2 y2;

    @Override
    public final String getElementName()
    {
        return "line";
    }
}
