package unnamed;

/**
 * Immutable token whose private kind selects one state, built only through the static factories.
 * Only withCount fills value1 and value2, and every other factory leaves them 0.
 */
public final class StateToken {
    private final int kind;
    public final int value1;
    public final int value2;

    /**
     * The flags are checked in the order fluid, autoSize, fullWidth, so fluid wins when several
     * are set: fluid and autoSize both true give kind 3, and isSkipped returns true. A size of 320
     * by 50 with no flags gives withCount(320, 50).
     */
    public static StateToken fromRequest(AdSize adSize) {
        if (adSize.fluid) {
            return new StateToken(3, 0, 0);
        }
        if (adSize.autoSize) {
            return new StateToken(2, 0, 0);
        }
        if (adSize.fullWidth) {
            return none();
        }
        return withCount(adSize.screenWidth, adSize.screenHeight);
    }

    public static StateToken none() {
        return new StateToken(0, 0, 0);
    }

    /**
     * Kind 1 has no predicate of its own, so a token of this kind returns false from all five is
     * checks.
     */
    public static StateToken withCount(int value1, int value2) {
        return new StateToken(1, value1, value2);
    }

    public static StateToken inProgress() {
        return new StateToken(4, 0, 0);
    }

    public static StateToken dismissed() {
        return new StateToken(5, 0, 0);
    }

    private StateToken(int kind, int value1, int value2) {
        this.kind = kind;
        this.value1 = value1;
        this.value2 = value2;
    }

    public final boolean isInProgress() {
        return this.kind == 4;
    }

    public final boolean isLimited() {
        return this.kind == 2;
    }

    public final boolean isSkipped() {
        return this.kind == 3;
    }

    public final boolean isNone() {
        return this.kind == 0;
    }

    public final boolean isDismissed() {
        return this.kind == 5;
    }
}
