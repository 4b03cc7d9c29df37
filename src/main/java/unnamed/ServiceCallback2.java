/*
 * IInterface with four send operations, each taking a ServiceListener together with a
 * ServiceRequest or, for sendByName, a String.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {
    void sendRequest(ServiceRequest adHelper, ServiceListener listener);

    void sendByName(String name, ServiceListener listener);

    void sendCallback(ServiceRequest adHelper, ServiceListener listener);

    void sendBatch(ServiceRequest adHelper, ServiceListener listener);
}
