/*
 * Remote task that builds a banner ad manager in one of three ways. It can go through the dynamite
 * loader with a wrapped context, or through the factory's client config. Otherwise it reports the
 * banner type through the factory helper and returns a lightweight stub.
 */
package unnamed;

import android.content.Context;

/**
 * Loads banner ad.
 */
final class BannerAdLoader extends RemoteTask {
  final AdComponentFactory outer;
  final Context context;
  final AdSize adSizes;
  final String adUnitId;
  final ResultListener listener;

  BannerAdLoader(AdComponentFactory factory, Context context, AdSize adSizes, String adUnitId, ResultListener listener) {
    this.outer = factory;
    this.context = context;
    this.adSizes = adSizes;
    this.adUnitId = adUnitId;
    this.listener = listener;
  }

  @Override
  public final Object createWithService(DynamiteLoaderV2 loader) {
    return loader.createBannerAdManager(ObjectWrapper.wrap(context), adSizes, adUnitId, listener, 213806000);
  }

  @Override
  public final Object createAdResult() {
    return this.outer.clientConfig.createAdManager(this.context, adSizes, adUnitId, listener, 1);
  }

  @Override
  public final Object createBanner() {
    AdComponentFactory.access$000(this.context, "banner");
    return new LightweightAdStub();
  }
}
