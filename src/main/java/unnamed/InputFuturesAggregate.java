package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * Aggregates a set of input futures: with allMustSucceed each input gets its own indexed listener,
 * otherwise all inputs share one completion-counting listener.
 */
abstract class InputFuturesAggregate<InputT, OutputT> extends AggregateFutureBase<OutputT> {
    private static final Logger logger = Logger.getLogger(InputFuturesAggregate.class.getName());
    @CheckForNull
    InputFutures<? extends ListenableFuture<? extends InputT>> inputFutures;
    private final boolean allMustSucceed;
    private final boolean collectsValues;

    InputFuturesAggregate(
        InputFutures<? extends ListenableFuture<? extends InputT>> futures,
        boolean allMustSucceed,
        boolean collectsValues) {
        // The remaining count starts at the number of inputs and is decremented once per completed
        // input.
        super(futures.size());
        this.inputFutures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    /**
     * Logs an input failure at SEVERE.
     */
    private static void logInputFailure(Throwable failure) {
        String message;
        // Errors get their own message because they are logged even when allMustSucceed is false
        // or the chain was already seen.
        if (failure instanceof Error) {
            message = "Input Future failed with Error";
        } else {
            message = "Got more than one input Future failure. Logging failures after the first";
        }
        logger.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFuture", "log", message, failure);
    }

    /**
     * Handles a failed input: when all inputs must succeed the first failure becomes the aggregate's result, a later
     * one is logged if its causal chain has not been seen yet, and Errors are always logged.
     *
     * @param throwable the throwable to handle.
     */
    private final void handleFailure(Throwable throwable) {
        // Throws NullPointerException here on a null throwable, before any set or log is touched.
        throwable.getClass();

        // A failure that completes the aggregate is not logged, and one sharing any link of its
        // causal chain with one already seen is not logged again.
        if (allMustSucceed && !setException(throwable) && addCausalChain(seenExceptions(), throwable)) {
            logInputFailure(throwable);
        } else {
            if (throwable instanceof Error) {
                logInputFailure(throwable);
            }
        }
    }

    /**
     * Adds each link of the chain to seen and returns true only if none was there; it stops at the
     * first known link, keeping earlier links added. Example: chain A->B with seen={B} adds A and
     * returns false.
     */
    private static boolean addCausalChain(Set<Throwable> seen, Throwable t) {
        for (; t != null; t = t.getCause()) {
            boolean firstEncounter = seen.add(t);
            if (!firstEncounter) {
                // We've already traversed this causal chain. Don't traverse it again.
                return false;
            }
        }
        return true;
    }

    final void collectFuture(int index, Future<? extends InputT> future) {
        try {
            InputT result = Futures.getDone(future);
            // An ExecutionException is unwrapped so the input's own cause is handled; any other
            // throwable is handled as is.
            collectValue(index, result);
        } catch (ExecutionException e) {
            handleFailure(e.getCause());
        } catch (Throwable t) {
            handleFailure(t);
        }
    }

    /**
     * Counts one input as done; once no input remains, collects the values of the given futures that were not
     * cancelled and completes the aggregate.
     */
    static void decrementRemainingAndMaybeComplete(InputFuturesAggregate aggregate, @CheckForNull InputFutures futures) {
        // Only the call that brings the count to zero collects values and completes; a negative
        // count means more completions than inputs.
        int remaining = aggregate.decrementRemaining();
        int index = 0;
        Checks.checkState(remaining >= 0, "Less than 0 remaining futures");
        if (remaining == 0) {
            // Null when values are not collected, so only completion runs.
            if (futures != null) {
                Iterator iterator = futures.elementIterator();
                while (iterator.hasNext()) {
                    Future future = (Future) iterator.next();
                    if (!future.isCancelled()) {
                        aggregate.collectFuture(index, future);
                    }
                    // Counted for cancelled futures too, so each value keeps its input position.
                    index++;
                }
            }
            // Order: values first, then the seen set is cleared, then completion, then release
            // with mode 2.
            aggregate.clearSeenExceptions();
            aggregate.handleAllCompleted();
            aggregate.releaseResources(2);
        }
    }

    /**
     * Called once all inputs have been processed.
     */
    abstract void handleAllCompleted();

    /**
     * Process the value from a successfully-completed input.
     *
     * @param index index of the completing input future in {@link #inputFutures}
     * @param value value of the completing input.
     */
    abstract void collectValue(int index, InputT value);

    @Override
    @CheckForNull
    protected final String pendingToString() {
        InputFutures<? extends ListenableFuture<? extends InputT>> localInputFutures = inputFutures;
        if (localInputFutures != null) {
            return "futures=" + localInputFutures;
        } else {
            return super.pendingToString();
        }
    }

    @Override
    protected final void interruptTask() {
        InputFutures<? extends ListenableFuture<? extends InputT>> localInputs = inputFutures;
        // The inputs were copied above, so they can still be cancelled after this clears the
        // field.
        releaseResources(1);
        // Inputs are cancelled only when this aggregate was cancelled, passing on whether that was
        // with interruption.
        if (localInputs != null & isCancelled()) {
            boolean wasInterrupted = wasInterrupted();
            Iterator<?> iterator = localInputs.elementIterator();
            while (iterator.hasNext()) {
                ((Future<?>) iterator.next()).cancel(wasInterrupted);
            }
        }
    }

    @Override
    final void collectOneFailure(Set<Throwable> seen) {
        seen.getClass();
        // A cancelled aggregate adds nothing; otherwise getFailure must be non-null.
        if (!isCancelled()) {
            addCausalChain(seen, Objects.requireNonNull(getFailure()));
        }
    }

    /**
     * Starts the operation of this task.
     */
    final void start() {
        Objects.requireNonNull(inputFutures);
        // No inputs means no listener would ever fire, so completion runs at once.
        if (inputFutures.isEmpty()) {
            handleAllCompleted();
            return;
        }

        if (allMustSucceed) {
            Iterator<?> iterator = inputFutures.elementIterator();
            int i = 0;
            while (iterator.hasNext()) {
                ListenableFuture<?> listenable = (ListenableFuture<?>) iterator.next();
                listenable.addListener(
                    new IndexedFutureListener(this, listenable, i),
                    CallerThreadExecutor.INSTANCE);
                i++;
            }
        } else {
            // The shared listener gets the inputs only when values are collected.
            InputFutures<? extends ListenableFuture<? extends InputT>> localCurrentFutures = collectsValues ? inputFutures : null;
            CompletionCountListener completionListener =
                new CompletionCountListener(this, localCurrentFutures);
            Iterator<?> iterator = inputFutures.elementIterator();
            while (iterator.hasNext()) {
                ((ListenableFuture<?>) iterator.next()).addListener(completionListener, CallerThreadExecutor.INSTANCE);
            }
        }
    }

    /**
     * Ignores its futures argument and always returns null.
     */
    static InputFutures clearInputFutures(InputFuturesAggregate aggregate, InputFutures futures) {
        aggregate.inputFutures = null;
        return null;
    }

    /**
     * Releases resources used while the computation is running.
     *
     * @param mode 1 when the aggregate is done, 2 once all inputs have been processed.
     */
    void releaseResources(int mode) {
        this.inputFutures = null;
    }
}
