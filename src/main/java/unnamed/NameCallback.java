/*
 * Callback pair that delivers a list of names on load and on change.
 */
package unnamed;

import java.util.List;

public interface NameCallback {
  void onNamesLoaded(List<String> names);

  void onNamesChanged(List<String> names);
}
