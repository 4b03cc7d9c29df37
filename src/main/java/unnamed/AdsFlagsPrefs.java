/*
 * Opens the app's private "google_ads_flags" SharedPreferences; mode 0 is Context.MODE_PRIVATE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdsFlagsPrefs {
	public static final SharedPreferences getAdsFlagsPrefs(Context context) {
		return context.getSharedPreferences("google_ads_flags", 0);
	}
}
