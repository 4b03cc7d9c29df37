package unnamed;

import org.json.JSONObject;

class BackoffPolicyFactory implements ResultParser {
  /**
   * @return The default settings, expiring one hour after the clock's current time.
   */
  static FrameInfo createDefaultPolicy(Clock clock) {
    FrameInfo.Dimensions ratingDimensions = new FrameInfo.Dimensions(8, 4);
    FrameInfo.Flags flags =
        new FrameInfo.Flags(true, false);
    // One hour is 60 * 60 * 1000 = 3,600,000 ms. It is added to clock.now() to set the expiry.
    long timeWindowMs = 60 * 60 * 1000;
    long currentTimeInMs = clock.now();
    FrameInfo defaultPolicy =
        new FrameInfo(
            currentTimeInMs + timeWindowMs,
            ratingDimensions,
            flags,
            0,
            3600,
            10.0,
            1.2,
            60);
    return defaultPolicy;
  }

  /** Ignores the JSON and returns the default settings. */
  @Override
  public FrameInfo parse(Clock clock, JSONObject array) {
    // The JSON is never read. Each call builds new defaults whose expiry is based on the current
    // clock time.
    return createDefaultPolicy(clock);
  }
}
