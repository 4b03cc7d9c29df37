package unnamed;

/**
 * Action that does nothing, for places where an Action is required.
 */
public final class NoOpAction implements Action {
    @Override
    public final void execute() {}
}
