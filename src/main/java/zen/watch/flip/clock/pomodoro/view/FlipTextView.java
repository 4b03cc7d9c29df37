/*
 * Flip-clock digit view that draws three FlipTextRenderer cards sharing the same paints, matrix
 * and text bounds, with a divider line across the middle. An ArcAnimator built over the cards
 * drives the flip. Each onDraw schedules run for the next animation frame, and run advances the
 * animator and invalidates, so the view redraws on every frame. On a size change the matrix is
 * re-pivoted, the text size is derived from the stored font scale, the character box is remeasured
 * and the cards are resized.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArcAnimator;
import unnamed.FlipTextRenderer;
import unnamed.MatrixUtils;
import unnamed.PrefKeys;
import unnamed.Styleables;

public class FlipTextView extends View implements Runnable {

    private boolean drawDivider;

    private Paint backgroundPaint;

    /**
     * Front, back and next renderers in that order; all three share the paints, matrix and
     * textBounds below, so changing those objects changes every card.
     */
    private final List<FlipTextRenderer> cards = new ArrayList<>(3);

    private Paint dividerPaint;

    private ArcAnimator flipAnimator;

    private int cornerSize;

    private Paint textPaint;

    /**
     * Texts selected by the cards' current index; defaults to the ten digits.
     */
    private String[] chars;

    /**
     * Reset and pivoted from the view size in updateMatrix; the divider is drawn through it and
     * the cards receive this same instance.
     */
    private final Matrix matrix = new Matrix();

    /**
     * Filled in place by measureChar and updateTextBounds; renderers hold this instance, so
     * remeasuring reaches them without a new Rect.
     */
    private final Rect textBounds = new Rect();

    private int padding = 0;

    public FlipTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        chars = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        drawDivider = true;
        applyAttributes(context, attrs);
    }

    private void measureChar(Rect outRect) {
        int index = cards.get(0).getCurrentIndex();
        String character = chars[index];
        int count = character.length();
        String text;
        // Bounds depend only on the character count: "7" and "3" both measure "8" and "12"
        // measures "88", so the box keeps one size as digits change.
        if (count > 1) {
            text = "88";
        } else {
            text = "8";
        }
        textPaint.getTextBounds(text, 0, count, outRect);
    }

    private void drawDividerLine(final Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // Runs across the full canvas width at y 0 of the matrix space.
        canvas.drawLine(-canvas.getWidth() / 2f, 0, canvas.getWidth() / 2f, 0, dividerPaint);
        canvas.restore();
    }

    private void drawCards(final Canvas canvas) {
        for (FlipTextRenderer card : cards) {
            card.draw(canvas);
        }
    }

    /**
     * Must run after initPaints, because each renderer receives the paint objects that exist at
     * this point.
     */
    private void setupCards() {
        cards.clear();

        FlipTextRenderer front = new FlipTextRenderer(this, chars, textPaint, backgroundPaint, matrix, textBounds);
        // Only the first card is turned 180; the animator gets the cards in front, back, next
        // order.
        front.setRotation(180);
        cards.add(front);

        FlipTextRenderer back = new FlipTextRenderer(this, chars, textPaint, backgroundPaint, matrix, textBounds);
        cards.add(back);

        FlipTextRenderer next = new FlipTextRenderer(this, chars, textPaint, backgroundPaint, matrix, textBounds);
        cards.add(next);

        flipAnimator = new ArcAnimator(front, back, next);
        flipAnimator.resetIndicator();
        // Starts every card on index 0, the first entry of chars.
        setInternalChar(0);
    }

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dividerPaint.setColor(Color.BLACK);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
    }

    private void layoutCards(final int viewWidth, final int viewHeight) {
        for (FlipTextRenderer card : cards) {
            card.setSize(viewWidth, viewHeight);
        }
    }

    private void updateMatrix() {
        matrix.reset();
        int halfHeight = getHeight() / 2;
        int halfWidth = getWidth() / 2;
        // A 200 by 300 view passes (100, -150, 0); the halves are integer divisions, so odd sizes
        // round down.
        MatrixUtils.setPivot(matrix, halfWidth, -halfHeight, 0);
    }

    private void setInternalChar(final int index) {
        for (FlipTextRenderer card : cards) {
            card.setCurrentIndex(index);
        }
    }

    public void setTypefaceAndScale(final Typeface typeface, final float widthHeightPercent) {
        // Size is a fraction of the shorter side, e.g. 400 by 600 with 0.5 gives 200 px; before
        // layout both sides are 0, so the size becomes 0.
        setTextSize((int) (Math.min(getWidth(), getHeight()) * widthHeightPercent));
        textPaint.setTypeface(typeface);
        // Remeasured after the size and typeface change, then the shared Rect is handed to every
        // card.
        measureChar(textBounds);

        for (FlipTextRenderer card : cards) {
            card.setTextRect(textBounds);
        }

        invalidate();
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        initPaints();
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.FlipTextView, 0, 0);
        // Dimensions use -1 as unset, and only positive values are applied below.
        int textSize = -1;
        int totalPadding = -1;
        int corner = -1;
        // Colors use 1 as unset and are applied only when below 1; opaque colors such as
        // 0xFFFFFFFF (-1) are negative ints and pass, while a nonzero color with alpha under 0x80
        // is positive and is skipped.
        int textColor = 1;
        int bg = 1;
        // Styleable indexes map as 0 background color, 1 corner size, 2 padding, 3 text color and
        // 4 text size.
        for (int i = 0, n = ta.getIndexCount(); i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == 4) {
                textSize = ta.getDimensionPixelSize(attr, -1);
            } else if (attr == 2) {
                totalPadding = ta.getDimensionPixelSize(attr, -1);
            } else if (attr == 1) {
                corner = ta.getDimensionPixelSize(attr, -1);
            } else if (attr == 3) {
                textColor = ta.getColor(attr, 1);
            } else if (attr == 0) {
                bg = ta.getColor(attr, 1);
            }
        }
        ta.recycle();

        if (totalPadding > 0) {
            padding = totalPadding;
        }

        if (textSize > 0) {
            textPaint.setTextSize(textSize);
        }
        if (corner > 0) {
            cornerSize = corner;
        }

        if (textColor < 1) {
            textPaint.setColor(textColor);
        }
        if (bg < 1) {
            backgroundPaint.setColor(bg);
        }
        // Cards are rebuilt here, so a repeat call discards the earlier renderers and the animator
        // state.
        setupCards();
    }

    public void updateTextBounds() {
        // Same measurement as measureChar but followed by a redraw; renderers see the result
        // through the shared Rect.
        int index = cards.get(0).getCurrentIndex();
        String character = chars[index];
        int count = character.length();
        String text;
        if (count > 1) {
            text = "88";
        } else {
            text = "8";
        }
        textPaint.getTextBounds(text, 0, count, textBounds);
        invalidate();
    }

    public void startFlip() {
        // The animator advances in run, which onDraw schedules, so invalidating here starts the
        // draw and frame loop.
        flipAnimator.start();
        invalidate();
    }

    public void stopFlip() {
        flipAnimator.cancel();
        invalidate();
    }

    public int getBackgroundColor() {
        return backgroundPaint.getColor();
    }

    /**
     * 获取字符
     *
     * @return 字符
     */
    public String[] getChars() {
        return chars;
    }

    /**
     * 获取圆角大小
     *
     * @return 圆角大小
     */
    public int getCornerSize() {
        return cornerSize;
    }

    /**
     * 当前字符
     *
     * @return 当前字符
     */
    public String getCurrentChar() {
        // The first card, the front one, answers for the whole view.
        FlipTextRenderer card = cards.get(0);
        String ctext = card.getCurrentText();
        return ctext;
    }

    /**
     * 内边距
     *
     * @return 内边距
     */
    public int getPadding() {
        return padding;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public int getTextSize() {
        return (int) textPaint.getTextSize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        drawCards(canvas);

        if (drawDivider) {
            drawDividerLine(canvas);
        }

        // Schedules run for the next animation frame; run invalidates, which draws again, so
        // drawing continues every frame while the view draws.
        ViewCompat.postOnAnimationDelayed(this, this, 0);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        new StringBuilder(" SizeChanged width: ").append(w).append(" height:").append(h);
        if (w != oldw || h != oldh) {
            updateMatrix();
            int min = Math.min(w, h);

            MMKV mmkv = MMKV.defaultMMKV();
            PrefKeys instance = PrefKeys.INSTANCE;
            // Font choice is read from the default MMKV store under the PrefKeys font key, default
            // index 0, and its scale from getFontScales; a 300 px shorter side with scale 0.6
            // gives 180 px text.
            int index = mmkv.decodeInt(instance.getFontIndexKey(), 0);
            float width = instance.getFontScales()[index];
            setTextSize((int) (min * width));
            measureChar(textBounds);
            // Cards are sized after measuring, so they pick up the new textBounds.
            layoutCards(w, h);

            // Divider width is 2% of the shorter side, 6 px for 300 px.
            dividerPaint.setStrokeWidth(min * 0.02f);
        }
    }

    @Override
    public void run() {
        flipAnimator.animate();
        invalidate();
    }

    @Override
    public void setBackgroundColor(final int bgcolor) {
        backgroundPaint.setColor(bgcolor);
    }

    /**
     * 设置当前字符
     *
     * @param cur 当前字符
     */
    public void setChar(final int cur) {
        setInternalChar(cur);
        invalidate();
    }

    /**
     * 设置字符
     *
     * @param chars 字符
     */
    public void setChars(final String[] chars) {
        // Only the array reference is stored; the cards get the same array, so later edits to it
        // show in all of them.
        this.chars = chars;

        for (FlipTextRenderer card : cards) {
            card.setTexts(chars);
        }
    }

    /**
     * 设置圆角大小
     *
     * @param cornerSize 圆角大小
     */
    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
        invalidate();
    }

    /**
     * 设置分割线颜色
     *
     * @param dividerColor 分割线颜色
     */
    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
    }

    /**
     * 设置是否绘制分割线
     *
     * @param draw 是否绘制分割线
     */
    public void setDrawDivider(boolean draw) {
        this.drawDivider = draw;
        invalidate();
    }

    /**
     * 设置内边距
     *
     * @param totalPadding 内边距
     */
    public void setPadding(int totalPadding) {
        // Stored for getPadding; this one-argument overload does not change the View padding.
        this.padding = totalPadding;
        requestLayout();
    }

    /**
     * 设置文字颜色
     *
     * @param color 文字颜色
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextSize(int sizePx) {
        textPaint.setTextSize(sizePx);
        invalidate();
    }
}
