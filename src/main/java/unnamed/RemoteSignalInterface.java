/*
 * Contract for a Binder-backed service working on IObjectWrapper handles: callers obtain new
 * wrapped objects, link a wrapper to a target, query or end its attachment and release it, while
 * getDescriptor names the interface.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface passing IObjectWrapper handles. createView and createOverlay each take an id, a
 * wrapper and seven strings.
 */
public interface RemoteSignalInterface extends IInterface {
    String getDescriptor();

    boolean isAttached(IObjectWrapper wrapper);

    void detach(IObjectWrapper wrapper);

    IObjectWrapper createView(String id, IObjectWrapper wrapper, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue, String seventhValue);

    void attachTo(IObjectWrapper wrapper, IObjectWrapper target);

    IObjectWrapper createOverlay(String id, IObjectWrapper wrapper, String value, String fid1, String fid2, String fid3, String domain, String table, String codebase);

    void bindTo(IObjectWrapper wrapper, IObjectWrapper target);

    void release(IObjectWrapper wrapper);
}
