/*
 * Collects notification settings in a Builder and turns them into a platform Notification through
 * NotificationBuilderImpl. Some setters write straight into the Builder's own Notification (icon,
 * when, ticker, delete intent, flags), while others fill Builder fields that build hands on. An
 * Action holds an icon, title and intent. A Style links itself to one Builder and writes its
 * title, summary and template name into extras. Text passed to setters goes through limitLength,
 * which caps it at 5120 characters.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public class NotificationCompat {

    /**
     * Returns the Notification's own extras field directly.
     */
    public static Bundle getExtras(Notification notification) {
        return notification.extras;
    }

    public static final class BubbleMetadataHelper {
        public static Notification.BubbleMetadata toPlatform(BubbleMetadataHelper bubbleMetadata) {
            return null;
        }
    }

    /**
     * Every setter returns this for chaining; build produces the result by passing the whole
     * Builder to NotificationBuilderImpl.
     */
    public static class Builder {

        @Deprecated
        public ArrayList<String> people;
        public ArrayList<Action> actions = new ArrayList<>();
        public ArrayList<Person> persons = new ArrayList<>();
        public Context context;
        String category;
        String channelId;
        String group;
        String shortcutId;
        String sortKey;
        PendingIntent contentIntent;
        CharSequence contentInfo;
        RemoteViews contentView;
        CharSequence contentText;
        CharSequence[] remoteInputHistory;
        CharSequence contentTitle;
        RemoteViews headsUpContentView;
        RemoteViews bigContentView;
        Bundle extras;
        Style style;
        Notification notification;
        Notification publicVersion;
        PendingIntent fullScreenIntent;
        Bitmap largeIcon;
        CharSequence settingsText;
        CharSequence tickerText;
        Icon iconObject;
        boolean colorized;
        boolean localOnly;
        ArrayList<Action> invisibleActions = new ArrayList<>();
        RemoteViews publicContentView;
        long timeoutAfter;
        int defaults = 0;
        int groupAlertBehavior = 0;
        int color;
        int number;
        int priority;
        int visibility;
        boolean alertOnce;
        boolean onlyAlertOnce;
        boolean groupSummary;
        /**
         * Defaults: the badge is shown, the notification is not silent, and no LED colour or
         * timing is set.
         */
        boolean showBadge = true;
        boolean showTimestamp;
        boolean showWhen;
        boolean silent = false;
        int ledColor = 0;
        int ledOnMs = 0;
        int ledOffMs = 0;

        @Deprecated
        public Builder(Context context) {
            this(context, null);
        }

        /**
         * Starts the timestamp at the current time, sets audioStreamType to -1 and turns timestamp
         * display on; channelId may be null, which is what the one-argument constructor passes.
         */
        public Builder(Context context, String channelId) {
            this.notification = new Notification();
            this.context = context;
            this.channelId = channelId;
            this.notification.when = System.currentTimeMillis();
            this.notification.audioStreamType = -1;
            this.priority = 0;
            this.people = new ArrayList<>();
            this.showTimestamp = true;
        }

        /**
         * Caps text at 5120 characters and passes null through; e.g. a 6000-character text keeps
         * its first 5120, while a 100-character text is returned unchanged.
         */
        protected static CharSequence limitLength(CharSequence cs) {
            return cs != null && cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
        }

        /**
         * Sets or clears the given bits in the Notification's flags and leaves the other bits
         * untouched; e.g. flags 0b10 with mask 16 and true become 0b10010.
         */
        private void setFlag(int mask, boolean value) {
            if (value) {
                this.notification.flags |= mask;
            } else {
                this.notification.flags &= ~mask;
            }
        }

        public Builder setContentText(CharSequence text) {
            this.contentText = limitLength(text);
            return this;
        }

        /**
         * Wraps the arguments in a new Action, so an icon of 0 gives an action with no icon.
         */
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            this.actions.add(new Action(icon, title, intent));
            return this;
        }

        /**
         * Each call creates a new NotificationBuilderImpl from the Builder's current state.
         */
        public Notification build() {
            return new NotificationBuilderImpl(this).build();
        }

        /**
         * Creates the extras Bundle on first use, so later calls return the same instance.
         */
        public Bundle getExtras() {
            if (this.extras == null) {
                this.extras = new Bundle();
            }

            return this.extras;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            // Sets or clears bit 16 of the Notification's flags.
            this.setFlag(16, autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            this.contentIntent = intent;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.contentTitle = limitLength(title);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            this.notification.deleteIntent = intent;
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder setSmallIcon(int icon) {
            this.notification.icon = icon;
            return this;
        }

        public Builder setPriority(int pri) {
            this.priority = pri;
            return this;
        }

        /**
         * Links style and builder both ways: the style is told its builder, and Style.setBuilder
         * calls back here. The identity check ends the loop: setStyle(s) calls s.setBuilder(this),
         * which calls setStyle(s) again, and that call returns at once. Passing null unlinks only
         * this side.
         */
        public Builder setStyle(Style style) {
            if (this.style != style) {
                this.style = style;
                if (this.style != null) {
                    this.style.setBuilder(this);
                }
            }

            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            // Ticker text is capped like the other texts and written straight into the
            // Notification.
            this.notification.tickerText = limitLength(tickerText);
            return this;
        }

        public Builder setWhen(long when) {
            this.notification.when = when;
            return this;
        }
    }

    /**
     * A single notification button: an icon, a title capped by limitLength, an intent, and an
     * extras Bundle that is never null.
     */
    public static class Action {
        private final int semanticAction;
        private final boolean authenticationRequired;
        @Deprecated
        public int iconResId;
        private IconCompat icon;
        public CharSequence title;
        public PendingIntent actionIntent;
        private boolean contextual;
        private final RemoteInput[] remoteInputs;
        private final RemoteInput[] dataOnlyRemoteInputs;
        final Bundle extras;
        boolean allowGeneratedReplies = true;

        public Action(int icon, CharSequence title, PendingIntent intent) {
            // A resource id of 0 means no icon; any other id is wrapped with null resources and an
            // empty package name.
            this(icon != 0 ? IconCompat.createWithResource(null, "", icon) : null, title, intent);
        }

        public Action(IconCompat icon, CharSequence title, PendingIntent intent) {
            this(icon, title, intent, new Bundle(), null, null, true, 0, false, false);
        }

        Action(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs, boolean semanticAction, int allowGeneratedReplies, boolean contextual, boolean authenticationRequired) {
            this.icon = icon;
            // The resource id is copied to iconResId only when the icon's type is 2, so other
            // icons leave iconResId at 0.
            if (icon != null && icon.getType() == 2) {
                this.iconResId = icon.getResId();
            }

            this.title = Builder.limitLength(title);
            this.actionIntent = intent;
            // A null extras argument is replaced with a new Bundle, so getExtras never returns
            // null.
            this.extras = extras != null ? extras : new Bundle();
            this.remoteInputs = remoteInputs;
            this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
            this.contextual = contextual;
            this.semanticAction = allowGeneratedReplies;
            this.allowGeneratedReplies = semanticAction;
            this.authenticationRequired = authenticationRequired;
        }

        public PendingIntent getActionIntent() {
            return this.actionIntent;
        }

        public boolean isAuthenticationRequired() {
            return this.authenticationRequired;
        }

        public boolean isContextual() {
            return this.contextual;
        }

        public Bundle getExtras() {
            return this.extras;
        }

        /**
         * Rebuilds the icon lazily from iconResId when only the id is known, and caches it; if
         * both are unset, it returns null.
         */
        public IconCompat getIcon() {
            if (this.icon == null && this.iconResId != 0) {
                this.icon = IconCompat.createWithResource(null, "", this.iconResId);
            }

            return this.icon;
        }

        public int getSemanticAction() {
            return this.semanticAction;
        }

        public RemoteInput[] getRemoteInputs() {
            return this.remoteInputs;
        }

        public boolean getAllowGeneratedReplies() {
            return this.allowGeneratedReplies;
        }

        public CharSequence getTitle() {
            return this.title;
        }
    }

    /**
     * Style holding a long body of text, capped at 5120 characters by bigText.
     */
    public static class BigTextStyle extends Style {

        private CharSequence bigText;

        @Override
        public void addCompatExtras(Bundle extras) {
            // Adds nothing beyond what Style writes.
            super.addCompatExtras(extras);

        }

        @Override
        public void apply(BuilderAccessor builder) {
            // Builds a platform BigTextStyle on the accessor's Notification.Builder with the big
            // title and text; the summary is set only when hasSummaryText is true.
            Notification.BigTextStyle style =
                new Notification.BigTextStyle(builder.getBuilder())
                    .setBigContentTitle(this.bigContentTitle)
                    .bigText(this.bigText);
            if (this.hasSummaryText) {
                style.setSummaryText(this.summaryText);
            }

        }

        public BigTextStyle bigText(CharSequence cs) {
            this.bigText = Builder.limitLength(cs);
            return this;
        }

        @Override
        protected String getTemplate() {
            // The template name that Style.addCompatExtras stores under the compat template key.
            return "androidx.core.app.NotificationCompat$BigTextStyle";
        }
    }

    /**
     * Base for styles. A style is linked to one Builder through setBuilder and writes its shared
     * fields into extras; subclasses supply apply and the template name, and may replace the
     * default null content views.
     */
    public abstract static class Style {
        protected NotificationCompat.Builder builder;
        CharSequence bigContentTitle;
        CharSequence summaryText;
        /**
         * Gates the summary: while false, summaryText is not written at all, whatever its value.
         */
        boolean hasSummaryText = false;

        /**
         * Writes the summary, big title and template name into the given Bundle, skipping each one
         * that is absent.
         */
        public void addCompatExtras(Bundle extras) {
            if (this.hasSummaryText) {
                extras.putCharSequence("android.summaryText", this.summaryText);
            }

            if (this.bigContentTitle != null) {
                extras.putCharSequence("android.title.big", this.bigContentTitle);
            }

            String template = this.getTemplate();
            if (template != null) {
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template);
            }

        }

        public abstract void apply(BuilderAccessor builder);

        /**
         * The base versions return null; subclasses may return their own views.
         */
        public RemoteViews createContentView(BuilderAccessor builder) {
            return null;
        }

        public RemoteViews createBigContentView(BuilderAccessor builder) {
            return null;
        }

        public RemoteViews createHeadsUpContentView(BuilderAccessor builder) {
            return null;
        }

        protected abstract String getTemplate();

        /**
         * Mirror of Builder.setStyle; the inequality check ends the mutual calls after one round,
         * and null detaches without calling back.
         */
        public void setBuilder(NotificationCompat.Builder builder) {
            if (this.builder != builder) {
                this.builder = builder;
                if (this.builder != null) {
                    this.builder.setStyle(this);
                }
            }

        }
    }
}
