/*
 * Android IInterface exposing a wrapped object and an enabled flag.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface IStateService extends IInterface {

    IObjectWrapper getWrapper();

    boolean isEnabled();
}
