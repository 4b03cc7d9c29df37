/*
 * Interface gathering the host's activity, context, settings, session, controller, layout, scroll,
 * size and mode values and its named VideoStreamCache tabs behind one type. It also includes the
 * ad settings, content host and web view bridge interfaces.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface TrackKey extends AdSettingsProvider, ContentHost, WebViewBridge {
   Activity getActivity();

   ViewSettings getSettings();

   VideoController getState();

   ChainedEntry getSession();

   ServiceBundle getController();

   void refresh();

   String getTitle();

   AdLogger2 getAdapter();

   LayoutInfo getLayout();

   String getSubtitle();

   int getFirstVisible();

   int getScrollY();

   int getHeight();

   void clearCache();

   void addTab(String name, VideoStreamCache cache);

   int getMode();

   int getCount();

   void setState(VideoController controller);

   void setPage(int page);

   VideoStreamCache getTab(String name);

   void setEnabled(boolean enabled);

   void setMode(int mode);

   Context getContext();

   void setScrollY(int scrollY);

   void animateVisibility(boolean visible, long duration);

   void setHeight(int height);

   void setBackgroundColor(int color);
}
