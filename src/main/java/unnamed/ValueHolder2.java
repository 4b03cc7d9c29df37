package unnamed;

/**
 * Plain mutable holder of a long time value and two untyped objects.
 */
public final class ValueHolder2 {
    public long timeMs;
    public Object first;
    public Object second;
}
