/*
 * Contract for a view controller that also acts as an AdClickListener and a Reporter. It has
 * reset, clear, refresh, show and hide, readiness and enabled state, sizing, options, task
 * execution, URI opening and muting. init hands over all collaborators in one call.
 */
package unnamed;

import android.net.Uri;

public interface ViewController extends AdClickListener, Reporter {
   void reset();

   Clipboard getClipboard();

   boolean isReady();

   void clear();

   void refresh();

   void show();

   void hide();

   void setEnabled(boolean enabled);

   void setBounds(int width, int height, boolean flag);

   void setSize(int width, int height);

   void setOptions(ViewOptions options);

   /**
    * Takes sixteen arguments, all collaborators apart from one boolean flag.
    */
   void init(AdClickListener clickListener, AppEventHandler appEventHandler, BottomSheet bottomSheet, InfoEventHandler infoEventHandler, OverlayCloseListener overlayCloseListener, boolean flag, CustomClickHandler customClickHandler, Clipboard clipboard, VideoController videoController, Keyboard keyboard, ConsentChecker consentChecker, AsyncDispatcher dispatcher, SignalProvider signalProvider, PingTracker pingTracker, ImpressionHandler impressionHandler, Reporter reporter);

   void execute(Task task);

   void openUri(Uri uri);

   void setMuted(boolean muted);
}
