/*
 * Pairs an API key with a Feature so the pair can act as a map or set key. Equality, hash and
 * string form all use just these two fields. Either field may be null.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Objects;

final class Oooo000 {
  final ApiKey<?> OooO00o;
  final Feature OooO0O0;

  Oooo000(ApiKey<?> key, Feature feature, zabr callback) {
    this.OooO00o = key;
    this.OooO0O0 = feature;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null || !(obj instanceof Oooo000)) {
      return false;
    }
    Oooo000 pair = (Oooo000) obj;
    // Objects.equal treats two nulls as equal, so pairs with missing fields still compare.
    return Objects.equal(OooO00o, pair.OooO00o) && Objects.equal(OooO0O0, pair.OooO0O0);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal pairs hash alike.
    return Objects.hashCode(OooO00o, OooO0O0);
  }

  @Override
  public final String toString() {
    return Objects.toStringHelper(this)
        .add("key", OooO00o)
        .add("feature", OooO0O0)
        .toString();
  }
}
