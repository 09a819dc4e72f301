/*
 * Animatable property that exposes an ImageView's image matrix. set applies a matrix to the view,
 * and get copies the current one into a single reused Matrix.
 */
package app.ui;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property {
    public final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    @Override
    public Object get(Object obj) {
        return getMatrix((ImageView) obj);
    }

    /**
     * Returns the same Matrix object on every call, and the next call overwrites it, so a caller
     * that needs a lasting value must copy it.
     */
    public Matrix getMatrix(ImageView imageView) {
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    public void setMatrix(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    @Override
    public void set(Object obj, Object value) {
        setMatrix((ImageView) obj, (Matrix) value);
    }
}
