/*
 * Exposes an ImageView's image matrix as an animatable Property. get copies the matrix into one
 * reused Matrix, so each call overwrites the instance returned by the previous call.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageViewMatrixProperty extends Property<ImageView, Matrix> {
    private final Matrix tempMatrix = new Matrix();
    
    public ImageViewMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }
    
    @Override
    public Matrix get(final ImageView imageView) {
        this.tempMatrix.set(imageView.getImageMatrix());
        return this.tempMatrix;
    }
    
    @Override
    public void set(final ImageView imageView, final Matrix imageMatrix) {
        imageView.setImageMatrix(imageMatrix);
    }
}
