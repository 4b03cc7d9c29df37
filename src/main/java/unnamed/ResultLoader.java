/*
 * Callable that combines two futures: call blocks on the JSON future, then on the SessionStore2
 * future, and wraps both results in a LoadResult.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

final class ResultLoader implements Callable {
    
    private final ListenableFuture jsonFuture;
    private final ListenableFuture configFuture;
    
    ResultLoader(final ListenableFuture jsonFuture, final ListenableFuture configFuture) {
        this.jsonFuture = jsonFuture;
        this.configFuture = configFuture;
    }
    
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final Future json = this.jsonFuture;
        final Future config = this.configFuture;
        // Interruption or a failed future surfaces as the declared checked exception; a result of
        // the wrong type fails the cast.
        return new LoadResult((JSONObject)json.get(), (SessionStore2)config.get());
    }
}
