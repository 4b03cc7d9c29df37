/*
 * Accepts an integer only when AdFormat3.forNumber returns a non-null value for it.
 */
package unnamed;

final class NonNullIndexPredicate implements FeatureChecker {

    static final FeatureChecker INSTANCE = new NonNullIndexPredicate();

    private NonNullIndexPredicate() {
    }

    @Override
    public final boolean isInRange(int n) {
        return AdFormat3.forNumber(n) != null;
    }
}
