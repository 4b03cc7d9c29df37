package com.google.android.gms.internal.ads;

import unnamed.ValueValidator;

final class o0o0Oo implements ValueValidator {
    private o0o0Oo() {
    }
    static final ValueValidator OooO00o = new o0o0Oo();
    @Override
    public final boolean isValidState(int state) {
        return state == 1 || state == 2;
    }
}
