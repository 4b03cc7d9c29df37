/*
 * Describes an ad slot size in density-independent units, with negative sentinels for sizes
 * resolved at runtime. A width of -1 means full width and a height of -2 means auto height. A
 * width of -3 together with a height of -4 marks a fluid size, and isFluid requires both. The
 * constructor rejects any other negative value, and the pixel getters turn sentinels into
 * display-based values or -1. Equality uses width, height and description, while the hash uses
 * only the description.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import androidx.annotation.RecentlyNonNull;

public final class AdSize2 {
    @RecentlyNonNull
    public static final AdSize2 BANNER = new AdSize2(320, 50, "320x50_mb");
    @RecentlyNonNull
    public static final AdSize2 FULL_BANNER = new AdSize2(468, 60, "468x60_as");
    @RecentlyNonNull
    public static final AdSize2 LARGE_BANNER = new AdSize2(320, 100, "320x100_as");
    @RecentlyNonNull
    public static final AdSize2 LEADERBOARD = new AdSize2(728, 90, "728x90_as");
    @RecentlyNonNull
    public static final AdSize2 MEDIUM_RECTANGLE = new AdSize2(300, 250, "300x250_as");
    @RecentlyNonNull
    public static final AdSize2 WIDE_SKYSCRAPER = new AdSize2(160, 600, "160x600_as");
    @Deprecated
    @RecentlyNonNull
    public static final AdSize2 SMART_BANNER = new AdSize2(-1, -2, "smart_banner");
    @RecentlyNonNull
    public static final AdSize2 FLUID = new AdSize2(-3, -4, "fluid");
    @RecentlyNonNull
    public static final AdSize2 INVALID = new AdSize2(0, 0, "invalid");
    @RecentlyNonNull
    public static final AdSize2 BANNER_50X50 = new AdSize2(50, 50, "50x50_mb");
    /**
     * SEARCH pairs the fluid width -3 with a zero height, so isFluid is false for it.
     */
    @RecentlyNonNull
    public static final AdSize2 SEARCH = new AdSize2(-3, 0, "search_v2");
    private final int width;
    private final int height;
    private final String description;
    /**
     * The fields below are mutable and take no part in equals or hashCode.
     */
    private int orientation;
    private boolean fullWidth;
    private boolean autoHeight;
    private boolean adaptive;
    private int maxHeight;

    public AdSize2(int width, int height) {
        // Derives the description from the numbers: (-1, -2) gives "FULLxAUTO_as". (300, 250)
        // gives "300x250_as", so it equals MEDIUM_RECTANGLE. (320, 50) gives "320x50_as", which is
        // not equal to BANNER's "320x50_mb".
        this(width, height, (width == -1 ? "FULL" : String.valueOf(width)) + "x" + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as");
    }

    public int getHeightInPixels(@RecentlyNonNull Context context) {
        int height = this.height;
        // Fluid heights give -1. Auto height (-2) is computed by jq2.getPixelHeight from the
        // display metrics. Any other height is converted from dip to pixels by
        // AdsUtils.contextDipToPixels.
        if (height == -4 || height == -3) {
            return -1;
        }
        if (height == -2) {
            return jq2.getPixelHeight(context.getResources().getDisplayMetrics());
        }
        AppHolder.getHelper();
        return AdsUtils.contextDipToPixels(context, height);
    }

    public int getWidthInPixels(@RecentlyNonNull Context context) {
        int width = this.width;
        // A width of -3 (fluid or search) gives -1, and full width (-1) gives the display's
        // current widthPixels. Every other width goes through the same dip-to-pixel conversion as
        // the height.
        if (width == -3) {
            return -1;
        }
        if (width == -1) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Parcelable.Creator<jq2> creator = jq2.CREATOR;
            return displayMetrics.widthPixels;
        }
        AppHolder.getHelper();
        return AdsUtils.contextDipToPixels(context, width);
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof AdSize2)) {
            return false;
        }
        AdSize2 adSize2 = (AdSize2) object;
        return this.width == adSize2.width && this.height == adSize2.height && this.description.equals(adSize2.description);
    }

    @Override
    public int hashCode() {
        // Hashing only the description stays consistent with equals, since equal sizes always
        // share a description.
        return this.description.hashCode();
    }

    AdSize2(int width, int height, String description) {
        // Width must be non-negative or one of the sentinels -1 and -3, and height must be
        // non-negative or -2 or -4. For example, (10, -3) passes the width check but throws for
        // its height.
        if (width < 0 && width != -1 && width != -3) {
            StringBuilder sb = new StringBuilder(37);
            sb.append("Invalid width for AdSize: ");
            sb.append(width);
            throw new IllegalArgumentException(sb.toString());
        } else if (height >= 0 || height == -2 || height == -4) {
            this.width = width;
            this.height = height;
            this.description = description;
        } else {
            StringBuilder sb2 = new StringBuilder(38);
            sb2.append("Invalid height for AdSize: ");
            sb2.append(height);
            throw new IllegalArgumentException(sb2.toString());
        }
    }

    final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    final boolean isFullWidth() {
        return this.fullWidth;
    }

    public boolean isFluid() {
        return this.width == -3 && this.height == -4;
    }

    final boolean isAutoHeight() {
        return this.autoHeight;
    }

    final void setAutoHeight(boolean b) {
        this.autoHeight = true;
    }

    final int getOrientation() {
        return this.orientation;
    }

    final boolean isAdaptive() {
        return this.adaptive;
    }

    final void setAdaptive(boolean adaptive) {
        this.adaptive = true;
    }

    final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    final int getMaxHeight() {
        return this.maxHeight;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return this.description;
    }
}
