/*
 * Holds one clock theme: colors, optional background, icon, confetti resources and a free flag.
 */
package unnamed

data class ClockTheme(
  val id: Int,
  val backgroundColor: Int,
  val backgroundTheme: ThemeBackground?,
  val flipBackgroundColor: Int,
  val textColor: Int,
  val dividerColor: Int,
  val dateColor: Int,
  val ampmColor: Int,
  val free: Boolean,
  val iconRes: Int,
  val ConfettoRes: Array<Int>
)
