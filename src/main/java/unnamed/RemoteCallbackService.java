/*
 * Binder interface for registering, looking up, notifying, dispatching and removing wrapped
 * listener objects, plus setting a video controller callback.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackService extends IInterface {
    void addListener(ObjectWrapper3 objectWrapper3);

    void clearListeners();

    void dispatchListener(ObjectWrapper3 objectWrapper3);

    ObjectWrapper3 getListener(String str);

    void notifyListener(ObjectWrapper3 objectWrapper3, int i);

    void registerListener(String str, ObjectWrapper3 objectWrapper3);

    void removeListener(ObjectWrapper3 objectWrapper3);

    void setCallback(IVideoController iVideoController);

    void unregisterListener(ObjectWrapper3 objectWrapper3);
}
