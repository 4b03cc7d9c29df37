/*
 * Subclasses build their cards with numbers and addCard and move them with show. setTheme and
 * setFont restyle every child as a FlipTextView, so every child must be one. onMeasure sizes all
 * cards on each pass, so the zero size given in addCard is only a placeholder.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import unnamed.PrefKeys;
import unnamed.Theme;

/**
 * A centred row of square FlipTextView cards, each showing a two-digit number, in the colours of a
 * theme. TimerView and PomodoroView build on it.
 */
abstract class FlipCardsLayout extends LinearLayout {

    FlipCardsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** The numbers 00 to count - 1 as card texts, in falling order when descending. */
    static String[] numbers(int count, boolean descending) {
        String[] chars = new String[count];
        for (int i = 0; i < count; i++) {
            // count 3 gives 00, 01, 02, or 02, 01, 00 when descending; count 0 gives an empty
            // array.
            chars[i] = String.format("%02d", descending ? count - 1 - i : i);
        }
        return chars;
    }

    FlipTextView addCard(String[] chars) {
        FlipTextView card = new FlipTextView(getContext(), null);
        card.setChars(chars);
        addView(card, new LayoutParams(0, 0));
        return card;
    }

    /**
     * Shows chars[index] on the card: the next text flips in, any other is set at once.
     */
    static void show(FlipTextView card, int index) {
        String[] chars = card.getChars();
        // A current text not found among chars gives -1, which makes index 0 count as the next
        // text.
        int current = Arrays.asList(chars).indexOf(card.getCurrentChar());
        if (current == index) {
            return;
        }
        // The step wraps at the end: with 60 texts, going from 59 to 0 counts as the next text and
        // flips.
        if ((current + 1) % chars.length == index) {
            card.startFlip();
        } else {
            // Any flip under way is stopped before the text is set directly.
            card.stopFlip();
            card.setChar(index);
        }
    }

    public void setTheme(Theme theme) {
        setBackgroundColor(theme.getBackgroundColor());
        for (int i = 0; i < getChildCount(); i++) {
            FlipTextView card = (FlipTextView) getChildAt(i);
            card.setBackgroundColor(theme.getFlipBackgroundColor());
            card.setTextColor(theme.getTextColor());
            card.setDividerColor(theme.getDividerColor());
            // Each card is invalidated so that it redraws in the new colours.
            card.invalidate();
        }
    }

    /** Font file under assets/fonts and its index in PrefKeys.fontScales. */
    public void setFont(String fontFile, int fontIndex) {
        // One typeface is created and shared by all cards; fontIndex must be within fontScales.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontFile);
        for (int i = 0; i < getChildCount(); i++) {
            ((FlipTextView) getChildAt(i)).setTypefaceAndScale(typeface, PrefKeys.INSTANCE.getFontScales()[fontIndex]);
        }
    }

    /** Sizes the shown cards as squares that fill the row, a small gap apart. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Cards that are GONE take no share of the width, while INVISIBLE ones still do.
            shown += getChildAt(i).getVisibility() == View.GONE ? 0 : 1;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int gap = width / 30;
        // Width 1080 with 3 cards shown gives gap 36 and side (1080 - 144) / 3 = 312, capped by
        // the height. max(shown, 1) avoids dividing by zero, and max(0, ...) keeps the side
        // non-negative when the row is too narrow.
        int side = Math.max(0, Math.min((width - gap * (shown + 1)) / Math.max(shown, 1), MeasureSpec.getSize(heightMeasureSpec)));
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.width = side;
            params.height = side;
            // Half a gap on each side puts a full gap between neighbours: 3 cards of 312 take 3 ×
            // 348 = 1044 of the 1080.
            params.leftMargin = gap / 2;
            params.rightMargin = gap / 2;
        }
        // The params are written before the parent measures, so LinearLayout measures the cards at
        // the new size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
