/*
 * Preferences listener bound to one key that relays every change to each of its owner's listeners.
 */
package unnamed;

import android.content.SharedPreferences;

final class PreferenceChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {

  final PreferenceStore owner;
  private final String key;

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences pref, String changedKey) {
    // Iterating under the owner's monitor keeps other code that locks on the owner from changing
    // the list mid-loop.
    synchronized (owner) {
      for (PreferenceListener prefListener : owner.listeners) {
        // Listeners receive both the bound key and the key that actually changed.
        prefListener.onPreferenceChanged(pref, key, changedKey);
      }
    }
  }


  public PreferenceChangeDispatcher(
      PreferenceStore owner, String key) {
    this.owner = owner;
    this.key = key;
  }
}
