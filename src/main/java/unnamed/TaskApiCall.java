/*
 * Describes one call against an API client. Subclasses implement execute, which receives the
 * client and a PendingTask, while the base class stores the feature array, the auto-resolve flag
 * and an attempt limit. Instances are made through Builder, whose build checks that an executor
 * was set and then creates an ActionRunner from the builder and its current settings.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * A task call against an API client, created through {@link Builder}.
 */
public abstract class TaskApiCall<A extends ApiClient.Client, ResultT> {

    private final boolean autoResolve;
    private final Feature[] features;
    private final int attemptLimit;

    protected TaskApiCall(Feature[] features, boolean autoResolve, int attemptLimit) {
        this.features = features;
        // Auto-resolve is only possible when features are given.
        this.autoResolve = (features != null) && autoResolve;
        this.attemptLimit = attemptLimit;
    }

    @RecentlyNonNull
    public static <A extends ApiClient.Client, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }

    protected abstract void execute(@RecentlyNonNull A apiClient, @RecentlyNonNull PendingTask<ResultT> pendingTask);

    public boolean isAutoResolve() { return autoResolve; }

    @RecentlyNullable
    public final Feature[] getFeatures() {
        return features;
    }

    public final int getAttemptLimit() { return attemptLimit; }

    public static class Builder<A extends ApiClient.Client, ResultT> {
        private Feature[] features;
        /**
         * Auto-resolve starts true and the attempt limit starts at 0; features stay null unless
         * setFeatures is called.
         */
        private boolean autoResolve = true;
        PairConsumer<A, PendingTask<ResultT>> executor;
        private int attemptLimit = 0;

        private Builder() {}

        @RecentlyNonNull
        public Builder<A, ResultT> setExecutor(
                @RecentlyNonNull PairConsumer<A, PendingTask<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        @RecentlyNonNull
        public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        @RecentlyNonNull
        public Builder<A, ResultT> setFeatures(@RecentlyNonNull Feature... features) {
            // The varargs array is assigned without copying; calling setFeatures with no arguments
            // stores an empty, non-null array.
            this.features = features;
            return this;
        }

        @RecentlyNonNull
        public Builder<A, ResultT> setAttemptLimit(int attemptLimit) {
            this.attemptLimit = attemptLimit;
            return this;
        }

        @RecentlyNonNull
        public TaskApiCall<A, ResultT> build() {
            Preconditions2.checkArgument(executor != null, "execute parameter required");
            return new ActionRunner(this, features, autoResolve, attemptLimit);
        }
    }
}
