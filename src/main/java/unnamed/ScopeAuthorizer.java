/*
 * Callback pair for account authorization: authorize receives an account accessor with the
 * requested scopes, and onResolved receives a ConnectionResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ScopeAuthorizer {
    void authorize(IAccountAccessor accountAccessor, Set<Scope> scopes);

    void onResolved(ConnectionResult connectionResult);
}
