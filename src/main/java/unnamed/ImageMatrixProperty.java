/*
 * Exposes an ImageView's image matrix as a Property so that animators can read and write it.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView object) {
        return getMatrix(object);
    }

    @Override
    public void set(ImageView object, Matrix value) {
        setMatrix(object, value);
    }

    public void setMatrix(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    /**
     * Copies into one shared Matrix and returns it, so each call overwrites the previous result;
     * callers that keep the matrix must copy it.
     */
    public Matrix getMatrix(ImageView imageView) {
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }
}
