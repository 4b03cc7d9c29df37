/*
 * Final fields pair a key with enabled and required flags and an extras Bundle, which is kept by
 * reference and can still change.
 */
package unnamed;

import android.os.Bundle;

public final class StatusBundle {

  public final String key;
  public final boolean isEnabled;
  public final boolean isRequired;
  public final Bundle extras;

  public StatusBundle(String key, boolean isEnabled, boolean isRequired, Bundle extras) {
    this.key = key;
    this.isEnabled = isEnabled;
    this.isRequired = isRequired;
    this.extras = extras;
  }
}
