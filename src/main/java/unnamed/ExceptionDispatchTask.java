/*
 * Holds an IOException together with the request details it belongs to, so that a dispatcher can
 * report it later on whatever executor or thread runs this task.
 */
package unnamed;

import java.io.IOException;

final class ExceptionDispatchTask implements Runnable {
    private final AdHolder adRequest;
    private final Dispatcher handler;
    private final IOException exception;
    private final boolean retry;
    private final RequestInfo loadInfo;
    private final RequestData target;

    @Override
    public final void run() {
        // The source and uri come from the stored RequestData, and every other value, including
        // the retry flag, is passed on unchanged.
        this.handler.dispatch(this.target.source, this.target.uri, this.loadInfo, this.adRequest, this.exception, this.retry);
    }

    ExceptionDispatchTask(RequestData target, Dispatcher handler, RequestInfo loadInfo, AdHolder adRequest, IOException exception, boolean retry) {
        this.target = target;
        this.handler = handler;
        this.loadInfo = loadInfo;
        this.adRequest = adRequest;
        this.exception = exception;
        this.retry = retry;
    }
}
