/*
 * Immutable value of three integer coordinates and a scale factor. IDENTITY is the zero-offset
 * default with scale 1.
 */
package unnamed;

public final class ScaleParams {
    public static final ScaleParams IDENTITY = new ScaleParams(0, 0, 0, 1.0f);
    public static final Callback6<ScaleParams> CREATOR = Creators.INSTANCE;
    public final float scale;
    public final int x;
    public final int y;
    public final int z;

    public ScaleParams(int x, int y, int z, float scale) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleParams)) {
            return false;
        }
        ScaleParams scaleParams = (ScaleParams) obj;
        return this.x == scaleParams.x && this.y == scaleParams.y && this.z == scaleParams.z && this.scale == scaleParams.scale;
    }

    @Override
    public final int hashCode() {
        // 217 is 7 * 31. For IDENTITY: 217 * 31 = 6727, * 31 = 208537, * 31 = 6464647, plus
        // floatToRawIntBits(1.0f) = 1065353216, gives 1071817863.
        return ((((((this.x + 217) * 31) + this.y) * 31) + this.z) * 31) + Float.floatToRawIntBits(this.scale);
    }
}
