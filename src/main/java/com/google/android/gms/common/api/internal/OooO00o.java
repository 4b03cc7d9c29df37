/*
 * Empty package-private class with no fields or methods.
 */
package com.google.android.gms.common.api.internal;

final class OooO00o {
}
