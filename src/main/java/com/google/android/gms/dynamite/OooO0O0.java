/*
 * Thread-local whose value starts as the Long 0 in each thread.
 */
package com.google.android.gms.dynamite;

final class OooO0O0 extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return 0L;
    }
}
