/*
 * Holds a single repeated field zzd of o000O0o items. The builder, obtained from OooOooo as an
 * o0000OO0, appends through access$000, the only mutator in this class. The other methods return
 * the list or one element of it.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.FieldList;
import unnamed.MessageLike;

public final class o000 extends o0O00000 implements MessageLike {
    static final o000 zza;
    FieldList zzd = o0O00000.OooOOOo();

    static {
        o000 instance = new o000();
        zza = instance;
        o0O00000.OooOo0O(o000.class, instance);
    }

    private o000() {
    }

    public static o0000OO0 OooOooo() {
        return (o0000OO0) zza.OooOoOO();
    }

    // Copies the list before the first change if it is not modifiable.
    static void access$000(o000 message, o000O0o item) {
        // A null item throws NullPointerException before any copy, leaving zzd unchanged.
        item.getClass();
        FieldList list = message.zzd;
        if (!list.isModifiable()) {
            message.zzd = o0O00000.OooOOo0(list);
        }
        // Unlike the set-based helpers in the other messages, this appends, so the list grows by
        // one on each call.
        message.zzd.add(item);
    }

    // Answers the runtime's requests: initialization state, schema, new instance, builder and default instance.
    @Override
    protected final Object OooOooO(int i, Object argument, Object extra) {
        // Request 1 and values past 5 return null, and request 2 builds the schema with
        // o000O0o.class in its objects.
        int request = i - 1;
        if (request == 0) {
            return (byte) 1;
        }
        if (request == 2) {
            return o0O00000.OooOOoo(zza, "", new Object[]{"", o000O0o.class});
        } else if (request == 3) {
            return new o000();
        } else {
            if (request == 4) {
                return new o0000OO0(null);
            }
            if (request != 5) {
                return null;
            }
            return zza;
        }
    }

    public final o000O0o Oooo00O(int i) {
        return (o000O0o) this.zzd.get(i);
    }

    public final List Oooo00o() {
        return this.zzd;
    }
}
