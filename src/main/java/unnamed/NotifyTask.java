/*
 * Task that publishes view state to matching listeners. doInBackground compares the new state with
 * the cached one. When they differ, it stores the new state and returns it as a JSON string.
 * onPostExecute then sends that string and the task timestamp to every registered listener whose
 * id is in sessionIds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public final class NotifyTask extends StateTask {
    public NotifyTask(StateCache stateCache, HashSet sessionIds, JSONObject state, long timestamp, byte[] extra) {
        super(stateCache, sessionIds, state, timestamp, null);
    }

    @Override
    protected final void onPostExecute(String result) {
        // A null result, from unchanged state, counts as empty here, so nothing is sent.
        if (!TextUtils.isEmpty(result)) {
            ObserverRegistry registry = ObserverRegistry.getInstance();
            if (registry != null) {
                for (AdRequest3 request : registry.getAllListeners()) {
                    // Only listeners belonging to this task's sessions receive the update.
                    if (this.sessionIds.contains(request.getId())) {
                        request.getBridge().sendState(result, this.timestamp);
                    }
                }
            }
        }
        super.onPostExecute(result);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        StateCache cache = this.stateCache;
        // Nothing to publish when the state has not changed.
        if (JsonUtils3.areViewStatesEqual(this.state, cache.getState())) {
            return null;
        }
        // The cache is updated before the result reaches onPostExecute, so the next task compares
        // against this state.
        cache.setState(this.state);
        return this.state.toString();
    }
}
