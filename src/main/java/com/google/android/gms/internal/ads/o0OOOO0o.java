package com.google.android.gms.internal.ads;

/**
 * Empty type used as the o0OOo000 constructor's parameter, passed as a cast null.
 */
final class o0OOOO0o {
}
