package unnamed;

import android.os.Binder;
import android.os.IInterface;

/**
 * A Binder that is also its own IInterface, adding no members.
 */
public class ServiceBinder extends Binder implements IInterface {
}
