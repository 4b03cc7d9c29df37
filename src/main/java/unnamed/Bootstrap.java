package unnamed;

/**
 * Holds no state; only its class initialization matters.
 */
public final class Bootstrap {
  static {
    // Reading the field makes sure the holder class is initialized together with this one.
    Defaults.Holder noOp = Defaults.Holder.NO_OP;
  }

  /** Does nothing; calling it makes sure the static initializer above has run. */
  public static void initialize() {}
}
