/*
 * Async step that reads a whole InputStream and decodes it as UTF-8 into the AdHelper's body. It
 * returns that same AdHelper as a completed future, and an IOException from reading fails the
 * chain.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

final class StreamToResponse implements AsyncFunction {
    private final AdHelper target;

    StreamToResponse(AdHelper target) {
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        AdHelper adHelper = this.target;
        InputStream inputStream = (InputStream) obj;
        adHelper.body = new String(StreamUtils.readAll(inputStream), Charsets.UTF_8);
        return Futures.immediateFuture(adHelper);
    }
}
