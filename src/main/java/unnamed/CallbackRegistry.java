/*
 * Keeps two ordered sets of template callbacks, "edit" and "create", each keyed by an integer
 * priority. runCallbacks walks each set in ascending priority and passes the same StateScope to
 * every callback. An edit callback's changes to the working state are undone when its result asks
 * for that. Create callbacks run afterwards, and their results are ignored.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
    final TreeMap editCallbacks = new TreeMap();
    final TreeMap createCallbacks = new TreeMap();

    private static final int invokeCallback(Scope2 scope2, TemplateFunction templateFunction, ScriptValue scriptValue) {
        // The callback gets a single argument. Only a JsNumber result is turned into an int; any
        // other result becomes -1, which runCallbacks treats like 2.
        scriptValue = templateFunction.evaluate(scope2, Collections.singletonList(scriptValue));
        if (scriptValue instanceof JsNumber) {
            return NumberUtils.toInt(scriptValue.toNumber());
        }
        return -1;
    }

    public final void registerCallback(String name, int priority, TemplateFunction templateFunction, String type) {
        TreeMap treeMap;
        if ("create".equals(type)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(type)) {
            treeMap = this.editCallbacks;
        } else {
            throw new IllegalStateException("Unknown callback type: ".concat(String.valueOf(type)));
        }
        // A taken priority is moved past the current highest key. For example, with keys {1, 5},
        // registering at 1 stores the callback at 6, so it runs last instead of replacing the
        // earlier one.
        if (treeMap.containsKey(priority)) {
            priority = ((Integer) treeMap.lastKey()).intValue() + 1;
        }
        treeMap.put(priority, templateFunction);
    }

    public final void runCallbacks(Scope2 scope2, StateTracker stateTracker) {
        StateScope stateScope = new StateScope(stateTracker);
        for (Integer num : (Set<Integer>) this.editCallbacks.keySet()) {
            // The working state is cloned before each edit callback, so a result of 2 or a
            // non-number result (-1) restores exactly the state from before that callback.
            WorkingState clone = stateTracker.getWorking().clone();
            int invokeCallback = invokeCallback(scope2, (TemplateFunction) this.editCallbacks.get(num), stateScope);
            if (invokeCallback == 2 || invokeCallback == -1) {
                stateTracker.setWorking(clone);
            }
        }
        for (Integer num2 : (Set<Integer>) this.createCallbacks.keySet()) {
            invokeCallback(scope2, (TemplateFunction) this.createCallbacks.get(num2), stateScope);
        }
    }
}
