/*
 * Holds one string and hands it to a Callback's onValue when accepted.
 */
package unnamed;

final class StringValueConsumer implements Consumer2 {
    private final String value;

    @Override
    public final void accept(Object target) {
        ((Callback) target).onValue(this.value);
    }

    StringValueConsumer(String str) {
        this.value = str;
    }
}
