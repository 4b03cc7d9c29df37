/*
 * Binder interface through which a ParcelFileDescriptor is delivered to a listener.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface FileDescriptorListener extends IInterface {

  void onFileDescriptor(ParcelFileDescriptor fd);
}
