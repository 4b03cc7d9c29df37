/*
 * Runnable that reports a failed load with code 1 to the stub's parent ad when one is set, logging
 * any RemoteException instead of throwing.
 */
package unnamed;

import android.os.RemoteException;

final class WarningRunnable implements Runnable {
	final LightweightAdStub adStub;

	@Override
	public final void run() {
		if (this.adStub.parentAd != null) {
			try {
				this.adStub.parentAd.onAdFailedToLoad(1);
			} catch (RemoteException e) {
				Logger2.warn("Could not notify onAdFailedToLoad event.", e);
			}
		}
	}

	WarningRunnable(LightweightAdStub adStub) {
		this.adStub = adStub;
	}
}
