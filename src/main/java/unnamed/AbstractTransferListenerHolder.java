/*
 * Fans transfer events out to a deduplicated list of listeners, tagging each call with this source
 * and its network flag. Subclasses call notifyTransferInitializing, then notifyTransferStarted,
 * then notifyBytesTransferred any number of times, then notifyTransferEnded. The byte and end
 * events reuse the spec saved at start, and the end event clears it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public abstract class AbstractTransferListenerHolder implements DataSource {

    private final boolean isNetwork;
    private final ArrayList<TransferListener> listeners;

    /**
     * Grows only when a listener is added to the list, so it always equals listeners.size().
     */
    private int listenerCount;
    /**
     * Set by notifyTransferStarted and reset to null by notifyTransferEnded, so it holds the spec
     * of the transfer in progress.
     */
    private DataSpec dataSpec;

    protected AbstractTransferListenerHolder(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList<>(/* initialCapacity= */ 1);
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Assertions2.checkNotNull(transferListener);
        // A listener that is already present is ignored, so adding it twice still gives one
        // callback per event.
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
            listenerCount++;
        }
    }

    protected final void notifyBytesTransferred(int bytesTransferred) {
        DataSpec dataSpec = ArrayUtil2.castNonNull(this.dataSpec);
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onBytesTransferred(
                    this, dataSpec, isNetwork, bytesTransferred);
        }
    }

    protected final void notifyTransferInitializing(DataSpec dataSpec) {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferInitializing(
                    this, dataSpec, isNetwork);
        }
    }

    protected final void notifyTransferEnded() {
        DataSpec dataSpec = ArrayUtil2.castNonNull(this.dataSpec);
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferEnd(
                    this, dataSpec, isNetwork);
        }
        this.dataSpec = null;
    }

    protected final void notifyTransferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferStart(this, dataSpec, isNetwork);
        }
    }

    @Override
    public Map getResponseHeaders() {
        return DataSourceDefaults.getResponseHeaders(this);
    }
}
