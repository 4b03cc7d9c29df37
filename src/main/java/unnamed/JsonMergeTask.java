/*
 * Blocks on each future in list order and gathers every non-null JSONObject result into a
 * JSONArray. The array is returned wrapped in a JsonResult as its string form, or null when no
 * future produced a value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsonMergeTask implements Callable
{
    private final List futures;


    @Override
    public final Object call()
            throws InterruptedException, ExecutionException
    {
        final List futures = this.futures;
        final JSONArray array = new JSONArray();
        final Iterator iterator = futures.iterator();
        while (iterator.hasNext())
        {
            // Each element must be a ResultFuture, or the cast throws. get() blocks until the
            // future is done and is called twice per element.
            Future future = (ResultFuture) iterator.next();
            if ((JSONObject) future.get() != null)
            {
                array.put(future.get());
            }
        }
        // When no future yields a value, the result is null rather than a JsonResult holding "[]".
        if (array.length() == 0)
        {
            return null;
        }
        return new JsonResult(array.toString());
    }

    JsonMergeTask(final List futures)
    {
        this.futures = futures;
    }
}
