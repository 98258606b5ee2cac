/*
 * Positioned text container carrying a transform, which stays null until setTransform assigns one.
 */
package svg.dom;

import android.graphics.Matrix;

/*
   SVG element: text
*/
public final class SvgText extends SvgTextPositionedContainer implements HasTransform
{
    public Matrix      transform;

    @Override
    public final void setTransform(Matrix transform)
    {
        this.transform = transform;
    }

    @Override
    public final String getElementName()
    {
        return "text";
    }
}
