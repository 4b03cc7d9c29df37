/*
 * Parcelable value holding an int, an optional binder, a ConnectionResult and two booleans. It is
 * written with safe-parcel ids 1 to 5 and read back by Oooo0 through CREATOR. OooO0OO wraps the
 * binder as an IAccountAccessor each time it is called. Equality looks only at the
 * ConnectionResult and that accessor, so the int and both booleans never affect it.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Oooo000 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Oooo000> CREATOR = new Oooo0();
    private final ConnectionResult OooO0o0;
    final IBinder OooO0Oo;
    final int OooO0OO;
    private final boolean OooO0o;
    private final boolean OooO0oO;

    Oooo000(int version, IBinder binder, ConnectionResult connectionResult, boolean firstFlag, boolean secondFlag) {
        this.OooO0OO = version;
        this.OooO0Oo = binder;
        this.OooO0o0 = connectionResult;
        this.OooO0o = firstFlag;
        this.OooO0oO = secondFlag;
    }

    /**
     * A missing binder gives null; otherwise asInterface returns a local or proxy accessor.
     */
    public final IAccountAccessor OooO0OO() {
        if (this.OooO0Oo == null) {
            return null;
        }
        return IAccountAccessor.Stub.asInterface(this.OooO0Oo);
    }

    public final ConnectionResult OooOOO0() {
        return this.OooO0o0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof Oooo000)) {
            return false;
        }
        Oooo000 r = (Oooo000) o;
        // Objects.equal lets two objects with no binder count as equal when their results match.
        if (this.OooO0o0.equals(r.OooO0o0) && Objects.equal(this.OooO0OO(), r.OooO0OO())) {
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooO0OO);
        // With false, a null binder writes no field at all, and the reader leaves it null.
        SafeParcelWriter.writeIBinder(parcel, 2, this.OooO0Oo, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.OooO0o0, flag, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.OooO0o);
        SafeParcelWriter.writeBoolean(parcel, 5, this.OooO0oO);
        // Writes the object's total size into the header, which the reader's validateObjectHeader
        // relies on.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
