/*
 * Converts between an AdSize and lists of size holders. A fluid holder maps to AdSize2.FLUID, and
 * any other holder keeps its width and height; in the other direction, an auto-size AdSize becomes
 * a fluid holder.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdSizeConverter {

  /**
   * Selects the first size info.
   */
  public static RequestInfoHolder selectFirst(List<RequestInfoHolder> list, RequestInfoHolder current) {
    // Ignores current and throws IndexOutOfBoundsException on an empty list.
    return list.get(0);
  }

  /**
   * Creates an AdSize from AdSizeInfos.
   */
  public static AdSize createAdSizes(Context context, List<RequestInfoHolder> sizes) {
    var adSizes = new ArrayList<AdSize2>();
    for (var sizeInfo : sizes) {
      if (sizeInfo.isFluid) {
        adSizes.add(AdSize2.FLUID);
      } else {
        adSizes.add(new AdSize2(sizeInfo.width, sizeInfo.height));
      }
    }
    var adSizes2 = adSizes.toArray(new AdSize2[adSizes.size()]);
    return new AdSize(context, adSizes2);
  }

  public static RequestInfoHolder toSizeInfo(AdSize adSize) {
    if (adSize.autoSize) {
      // Auto-size gives width -3 and height 0 with the fluid flag set, dropping the AdSize's own
      // dimensions.
      return new RequestInfoHolder(-3, 0, /* isFluid= */ true);
    }
    return new RequestInfoHolder(adSize.width, adSize.height, /* isFluid= */ false);
  }
}
