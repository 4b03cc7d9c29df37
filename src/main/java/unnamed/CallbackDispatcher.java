/*
 * Offers a static dispatch method that ignores all of its arguments.
 */
package unnamed;

public final class CallbackDispatcher {

  public static void dispatch(DrmSession drmSession, byte[] sessionId,
                              SessionCallback adEventCallback) {
    // No-op.
  }

}
