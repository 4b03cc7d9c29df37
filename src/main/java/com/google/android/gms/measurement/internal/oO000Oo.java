/*
 * Keeps one app's record of string, long, boolean and list values, each with a getter and a
 * setter, and tracks whether any has changed. Each method calls the context's Oooo0oo().OooO0OO()
 * before touching state, and the constructor calls it too. Setters raise the shared change flag
 * when the new value differs from the stored one; Oooo0OO reads the flag and OooO0Oo lowers it, so
 * a caller can check, act, then reset. Two setters map empty strings to null, the list setter
 * stores a copy, and OooO0o0 advances a counter that wraps to zero past the int range.
 */
package com.google.android.gms.measurement.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.Equality;
import unnamed.Preconditions2;

final class oO000Oo {

    /**
     * App id given to the constructor and checked non-empty there; never reassigned, returned by
     * OooooO0 and quoted in the overflow message of OooO0o0.
     */
    private final String OooO0O0;

    /**
     * Context used by every method through Oooo0oo().OooO0OO(), and by OooO0o0 to report an
     * overflow through Oooo000().OooOOo().
     */
    private final o0OO0oO0 OooO00o;

    // Set by every setter that changes a value, cleared by OooO0Oo().
    private boolean OooOoo;
    private long OooOoO0;
    /**
     * Never holds an empty string, since OooO0o stores null in its place; read by Ooooo00.
     */
    private String OooOOo0;
    /**
     * Read by Ooooooo; Ooooo0o returns it and resets it to null through OooOoO0.
     */
    private String OooOoo0;
    private long OooOooO;
    private long OooOo0o;
    private long OooOo0O;
    private long OooOoOO;
    private long OooO;
    private long OooOo;
    /**
     * Counter read by OoooOo0; OooO0o0 adds one and wraps to zero past 2147483647, and OooOoo0
     * sets it to any non-negative value.
     */
    private long OooO0oO;
    private long OooO0oo;
    private Boolean OooOOo;
    private long OooOOO;
    private long OooOoO;
    private long OooOO0O;
    private long OooOOO0;
    private long OooOOoo;
    private String OooOO0;
    /**
     * Never holds an empty string, since OooOo0o stores null in its place; read by OoooooO.
     */
    private String OooO0Oo;
    private String OooO0OO;
    private String OooO0o0;
    private long OooOooo;
    private String OooOo0;
    private boolean OooOOOO;
    private boolean OooOOOo;
    private String OooOO0o;
    private String OooO0o;
    /**
     * Either null or a private copy made by Oooo00O; OooO0OO hands out this same list object.
     */
    private List OooOo00;

    /**
     * Fails fast on a null context or an empty app id before any field is set, so a constructed
     * record always has both.
     */
    oO000Oo(o0OO0oO0 context, String appId) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotEmpty(appId);
        this.OooO00o = context;
        this.OooO0O0 = appId;
        context.Oooo0oo().OooO0OO();
    }

    public final void OooO(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        // The non-short-circuit OR with the old flag lets a setter raise the flag but never lower
        // it: with the flag already true, storing an equal value keeps it true. Each setter below
        // follows this rule, with != for longs and booleans.
        this.OooOoo = ((!Equality.areEqual(this.OooOO0o, value)) | this.OooOoo);
        this.OooOO0o = value;
    }

    public final String OooO00o() {
        OooO00o.Oooo0oo().OooO0OO();
        return OooO0o0;
    }

    public final String OooO0O0() {
        OooO00o.Oooo0oo().OooO0OO();
        return OooOo0;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it bypass Oooo00O's
     * comparison and do not raise the flag.
     */
    public final List OooO0OO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOo00;
    }

    public final boolean Oooo0OO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOoo;
    }

    public final void OooO0Oo() {
        OooO00o.Oooo0oo().OooO0OO();
        // The only place the flag is lowered, so Oooo0OO stays true from the first change until
        // the next call here.
        this.OooOoo = false;
    }

    public final void OooO0o(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        final boolean empty = TextUtils.isEmpty(value);
        String normalized = value;
        // Empty and null both become null before the comparison, so replacing null with "" or ""
        // with null leaves the flag as it was, unlike the setters that store strings unchanged.
        if (true == empty) {
            normalized = null;
        }
        this.OooOoo = ((!Equality.areEqual(this.OooOOo0, normalized)) | this.OooOoo);
        this.OooOOo0 = normalized;
    }

    public final void OooO0o0() {
        OooO00o.Oooo0oo().OooO0OO();
        // Example: at 2147483647 the next value is 2147483648, which exceeds the int range, so the
        // overflow is reported with the app id and the counter restarts at 0; at 41 it simply
        // becomes 42.
        final long next = this.OooO0oO + 1L;
        long index = next;
        // The index wraps back to zero once it passes the int range.
        if (next > 2147483647L) {
            OooO00o.Oooo000().OooOOo().OooO0O0("Bundle index overflow. appId", o0O00OOO.OooOo0(this.OooO0O0));
            index = 0L;
        }
        // Raised without comparing, whether the counter advanced or wrapped.
        this.OooOoo = true;
        this.OooO0oO = index;
    }

    public final String OooooO0() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooO0O0;
    }

    public final void OooO0oO(final boolean value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= this.OooOOOo != value;
        this.OooOOOo = value;
    }

    public final void OooO0oo(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo = ((!Equality.areEqual(this.OooO0OO, value)) | this.OooOoo);
        this.OooO0OO = value;
    }

    public final void OooOO0(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo = ((!Equality.areEqual(this.OooOO0, value)) | this.OooOoo);
        this.OooOO0 = value;
    }

    public final String OooooOO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooO0OO;
    }

    public final void OooOO0O(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOO0O != value);
        this.OooOO0O = value;
    }

    public final void OooOO0o(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOooO != value);
        this.OooOooO = value;
    }

    public final void OooOOO(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOoO != value);
        this.OooOoO = value;
    }

    public final void OooOOO0(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOoO0 != value);
        this.OooOoO0 = value;
    }

    public final void OooOOOO(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOo != value);
        this.OooOo = value;
    }

    public final void OooOOOo(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOo0o != value);
        this.OooOo0o = value;
    }

    public final void OooOOo(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOo0O != value);
        this.OooOo0O = value;
    }

    public final void OooOOo0(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOoOO != value);
        this.OooOoOO = value;
    }

    public final void OooOOoo(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOOO != value);
        this.OooOOO = value;
    }

    public final void OooOo(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOOO0 != value);
        this.OooOOO0 = value;
    }

    public final void OooOo0(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOooo != value);
        this.OooOooo = value;
    }

    public final void OooOo00(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooOOoo != value);
        this.OooOOoo = value;
    }

    public final void OooOo0O(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo = ((!Equality.areEqual(this.OooO0o, value)) | this.OooOoo);
        this.OooO0o = value;
    }

    public final void OooOo0o(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        final boolean empty = TextUtils.isEmpty(value);
        String normalized = value;
        if (true == empty) {
            normalized = null;
        }
        this.OooOoo = ((!Equality.areEqual(this.OooO0Oo, normalized)) | this.OooOoo);
        this.OooO0Oo = normalized;
    }

    public final void OooOoO(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooO != value);
        this.OooO = value;
    }

    public final void OooOoO0(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo = ((!Equality.areEqual(this.OooOoo0, value)) | this.OooOoo);
        this.OooOoo0 = value;
    }

    // Always reports zero.
    public final long OooOoOO() {
        // Reads no field, so no setter affects what it returns.
        OooO00o.Oooo0oo().OooO0OO();
        return 0L;
    }

    public final void OooOoo(final long value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= (this.OooO0oo != value);
        this.OooO0oo = value;
    }

    public final void OooOoo0(final long value) {
        // Checked before the context call, so a negative value throws before any state changes;
        // values above the int range pass, and the next OooO0o0 resets them, e.g. 3000000000
        // becomes 0 instead of 3000000001.
        Preconditions2.checkArgument(value >= 0L);
        OooO00o.Oooo0oo().OooO0OO();
        final boolean wasChanged = this.OooOoo;
        this.OooOoo = (wasChanged | this.OooO0oO != value);
        this.OooO0oO = value;
    }

    public final void OooOooO(final boolean value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo |= this.OooOOOO != value;
        this.OooOOOO = value;
    }

    public final void OooOooo(final Boolean value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo = ((!Equality.areEqual(this.OooOOo, value)) | this.OooOoo);
        this.OooOOo = value;
    }

    public final long Oooo() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOo;
    }

    public final boolean Oooo0() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOOOo;
    }

    public final void Oooo00O(List list) {
        OooO00o.Oooo0oo().OooO0OO();
        // When equal, nothing is stored or copied and the flag is left alone; otherwise the flag
        // rises and an ArrayList copy is kept, so later edits to the caller's list do not reach
        // this record, while null is stored as null.
        if (!Equality.areEqual(this.OooOo00, list)) {
            this.OooOoo = true;
            if (list != null) {
                list = new ArrayList<Object>(list);
            }
            else {
                list = null;
            }
            this.OooOo00 = list;
        }
    }

    public final void Oooo000(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo = ((!Equality.areEqual(this.OooO0o0, value)) | this.OooOoo);
        this.OooO0o0 = value;
    }

    public final void Oooo00o(final String value) {
        OooO00o.Oooo0oo().OooO0OO();
        this.OooOoo = ((!Equality.areEqual(this.OooOo0, value)) | this.OooOoo);
        this.OooOo0 = value;
    }

    public final boolean Oooo0O0() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOOOO;
    }

    public final long Oooo0o() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOooO;
    }

    public final long Oooo0o0() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOO0O;
    }

    public final long Oooo0oO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOoO0;
    }

    public final long Oooo0oo() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOoO;
    }

    public final long OoooO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOOO;
    }

    public final long OoooO0() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOoOO;
    }

    public final long OoooO00() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOo0o;
    }

    public final long OoooO0O() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOo0O;
    }

    public final long OoooOO0() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOOoo;
    }

    public final long OoooOOO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOOO0;
    }

    public final long OoooOOo() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooO;
    }

    public final long OoooOo0() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooO0oO;
    }

    public final long OoooOoO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooO0oo;
    }

    public final Boolean OoooOoo() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOOo;
    }

    public final String Ooooo00() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOOo0;
    }

    // Returns the stored value and clears it.
    public final String Ooooo0o() {
        OooO00o.Oooo0oo().OooO0OO();
        final String previous = this.OooOoo0;
        // Clearing goes through OooOoO0, so the change flag follows the same comparison as any
        // other update to this value.
        this.OooOoO0(null);
        return previous;
    }

    public final String OooooOo() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOO0o;
    }

    public final String Oooooo() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooO0o;
    }

    public final String Oooooo0() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOO0;
    }

    public final String OoooooO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooO0Oo;
    }

    public final String Ooooooo() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOoo0;
    }

    public final long o000oOoO() {
        OooO00o.Oooo0oo().OooO0OO();
        return this.OooOooo;
    }
}
