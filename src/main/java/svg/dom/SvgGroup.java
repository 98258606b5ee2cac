/*
 * Group element whose transform starts null and is set through HasTransform. SvgSwitch extends it
 * and only changes the reported name.
 */
package svg.dom;

import android.graphics.Matrix;

/*
   SVG element: group
*/
public class SvgGroup extends SvgContainer implements HasTransform
{
    public Matrix transform = null;


    @Override
    public final void setTransform(Matrix transform)
    {
        this.transform = transform;
    }

    @Override
    public String getElementName()
    {
        return "group";
    }
}
