/*
 * Draws one flap of a flipping card: a path rounded at the bottom corners, plus the current string
 * from a cyclic list, both turned by a rotation angle. setSize must run before drawing, because it
 * builds the half-height clip bounds and the path. setRotation updates the base matrix through
 * FlipMatrices and asks the owning view to redraw. Each draw combines the caller's parent matrix
 * with the rotation, paints the flap and then paints the label clipped to the flap. Past 90
 * degrees the label matrix is also concatenated with FlipMatrices.MIRROR and clipped to the upper
 * half instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import zen.watch.flip.clock.pomodoro.view.FlipTextView;

public class FlipTextRenderer {

    private final Matrix transform;
    private final Matrix concatMatrix;
    private final Matrix baseMatrix;
    private final RectF bounds;
    /**
     * Holds the same half rectangle as bounds, shifted up by half the height; it is the clip once
     * rotation exceeds 90.
     */
    private final RectF flippedBounds;
    private final Paint textPaint;
    private final Paint pathPaint;
    /**
     * Applied ahead of every flap and label transform. It is the caller's instance, stored by
     * reference.
     */
    private final Matrix parentMatrix;
    private int currentIndex;
    private int rotation;
    private Rect textRect;
    private FlipTextView view;
    private String[] texts;
    private final Path path;

    /**
     * Per-corner radii for addRoundRect, as x/y pairs in the order top-left, top-right,
     * bottom-right, bottom-left. setSize fills only indices 4 to 7, so only the bottom corners are
     * rounded.
     */
    float[] radii = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

    public FlipTextRenderer(FlipTextView view, String[] texts, Paint textPaint, Paint pathPaint, Matrix parentMatrix, Rect textRect) {
        this.transform = new Matrix();
        this.concatMatrix = new Matrix();
        this.baseMatrix = new Matrix();
        this.bounds = new RectF();
        this.flippedBounds = new RectF();
        this.currentIndex = 0;
        this.path = new Path();
        this.view = view;
        this.texts = texts;
        this.textPaint = textPaint;
        this.pathPaint = pathPaint;
        this.parentMatrix = parentMatrix;
        this.textRect = textRect;
    }

    /**
     * Sets concatMatrix to parentMatrix combined with matrix and applies it to the canvas. Both
     * callers wrap this in save/restore, so the change does not outlast one draw step.
     */
    private void concatTransform(Canvas canvas, Matrix matrix) {
        this.concatMatrix.reset();
        this.concatMatrix.setConcat(this.parentMatrix, matrix);
        canvas.concat(this.concatMatrix);
    }

    private void drawFlap(Canvas canvas) {
        canvas.save();
        this.transform.set(this.baseMatrix);
        this.concatTransform(canvas, this.transform);
        canvas.drawPath(this.path, this.pathPaint);
        canvas.restore();
    }

    private void drawLabel(Canvas canvas) {
        canvas.save();
        // Works on a copy of the rotation, so mirroring here never alters baseMatrix.
        this.transform.set(this.baseMatrix);

        RectF clippedBounds;
        if (this.rotation > 90) {
            this.transform.setConcat(this.transform, FlipMatrices.MIRROR);
            clippedBounds = this.flippedBounds;
        } else {
            clippedBounds = this.bounds;
        }

        this.concatTransform(canvas, this.transform);
        canvas.clipRect(clippedBounds);

        String text = this.texts[this.currentIndex];
        // Offsets by the negated center of the text rect, which centers the text on the origin.
        // The origin is the top edge of the unflipped bounds, so the clip shows only one half of
        // the text.
        float x = -this.textRect.centerX();
        float y = -this.textRect.centerY();
        canvas.drawText(text, 0, text.length(), x, y, this.textPaint);
        canvas.restore();
    }

    public void setRotation(int degrees) {
        this.rotation = degrees;
        FlipMatrices.applyRotation(this.baseMatrix, degrees);
        this.view.invalidate();
    }

    public void draw(Canvas canvas) {
        this.drawFlap(canvas);
        this.drawLabel(canvas);
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public String getCurrentText() {
        return this.texts[this.currentIndex];
    }

    /**
     * For width 200 and height 100, bounds is (-100, 0, 100, 50), flippedBounds is (-100, -50,
     * 100, 0) and the corner radius is min(200, 100) * 0.06 = 6.
     */
    public void setSize(int width, int height) {
        float left = (float) (-width) / 2.0F;
        float right = (float) width / 2.0F;
        float bottom = (float) height / 2.0F;
        RectF halfRect = new RectF(left, 0.0F, right, bottom);
        this.bounds.set(halfRect);
        this.flippedBounds.set(halfRect);
        this.flippedBounds.offset(0.0F, -((float) height) / 2.0F);
        this.path.reset();
        float cornerRadius = Math.min((float) width, (float) height) * 0.06F;
        this.radii[4] = cornerRadius;
        this.radii[5] = cornerRadius;
        this.radii[6] = cornerRadius;
        this.radii[7] = cornerRadius;
        this.path.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
    }

    /**
     * Steps to the next text and wraps to 0 after the last one; with 10 texts, index 9 becomes 0.
     */
    public void advance() {
        ++this.currentIndex;
        if (this.currentIndex >= this.texts.length) {
            this.currentIndex = 0;
        }
    }

    /**
     * Only indexes at or past the end are wrapped to 0; a negative index is stored as given.
     */
    public void setCurrentIndex(int index) {
        if (index >= this.texts.length) {
            index = 0;
        }

        this.currentIndex = index;
    }

    /**
     * currentIndex is not changed here.
     */
    public void setTexts(String[] texts) {
        this.texts = texts;
    }

    public void setTextRect(Rect textRect) {
        this.textRect = textRect;
    }
}
