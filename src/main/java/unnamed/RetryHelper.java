/*
 * Runs the action while the decider supplies the next input, stopping on null or after the allowed
 * attempts, and returns the last result.
 */
package unnamed;

public final class RetryHelper {
    public static <TInput, TResult, TException extends Throwable> TResult retryUntilNull(int attempts, TInput input, Attempt<TInput, TResult, TException> action, RetryDecider<TInput, TResult> decider) throws TException {
        TResult result;
        if (attempts < 1) {
            result = action.apply(input);
        } else {
            TResult currentAttempt;
            // With attempts 3 and a decider that never returns null, apply runs three times;
            // attempts below 1 still run it once.
            do {
                currentAttempt = action.apply(input);
                TInput decision = decider.next(input, currentAttempt);
                if (decision == null) break;
                input = decision;
            } while (--attempts >= 1);

            return currentAttempt;
        }

        return result;
    }
}
