package unnamed;

import android.os.IInterface;

/**
 * Binder interface passing ObjectWrapper3 handles. createView and createOverlay each take an id, a
 * wrapper and seven strings.
 */
public interface RemoteSignalInterface extends IInterface {
    String getDescriptor();

    boolean isAttached(ObjectWrapper3 wrapper);

    void detach(ObjectWrapper3 wrapper);

    ObjectWrapper3 createView(String id, ObjectWrapper3 wrapper, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue, String seventhValue);

    void attachTo(ObjectWrapper3 wrapper, ObjectWrapper3 target);

    ObjectWrapper3 createOverlay(String id, ObjectWrapper3 wrapper, String value, String fid1, String fid2, String fid3, String domain, String table, String codebase);

    void bindTo(ObjectWrapper3 wrapper, ObjectWrapper3 target);

    void release(ObjectWrapper3 wrapper);
}
