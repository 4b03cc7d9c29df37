/*
 * Runnable that passes the initializer's adapter statuses to a status callback. A RemoteException
 * from the callback is logged and not propagated, so the thread running this task keeps going.
 */
package unnamed;

import android.os.RemoteException;

final class ResponseDeliveryTask implements Runnable {
	private final MobileAdsInitializer response;
	private final StatusCallback callback;

	@Override
	public final void run() {
		MobileAdsInitializer temp = this.response;
		StatusCallback callbackNotBeingVerySpecific = this.callback;

		try {
			callbackNotBeingVerySpecific.onStatus(temp.getAdapterStatuses());
		} catch (RemoteException e) {
			Logger2.error("", e);
		}

	}

	ResponseDeliveryTask(MobileAdsInitializer response, StatusCallback callback) {
		this.response = response;
		this.callback = callback;
	}
}
