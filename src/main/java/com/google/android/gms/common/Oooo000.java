package com.google.android.gms.common;

import java.util.Arrays;

final class Oooo000 extends zzj {
  private final byte[] OooO0Oo;

  Oooo000(final byte[] bytes) {
    // The base class receives only the first 25 bytes.
    super(Arrays.copyOfRange(bytes, 0, 25));
    // The full array is kept and is what o0ooOO0 returns, not the 25-byte copy.
    this.OooO0Oo = bytes;
  }

  @Override
  final byte[] zzf() {
    return this.OooO0Oo;
  }
}
