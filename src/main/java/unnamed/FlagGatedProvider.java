package unnamed;

import android.content.Context;

/**
 * Loads the app set id info when the flag is enabled; otherwise returns an empty result.
 */
public final class FlagGatedProvider implements Loader<AppSetIdInfo> {

  /**
   * @param context The Context used to create the app set id source.
   */
  FlagGatedProvider(Context context) {
    this.clientHolder = AppSetIdSourceFactory.create(context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final ListenableFuture<AppSetIdInfo> load() {
    Flag<Boolean> flagValue = ConfigFlags.APP_SET_ID_ENABLED;
    // The flag is read on every load, so changing it takes effect without recreating this
    // provider.
    if (FlagProvider.getInstance().getValue(flagValue)) {
      return Futures.transform(FutureAdapter.adapt(clientHolder.get()), ResultMapper.INSTANCE, BackgroundExecutor.ioExecutor);
    } else {
      // When disabled, the future completes with a null id and -1 instead of failing.
      return Futures.immediateFuture(new AppSetIdInfo(null, -1));
    }
  }

  private final AppSetIdSource clientHolder;

}
