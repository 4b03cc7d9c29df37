/*
 * Forwards a dialog's cancel event to the held target by calling its OooO0O0 method, whichever
 * dialog was cancelled.
 */
package com.google.android.gms.ads.internal.util;

import android.content.DialogInterface;

final class Oooo0 implements DialogInterface.OnCancelListener {
  private final o00Ooo OooO0OO;

  Oooo0(o00Ooo target) {
    this.OooO0OO = target;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    OooO0OO.OooO0O0();
  }
}
