/*
 * Defines a closeable session that can be tagged, flushed, checked for being enabled and asked to
 * create events.
 */
package unnamed;

import java.io.Closeable;
import java.util.UUID;

public interface AnalyticsSession
  extends Closeable
{
  void setTag(String tag);
  
  void flush();
  
  AnalyticsEvent createEvent(String type, UUID uuid, ListHolder dataLists, LoadCallback listener);
  
  boolean isEnabled();
}
