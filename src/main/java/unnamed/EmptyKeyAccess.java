package unnamed;

/**
 * KeyAccess implementation with no state, only a public no-argument constructor.
 */
final class EmptyKeyAccess implements KeyAccess {
    public EmptyKeyAccess() {
    }
}
