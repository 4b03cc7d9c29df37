/*
 * Keeps a base EventRecord, a working record started from base.clone(), and a list of added
 * entries; reset replaces the base, rebuilds the working record and empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StateTracker {
    private EventRecord base;
    private final List entries;
    private EventRecord working;

    public StateTracker(EventRecord record) {
        ArrayList arrayList = new ArrayList();
        this.base = record;
        this.working = record.clone();
        this.entries = arrayList;
    }

    public StateTracker() {
        // Both records are created separately rather than sharing one instance.
        this.base = new EventRecord("", 0L, null);
        this.working = new EventRecord("", 0L, null);
        this.entries = new ArrayList();
    }

    public final void reset(EventRecord record) {
        this.base = record;
        this.working = record.clone();
        this.entries.clear();
    }

    public final void addEntry(String str, long j, Map map) {
        this.entries.add(new EventRecord(str, j, map));
    }

    @Override
    public final Object clone() {
        // The copy's working record is derived from the cloned base, so a working record changed
        // through setWorking is not carried over; each entry is cloned individually.
        StateTracker stateTracker = new StateTracker(this.base.clone());
        for (EventRecord entry : (List<EventRecord>) this.entries) {
            stateTracker.entries.add(entry.clone());
        }
        return stateTracker;
    }

    public final EventRecord getBase() {
        return this.base;
    }

    public final EventRecord getWorking() {
        return this.working;
    }

    /**
     * Returns the live list, so changes made by callers alter this tracker's entries.
     */
    public final List getEntries() {
        return this.entries;
    }

    public final void setWorking(EventRecord record) {
        this.working = record;
    }
}
