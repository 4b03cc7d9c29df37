/*
 * Binder proxy for the IDynamiteLoader interface, with one method for each transaction code from 2
 * through 8. Each method obtains a request parcel from zza(), writes its arguments in order and
 * hands the parcel to zzB with its code. It then reads either an int or a strong binder, wrapped
 * as an IObjectWrapper, from the reply and recycles the reply. Codes 3, 5 and 6 return ints; codes
 * 2, 4, 7 and 8 return wrappers.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class Oooo000 extends zza {
    Oooo000(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Code 6 sends only what zza() places in the request parcel and returns the int read from the
     * reply.
     */
    public final int OooO0OO() throws RemoteException {
        Parcel reply = zzB(6, zza());
        int value = reply.readInt();
        // The value is read before recycle, since a recycled parcel may be reused elsewhere.
        reply.recycle();
        return value;
    }

    /**
     * Codes 5 and 3 take the same arguments (wrapper, string, boolean written through zzc.zzc) and
     * differ only in the code. Swapping the codes would still compile but would reach a different
     * remote method.
     */
    public final int o000o00o(IObjectWrapper wrapper, String moduleId, boolean flag) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        data.writeString(moduleId);
        zzc.zzc(data, flag);
        Parcel reply = zzB(5, data);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    public final int o0O0O00(IObjectWrapper wrapper, String moduleId, boolean flag) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        data.writeString(moduleId);
        zzc.zzc(data, flag);
        Parcel reply = zzB(3, data);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    /**
     * Codes 2 and 4 share the (wrapper, string, int) layout, and code 8 adds a second wrapper
     * after the int. A wrong code here goes unnoticed until the remote side answers.
     */
    public final IObjectWrapper o000o0Oo(IObjectWrapper wrapper, String moduleId, int number) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        Parcel reply = zzB(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper o00O00Oo(IObjectWrapper wrapper, String moduleId, int number, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        zzc.zzf(data, secondWrapper);
        Parcel reply = zzB(8, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper o00Oo0O(IObjectWrapper wrapper, String moduleId, int number) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        Parcel reply = zzB(4, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Code 7 is the only call that writes a long, which it places after the boolean; the remote
     * side reads the values in this same order.
     */
    public final IObjectWrapper o00OoOO(IObjectWrapper wrapper, String moduleId, boolean flag, long longValue) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, wrapper);
        data.writeString(moduleId);
        zzc.zzc(data, flag);
        data.writeLong(longValue);
        Parcel reply = zzB(7, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
