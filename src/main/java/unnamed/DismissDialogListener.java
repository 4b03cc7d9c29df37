/*
 * Handles a dismiss button on a dialog. It reports the dialog id to the Clock3 object, logs a
 * dialog_click event with action dismiss when an event logger is present, then closes the overlay
 * delegate if one was given. All collaborators are fixed at construction, and the button index is
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    private final Clock3 analytics;

    private final String dialogId;

    private final PrebuiltConfig eventLogger;

    private final Activity activity;

    private final TaskExecutor session;

    private final AdOverlayActivityDelegate onDismissCallback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Clock3 analytics = this.analytics;
        String dialogId = this.dialogId;
        PrebuiltConfig eventLogger = this.eventLogger;
        Activity activity = this.activity;
        TaskExecutor session = this.session;
        AdOverlayActivityDelegate onDismissCallback = this.onDismissCallback;
        // This runs on every click, before the optional logging and closing steps.
        analytics.Oooo0oo(dialogId);
        // With a null logger the click is not reported, but the close below still runs.
        if (null != eventLogger) {
            // The map is built fresh on each click and carries the single dialog_action entry sent
            // with the event.
            Map<String, String> map = new HashMap<>();
            map.put("dialog_action", "dismiss");
            l35.o0ooOO(activity, eventLogger, session, analytics, dialogId, "dialog_click", map);
        }
        // With a null callback, no close is attempted.
        if (null != onDismissCallback) {
            onDismissCallback.close();
        }
    }

    DismissDialogListener(Clock3 analytics, String dialogId, PrebuiltConfig eventLogger,
                          Activity activity, TaskExecutor session, AdOverlayActivityDelegate onDismissCallback) {
        this.analytics = analytics;
        this.dialogId = dialogId;
        this.eventLogger = eventLogger;
        this.activity = activity;
        this.session = session;
        this.onDismissCallback = onDismissCallback;
    }
}
