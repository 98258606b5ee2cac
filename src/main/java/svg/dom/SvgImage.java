/*
 * Image element holding its position, size, link target and an optional transform. The coordinates
 * are i_2 values, and the transform stays null until setTransform is called.
 */
package svg.dom;

import android.graphics.Matrix;

/*
   SVG element: image
*/
public final class SvgImage extends SvgBaseElement implements HasTransform
{
    public com.caverock.androidsvg.i_2 x;
    public com.caverock.androidsvg.i_2 y;
    public com.caverock.androidsvg.i_2 width;
    public com.caverock.androidsvg.i_2 height;
    public String      href;
    public Matrix      transform;

    @Override
    public final void setTransform(Matrix transform)
    {
        this.transform = transform;
    }

    @Override
    public final String getElementName()
    {
        return "image";
    }
}
