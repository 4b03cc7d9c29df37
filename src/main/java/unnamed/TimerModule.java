/*
 * Holds one RawValue, set at construction and returned unchanged by getValue.
 */
package unnamed;

public final class TimerModule {
    private final RawValue value;

    public TimerModule(RawValue value) {
        this.value = value;
    }

    public final RawValue getValue() {
        return value;
    }
}
