/*
 * Operations for releasing, reporting events with params and priority, opening URLs and
 * registering views.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public interface Keyboard {

  void release();

  AdClickConfig getAdClickConfig();

  boolean isEnabled();

  void reportEvent(String event, Map<String, String> params, int priority);

  void openUrl(String url);

  void registerView(View view);
}
