package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.ObjectWrapper3;
import unnamed.ParcelCodec;
import unnamed.RemoteProxyBase;

/**
 * Proxy for the IDynamiteLoaderV2 interface. The write order of each call must match the remote
 * side, or the arguments are misread.
 */
public final class Oooo0 extends RemoteProxyBase {
    Oooo0(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper3 o000o00o(ObjectWrapper3 wrapper, String moduleId, int number, ObjectWrapper3 secondWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        ParcelCodec.writeInterface(data, secondWrapper);
        // Transaction code 3. The only difference from o0O0O00 is the code sent.
        Parcel reply = transactAndRead(3, data);
        ObjectWrapper3 result = ObjectWrapper3.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it; an exception before
        // this point skips the recycle.
        reply.recycle();
        return result;
    }

    public final ObjectWrapper3 o0O0O00(ObjectWrapper3 wrapper, String moduleId, int number, ObjectWrapper3 secondWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        ParcelCodec.writeInterface(data, secondWrapper);
        // Transaction code 2, with the same argument layout as o000o00o.
        Parcel reply = transactAndRead(2, data);
        ObjectWrapper3 result = ObjectWrapper3.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
