/*
 * Adapts a Menu3 to the Pager callbacks. Start and stop are forwarded directly. Each result
 * becomes a message-and-code key, which is delivered together with the app and package names
 * copied from the ad response at construction.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

public final class Poller implements Pager {

    private final Menu3 delegate;
    private final LoadError fallbackInfo;
    private final String appName;
    private final String packageName;

    @Override
    public final void onStop() {
        delegate.stop();
    }

    @ParametersAreNonnullByDefault
    @Override
    public final void onResult(LoadError loadError) {
        // A load error stored in the response overrides the one passed in, so the argument is used
        // only when the response carried none.
        LoadError loadError2 = fallbackInfo;
        if (loadError2 != null) {
            loadError = loadError2;
        }
        // When neither source has an error, the key gets an empty message and code 1.
        String str = "";
        int i = 1;
        if (loadError != null) {
            str = loadError.message;
            i = loadError.code;
        }
        NameVersionKey key = new NameVersionKey(str, i);
        delegate.deliverResult(key, appName, packageName);
    }

    @Override
    public final void onStart() {
        delegate.start();
    }

    public Poller(Menu3 adDialog, AdResponse2 response) {
        this.delegate = adDialog;
        this.fallbackInfo = response.loadError;
        this.appName = response.appName;
        this.packageName = response.packageName;
    }
}
