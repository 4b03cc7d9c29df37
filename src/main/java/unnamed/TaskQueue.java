/*
 * Contract for a store of QueueItem entries keyed by int id, combined with posting, scheduling and
 * cancelling work.
 */
package unnamed;

public interface TaskQueue {

    QueueItem getItem(int id);

    boolean hasItem(int id);

    QueueItem setItem(int id, Object queueObject);

    boolean removeItem(int id);

    boolean offer(QueueItem queueObject);

    QueueItem createItem(int id, int gsImplementation, int id2);

    void accept(Object object);

    boolean post(Runnable runnable);

    boolean schedule(int interval, long period);

    void cancel(int id);
}
