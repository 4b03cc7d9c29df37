/*
 * Exposes the Play services version integer resource ID as a static field.
 */
package unnamed;

public final class ResourceIdHolder {

  public static final int resourceId;

  static {
    resourceId = R.integer.google_play_services_version;
  }
}
