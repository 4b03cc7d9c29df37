package unnamed;

/**
 * Declares no members; AppComponent takes one as a parameter but never reads it.
 */
final class UtilityHolder {
}
