package unnamed;

/**
 * Supplies an identifier asynchronously as a Task2.
 */
public interface IdProvider {
    Task2<String> getId();
}
