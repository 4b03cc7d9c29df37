/*
 * Thread-local holding a Boolean that starts as false in each thread.
 */
package com.google.android.gms.common.api.internal;

final class OooO0O0 extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return Boolean.FALSE;
    }
}
