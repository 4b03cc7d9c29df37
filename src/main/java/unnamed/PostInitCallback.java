package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback receiving a wrapped object and a measurement proxy after initialization.
 */
public interface PostInitCallback extends IInterface {

    void onPostInit(ObjectWrapper3 gestureDetector1, AppMeasurementProxy viewGroup) throws RemoteException;
}
