/*
 * Background task that resolves a name against the context once at construction and wraps the
 * result in a ThreadPool; performWork then commits the second string to that store.
 */
package unnamed;

import android.content.Context;

public final class SettingsCommitter extends BackgroundTask {

    private final ThreadPool store;
    private final String removed;

    public SettingsCommitter(Context context, String str, String str2) {
        super();
        // Resolution happens once here, not on each run of performWork.
        String resolvedContext = AppServices.getInstance().resolve(context, str);
        this.store = new ThreadPool(resolvedContext);
        this.removed = str2;
    }

    @Override
    public final void performWork() {
        this.store.commit(this.removed);
    }
}
