/*
 * Stores an error info plus a key and a value. When accepted, it forwards all three to the given
 * object, which must be a SkuListener or the cast fails.
 */
package unnamed;

final class PurchaseEvent implements ConsumerAction {
    private final ErrorInfo session;
    private final String key;
    private final String value;

    @Override
    public final void accept(Object obj) {
        ((SkuListener) obj).handle(this.session, this.key, this.value);
    }

    PurchaseEvent(ErrorInfo errorInfo, String key, String value) {
        this.session = errorInfo;
        this.key = key;
        this.value = value;
    }
}
