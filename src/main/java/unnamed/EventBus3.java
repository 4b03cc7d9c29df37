/*
 * Delivers events to subscribers registered per exact event class, running each subscriber on the
 * executor it registered with. Events posted before drainQueue is called are held in a queue;
 * drainQueue takes that queue, switches the bus to direct delivery and posts the held events in
 * order.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus3 implements EventRegistry, EventDispatcher {

  /**
   * Keyed by the class from Event.getEventClass, so a subscriber to a supertype does not receive
   * subclass events; registering one subscriber twice for a type keeps only the latest executor.
   */
  private final Map<Class<?>, ConcurrentHashMap<Acceptor<Object>, Executor>> subscribers =
      new HashMap<>();
  private final Executor defaultExecutor;
  private Queue<Event<?>> pendingEvents = new ArrayDeque<>();

  EventBus3(Executor defaultExecutor) {
    this.defaultExecutor = defaultExecutor;
  }

  @SuppressWarnings("unchecked")
  @Override
  public synchronized <T> void register(
      Class<T> eventType, Executor executor, Acceptor<? super T> subscriber) {
    ArgChecks.checkNotNull(eventType);
    ArgChecks.checkNotNull(subscriber);
    ArgChecks.checkNotNull(executor);
    if (!subscribers.containsKey(eventType)) {
      subscribers.put(eventType, new ConcurrentHashMap<Acceptor<Object>, Executor>());
    }
    subscribers.get(eventType).put((Acceptor<Object>) subscriber, executor);
  }

  // Drain the queue.
  void drainQueue() {
    Collection<Event<?>> queueToDrain = null;
    // The swap happens under the lock and leaves pendingEvents null, so only the first call drains
    // anything; the posts run outside the lock, and posts from other threads may be delivered
    // before the held events.
    synchronized (this) {
      if (pendingEvents != null) {
        // Drain the pendingEvents queue.
        queueToDrain = pendingEvents;
        pendingEvents = null;
      }
    }

    if (queueToDrain != null) {
      for (Event<?> event : queueToDrain) {
        post(event);
      }
    }
  }

  public void post(Event<?> event) {
    ArgChecks.checkNotNull(event);
    synchronized (this) {
      if (pendingEvents != null) {
        pendingEvents.add(event);
        return;
      }
    }
    // Find all subscribers for the given eventClass.
    Set<Map.Entry<Acceptor<Object>, Executor>> eventSubscribers = getSubscribersFor(event);
    for (Map.Entry<Acceptor<Object>, Executor> eventSubscriber : eventSubscribers) {
      eventSubscriber.getValue().execute(() -> invokeSubscriber(eventSubscriber, event));
    }
  }

  private synchronized Set<Map.Entry<Acceptor<Object>, Executor>> getSubscribersFor(Event<?> event) {
    ConcurrentHashMap<Acceptor<Object>, Executor> eventSubscribers =
        subscribers.get(event.getEventClass());
    return eventSubscribers == null ? Collections.<Map.Entry<Acceptor<Object>, Executor>>emptySet()
        : eventSubscribers.entrySet();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void invokeSubscriber(
      Map.Entry<Acceptor<Object>, Executor> receiver, Event<?> event) {
    ((Acceptor) receiver.getKey()).subscribe(event);
  }
}
