/*
 * Supplies fixed top and bottom bar tag strings through one shared instance, which the nested
 * holder object creates on first access.
 */
package unnamed

class BarResourceNames private constructor() : TabTagProvider {
  companion object {
    val instance: BarResourceNames
      get() = InstanceHolder.instance
  }

  // Internal holder for lazy-loaded instance
  private object InstanceHolder {
    val instance = BarResourceNames()
  }

  override val topTag: String =
    "com.zackratos.ultimatebarx.ultimatebarx_activity_status_bar"

  override val bottomTag: String =
    "com.zackratos.ultimatebarx.ultimatebarx_activity_navigation_bar"
}
