/*
 * Immutable holder of cue text plus layout numbers, with a text-only constructor that fills every
 * numeric field with a fixed default.
 */
package unnamed;

final class TextCue {
    public final String text;
    public final float line;
    public final float linePosition;
    public final int lineType;
    public final int lineAnchor;
    public final float size;
    public final float textSize;
    public final int positionAnchor;
    public final float bitmapHeight;
    public final int windowColor;

    public TextCue(String str) {
        // Every float field gets -Float.MAX_VALUE and every int field Integer.MIN_VALUE.
        this(str, -3.4028235E38F, -3.4028235E38F, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, Integer.MIN_VALUE, -3.4028235E38F, Integer.MIN_VALUE);
    }

    /**
     * Arguments map in order to line, linePosition, lineType, lineAnchor, size, textSize,
     * positionAnchor, bitmapHeight, windowColor.
     */
    public TextCue(String str, float f, float f2, int i, int i2, float f3, float f4, int i3, float f5, int i4) {
        this.text = str;
        this.line = f;
        this.linePosition = f2;
        this.lineType = i;
        this.lineAnchor = i2;
        this.size = f3;
        this.textSize = f4;
        this.positionAnchor = i3;
        this.bitmapHeight = f5;
        this.windowColor = i4;
    }
}
