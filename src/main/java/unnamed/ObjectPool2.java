/*
 * Reuses pooled instances when it can, otherwise creates new ones. At most 20 are kept.
 */
package unnamed;

import java.util.Queue;

abstract class ObjectPool2<T extends Poolable> {

    private final Queue<T> pool = QueueUtil.createQueue(20);

    T acquire() {
        T instance = pool.poll();
        if (instance == null) {
            instance = createInstance();
        }
        return instance;
    }

    public void release(T instance) {
        // Once 20 instances are held, any released instance is dropped.
        if (pool.size() < 20) {
            pool.offer(instance);
        }
    }

    abstract T createInstance();

}
