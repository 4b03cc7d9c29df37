/*
 * Task whose execute does nothing, for places that need a Task but no work.
 */
package unnamed;

public final class NoOpAction implements Task {
    @Override
    public final void execute() {}
}
