/*
 * Combinable shape that draws onto a Canvas using a Matrix and an int, and maps its bounds through
 * a Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeRenderer extends Combinable
{
    void draw(Canvas canvas, Matrix matrix, int i);

    void mapBounds(RectF rectF, Matrix matrix);
}
