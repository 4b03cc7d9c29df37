/*
 * Multiset that records how often each element was added, with every access guarded by one lock.
 * Each add or remove builds a fresh unmodifiable copy of the ordered item list, and of the
 * distinct-element set when an element first appears or last disappears. As a result,
 * getUniqueItems and iterator hand out snapshots that later changes do not alter and that callers
 * can read without holding the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CountedSet<E> implements Iterable<E> {
    private final Object lock = new Object();
    /**
     * Maps each present element to its positive count, and an element with no entry counts as
     * zero.
     */
    private final Map<E, Integer> counts = new HashMap();
    private Set<E> uniqueItems = Collections.emptySet();
    private List<E> items = Collections.emptyList();

    public void add(E item) {
        synchronized (this.lock) {
            List<E> newItems = new ArrayList(this.items);
            newItems.add(item);
            this.items = Collections.unmodifiableList(newItems);
            Integer count = (Integer) this.counts.get(item);
            if (count == null) {
                Set<E> newSet = new HashSet(this.uniqueItems);
                newSet.add(item);
                this.uniqueItems = Collections.unmodifiableSet(newSet);
            }
            // Example: adding x twice stores 1 and then 2, while the distinct set gains x only on
            // the first add.
            this.counts.put(item, Integer.valueOf(count != null ? 1 + count.intValue() : 1));
        }
    }

    public int count(E item) {
        synchronized (this.lock) {
            if (this.counts.containsKey(item)) {
                int intValue = ((Integer) this.counts.get(item)).intValue();
                return intValue;
            }
            return 0;
        }
    }

    public void remove(E item) {
        synchronized (this.lock) {
            Integer count = (Integer) this.counts.get(item);
            // Removing an element that was never added, or is already gone, changes nothing.
            if (count == null) {
                return;
            }
            List<E> newItems = new ArrayList(this.items);
            // List.remove(Object) drops only the first equal occurrence, so the remaining copies
            // keep their order.
            newItems.remove(item);
            this.items = Collections.unmodifiableList(newItems);
            if (count.intValue() == 1) {
                this.counts.remove(item);
                Set<E> newSet = new HashSet(this.uniqueItems);
                newSet.remove(item);
                this.uniqueItems = Collections.unmodifiableSet(newSet);
                return;
            }
            this.counts.put(item, Integer.valueOf(count.intValue() - 1));
        }
    }

    public Set<E> getUniqueItems() {
        Set<E> set;
        synchronized (this.lock) {
            set = this.uniqueItems;
        }
        return set;
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<E> it;
        synchronized (this.lock) {
            it = this.items.iterator();
        }
        return it;
    }
}
