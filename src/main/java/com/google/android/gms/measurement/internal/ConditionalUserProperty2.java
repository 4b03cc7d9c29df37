/*
 * Value holder for a record with an origin, a name and a creation time, plus a trigger flag and a
 * time-to-live. Only active stays mutable and package-visible, and it starts false in both
 * constructors.
 */
package com.google.android.gms.measurement.internal;

public final class ConditionalUserProperty2 {
  public final String origin;
  public final long creationTimestamp;
  public final String name;
  boolean active;
  public final boolean triggerEnabled;
  public final long timeToLive;

  public ConditionalUserProperty2(String origin, String name, long creationTimestamp) {
    // The three-argument form defaults triggerEnabled to false and timeToLive to 0.
    this(origin, name, creationTimestamp, false, 0L);
  }

  public ConditionalUserProperty2(
      String origin,
      String name,
      long creationTimestamp,
      boolean triggerEnabled,
      long timeToLive) {
    this.origin = origin;
    this.name = name;
    this.creationTimestamp = creationTimestamp;
    this.active = false;
    this.triggerEnabled = triggerEnabled;
    this.timeToLive = timeToLive;
  }
}
