/*
 * Describes an ad slot as a parcelable value: a name, a dp width and height, their pixel
 * equivalents, a set of flags and optional child sizes. Static factories return fixed presets. The
 * Context-based constructors derive every value from one or more AdSize2 objects and the display
 * metrics, turning width -1 into the screen width and height -2 into a height picked from the
 * screen height. writeToParcel writes every field under a numeric id.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class AdSizeInfo extends SafeParcelableBase {
    /**
     * Parcelable.Creator used to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AdSizeInfo> CREATOR = new AdSizeCreator();
    public final String name;
    public final boolean fluid;
    public boolean isTablet;
    public boolean isLandscape;
    public boolean isAudio;
    public final int height;
    public final int width;
    public final int screenHeight;
    public final int screenWidth;
    /**
     * Holds one entry per AdSize2 when the constructor gets more than one size, otherwise null.
     */
    public final AdSizeInfo[] adSizes;
    public final boolean fullWidth;
    public boolean allowExtras;
    public boolean allowDebug;
    public boolean allowSmart;
    public final boolean autoSize;

    /**
     * Default instance named interstitial_mb, with fluid set and every size and other flag zero or
     * false.
     */
    public AdSizeInfo() {
        this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /**
     * Banner preset where fullWidth is the only flag set.
     */
    public static AdSizeInfo createBanner() {
        return new AdSizeInfo("320x50_mb", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }

    public static AdSizeInfo createRewardedSize() {
        return new AdSizeInfo("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    /**
     * allowDebug is the only flag set, under the name invalid.
     */
    public static AdSizeInfo createInternal() {
        return new AdSizeInfo("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
    }

    /**
     * Same name as the default instance, but fluid is false and allowSmart is the only flag set.
     */
    public static AdSizeInfo createSearch() {
        return new AdSizeInfo("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }

    /**
     * Maps the screen height in dp to an ad height in dp: up to 400 gives 32, up to 720 gives 50,
     * anything higher gives 90. For example, 1920 px at density 3 is 640 dp, which gives 50.
     */
    private static int getAdaptiveHeight(DisplayMetrics metrics) {
        int i = (int) (((float) metrics.heightPixels) / metrics.density);
        if (i <= 400) {
            return 32;
        }
        return i <= 720 ? 50 : 90;
    }

    /**
     * Converts the adaptive dp height back to pixels, truncating any fraction; in the example
     * above, 50 dp times 3 gives 150 px.
     */
    public static int getPixelHeight(DisplayMetrics metrics) {
        return (int) (((float) getAdaptiveHeight(metrics)) * metrics.density);
    }

    /**
     * Parameters do not follow field order: i is height, i2 is screenHeight, i3 is width and i4 is
     * screenWidth, then z2 to z9 set fullWidth, autoSize, allowExtras, allowDebug, allowSmart,
     * isTablet, isLandscape and isAudio.
     */
    AdSizeInfo(String str, int i, int i2, boolean z, int i3, int i4, AdSizeInfo[] adSizeArr, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9) {
        this.name = str;
        this.height = i;
        this.screenHeight = i2;
        this.fluid = z;
        this.width = i3;
        this.screenWidth = i4;
        this.adSizes = adSizeArr;
        this.fullWidth = z2;
        this.autoSize = z3;
        this.allowExtras = z4;
        this.allowDebug = z5;
        this.allowSmart = z6;
        this.isTablet = z7;
        this.isLandscape = z8;
        this.isAudio = z9;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field goes under a fixed id from 2 to 16, and the reading side must use the same id
        // and type for each field. The offset returned here is passed to finishObjectHeader once
        // every field is written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeInt(parcel, 3, this.height);
        ParcelWriter.writeInt(parcel, 4, this.screenHeight);
        ParcelWriter.writeBoolean(parcel, 5, this.fluid);
        ParcelWriter.writeInt(parcel, 6, this.width);
        ParcelWriter.writeInt(parcel, 7, this.screenWidth);
        ParcelWriter.writeTypedArray(parcel, 8, this.adSizes, i, false);
        ParcelWriter.writeBoolean(parcel, 9, this.fullWidth);
        ParcelWriter.writeBoolean(parcel, 10, this.autoSize);
        ParcelWriter.writeBoolean(parcel, 11, this.allowExtras);
        ParcelWriter.writeBoolean(parcel, 12, this.allowDebug);
        ParcelWriter.writeBoolean(parcel, 13, this.allowSmart);
        ParcelWriter.writeBoolean(parcel, 14, this.isTablet);
        ParcelWriter.writeBoolean(parcel, 15, this.isLandscape);
        ParcelWriter.writeBoolean(parcel, 16, this.isAudio);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Shorthand for the array form with a single size, which leaves adSizes null.
     */
    public AdSizeInfo(Context context, AdSize2 size) {
        this(context, new AdSize2[]{size});
    }

    public AdSizeInfo(Context context, AdSize2[] sizes) {
        // Only the first size drives this object's fields; an empty array throws
        // ArrayIndexOutOfBoundsException.
        AdSize2 adSize = sizes[0];
        this.fluid = false;
        this.autoSize = adSize.isFluid();
        this.isTablet = ConfigFactory.isFull(adSize);
        this.isLandscape = ConfigFactory.isAuto(adSize);
        this.isAudio = ConfigFactory.isCompact(adSize);
        // autoSize takes precedence over isLandscape and isAudio, and it copies the AdSize2.BANNER
        // dimensions instead of those of adSize.
        if (this.autoSize) {
            AdSize2 adSize2 = AdSize2.BANNER;
            this.width = adSize2.getWidth();
            this.height = adSize2.getHeight();
        } else if (this.isLandscape) {
            this.width = adSize.getWidth();
            this.height = ConfigFactory.getHeight(adSize);
        } else if (this.isAudio) {
            this.width = adSize.getWidth();
            this.height = ConfigFactory.getMaxHeight(adSize);
        } else {
            this.width = adSize.getWidth();
            this.height = adSize.getHeight();
        }
        // The width and height fields keep the sentinels -1 and -2; only screenWidth, screenHeight
        // and name receive resolved values.
        int i2 = this.width;
        int i3 = this.height;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthDp;
        if (i2 == -1) {
            AppHolder.getHelper();
            // true when the navigation bar width has to be taken off the screen width
            boolean z = false;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the correction is only
            // tried in landscape when the screen height is under 600 dp.
            if (context.getResources().getConfiguration().orientation == 2) {
                DisplayMetrics displayMetrics1 = context.getResources().getDisplayMetrics();
                if ((int) (((float) displayMetrics1.heightPixels) / displayMetrics1.density) < 600) {
                    AppHolder.getHelper();
                    DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager != null) {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        int realHeight;
                        int realWidth;
                        boolean measured = true;
                        // The real size comes from getRealMetrics when available, otherwise from
                        // getRawHeight and getRawWidth looked up by reflection. Any reflection
                        // failure leaves z false, and a null result counts as 0.
                        if (SdkVersion.isAtLeastJellyBeanMr1()) {
                            defaultDisplay.getRealMetrics(displayMetrics2);
                            realHeight = displayMetrics2.heightPixels;
                            realWidth = displayMetrics2.widthPixels;
                        } else {
                            try {
                                Integer num = (Integer) Display.class.getMethod("getRawHeight", new Class[0]).invoke(defaultDisplay, new Object[0]);
                                Integer num2 = (Integer) Display.class.getMethod("getRawWidth", new Class[0]).invoke(defaultDisplay, new Object[0]);
                                realHeight = num == null ? 0 : num.intValue();
                                realWidth = num2 == null ? 0 : num2.intValue();
                            } catch (Exception unused) {
                                measured = false;
                                realHeight = 0;
                                realWidth = 0;
                            }
                        }
                        if (measured) {
                            defaultDisplay.getMetrics(displayMetrics2);
                            // z is set only when the usable display size equals the real display
                            // size in both dimensions.
                            z = displayMetrics2.heightPixels == realHeight && displayMetrics2.widthPixels == realWidth;
                        }
                    }
                }
            }
            int i;
            if (z) {
                int i6 = displayMetrics.widthPixels;
                AppHolder.getHelper();
                int identifier = context.getResources().getIdentifier("navigation_bar_width", "dimen", "android");
                // An identifier of 0 means the dimension resource was not found, so nothing is
                // subtracted.
                int dimensionPixelSize = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
                i = i6 - dimensionPixelSize;
            } else {
                i = displayMetrics.widthPixels;
            }
            this.screenWidth = i;
            // Converts to dp and rounds up when the fraction is at least 0.01. For example, 1080
            // px at density 2.625 is about 411.43 dp, giving 412, while 411.005 would give 411.
            double d = (double) (((float) i) / displayMetrics.density);
            int i7 = (int) d;
            widthDp = ((double) (d - ((double) i7))) >= 0.01d ? i7 + 1 : i7;
        } else {
            widthDp = this.width;
            AppHolder.getHelper();
            // For a fixed width, screenWidth is the pixel value AdsUtils.dipToPixels returns for
            // it.
            this.screenWidth = AdsUtils.dipToPixels(displayMetrics, this.width);
        }
        int heightDp;
        // Height -2 takes the adaptive height; for a screen 640 dp tall that is 50.
        if (i3 == -2) {
            heightDp = getAdaptiveHeight(displayMetrics);
        } else {
            heightDp = this.height;
        }
        AppHolder.getHelper();
        this.screenHeight = AdsUtils.dipToPixels(displayMetrics, heightDp);
        // Name precedence: resolved sentinels come first (for example 412x50_as), then isLandscape
        // or isAudio using the stored width and height, then the fixed banner name for autoSize,
        // and otherwise the size's own toString.
        if (i2 == -1 || i3 == -2) {
            this.name = new StringBuilder(26).append(widthDp).append("x").append(heightDp).append("_as").toString();
        } else if (this.isLandscape || this.isAudio) {
            this.name = new StringBuilder(26).append(this.width).append("x").append(this.height).append("_as").toString();
        } else if (this.autoSize) {
            this.name = "320x50_mb";
        } else {
            this.name = adSize.toString();
        }
        int length = sizes.length;
        // Each entry, including the first, is rebuilt from its single size, so the child entries
        // have adSizes null.
        if (length > 1) {
            this.adSizes = new AdSizeInfo[length];
            for (int i8 = 0; i8 < sizes.length; i8++) {
                this.adSizes[i8] = new AdSizeInfo(context, sizes[i8]);
            }
        } else {
            this.adSizes = null;
        }
        // allowDebug and allowSmart are not assigned here and keep their default of false.
        this.fullWidth = false;
        this.allowExtras = false;
    }
}
