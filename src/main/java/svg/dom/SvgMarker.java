/*
 * Non-rendered marker element storing its size, reference point and orientation. orient may be
 * null, and markerUnitsAreUser defaults to false until set.
 */
package svg.dom;

/*
   SVG element: marker
*/
public final class SvgMarker extends SvgViewBoxContainer implements NonRenderedElement
{
    public com.caverock.androidsvg.i_2 markerWidth;
    public com.caverock.androidsvg.i_2 markerHeight;
    public Float       orient;
    public com.caverock.androidsvg.i_2 refX;
    public com.caverock.androidsvg.i_2 refY;

    public boolean   markerUnitsAreUser;

    @Override
    public final String getElementName()
    {
        return "marker";
    }
}
