package unnamed

/**
 * equals and hashCode compare particles by array reference, so themes with equal contents but
 * different arrays are unequal.
 */
data class Theme(
  val id: Int,
  val backgroundColor: Int,
  val background: ThemeBackground?,
  val flipBackgroundColor: Int,
  val textColor: Int,
  val dividerColor: Int,
  val datetimeTextColor: Int,
  val datetimeIconTint: Int,
  val isLightTheme: Boolean,
  val dateMode: Int,
  val particles: Array<Int>
)
