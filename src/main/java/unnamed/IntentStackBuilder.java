package unnamed;

import androidx.core.app.NavUtils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects a stack of intents, including the parent chain of an activity, and starts them
 * together as a new task.
 */
public final class IntentStackBuilder implements Iterable<Intent> {
    private final ArrayList<Intent> intents = new ArrayList<>();

    private final Context context;

    private IntentStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Return a new builder that uses the given Context to resolve parents and start activities.
     *
     * @param context The context that will be used when this builder is used to start activities.
     * @return A new builder
     */
    public static IntentStackBuilder create(Context context) {
        return new IntentStackBuilder(context);
    }

    /**
     * Add a new Intent to the end of the stack.
     *
     * @param nextIntent Intent for the next Activity in the synthesized task stack
     * @return This builder for method chaining
     */
    public IntentStackBuilder addIntent(Intent nextIntent) {
        this.intents.add(nextIntent);
        return this;
    }

    /**
     * Add the parent intent of the given activity, preceded by its ancestors.
     *
     * @param sourceActivity The source activity that will be used to determine the parent chain
     */
    public IntentStackBuilder addFromActivity(Activity sourceActivity) {
        // The activity's own parent intent takes precedence over the resolved parent.
        Intent parent = null;
        if (sourceActivity instanceof ParentIntentProvider) {
            parent = ((ParentIntentProvider) sourceActivity).getParentIntent();
        }
        if (parent == null) {
            parent = NavUtils.getParentActivityIntent(sourceActivity);
        }
        if (parent != null) {
            // Add the parent's ancestors first, then the parent itself.
            ComponentName target = parent.getComponent();
            if (target == null) {
                target = parent.resolveActivity(this.context.getPackageManager());
            }
            // Ancestors go in before the parent, so the parent ends up directly above them in the
            // stack.
            addFromComponent(target);
            addIntent(parent);
        }
        return this;
    }

    /**
     * Insert the parent chain of the given component at the current end of the stack.
     * @param parentComponent Component whose ancestors are added
     * @throws IllegalArgumentException if a parent chain cannot be resolved from the
     *      provided ComponentName
     */
    public IntentStackBuilder addFromComponent(ComponentName parentComponent) {
        // Each ancestor is inserted at this same index, so older ones push in front of newer ones.
        // For a chain C -> B -> A, B is added, then A ahead of it, giving A, B.
        final int insertAt = this.intents.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(context, parentComponent);
            while (parent != null) {
                // The loop stops when no further parent is found.
                this.intents.add(insertAt, parent);
                parent = NavUtils.getParentActivityIntent(this.context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown component in the chain becomes an unchecked exception, and ancestors
            // already inserted stay in the list.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * Start the task stack constructed by this builder.
     */
    public void startActivities() {
        this.startActivitiesWith(null);
    }

    /**
     * @param options Additional options for how the Activity should be started. May be null if
     *      there are no options. See
     * {@link android.content.Context#startActivity(Intent, Bundle)
     *  Context.startActivity(Intent, Bundle)} for more details.
     *
     */
    public void startActivitiesWith(Bundle options) {
        if (this.intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        // Copied to an array so the first element can be replaced without changing the builder's
        // stored intent.
        Intent[] intents= this.intents.toArray(new Intent[this.intents.size()]);
        // Only the root intent gets these flags; the whole stack replaces any task of the root and
        // is started as a new task above home.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        // If the stack cannot be started at once, only the top intent is started, in a new task.
        if (!ContextCompat.startActivities(this.context, intents, options)) {
            Intent topIntent = new Intent(intents[intents.length - 1]);
            topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(topIntent);
        }
    }

    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        // The iterator comes straight from the backing list, so removing through it changes the
        // builder.
        return this.intents.iterator();
    }

    public interface ParentIntentProvider {
        /**
         * @return An intent that should be used as the parent for the given activity
         */
        Intent getParentIntent();
    }
}
