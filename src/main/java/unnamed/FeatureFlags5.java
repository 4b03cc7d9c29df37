package unnamed;

/** Provides the status of a feature flag. */
public final class FeatureFlags5 implements ValueSource {

  private static final FeatureFlags5 INSTANCE = new FeatureFlags5();

  private final ValueSource flagsSupplier =
      SerializableWrappers.makeSerializable(
          SerializableWrappers.wrapValue(new FeatureFlagsSource()));

  @Override
  public final FeatureFlags getValue() {
    return (FeatureFlags) flagsSupplier.getValue();
  }

  /** Returns {@code true} if the feature is enabled. */
  public static boolean isEnabled() {
    // Goes through the single static INSTANCE, so every caller shares one flagsSupplier and reads
    // the flag's boolean.
    return INSTANCE.getValue().getValue();
  }
}
