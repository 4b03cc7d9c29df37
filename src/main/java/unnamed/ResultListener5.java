/*
 * Single-method callback taking an int result, a string, a list and two flags.
 */
package unnamed;

import java.util.List;

public interface ResultListener5 {
  void notifyResult(
      int result,
      String jsonCallback,
      List partnerIdBundle,
      boolean adPosition,
      boolean isAnalyticTemplateAd);
}
