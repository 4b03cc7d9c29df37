package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.ObjectWrapper3;
import unnamed.ParcelCodec;
import unnamed.RemoteProxyBase;

/**
 * Proxy for the IDynamiteLoader interface. Each method differs by its transaction code, from 2 to
 * 8, and its argument layout, and both must match the remote side.
 */
public final class Oooo000 extends RemoteProxyBase {
    Oooo000(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Code 6 sends no arguments and returns one int.
     */
    public final int OooO0OO() throws RemoteException {
        Parcel reply = transactAndRead(6, obtainData());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    public final int o000o00o(ObjectWrapper3 wrapper, String moduleId, boolean flag) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, wrapper);
        data.writeString(moduleId);
        // The boolean is written through ParcelCodec rather than as a raw int, so the remote side
        // must read it the same way.
        ParcelCodec.writeBoolean(data, flag);
        // Code 5. The layout is the same as o0O0O00, which uses code 3.
        Parcel reply = transactAndRead(5, data);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    public final int o0O0O00(ObjectWrapper3 wrapper, String moduleId, boolean flag) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, wrapper);
        data.writeString(moduleId);
        ParcelCodec.writeBoolean(data, flag);
        Parcel reply = transactAndRead(3, data);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    public final ObjectWrapper3 o000o0Oo(ObjectWrapper3 wrapper, String moduleId, int number) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        // Code 2 has the same layout as o00Oo0O, which uses code 4.
        Parcel reply = transactAndRead(2, data);
        ObjectWrapper3 result = ObjectWrapper3.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectWrapper3 o00O00Oo(ObjectWrapper3 wrapper, String moduleId, int number, ObjectWrapper3 secondWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        ParcelCodec.writeInterface(data, secondWrapper);
        // Code 8 takes a second wrapper after the int.
        Parcel reply = transactAndRead(8, data);
        ObjectWrapper3 result = ObjectWrapper3.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectWrapper3 o00Oo0O(ObjectWrapper3 wrapper, String moduleId, int number) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(number);
        Parcel reply = transactAndRead(4, data);
        ObjectWrapper3 result = ObjectWrapper3.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ObjectWrapper3 o00OoOO(ObjectWrapper3 wrapper, String moduleId, boolean flag, long longValue) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, wrapper);
        data.writeString(moduleId);
        ParcelCodec.writeBoolean(data, flag);
        // The long is written after the boolean; code 7 expects this order.
        data.writeLong(longValue);
        Parcel reply = transactAndRead(7, data);
        ObjectWrapper3 result = ObjectWrapper3.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
