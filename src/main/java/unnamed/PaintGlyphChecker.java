/*
 * Decides whether a Paint's font can draw a given string as a real glyph. From API 23 the platform
 * check answers directly. Older versions infer it from widths: they compare against a fixed
 * two-char reference string, the width of "m", and the summed widths of each code point. Text
 * bounds are compared only when the widths alone cannot decide.
 */
package unnamed;

import androidx.core.util.Pair;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class PaintGlyphChecker {

    /**
     * One Rect pair per thread, reused so calls after a thread's first allocate no bounds objects.
     */
    private static final ThreadLocal<Pair<Rect, Rect>> boundsCache = new ThreadLocal();

    private static Pair<Rect, Rect> obtainRectPair() {
        ThreadLocal<Pair<Rect, Rect>> threadLocal = boundsCache;
        Pair<Rect, Rect> rectPair = threadLocal.get();
        if (rectPair == null) {
            rectPair = new Pair(new Rect(), new Rect());
            threadLocal.set(rectPair);
        } else {
            rectPair.first.setEmpty();
            rectPair.second.setEmpty();
        }
        return rectPair;
    }

    public static boolean hasGlyph(Paint paint, String charSequence) {
        if (Build.VERSION.SDK_INT >= 23) {
            return paint.hasGlyph(charSequence);
        }
        int length = charSequence.length();
        // A single whitespace char is accepted before any measuring happens.
        if (length == 1 && Character.isWhitespace(charSequence.charAt(0))) {
            return true;
        }
        float measureText = paint.measureText("\udb3f\udffd");
        float measureText2 = paint.measureText("m");
        float measureText3 = paint.measureText(charSequence);
        // A width of zero means nothing would be drawn.
        if (measureText3 == 0.0f) {
            return false;
        }
        // Several code points only count as one glyph if they render narrower than the sum of
        // their parts. For example, parts of 10 and 10 with a whole of 20 means no combined glyph
        // formed.
        if (charSequence.codePointCount(0, charSequence.length()) > 1) {
            if (measureText3 > measureText2 * 2.0f) {
                return false;
            }
            int i = 0;
            float f = 0.0f;
            while (i < length) {
                int charCount = Character.charCount(charSequence.codePointAt(i)) + i;
                f += paint.measureText(charSequence, i, charCount);
                i = charCount;
            }
            if (measureText3 >= f) {
                return false;
            }
        }
        // A width different from the reference string's means a real glyph. Equal widths fall back
        // to comparing text bounds.
        if (measureText3 != measureText) {
            return true;
        }
        Pair<Rect, Rect> obtainRectPair = obtainRectPair();
        Rect rect = obtainRectPair.first;
        paint.getTextBounds("\udb3f\udffd", 0, 2, rect);
        Rect rect2 = obtainRectPair.second;
        paint.getTextBounds(charSequence, 0, length, rect2);
        return !rect.equals(rect2);
    }
}
