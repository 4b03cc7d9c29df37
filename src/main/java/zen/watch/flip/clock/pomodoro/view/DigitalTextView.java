/*
 * TextView that centers its text and picks the largest pixel size from 220 down to 40 at which the
 * text fits the width inside its padding. Fitting runs when the width changes and whenever the
 * text changes. Measurement uses a private copy of the view's paint, so trial sizes never touch
 * the drawn text.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class DigitalTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;
    private Paint paint;

    public DigitalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        setGravity(Gravity.CENTER);
        paint = new Paint();
        paint.set(getPaint());
        maxTextSize = 220;
        minTextSize = 40;
    }

    /**
     * Steps down one pixel at a time from maxTextSize. For example, a 320 px view with 10 px
     * padding on each side must fit the text within 300 px, and 40 stays the floor even if the
     * text still overflows.
     */
    private void fitText(String text, int viewWidth) {
        if (viewWidth <= 0) {
            // Width is 0 before layout, including any call that arrives during the superclass
            // constructor before paint exists, so this return also keeps the null paint from being
            // used.
            return;
        }
        int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        float trySize = maxTextSize;
        paint.setTextSize(trySize);
        while ((trySize > minTextSize) && (paint.measureText(text) > availableWidth)) {
            trySize -= 1;
            if (trySize <= minTextSize) {
                trySize = minTextSize;
                break;
            } else {
                paint.setTextSize(trySize);
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        new StringBuilder("trySize: ").append(trySize);
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            fitText(getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        fitText(text.toString(), getWidth());
    }

    /**
     * New bounds take effect at the next width or text change; the current size is not refitted
     * here.
     */
    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
    }
}
