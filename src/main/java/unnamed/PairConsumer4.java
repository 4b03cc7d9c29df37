/*
 * Requests app set ID info over a connected service client. Each accept casts its arguments and
 * wraps the stored sink and the pending task in an AppSetIdCallback. It then calls getAppSetIdInfo
 * on the client's service with metadata built from two nulls.
 */
package unnamed;

public final class PairConsumer4 implements PairConsumer {

    public final AppSetIdClient sink;

    @Override
    public final void accept(Object client, Object task) {
        AppSetIdClient target = this.sink;
        ServiceClient caller = (AppSetIdClient2) client;
        PendingTask completion = (PendingTask) task;

        AppSetServiceProxy appSetService = (AppSetServiceProxy) caller.getService();
        RequestMetadata requestMetadata = new RequestMetadata(null, null);
        AppSetIdCallback callback = new AppSetIdCallback(target, completion);
        appSetService.getAppSetIdInfo(requestMetadata, callback);
    }

    public PairConsumer4(AppSetIdClient sink) {
        this.sink = sink;
    }
}
