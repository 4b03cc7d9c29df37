/*
 * Action that passes a ResultHolder's value and key to each Listener3 it receives.
 */
package unnamed;

final class ResultConsumer3 implements Action {
    private final ResultHolder holder;

    ResultConsumer3(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(Object obj) {
        ResultHolder holder = this.holder;
        ((Listener3) obj).onResult(holder.value, holder.key);
    }
}
