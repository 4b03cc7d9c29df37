/*
 * Broadcasts start and stop to the Controllable instances built from the given factory set,
 * through the inherited fire.
 */
package unnamed;

import java.util.Set;

public final class AdEventNotifier extends Broadcaster<Controllable> {

  public AdEventNotifier(Set<Factory<Controllable>> paramSet) {
    super(paramSet);
  }

  public final void notifyStart() {
      fire(Controllable::start);
  }

  public final void notifyStop() {
    fire(Controllable::stop);
  }


}
