/*
 * Supplies the bytes for the zzj base lazily: subclasses build them in o00O00oO, and zzf caches
 * the result behind a weak reference and rebuilds it on demand.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class Oooo0 extends zzj {
  private WeakReference<byte[]> OooO0Oo;

  /**
   * One shared empty reference lets the first zzf call find null and build the bytes.
   */
  private static final WeakReference<byte[]> OooO0o0 = new WeakReference<>(null);

  Oooo0(final byte[] bytes) {
    super(bytes);
    this.OooO0Oo = OooO0o0;
  }

  protected abstract byte[] o00O00oO();

  @Override
  final byte[] zzf() {
    // Locking keeps the read, the null check and the reference swap together, so two threads
    // cannot interleave them.
    synchronized (this) {
      // The bytes are held weakly and computed again once they have been collected.
      byte[] cached = this.OooO0Oo.get();
      byte[] bytes;
      if (cached == null) {
        bytes = o00O00oO();
        this.OooO0Oo = new WeakReference<>(bytes);
      } else {
        bytes = cached;
      }
      return bytes;
    }
  }
}
