/*
 * Reports and resolves Play services availability problems through dialogs and notifications, and
 * shares one instance through getInstance. Availability checks and resolution intents come from
 * the base class. The dialog route runs getErrorDialog, then createErrorDialog, then
 * showDialogFragment. The notification routes end in postErrorNotification, which builds a
 * wearable or phone notification, settles a notification channel on Oreo and later, and posts
 * under an id chosen by error code.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiActivity;

public class PlayServicesAvailability extends PlayServicesAvailabilityBase {
    public static final int GMS_VERSION_CODE = PlayServicesAvailabilityBase.SERVICES_VERSION_CODE;
    private static final PlayServicesAvailability sInstance = new PlayServicesAvailability();
    /**
     * Guards the read of channelId in postErrorNotification.
     */
    private static final Object LOCK = new Object();
    /**
     * Custom notification channel id. While it is null, each notification creates or renames the
     * default channel.
     */
    private String channelId;

    @Override
    public final boolean isResolvableError(int i) {
        return super.isResolvableError(i);
    }

    @Override
    @RecentlyNullable
    public Intent getErrorResolutionIntent(Context context, int statusCode, String str) {
        return super.getErrorResolutionIntent(context, statusCode, str);
    }

    @Override
    @RecentlyNullable
    public PendingIntent getResolutionPendingIntent(@RecentlyNonNull Context context, int statusCode, int requestCode) {
        return super.getResolutionPendingIntent(context, statusCode, requestCode);
    }

    @Override
    public final String getErrorString(int statusCode) {
        return super.getErrorString(statusCode);
    }

    @Override
    public int checkAvailability(@RecentlyNonNull Context context) {
        return super.checkAvailability(context);
    }

    @Override
    public int checkAvailabilityForVersion(@RecentlyNonNull Context context, int i) {
        return super.checkAvailabilityForVersion(context, i);
    }

    @RecentlyNullable
    public Dialog getErrorDialog(@RecentlyNonNull Activity activity, int i, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        // The resolution intent is requested with tag "d", while showErrorNotification uses "n".
        return createErrorDialog(activity, i, ResolutionClickListener.forActivity(activity, getErrorResolutionIntent(activity, i, "d"), requestCode), onCancelListener);
    }

    @RecentlyNullable
    public PendingIntent getErrorResolutionPendingIntent(@RecentlyNonNull Context context, @RecentlyNonNull ConnectionStatus completedIntent) {
        // A status that already carries a resolution is used as it is; otherwise one is built from
        // its error code with request code 0.
        return completedIntent.hasResolution() ? completedIntent.getResolution() : getResolutionPendingIntent(context, completedIntent.getErrorCode(), 0);
    }

    public void showErrorNotification(@RecentlyNonNull Context context, int i) {
        postErrorNotification(context, i, null, getTaggedResolutionPendingIntent(context, i, 0, "n"));
    }

    /**
     * Returns false when there is no dialog. For example, error code 0 makes createErrorDialog
     * return null, and nothing is shown.
     */
    public boolean showErrorDialog(@RecentlyNonNull Activity activity, int i, int loaded, DialogInterface.OnCancelListener onCancelListener) {
        Dialog next = getErrorDialog(activity, i, loaded, onCancelListener);
        if (next == null) {
            return false;
        }
        showDialogFragment(activity, next, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    /**
     * Builds and posts the error notification. The str parameter is overwritten before any use, so
     * the value passed in never reaches the notification.
     */
    @TargetApi(20)
    final void postErrorNotification(Context context, int errorCode, String str, PendingIntent pending) {
        int notificationId;
        String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", errorCode, null);
        new IllegalArgumentException();
        // Code 18 posts nothing now; instead a message is scheduled two minutes later through
        // scheduleDelayedMessage.
        if (errorCode == 18) {
            scheduleDelayedMessage(context);
            return;
        }
        // Without a pending intent, no notification is posted.
        if (pending == null) {
            return;
        }
        String title = ErrorStrings.getNotificationTitle(context, errorCode);
        String text = ErrorStrings.getNotificationText(context, errorCode);
        Resources resources = context.getResources();
        NotificationManager notificationManager = (NotificationManager) Preconditions2.checkNotNull(context.getSystemService("notification"));
        CompatNotifications.Builder builder = new CompatNotifications.Builder(context).setShowWhen(true).setAutoCancel(true).setContentTitle(title)
                .setStyle(new CompatNotifications.BigTextStyle().bigText(text));
        // Wearables use the app icon and priority 2, and needsPhoneAction decides between an
        // action button and a content intent. Other devices get the system warning icon, a ticker,
        // the current time and body text.
        if (DeviceTraits.isWearable(context)) {
            Preconditions2.checkState(PlatformLevels.isAtLeastWatchApi());
            builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
            if (DeviceTraits.needsPhoneAction(context)) {
                builder.addAction(DrawableIds.NOTIFICATION_ACTION_ICON, resources.getString(StringIds.NOTIFICATION_ACTION_LABEL), pending);
            } else {
                builder.setContentIntent(pending);
            }
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_warning).setTicker(resources.getString(StringIds.NOTIFICATION_TICKER)).setWhen(System.currentTimeMillis()).setContentIntent(pending).setContentText(text);
        }
        if (PlatformLevels.isAtLeastOreo()) {
            Preconditions2.checkState(PlatformLevels.isAtLeastOreo());
            // channelId is read under LOCK, and this local value replaces the str argument.
            synchronized (LOCK) {
                str = this.channelId;
            }
            // With no custom channel, the default channel is created at importance 4 if it is
            // absent. If it exists but its name differs from the localized name, it is registered
            // again with the new name.
            if (str == null) {
                str = "com.google.android.gms.availability";
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                String channelName = ErrorStrings.getChannelName(context);
                if (notificationChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, 4));
                } else if (!channelName.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(channelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            builder.setChannelId(str);
        }
        Notification notification = builder.build();
        // Codes 1, 2 and 3 share id 10436 and clear the availability notification flag, while all
        // others use 39789. Posting with the same id replaces the earlier notification.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            notificationId = 10436;
            AvailabilityUtil.availabilityNotificationFlag.set(false);
        } else {
            notificationId = 39789;
        }
        notificationManager.notify(notificationId, notification);
    }

    public final boolean launchErrorResolution(@RecentlyNonNull Context context, @RecentlyNonNull ConnectionStatus connectionResult, int i) {
        PendingIntent errorResolutionPendingIntent = getErrorResolutionPendingIntent(context, connectionResult);
        if (errorResolutionPendingIntent == null) {
            return false;
        }
        // The resolution is wrapped in an activity PendingIntent built by
        // GoogleApiActivity.OooO00o from the resolution and i. The method returns false, and posts
        // nothing, when no resolution exists.
        postErrorNotification(context, connectionResult.getErrorCode(), (String) null, PendingIntent.getActivity(context, 0, GoogleApiActivity.OooO00o(context, errorResolutionPendingIntent, i, true), 134217728));
        return true;
    }

    final void showDialogFragment(Activity activity, Dialog dialog, String str, DialogInterface.OnCancelListener onCancelListener) {
        boolean isFragmentActivity;
        try {
            isFragmentActivity = activity instanceof FragmentActivity;
        } catch (NoClassDefFoundError e) {
            // The support fragment library is not available
            isFragmentActivity = false;
        }
        // Fragment activities get a SupportErrorDialog on the support manager, and other
        // activities get an ErrorDialog on the framework manager; both use tag str.
        if (isFragmentActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            SupportErrorDialog.newInstance(dialog, onCancelListener).show(supportFragmentManager, str);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialog.newInstance(dialog, onCancelListener).show(fragmentManager, str);
    }

    final Dialog createErrorDialog(Context context, int errorCode, ResolutionClickListener completedDialog, DialogInterface.OnCancelListener onCancelListener) {
        AlertDialog.Builder builder = null;
        // Error code 0 yields no dialog, and callers treat null as nothing to show.
        if (errorCode == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        // When the theme's alert dialog resource is named Theme.Dialog.Alert, the builder gets
        // explicit theme 5 instead of the default.
        if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            builder = new AlertDialog.Builder(context, 5);
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorStrings.getErrorMessage(context, errorCode));
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        String buttonText = ErrorStrings.getButtonText(context, errorCode);
        // The button and title are optional, and a null string leaves them off, so a dialog may
        // carry only its message.
        if (buttonText != null) {
            builder.setPositiveButton(buttonText, completedDialog);
        }
        String title = ErrorStrings.getErrorTitle(context, errorCode);
        if (title != null) {
            builder.setTitle(title);
        }
        String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", errorCode);
        new IllegalArgumentException();
        return builder.create();
    }

    final void scheduleDelayedMessage(Context context) {
        // Sends message 1 after 120000 ms to an AvailabilityHandler that holds this instance and
        // the context.
        new AvailabilityHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
    }

    public static PlayServicesAvailability getInstance() {
        return sInstance;
    }
}
