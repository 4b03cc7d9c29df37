/*
 * A binder-style callback that hands a single Event to the implementer.
 */
package unnamed;

import android.os.IInterface;

public interface EventCallback3 extends IInterface {

  void notifyEvent(Event event);
}
