/*
 * Coordinates one sign-in attempt against a built client. startSignIn disconnects any earlier
 * client, builds a new one with this object as both connection listener and callbacks, and then
 * either connects or posts a no-scopes task. After connecting, onConnected asks the client to sign
 * in. The result arrives through onSignInResult, which posts a task to the handler. completeSignIn
 * reports success or failure to the stored callbacks and always disconnects the client afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInCoordinator extends SignInBase implements ClientRegistry.ClientListener, ClientRegistry.ClientCallbacks {

    /**
     * Each instance copies this builder into clientFactory.
     */
    private static final ApiClient.ClientBuilder<? extends SignInClient, SignInOptions> SIGN_IN_FACTORY = SignIn.CLIENT_BUILDER;

    private final Context context;
    private final Handler handler;
    private final ApiClient.ClientBuilder<? extends SignInClient, SignInOptions> clientFactory;
    /**
     * Read once from the settings in the constructor and later passed back with a successful
     * sign-in.
     */
    final Set<Scope> requiredScopes;
    private final ClientSettings clientSettings;

    SignInClient signInClient;
    SignInCallbacks callbacks;

    public SignInCoordinator(Context context, Handler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = Preconditions2.checkNotNull(clientSettings, "ClientSettings must not be null");
        requiredScopes = clientSettings.getScopes();
        clientFactory = SIGN_IN_FACTORY;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Relies on startSignIn having set callbacks first, otherwise this call throws.
        callbacks.onConnectionFailed(connectionResult);
    }

    @Override
    public final void onSignInResult(ParcelableWrapper connectionResult) {
        // The result is handed to the handler's thread rather than processed on the calling
        // thread.
        handler.post(new DeferredRunnable(this, connectionResult));
    }

    public final void startSignIn(SignInCallbacks signInCallbacks) {
        if (signInClient != null) {
            // Any earlier client is disconnected before it is replaced, so two clients never stay
            // connected through this object.
            signInClient.disconnect();
        }
        // The client id is this coordinator's identity hash, which ties the settings to this
        // instance.
        clientSettings.setClientId(System.identityHashCode(this));
        // The client runs on the handler's looper, so its callbacks come in on the same thread as
        // the posted tasks.
        signInClient = (SignInClient) clientFactory.build(context, handler.getLooper(), clientSettings, clientSettings.getSignInOptions(), this, this);
        callbacks = signInCallbacks;
        if (requiredScopes == null || requiredScopes.isEmpty()) {
            // With no scopes, the client is never connected, and a task is posted instead.
            handler.post(new NoScopesRunnable(this));
        } else {
            signInClient.connect();
        }
    }

    public final void stopSignIn() {
        if (signInClient != null) {
            signInClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        signInClient.requestSignIn(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        signInClient.disconnect();
    }

    // Reports the outcome of a sign-in response to the callbacks, then disconnects the client.
    static void completeSignIn(SignInCoordinator coordinator, ParcelableWrapper response) {
        ConnectionResult connectionResult = response.getConnectionResult();
        if (connectionResult.isSuccess()) {
            // A successful outer result must carry an account response, otherwise requireNonNull
            // fails.
            AccountResponse accountResponse = Preconditions2.requireNonNull(response.getAccountResponse());
            connectionResult = accountResponse.getConnectionResult();
            if (connectionResult.isSuccess()) {
                coordinator.callbacks.onSignInComplete(accountResponse.getAccountAccessor(), coordinator.requiredScopes);
            } else {
                String s = String.valueOf(connectionResult);
                int length = s.length();
                // The capacity of 48 plus the length of the result text fits the 48-character
                // prefix exactly.
                Log.wtf("SignInCoordinator",
                        new StringBuilder(length + 48).append("Sign-in succeeded with resolve account failure: ")
                        .append(s).toString(), new Exception());
                coordinator.callbacks.onConnectionFailed(connectionResult);
            }
        } else {
            coordinator.callbacks.onConnectionFailed(connectionResult);
        }
        // Runs on every path, success or failure, so the client is disconnected once the outcome
        // is reported.
        coordinator.signInClient.disconnect();
    }
}
