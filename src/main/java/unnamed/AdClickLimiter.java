package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import zen.watch.flip.clock.pomodoro.ClockApp;

/**
 * Tracks ad clicks in a 4-hour window (4*60*60*1000 = 14,400,000 ms) and persists the state in
 * default SharedPreferences.
 */
public class AdClickLimiter {
    private static AdClickLimiter instance;
    private final SharedPreferences prefs;
    private long firstClickTime;
    private int adClickCount;

    // Private constructor to prevent instantiation outside this class
    private AdClickLimiter() {
        // Missing keys default to 0, so a first run starts with an empty count and an epoch start
        // time.
        prefs = PreferenceManager.getDefaultSharedPreferences(ClockApp.getInstance());
        firstClickTime = prefs.getLong("key_first_click_time", 0);
        adClickCount = prefs.getInt("key_ad_click_count", 0);
    }

    // Method to get the instance of the singleton
    public static AdClickLimiter getInstance() {
        // Creates the single instance lazily on first use; it needs the ClockApp instance to be
        // available.
        if (instance == null) {
            synchronized (AdClickLimiter.class) {
                instance = new AdClickLimiter();
            }
        }
        return instance;
    }

    public void recordClick() {
        SharedPreferences.Editor editor = prefs.edit();
        long currentTime = System.currentTimeMillis();
        // Still within 4 hours of the first click
        if (currentTime - firstClickTime <= 4 * 60 * 60 * 1000L) {
            // The first click of an empty window restarts the window clock, so the 4 hours run
            // from this click.
            if (adClickCount == 0) {
                firstClickTime = System.currentTimeMillis();
                editor.putLong("key_first_click_time", firstClickTime).apply();
            }
            adClickCount++;
            editor.putInt("key_ad_click_count", adClickCount).apply();
        } else {
            // Reset count if the user waited more than 4 hours
            firstClickTime = System.currentTimeMillis();
            adClickCount = 1;
            // Save updated values
            editor.putInt("key_ad_click_count", adClickCount).apply();
            editor.putLong("key_first_click_time", firstClickTime).apply();
        }

        new StringBuilder().append("overClicked time: ").append(firstClickTime);
        new StringBuilder().append("overClicked count: ").append(adClickCount);
    }

    /**
     * Returns true once 3 or more clicks fall inside the current window, for example a 3rd click 2
     * hours after the first.
     */
    public boolean isOverClicked() {
        long currentTime = System.currentTimeMillis();
        // Still within 4 hours of the first click
        if (currentTime - firstClickTime <= 4 * 60 * 60 * 1000L) {
            if (adClickCount >= 3) {
                // Over-clicking detected: user clicked 3 or more times within 4 hours
                return true;
            } else {
                // Fewer than 3 clicks so far
                return false;
            }
        } else {
            // Reset count if the user waited more than 4 hours
            firstClickTime = System.currentTimeMillis();
            adClickCount = 0;
            // Save updated values
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key_ad_click_count", adClickCount).apply();
            editor.putLong("key_first_click_time", firstClickTime).apply();
        }

        new StringBuilder().append("overClicked time: ").append(firstClickTime);
        new StringBuilder().append("overClicked count: ").append(adClickCount);
        return false;
    }
}
