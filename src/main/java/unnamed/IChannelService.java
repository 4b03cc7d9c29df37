package unnamed;

import android.os.IInterface;

/**
 * Binder interface; each call may cross a process boundary.
 */
public interface IChannelService extends IInterface {

    void release();

    void setSessionName(ObjectWrapper3 sessionNameWrapper, String name);

    void setOffsets(int[] offsets);

    void setPayload(byte[] data);

    void setPriority(int priority);

    void setMode(int mode);
}
