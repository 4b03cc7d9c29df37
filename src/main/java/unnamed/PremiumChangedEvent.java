/*
 * Carries one fixed premium flag; MainActivity passes it straight to the clock's setUnlockVisible.
 */
package unnamed;

/**
 * Posted on the event bus when a purchase turns premium on.
 */
public class PremiumChangedEvent {
    private final boolean premium;

    public PremiumChangedEvent(boolean premium) {
        this.premium = premium;
    }

    public boolean isPremium() {
        return premium;
    }
}
