/*
 * Builds a parcelable ad-size description, either from configuration flags for one of three ad
 * formats or from values read back by the parcel creator, and writes it as a safe-parcel object.
 * createForFormat reads width, height, limit, ad unit id and an eviction policy string from
 * FlagProvider and passes them to the private constructor. That constructor turns the policy into
 * a sizeType code and a zero-based typeIndex. writeToParcel stores the format ordinal and the
 * indexes rather than the enum and the code, so the public constructor can rebuild format and
 * sizeType through the per-instance lookup arrays.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdSizeParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdSizeParcel> CREATOR =
      new StatusCreator();
  private final int formatOrdinal;
  /**
   * Field initializers run before any constructor body, so formats, typeCodes and optionCodes are
   * already filled when the public constructor indexes them.
   */
  private final AdFormat2[] formats = AdFormat2.values();
  private final int[] typeCodes = DefaultTypeCodes.defaultIntArray();
  private final int[] optionCodes = DefaultIntArrayProvider.defaultIntArray();
  private final int typeIndex;
  private final int optionIndex;
  public final int sizeType;
  public final AdFormat2 format;
  public final int width;
  public final int height;
  public final int limit;
  public final String adUnitId;
  @Nullable public final Context context;

  /**
   * Returns null for any format other than Rewarded, Interstitial or AppOpen, so callers must
   * handle a null result. The three branches differ only in which flag keys they read.
   */
  public static AdSizeParcel createForFormat(
      AdFormat2 fmt, Context context) {
    if (fmt == AdFormat2.Rewarded) {
      int width = FlagProvider.getFlags().getValue(ConfigFlags.rewardedWidth);
      int height = FlagProvider.getFlags().getValue(ConfigFlags.rewardedHeight);
      int limit = FlagProvider.getFlags().getValue(ConfigFlags.rewardedLimit);
      String id = FlagProvider.getFlags().getValue(ConfigFlags.rewardedAdUnitId);
      String evictionPolicy = FlagProvider.getFlags()
          .getValue(ConfigFlags.rewardedEvictionPolicy);
      String cb = FlagProvider.getFlags()
          .getValue(ConfigFlags.rewardedCallbackName);
      return new AdSizeParcel(
          context, fmt, width, height, limit, id, evictionPolicy,
          cb);
    } else if (fmt == AdFormat2.Interstitial) {
      int width = FlagProvider.getFlags().getValue(ConfigFlags.interstitialWidth);
      int height = FlagProvider.getFlags().getValue(ConfigFlags.interstitialHeight);
      int limit = FlagProvider.getFlags().getValue(ConfigFlags.interstitialLimit);
      String id = FlagProvider.getFlags().getValue(ConfigFlags.interstitialAdUnitId);
      String evictionPolicy = FlagProvider.getFlags()
          .getValue(ConfigFlags.interstitialEvictionPolicy);
      String cb = FlagProvider.getFlags()
          .getValue(ConfigFlags.interstitialCallbackName);
      return new AdSizeParcel(
          context, fmt, width, height, limit, id, evictionPolicy,
          cb);
    } else if (fmt == AdFormat2.AppOpen) {
      int width = FlagProvider.getFlags().getValue(ConfigFlags.appOpenWidth);
      int height = FlagProvider.getFlags().getValue(ConfigFlags.appOpenHeight);
      int limit = FlagProvider.getFlags().getValue(ConfigFlags.appOpenLimit);
      String id = FlagProvider.getFlags().getValue(ConfigFlags.appOpenAdUnitId);
      String evictionPolicy = FlagProvider.getFlags()
          .getValue(ConfigFlags.appOpenEvictionPolicy);
      String cb = FlagProvider.getFlags()
          .getValue(ConfigFlags.appOpenCallbackName);
      return new AdSizeParcel(
          context, fmt, width, height, limit, id, evictionPolicy,
          cb);
    }
    return null;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Parcel out = parcel;
    int inc = 0 + 1;

    // Field ids are 1 to 5, then 7 for typeIndex and 9 for optionIndex; ids 6 and 8 are not
    // written, and the reading side must use the same ids. The context is not written, so an
    // instance rebuilt from a parcel has a null context.
    int objectHeader = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, inc, this.formatOrdinal);
    SafeParcelWriter.writeInt(out, inc + 1, this.width);
    SafeParcelWriter.writeInt(out, inc + 1 + 1, this.height);
    SafeParcelWriter.writeInt(out, (inc + 1 + 1) + 1, this.limit);
    SafeParcelWriter.writeString(out, ((inc + 1 + 1) + 1) + 1,
        this.adUnitId, false);
    SafeParcelWriter.writeInt(out, ((((inc + 1 + 1) + 1) + 1) + 1) + 1, this.typeIndex);
    SafeParcelWriter.writeInt(out, ((((((inc + 1 + 1) + 1) + 1) + 1) + 1) + 1) + 1, this.optionIndex);
    SafeParcelWriter.finishObjectHeader(out, objectHeader);
  }

  private AdSizeParcel(
      @Nullable Context context, AdFormat2 format,
      int width, int height, int limit, String adUnitId,
      String evictionPolicy, String callbackName) {
    this.context = context;
    formatOrdinal = format.ordinal();
    this.format = format;
    this.width = width;
    this.height = height;
    this.limit = limit;
    this.adUnitId = adUnitId;
    // Any policy other than the three names, null included, keeps the default code 2. Example:
    // "lfu" gives sizeType 3 and typeIndex 2, which writeToParcel stores as field 7.
    int typeCode = 2;
    if ("oldest".equals(evictionPolicy)) {
      typeCode = 1;
    } else if ("lru".equals(evictionPolicy)) {
      typeCode = 2;
    } else if ("lfu".equals(evictionPolicy)) {
      typeCode = 3;
    }
    sizeType = typeCode;
    int typeIndex = typeCode - 1;
    this.typeIndex = typeIndex;
    "onAdClosed".equals(callbackName);
    // Instances built from flags always carry optionIndex 0.
    optionIndex = 0;
  }

  public AdSizeParcel(int formatOrdinal, int width, int height, int limit,
                      String adUnitId, int typeIndex, int optionIndex) {
    this.context = null;
    this.formatOrdinal = formatOrdinal;
    // An ordinal outside the AdFormat2 values, or a typeIndex or optionIndex outside its array,
    // throws ArrayIndexOutOfBoundsException here or in the lookups below.
    this.format = formats[formatOrdinal];
    this.width = width;
    this.height = height;
    this.limit = limit;
    this.adUnitId = adUnitId;
    this.typeIndex = typeIndex;
    this.sizeType = typeCodes[typeIndex];
    this.optionIndex = optionIndex;
    int i = optionCodes[optionIndex];
  }
}
