/*
 * Android IInterface with setters for a wrapped session name, int offsets, a byte payload, a
 * priority and a mode, plus release.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface IChannelService extends IInterface {

    void release();

    void setSessionName(IObjectWrapper sessionNameWrapper, String name);

    void setOffsets(int[] offsets);

    void setPayload(byte[] data);

    void setPriority(int priority);

    void setMode(int mode);
}
