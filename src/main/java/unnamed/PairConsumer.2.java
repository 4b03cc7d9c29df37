package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Consumes a pair of values.
 *
 * @param <T> the type of the first value
 * @param <U> the type of the second value
 */
public interface PairConsumer<T, U> {

    /**
     * Accepts the values.
     *
     * @param t the first value
     * @param u the second value
     */
    void accept(@RecentlyNonNull T t, @RecentlyNonNull U u);
}
