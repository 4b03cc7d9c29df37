/*
 * Handles a connection result for one holder once it runs. It first looks up that holder's
 * callbacks in a map keyed by OooO0O0_3. On success it either finishes through OooO0oo or requests
 * the service with OooO0Oo. On failure the result goes straight to the callbacks.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

final class Oooo0 implements Runnable {
  final o000oOoO OooO0Oo;
  final ConnectionResult OooO0OO;

  Oooo0(o000oOoO holder, ConnectionResult result) {
    this.OooO0Oo = holder;
    this.OooO0OO = result;
  }

  @Override
  public final void run() {
    // With no callbacks registered under this key, the result is dropped.
    OooOo callbacks = (OooOo) OooO0Oo.OooO0o.OooOOO.get(OooO0Oo.OooO0O0_3);
    if (callbacks == null) {
      return;
    }
    if (this.OooO0OO.isSuccess()) {
      o000oOoO.access$200(this.OooO0Oo, true);
      // When OooOOOO is true, the service request below is skipped.
      if (OooO0Oo.OooO00o.OooOOOO()) {
        OooO0Oo.OooO0oo();
        return;
      }
      try {
        OooO0Oo.OooO00o.OooO0Oo(null, OooO0Oo.OooO00o.OooO0OO());
        return;
      } catch (SecurityException e) {
        OooO0Oo.OooO00o.OooO0o0("Failed to get service from broker.");
        // A SecurityException is not rethrown; the callbacks get a new ConnectionResult with code
        // 10 instead.
        callbacks.OooOOOo(new ConnectionResult(10), null);
        return;
      }
    } else {
      callbacks.OooOOOo(OooO0OO, null);
      return;
    }
  }
}
