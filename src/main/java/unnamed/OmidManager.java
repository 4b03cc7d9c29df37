/*
 * Forwards ad-session calls to a remotely loaded OMID service, and only while the omidEnabled
 * config flag is on. loadService fetches the remote interface once, with the attempt recorded in
 * lock2. activate then calls initialize and records success in lock0, and the session and view
 * methods return early until lock0 is set, so activate must succeed first. The flag and state
 * checks run under the static lock1, but those methods make the remote call after releasing it. A
 * RemoteException, or a NullPointerException from an unloaded service, is logged and becomes null,
 * false or a no-op.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import javax.annotation.concurrent.GuardedBy;

public final class OmidManager implements AdSessionProvider {
    /**
     * Remote interface from DynamiteLoader; it is null until a load succeeds, and the
     * NullPointerException catches in each caller absorb that case.
     */
    OmidService omidService;
    // Set once the remote OMID service reported a successful initialization
    @GuardedBy("lock")
    static boolean lock0;
    /**
     * Static monitor shared by all instances; it serializes loading, activation and the state
     * checks.
     */
    private static final Object lock1 = new Object();
    // Set once loading the remote OMID service has been attempted
    @GuardedBy("lock")
    static boolean lock2;

    /**
     * Returns the remote version with an "a." prefix, or null when the flag is off or the remote
     * call fails; the flag is read here without holding lock1.
     */
    @Override // AdSessionProvider
    public final String getVersion(Context context) {
        Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
        boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

        if (!flag) {
            return null;
        }

        try {
            // After the first attempt loadService returns at once, so repeated calls reuse the
            // same omidService.
            loadService(context);
            String version = String.valueOf(omidService.getVersion());
            // For example, a reported version 1.3 yields "a.1.3", and an empty version yields just
            // "a.".
            return version.length() != 0 ? "a.".concat(version) : new String("a.");
        } catch (RemoteException | NullPointerException e) {
            Logger2.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    /**
     * Loads the remote service at most once while the flag is on; if the flag is off, lock2 stays
     * clear so a later call can still load.
     */
    final void loadService(Context context) {
        synchronized (lock1) {
            Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
            boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

            if (!flag || lock2) {
                return;
            }

            try {
                // lock2 is set before the load, so a load that throws is not attempted again.
                lock2 = true;
                omidService = DynamiteLoader.load(context, "com.google.android.gms.ads.omid.DynamiteOmid", OmidServiceStub::asInterface);
            } catch (LoaderException e) {
                Logger2.logError("#007 Could not call remote method.", e);
            }
        }
    }

    @Override // AdSessionProvider
    public final ObjectWrapper3 createAdSession(String omidJsScript, WebView webView, String a, String b, String customReferenceData, AdSessionConfig config, AdEventListener5 listener, String verificationParameters) {
        synchronized (lock1) {
            Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
            boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

            if (!flag) {
                return null;
            }

            // Without a successful activate this returns null without contacting the service.
            if (!lock0) {
                return null;
            }
        }

        // lock1 has been released, so the remote call itself is not serialized; config and
        // listener are sent in their toString forms.
        try {
            return omidService.createHtmlAdSession(omidJsScript, ObjectWrapper.wrap(webView), "", "javascript", customReferenceData, "Google",
                    config.toString(),
                    listener.toString(),
                    verificationParameters);

        } catch (RemoteException | NullPointerException e) {
            Logger2.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    @Override // AdSessionProvider
    public final boolean activate(Context context) {
        synchronized (lock1) {
            Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
            boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

            if (!flag) {
                return false;
            }

            // Once initialization has succeeded, later calls return true without contacting the
            // service again.
            if (lock0) {
                return true;
            }

            try {
                // Java monitors are reentrant, so loadService can take lock1 again while activate
                // already holds it.
                loadService(context);
                // A false result leaves lock0 clear, so the next activate retries initialize but
                // not the load. Because lock1 is held throughout, a concurrent caller waits and
                // then sees the stored result.
                lock0 = omidService.initialize(ObjectWrapper.wrap(context));
                return lock0;
            } catch (RemoteException | NullPointerException e) {
                Logger2.logError("#007 Could not call remote method.", e);
                return false;
            }
        }
    }

    @Override // AdSessionProvider
    public final void registerAdView(ObjectWrapper3 adSession, View adView) {
        synchronized (lock1) {
            Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
            boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

            if (!flag) {
                return;
            }

            // Views are only registered after a successful activate; otherwise the call is
            // silently dropped.
            if (!lock0) {
                return;
            }
        }

        try {
            // The view is sent wrapped through ObjectWrapper, and remote failures are only logged.
            omidService.registerAdView(adSession, ObjectWrapper.wrap(adView));
        } catch (RemoteException | NullPointerException e) {
            Logger2.logError("#007 Could not call remote method.", e);
        }
    }

    @Override // AdSessionProvider
    public final void unregisterAdView(ObjectWrapper3 adSession, View adView) {
        synchronized (lock1) {
            Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
            boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

            if (!flag) {
                return;
            }

            // Mirrors registerAdView: it does nothing until activate has succeeded.
            if (!lock0) {
                return;
            }
        }

        try {
            omidService.unregisterAdView(adSession, ObjectWrapper.wrap(adView));
        } catch (RemoteException | NullPointerException e) {
            Logger2.logError("#007 Could not call remote method.", e);
        }
    }

    @Override // AdSessionProvider
    public final ObjectWrapper3 createJavascriptSession(String omidJsScript, WebView webView, String a, String b, String customReferenceData, String contentUrl, AdSessionConfig config, AdEventListener5 listener, String verificationParameters) {
        synchronized (lock1) {
            Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
            boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

            if (!flag) {
                return null;
            }

            if (!lock0) {
                return null;
            }
        }

        try {
            // Same as createAdSession except that contentUrl is also forwarded; a failure returns
            // null.
            return omidService.createJavascriptAdSession(omidJsScript, ObjectWrapper.wrap(webView), "", "javascript", customReferenceData, contentUrl, config.toString(), listener.toString(), verificationParameters);
        } catch (RemoteException | NullPointerException e) {
            Logger2.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    @Override // AdSessionProvider
    public final void finishSession(ObjectWrapper3 adSession) {
        synchronized (lock1) {
            Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
            boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

            if (!flag) {
                return;
            }

            // Without a successful activate, finishing a session silently does nothing.
            if (!lock0) {
                return;
            }
        }

        try {
            // The session handle is passed back to the service exactly as the caller supplied it.
            omidService.finishSession(adSession);
        } catch (RemoteException | NullPointerException e) {
            Logger2.logError("#007 Could not call remote method.", e);
        }
    }

    @Override // AdSessionProvider
    public final void startSession(ObjectWrapper3 adSession) {
        synchronized (lock1) {
            Flag<Boolean> omidFlag = ConfigFlags.omidEnabled;
            boolean flag = FlagProvider.getInstance().getValue(omidFlag).booleanValue();

            if (!flag) {
                return;
            }

            // Like the other session calls, starting a session requires the flag and a successful
            // activate.
            if (!lock0) {
                return;
            }
        }

        try {
            // Remote failures here are logged, and the caller gets no error signal.
            omidService.startSession(adSession);
        } catch (RemoteException | NullPointerException e) {
            Logger2.logError("#007 Could not call remote method.", e);
        }
    }
}
