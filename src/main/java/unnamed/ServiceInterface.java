/*
 * Binder interface for getting service and status objects, registering media file references with
 * an optional callback, and closing.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {

  MediaControl getService();

  void register(ObjectWrapper3 mediaFileRef);

  void registerWithCallback(ObjectWrapper3 mediaFileRef, RemoteListener controller);

  IVideoController getStatus();

  void close();
}
