/*
 * Binder proxy for the IDynamiteLoaderV2 interface. Each method obtains a request parcel from
 * zza(), writes its arguments in a fixed order and passes the parcel to zzB with a transaction
 * code. It then reads a strong binder from the reply, wraps it as an IObjectWrapper and recycles
 * the reply. The two methods write identical arguments and differ only in code, 3 versus 2.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class Oooo0 extends zza {
    Oooo0(IBinder iBinder) {
        // The interface descriptor string is handed to the superclass together with the binder.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * The argument order (wrapper, string, int, wrapper) must match what the receiving side reads.
     * The binder is read before the reply is recycled, because recycle hands the parcel back for
     * reuse.
     */
    public final IObjectWrapper o000o00o(IObjectWrapper wrapper, String moduleId, int number, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        zzc.zzf(data, secondWrapper);
        Parcel reply = zzB(3, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper o0O0O00(IObjectWrapper wrapper, String moduleId, int number, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        zzc.zzf(data, secondWrapper);
        Parcel reply = zzB(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
