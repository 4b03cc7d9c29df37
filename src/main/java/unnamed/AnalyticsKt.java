/*
 * Lazily creates one process-wide FirebaseAnalytics from the application context, using
 * double-checked locking on a private lock.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsKt {
  private static final Object lock = new Object();

  /**
   * volatile lets threads that skip the lock see a fully published instance.
   */
  private static volatile FirebaseAnalytics instance = null;

  /**
   * The receiver parameter is never read; the context always comes from DefaultHolder.INSTANCE.
   */
  public static final FirebaseAnalytics getAnalytics(final DefaultHolder $this$analytics) {
    FirebaseAnalytics firebaseAnalytics;

    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {

          final Context context = AppLookup.getApp(DefaultHolder.INSTANCE).getApplicationContext();
          instance = FirebaseAnalytics.getInstance(context);
        }
      }
    }

    firebaseAnalytics = instance;
    if (firebaseAnalytics != null) {
      return firebaseAnalytics;
    }

    // Throwing null raises a NullPointerException if getInstance produced null.
    throw null;
  }
}
