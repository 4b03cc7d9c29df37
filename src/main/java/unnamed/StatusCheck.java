package unnamed;

// Represents a status check contract.
public interface StatusCheck {
    /**
     * Readiness and enablement are queried separately, and neither is tied to the other.
     */
    boolean isReady();

    boolean isEnabled();
}
