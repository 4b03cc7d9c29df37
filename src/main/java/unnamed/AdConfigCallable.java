/*
 * Builds one AdAssets result out of many futures. call() blocks on the ad future first, then fills
 * that object with the item list, two attribution items, the attribution info, two values read
 * from the JSON, up to three web views and the keyed entries from the assets list. Each get()
 * waits for its future and rethrows that future's failure as ExecutionException, so any one failed
 * input fails the whole result. The storage object given to the constructor is kept but call()
 * does not read it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

final class AdConfigCallable implements Callable {
  private final JSONObject json;
  private final ListenableFuture listFuture;
  private final ListenableFuture settingsFuture;
  private final ListenableFuture assetsFuture;
  private final ListenableFuture firstRendererFuture;
  private final ListenableFuture secondRendererFuture;
  private final ListenableFuture firstSettingsFuture;
  private final ListenableFuture adFuture;
  private final ListenableFuture thirdRendererFuture;
  private final ListenableFuture secondSettingsFuture;
  private final Storage factory;

  /**
   * Runs on whatever thread calls it and may block for as long as the slowest future takes.
   */
  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    Future adFuture = this.adFuture;
    Future listFuture = this.listFuture;
    Future firstSettingsFuture = this.firstSettingsFuture;
    Future secondSettingsFuture = this.secondSettingsFuture;
    Future settingsFuture = this.settingsFuture;
    JSONObject json = this.json;
    Future firstRendererFuture = this.firstRendererFuture;
    Future secondRendererFuture = this.secondRendererFuture;
    Future thirdRendererFuture = this.thirdRendererFuture;
    Future assetsFuture = this.assetsFuture;
    // The ad future must yield a non-null AdAssets; every later setter writes into it, and it is
    // the object returned.
    AdAssets adAssets = (AdAssets) adFuture.get();
    adAssets.setItems((List) listFuture.get());
    adAssets.setFirstAttribution((AttributionItem) firstSettingsFuture.get());
    adAssets.setSecondAttribution((AttributionItem) secondSettingsFuture.get());
    adAssets.setAttributionInfo((AttributionInfo) settingsFuture.get());
    adAssets.setFirstJsonValue(JsonUtils.getFirst(json));
    adAssets.setSecondJsonValue(JsonUtils.getSecond(json));
    AdWebView adWebView = (AdWebView) firstRendererFuture.get();
    // A null renderer result skips its setters, so those AdAssets fields keep whatever values they
    // already had; the same holds for the second and third renderers.
    if (adWebView != null) {
      adAssets.setFirstWebView(adWebView);
      adAssets.setFirstWebViewContent(adWebView.getContent());
      adAssets.setFirstWebViewDetail(adWebView.getDetail());
    }
    AdWebView adWebView2 = (AdWebView) secondRendererFuture.get();
    if (adWebView2 != null) {
      adAssets.setSecondWebView(adWebView2);
      adAssets.setSecondWebViewContent(adWebView2.getContent());
    }
    AdWebView adWebView3 = (AdWebView) thirdRendererFuture.get();
    if (adWebView3 != null) {
      adAssets.setThirdWebView(adWebView3);
    }
    // Entries of type 1 go to putExtra with their extra value; every other type goes to putNested
    // with the nested value. Both are keyed by the entry's text, so a repeated text leaves
    // whatever putExtra or putNested does with a repeated key.
    for (ResultHolder resultHolder : (List<ResultHolder>) assetsFuture.get()) {
      if (resultHolder.type != 1) {
        adAssets.putNested(resultHolder.text, resultHolder.nested);
      } else {
        adAssets.putExtra(resultHolder.text, resultHolder.extra);
      }
    }
    return adAssets;
  }

  /**
   * No future is started or checked here; all waiting happens in call().
   */
  AdConfigCallable(
      Storage factory,
      ListenableFuture adFuture,
      ListenableFuture listFuture,
      ListenableFuture firstSettingsFuture,
      ListenableFuture secondSettingsFuture,
      ListenableFuture settingsFuture,
      JSONObject json,
      ListenableFuture firstRendererFuture,
      ListenableFuture secondRendererFuture,
      ListenableFuture thirdRendererFuture,
      ListenableFuture assetsFuture) {
    this.factory = factory;
    this.adFuture = adFuture;
    this.listFuture = listFuture;
    this.firstSettingsFuture = firstSettingsFuture;
    this.secondSettingsFuture = secondSettingsFuture;
    this.settingsFuture = settingsFuture;
    this.json = json;
    this.firstRendererFuture = firstRendererFuture;
    this.secondRendererFuture = secondRendererFuture;
    this.thirdRendererFuture = thirdRendererFuture;
    this.assetsFuture = assetsFuture;
  }
}
