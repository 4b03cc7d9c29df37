/*
 * Registers a callback on a given future that runs on the shared background executor; evaluateJs
 * tags it with the given string, evaluateActiveViewJs with a fixed label.
 */
package unnamed;

public final class ActiveViewJs {
    public static void evaluateJs(ListenableFuture<?> listenableFuture, String str) {
        Futures.addCallback(listenableFuture, new TaggedFutureCallback(str), BackgroundExecutor.executor);
    }

    public static void evaluateActiveViewJs(ListenableFuture<?> listenableFuture, String str) {
        Futures.addCallback(listenableFuture, new ActiveViewJsCallback("ActiveViewListener.callActiveViewJs"), BackgroundExecutor.executor);
    }
}
