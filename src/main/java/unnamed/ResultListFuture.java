/*
 * Combines the collected entries into an unmodifiable list of their values, keeping their order
 * and count.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class ResultListFuture<V> extends CollectingFuture {


    @Override
    public final Object combine(List values) {
        List result = Lists2.withCapacity(values.size());
        for (Entry element : (List<Entry>) values) {
            result.add((element != null) ? element.value : null);
        }
        return Collections.unmodifiableList(result);
    }

    ResultListFuture(InputFutures list, boolean total) {
        super(list, true);
        init();
    }
}
