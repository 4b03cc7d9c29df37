/*
 * Callbacks for stages of a data transfer, each given the reader, the request and a network flag.
 * The bytes callback also gets a count.
 */
package unnamed;

public interface TransferObserver {
    void onTransferInitializing(DataReader source, DataRequest request, boolean isNetwork);

    void onTransferStart(DataReader source, DataRequest request, boolean isNetwork);

    void onTransferEnd(DataReader source, DataRequest request, boolean isNetwork);

    void onBytesTransferred(DataReader source, DataRequest request, boolean isNetwork, int bytesTransferred);
}
