/*
 * Collects ad sessions and tracker events under a lock and turns them into a request Bundle.
 * Sessions queued by addAd or addAllAds are drained by buildBundle, which nests the tracker's
 * "app" bundle, a "slots" bundle and an "ads" list of session bundles, then hands the sent
 * sessions to a consumer. onStateChanged saves the tracker's value and the time to the StateStore
 * on disable and reloads the value on enable.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class AdStateManager implements StateListener {
  /**
   * Guards pendingAds and the tracker's reset, record, flush and start or stop tracking calls.
   */
  private final Object lock = new Object();
  final HashSet<AdSession> pendingAds = new HashSet();
  final HashSet<AdSlot> slots = new HashSet();
  final SessionTracker tracker;
  private final StateStore clock;
  private final IdGenerator idGenerator;
  /**
   * Set on the first enable; nothing here clears it, so isReady stays true after a later disable.
   */
  private boolean ready = false;

  public AdStateManager(String packageName, StateStore clock) {
    this.tracker = new SessionTracker(packageName, clock);
    this.clock = clock;
    this.idGenerator = new IdGenerator();
  }

  public final AdSession createSession(Clock adClock, String sessionId) {
    return new AdSession(adClock, this, this.idGenerator.nextId(), sessionId);
  }

  @Override
  public final void onStateChanged(boolean serviceEnabled) {
    long now = AppServices.getClock().now();
    if (serviceEnabled) {
      long lastRestart = this.clock.getLastSavedTime();
      Flag<Long> maxAge = Flags.maxAge;
      // Discard the stored value once it is older than the configured maximum age.
      if (AppSettings.getFlagProvider().get(maxAge) < now - lastRestart) {
        // For example, with a max age of 1000 and 1500 elapsed since the last save, 1000 < 1500,
        // so the tracker restarts from -1.
        this.tracker.storedValue = -1;
      } else {
        this.tracker.storedValue = this.clock.getStoredValue();
      }

      this.ready = true;
    } else {
      // Saving the time here lets the next enable measure the stored value's age against maxAge.
      this.clock.setLastSavedTime(now);
      this.clock.setStoredValue(this.tracker.storedValue);
    }

  }

  public final void addAd(AdSession ad) {
    synchronized(this.lock) {
      this.pendingAds.add(ad);
    }
  }

  public final void addAllAds(HashSet<AdSession> ads) {
    synchronized(this.lock) {
      this.pendingAds.addAll(ads);
    }
  }

  public final void resetTracker() {
    synchronized(this.lock) {
      this.tracker.reset();
    }
  }

  public final void recordEvent(RequestParcel requestParcel, long diffTimeMillis) {
    synchronized(this.lock) {
      this.tracker.recordEvent(requestParcel, diffTimeMillis);
    }
  }

  public final void flushTracker() {
    synchronized(this.lock) {
      this.tracker.flush();
    }
  }

  public final void startTracking() {
    synchronized(this.lock) {
      this.tracker.startTracking();
    }
  }

  public final void stopTracking() {
    synchronized(this.lock) {
      this.tracker.stopTracking();
    }
  }

  public final Bundle buildBundle(Context context, AdSessionConsumer requestIdConsumer) {
    HashSet<AdSession> adsToSend = new HashSet();
    // Copying and clearing under the lock means sessions added during the build wait for the next
    // call and are not sent twice.
    synchronized(this.lock) {
      adsToSend.addAll(this.pendingAds);
      this.pendingAds.clear();
    }

    Bundle root = new Bundle();
    Bundle appBundle = this.tracker.toBundle(context, this.idGenerator.currentId());
    root.putBundle("app", appBundle);
    Bundle slotsBundle = new Bundle();
    Iterator slotIterator = this.slots.iterator();

    if (slotIterator.hasNext()) {
      AdSlot slot = (AdSlot)slotIterator.next();
      throw null;
    } else {
      root.putBundle("slots", slotsBundle);
      ArrayList<Bundle> adsList = new ArrayList();
      Iterator adIterator = adsToSend.iterator();

      while(adIterator.hasNext()) {
        AdSession ad = (AdSession)adIterator.next();
        Bundle adBundle = ad.toBundle();
        adsList.add(adBundle);
      }

      root.putParcelableArrayList("ads", adsList);
      // The consumer gets exactly the sessions serialised into "ads".
      requestIdConsumer.accept(adsToSend);
      return root;
    }
  }

  public final boolean isReady() {
    return this.ready;
  }
}
