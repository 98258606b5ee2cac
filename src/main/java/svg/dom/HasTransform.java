/*
 * Implemented by SvgGroup, SvgImage and SvgText to accept a transform matrix.
 */
package svg.dom;

import android.graphics.Matrix;

public interface HasTransform
{
    void setTransform(Matrix m);
}
