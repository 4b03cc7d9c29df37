/*
 * Declares nothing but an empty constructor; o00OOOO0 takes one as a tag.
 */
package com.google.android.gms.internal.ads;

import unnamed.ValueCallback;

final class o00OOO0O implements ValueCallback<Integer, Object> {
    o00OOO0O() {
    }
}
