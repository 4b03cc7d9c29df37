package unnamed;

/**
 * Three speed levels with float multipliers 0.5, 1.0 and 1.5.
 */
public enum SpeedLevel {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);
    
    private final float multiplier;

    private SpeedLevel(float multiplier) {
        this.multiplier = multiplier;
    }
}
