/*
 * Android binder interface for open, close, error, completion and result events.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteCallback extends IInterface {
	void onOpened();

	void onClosed();

	void onError();

	void onCompleted();

	void onResult(AdError3 adError3);
}
