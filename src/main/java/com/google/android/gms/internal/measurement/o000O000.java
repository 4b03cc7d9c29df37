/*
 * Builder-style wrapper that edits an o000O0o message held in the inherited field OooOOO0. Every
 * mutator calls the inherited OooOOOo() first, then passes the cast message and its argument to
 * one static access$ method of o000O0o, and returns this so calls can be chained. Readers such as
 * OoooOO0, o00O0O or o00ooo cast OooOOO0 and call an o000O0o getter without calling OooOOOo().
 * Several mutators take an o000O, o000Oo0 or o0000Ooo builder and store only the message its
 * OooOOO() yields. Both constructors give o000O0o.zzd to the superclass.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

import unnamed.MessageOrBuilder;

public final class o000O000 extends o0O0o implements MessageOrBuilder {
    /**
     * Private, so code outside this class gets instances through the package-private constructor
     * at the end, which passes the same o000O0o.zzd.
     */
    private o000O000() {
        super(o000O0o.zzd);
    }

    public final o000O000 OooOOoo(int value) {
        // Every mutator below uses the same three steps: OooOOOo(), then the o000O0o accessor on
        // the cast OooOOO0, then return this. Keep OooOOOo() first in any new mutator so it
        // matches the rest.
        OooOOOo();
        // The cast assumes OooOOO0 holds an o000O0o. If it holds any other type, every mutator and
        // reader here throws ClassCastException.
        o000O0o.access$1100((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOo(String value) {
        OooOOOo();
        o000O0o.access$2200((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOo0(String value) {
        OooOOOo();
        o000O0o.access$000((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOo00(int value) {
        OooOOOo();
        o000O0o.access$1400((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOo0O(String value) {
        OooOOOo();
        o000O0o.access$2000((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOoO(String value) {
        OooOOOo();
        o000O0o.access$500((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOoO0(String value) {
        OooOOOo();
        o000O0o.access$1800((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOoOO(int value) {
        OooOOOo();
        o000O0o.access$5400((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOoo(long value) {
        OooOOOo();
        o000O0o.access$3000((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOoo0(int value) {
        OooOOOo();
        o000O0o.access$5000((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOooO(long value) {
        OooOOOo();
        o000O0o.access$5800((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooOooo(String value) {
        OooOOOo();
        o000O0o.access$3100((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Oooo(long value) {
        OooOOOo();
        o000O0o.access$3300((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Oooo000(long value) {
        OooOOOo();
        o000O0o.access$4900((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Oooo00O(String value) {
        OooOOOo();
        o000O0o.access$1600((o000O0o) OooOOO0, value);
        return this;
    }

    // Always throws NullPointerException.
    public final o000O000 Oooo00o(String value) {
        OooOOOo();
        o000O0o message = (o000O0o) OooOOO0;
        int fieldValue = o000O0o.zza;
        throw null;
    }

    public final o000O000 Oooo0O0(long value) {
        OooOOOo();
        o000O0o.access$2900((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Oooo0OO(long value) {
        OooOOOo();
        o000O0o.access$4500((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Oooo0o(int index, o0000Ooo builder) {
        OooOOOo();
        // Only the result of builder.OooOOO(), cast to o0000, is stored at index, not the builder
        // itself. o00oO0o reads an o0000 back from the message by index.
        o000O0o.access$2100((o000O0o) OooOOO0, index, (o0000) builder.OooOOO());
        return this;
    }

    public final o000O000 Oooo0o0(String value) {
        OooOOOo();
        o000O0o.access$1000((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Oooo0oO(String value) {
        OooOOOo();
        o000O0o.access$2600((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Oooo0oo(String value) {
        OooOOOo();
        o000O0o.access$2300((o000O0o) OooOOO0, value);
        return this;
    }

    // The argument is ignored; the value is always "android".
    public final o000O000 OoooO(String value) {
        OooOOOo();
        o000O0o.access$3700((o000O0o) OooOOO0, "android");
        return this;
    }

    public final o000O000 OoooO0(boolean value) {
        OooOOOo();
        o000O0o.access$5600((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OoooO00(String value) {
        OooOOOo();
        o000O0o.access$5200((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OoooO0O(String value) {
        OooOOOo();
        o000O0o.access$1500((o000O0o) OooOOO0, value);
        return this;
    }

    public final int OoooOO0() {
        return ((o000O0o) OooOOO0).o000O0O0();
    }

    public final o000O000 OoooOOO(long value) {
        OooOOOo();
        o000O0o.access$4000((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OoooOOo(long value) {
        OooOOOo();
        o000O0o.access$4400((o000O0o) OooOOO0, value);
        return this;
    }

    // The argument is ignored; the value is always 1.
    public final o000O000 OoooOo0(int value) {
        OooOOOo();
        o000O0o.access$5500((o000O0o) OooOOO0, 1);
        return this;
    }

    public final o000O000 OoooOoO(String value) {
        OooOOOo();
        o000O0o.access$600((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OoooOoo(int value) {
        OooOOOo();
        o000O0o.access$2800((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Ooooo00(boolean value) {
        OooOOOo();
        o000O0o.access$5100((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 Ooooo0o(String value) {
        OooOOOo();
        o000O0o.access$700((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooooO0(long value) {
        OooOOOo();
        o000O0o.access$3900((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooooOO(int value) {
        OooOOOo();
        o000O0o.access$4300((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000O000 OooooOo(long value) {
        OooOOOo();
        o000O0o.access$3500((o000O0o) OooOOO0, value);
        return this;
    }

    /**
     * Takes a message that is already built, unlike Oooo0o, which builds one from a builder.
     * Ooooooo reads the same element type, o000OO00, back by index.
     */
    public final o000O000 Oooooo(int index, o000OO00 message) {
        OooOOOo();
        o000O0o.access$1200((o000O0o) OooOOO0, index, message);
        return this;
    }

    // The argument is ignored; the value is always 74029.
    public final o000O000 Oooooo0(long value) {
        OooOOOo();
        o000O0o.access$3200((o000O0o) OooOOO0, 74029L);
        return this;
    }

    public final o000O000 OoooooO(String value) {
        OooOOOo();
        o000O0o.access$1700((o000O0o) OooOOO0, value);
        return this;
    }

    public final o000OO00 Ooooooo(int index) {
        // Has no OooOOOo() call; the element comes straight from o000OooO on the current message.
        return ((o000O0o) OooOOO0).o000OooO(index);
    }

    /**
     * This and the other no-argument mutators pass only the message to their accessor, so what
     * they change is decided entirely inside o000O0o.
     */
    public final o000O000 o00000() {
        OooOOOo();
        o000O0o.access$5700((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o000000() {
        OooOOOo();
        o000O0o.access$4200((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o000000O() {
        OooOOOo();
        o000O0o.access$2700((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o000000o() {
        OooOOOo();
        o000O0o.access$800((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o00000O() {
        OooOOOo();
        o000O0o.access$4100((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o00000O0() {
        OooOOOo();
        o000O0o.access$5900((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o00000OO() {
        OooOOOo();
        o000O0o.access$4600((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o00000Oo() {
        OooOOOo();
        o000O0o.access$3800((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o00000o0() {
        OooOOOo();
        o000O0o.access$3400((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o00000oO() {
        OooOOOo();
        o000O0o.access$5300((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o0000Ooo() {
        OooOOOo();
        o000O0o.access$3600((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o000OOo() {
        OooOOOo();
        o000O0o.access$2500((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o000oOoO(o000Oo0 builder) {
        OooOOOo();
        // o000Oo0 is the builder class of o000O00O, so the result of OooOOO() is cast to that
        // message type before access$100 receives it.
        o000O0o.access$100((o000O0o) OooOOO0, (o000O00O) builder.OooOOO());
        return this;
    }

    public final String o00O0O() {
        return ((o000O0o) OooOOO0).Oooo0o0();
    }

    public final List o00Oo0() {
        // Collections.unmodifiableList makes add, set or remove on the returned list throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(((o000O0o) OooOOO0).OoooO0());
    }

    public final List o00Ooo() {
        return Collections.unmodifiableList(((o000O0o) OooOOO0).OoooO0O());
    }

    public final int o00o0O() {
        return ((o000O0o) OooOOO0).o000O();
    }

    public final o000O000 o00oO0O(Iterable iterable) {
        // Nothing here looks at the elements of the iterable; access$2400 receives it unchanged.
        OooOOOo();
        o000O0o.access$2400((o000O0o) OooOOO0, iterable);
        return this;
    }

    public final o0000 o00oO0o(int index) {
        return ((o000O0o) OooOOO0).o000OoOO(index);
    }

    public final long o00ooo() {
        return ((o000O0o) OooOOO0).o000OOO();
    }

    public final o000O000 o0O0O00() {
        OooOOOo();
        o000O0o.access$4800((o000O0o) OooOOO0);
        return this;
    }

    public final o000O000 o0OO00O(o000O builder) {
        OooOOOo();
        // o000O is the builder class of o000OO00. The o000OO00 that its OooOOO() yields goes to
        // access$1900, the same accessor that oo0o0Oo calls with a finished message.
        o000O0o.access$1900((o000O0o) OooOOO0, (o000OO00) builder.OooOOO());
        return this;
    }

    public final o000O000 o0OOO0o(Iterable iterable) {
        OooOOOo();
        o000O0o.access$1300((o000O0o) OooOOO0, iterable);
        return this;
    }

    /**
     * Works like Oooo0o but takes no index. The result of OooOOO() is cast to o0000 for
     * access$300.
     */
    public final o000O000 o0Oo0oo(o0000Ooo builder) {
        OooOOOo();
        o000O0o.access$300((o000O0o) OooOOO0, (o0000) builder.OooOOO());
        return this;
    }

    public final String o0OoOo0() {
        return ((o000O0o) OooOOO0).o000o000();
    }

    public final o000O000 o0ooOO0(Iterable iterable) {
        OooOOOo();
        o000O0o.access$400((o000O0o) OooOOO0, iterable);
        return this;
    }

    public final o000O000 o0ooOOo(Iterable iterable) {
        OooOOOo();
        o000O0o.access$200((o000O0o) OooOOO0, iterable);
        return this;
    }

    public final o000O000 o0ooOoO(Iterable iterable) {
        OooOOOo();
        o000O0o.access$900((o000O0o) OooOOO0, iterable);
        return this;
    }

    public final long oo000o() {
        return ((o000O0o) OooOOO0).o000Oo0O();
    }

    public final o000O000 oo0o0Oo(o000OO00 message) {
        OooOOOo();
        // Counterpart of o0OO00O that takes a finished message, so there is no build step.
        o000O0o.access$1900((o000O0o) OooOOO0, message);
        return this;
    }

    public final String ooOO() {
        return ((o000O0o) OooOOO0).Oooo0O0();
    }

    /**
     * The token is ignored, and the superclass receives o000O0o.zzd exactly as in the private
     * constructor.
     */
    o000O000(o0O0O00 token) {
        super(o000O0o.zzd);
    }
}
