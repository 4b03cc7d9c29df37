/*
 * Mutable slot holding one Runnable, with no synchronization of its own.
 */
package unnamed;

public final class TaskHolder {
    public Runnable task;
}
