/*
 * Holds the theme catalog, the selected theme and the lamp frame paths in one singleton object.
 * loadThemes must run before anything else is read. It builds nine Theme entries from color and
 * drawable resources, picks the current theme from the index saved in MMKV, and creates ten
 * LampFrame paths under the app's files directory. After that, setCurrentTheme switches themes by
 * list position and writes the new index back to MMKV, so the choice is restored on the next load.
 * The thumbnail and color arrays are fixed tables of nine entries that run alongside the theme
 * list.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV
import fliqlo.flip.flipclock.pomodoro.studyclock.R
import java.io.File

object ThemeManager {
    /**
     * Holds nine thumbnails in the same order that loadThemes adds themes, so position n belongs
     * to the Theme with id n.
     */
    val themeThumbs = arrayOf(
        R.drawable.theme_0_thumb,
        R.drawable.theme_1_thumb,
        R.drawable.theme_2_thumb,
        R.drawable.theme_3_thumb,
        R.drawable.theme_4_thumb,
        R.drawable.theme_5_thumb,
        R.drawable.theme_6_thumb,
        R.drawable.theme_7_thumb,
        R.drawable.theme_8_thumb
    )

    /**
     * Holds nine entries, and every one is the same themes_light_bg resource id, because the
     * initializer ignores its index.
     */
    val themeColors = Array<Int>(9) { R.color.themes_light_bg }

    /**
     * Only loadThemes fills this list, and it appends without clearing first. A second call would
     * leave 18 entries, while positions 0 to 8 still hold the first nine themes.
     */
    val themes = ArrayList<Theme>()

    /**
     * Stays null until loadThemes runs. Because the setter is private, only loadThemes and
     * setCurrentTheme change it.
     */
    var currentTheme: Theme? = null
        private set
    /**
     * Stays null until loadThemes builds the ten frames.
     */
    var lampFrames: Array<LampFrame>? = null
        private set

    /**
     * Resolves every color once with Resources.getColor, so each Theme holds fixed ARGB ints
     * rather than resource ids; drawable fields keep resource ids. The saved index defaults to 0,
     * so the first load selects the theme at position 0. A saved index outside the list, such as 9
     * when there are nine themes, makes themes[...] throw IndexOutOfBoundsException, and then
     * lampFrames is never built.
     */
    fun loadThemes(context: Context) {
        val res = context.resources
        // 添加所有主题
        themes.apply {
            // A flat-color theme. backgroundColor holds the resolved color, background is null,
            // isLightTheme is true, dateMode is 1 and there are no particles. Its icon tint reuses
            // its text color.
            add(
                Theme(
                    id = 0,
                    backgroundColor = res.getColor(R.color.theme_0_background),
                    background = null,
                    flipBackgroundColor = res.getColor(R.color.theme_0_flip_background),
                    textColor = res.getColor(R.color.theme_0_text),
                    dividerColor = res.getColor(R.color.theme_0_divider),
                    datetimeTextColor = res.getColor(R.color.theme_0_date),
                    datetimeIconTint = res.getColor(R.color.theme_0_text),
                    isLightTheme = true,
                    dateMode = 1,
                    particles = arrayOf()
                )
            )
            // Built the same way as theme 0 from theme_1 resources, but with dateMode 2.
            add(
                Theme(
                    id = 1,
                    backgroundColor = res.getColor(R.color.theme_1_background),
                    background = null,
                    flipBackgroundColor = res.getColor(R.color.theme_1_flip_background),
                    textColor = res.getColor(R.color.theme_1_text),
                    dividerColor = res.getColor(R.color.theme_1_divider),
                    datetimeTextColor = res.getColor(R.color.theme_1_date),
                    datetimeIconTint = res.getColor(R.color.theme_1_text),
                    isLightTheme = true,
                    dateMode = 2,
                    particles = arrayOf()
                )
            )
            // A gradient theme. backgroundColor is 0, and the ThemeBackground supplies start and
            // end colors plus corner and top-center drawables. bottomCenter is 0, which is never a
            // valid resource id, so that slot gets no drawable. It is the first theme here with
            // particles, three snowflake drawables, and its isLightTheme is false.
            add(
                Theme(
                    id = 2,
                    backgroundColor = 0,
                    background = ThemeBackground(
                        startColor = res.getColor(R.color.theme_2_background_start),
                        endColor = res.getColor(R.color.theme_2_background_end),
                        leftTop = R.drawable.theme_2_bg_left_top,
                        leftBottom = R.drawable.theme_2_bg_left_bottom,
                        rightTop = R.drawable.theme_2_bg_right_top,
                        rightBottom = R.drawable.theme_2_bg_right_bottom,
                        bottomCenter = 0,
                        topCenter = R.drawable.theme_2_bg_top_center
                    ),
                    flipBackgroundColor = res.getColor(R.color.theme_2_flip_background),
                    textColor = res.getColor(R.color.theme_2_text),
                    dividerColor = res.getColor(R.color.theme_2_divider),
                    datetimeTextColor = res.getColor(R.color.theme_2_date),
                    datetimeIconTint = res.getColor(R.color.theme_2_text),
                    isLightTheme = false,
                    dateMode = 2,
                    particles = arrayOf(R.drawable.snowflake, R.drawable.snowflake_1, R.drawable.snowflake_2)
                )
            )
            // Built like theme 2 from theme_3 resources, with a top-center drawable and no
            // bottom-center drawable. Its particles are the three leave drawables.
            add(
                Theme(
                    id = 3,
                    backgroundColor = 0,
                    background = ThemeBackground(
                        startColor = res.getColor(R.color.theme_3_background_start),
                        endColor = res.getColor(R.color.theme_3_background_end),
                        leftTop = R.drawable.theme_3_bg_left_top,
                        leftBottom = R.drawable.theme_3_bg_left_bottom,
                        rightTop = R.drawable.theme_3_bg_right_top,
                        rightBottom = R.drawable.theme_3_bg_right_bottom,
                        bottomCenter = 0,
                        topCenter = R.drawable.theme_3_bg_top_center
                    ),
                    flipBackgroundColor = res.getColor(R.color.theme_3_flip_background),
                    textColor = res.getColor(R.color.theme_3_text),
                    dividerColor = res.getColor(R.color.theme_3_divider),
                    datetimeTextColor = res.getColor(R.color.theme_3_date),
                    datetimeIconTint = res.getColor(R.color.theme_3_text),
                    isLightTheme = false,
                    dateMode = 2,
                    particles = arrayOf(R.drawable.leave, R.drawable.leave_1, R.drawable.leave_2)
                )
            )
            // Uses theme_7 resources for the gradient, the corner and bottom-center drawables, the
            // flip background, the text and the divider. Its date text color and icon tint come
            // from theme_4 resources instead, and it uses dateMode 1 and has no particles.
            add(
                Theme(
                    id = 4,
                    backgroundColor = 0,
                    background = ThemeBackground(
                        startColor = res.getColor(R.color.theme_7_background_start),
                        endColor = res.getColor(R.color.theme_7_background_end),
                        leftTop = R.drawable.theme_7_bg_left_top,
                        leftBottom = R.drawable.theme_7_bg_left_bottom,
                        rightTop = R.drawable.theme_7_bg_right_top,
                        rightBottom = R.drawable.theme_7_bg_right_bottom,
                        bottomCenter = R.drawable.theme_7_bg_bottom_center,
                        topCenter = 0
                    ),
                    flipBackgroundColor = res.getColor(R.color.theme_7_flip_background),
                    textColor = res.getColor(R.color.theme_7_text),
                    dividerColor = res.getColor(R.color.theme_7_divider),
                    datetimeTextColor = res.getColor(R.color.theme_4_date),
                    datetimeIconTint = res.getColor(R.color.theme_4_pm_am),
                    isLightTheme = false,
                    dateMode = 1,
                    particles = arrayOf()
                )
            )
            // A flat-color theme from theme_5 resources with isLightTheme true, dateMode 1 and no
            // particles.
            add(
                Theme(
                    id = 5,
                    backgroundColor = res.getColor(R.color.theme_5_background),
                    background = null,
                    flipBackgroundColor = res.getColor(R.color.theme_5_flip_background),
                    textColor = res.getColor(R.color.theme_5_text),
                    dividerColor = res.getColor(R.color.theme_5_divider),
                    datetimeTextColor = res.getColor(R.color.theme_5_date),
                    datetimeIconTint = res.getColor(R.color.theme_5_text),
                    isLightTheme = true,
                    dateMode = 1,
                    particles = arrayOf()
                )
            )
            // A flat-color theme from theme_6 resources with isLightTheme true, dateMode 2 and no
            // particles.
            add(
                Theme(
                    id = 6,
                    backgroundColor = res.getColor(R.color.theme_6_background),
                    background = null,
                    flipBackgroundColor = res.getColor(R.color.theme_6_flip_background),
                    textColor = res.getColor(R.color.theme_6_text),
                    dividerColor = res.getColor(R.color.theme_6_divider),
                    datetimeTextColor = res.getColor(R.color.theme_6_date),
                    datetimeIconTint = res.getColor(R.color.theme_6_text),
                    isLightTheme = true,
                    dateMode = 2,
                    particles = arrayOf()
                )
            )
            // Shares the theme_7 background drawables, gradient and text colors with id 4. It
            // differs by taking its date color and icon tint from theme_7 resources and by using
            // dateMode 2.
            add(
                Theme(
                    id = 7,
                    backgroundColor = 0,
                    background = ThemeBackground(
                        startColor = res.getColor(R.color.theme_7_background_start),
                        endColor = res.getColor(R.color.theme_7_background_end),
                        leftTop = R.drawable.theme_7_bg_left_top,
                        leftBottom = R.drawable.theme_7_bg_left_bottom,
                        rightTop = R.drawable.theme_7_bg_right_top,
                        rightBottom = R.drawable.theme_7_bg_right_bottom,
                        bottomCenter = R.drawable.theme_7_bg_bottom_center,
                        topCenter = 0
                    ),
                    flipBackgroundColor = res.getColor(R.color.theme_7_flip_background),
                    textColor = res.getColor(R.color.theme_7_text),
                    dividerColor = res.getColor(R.color.theme_7_divider),
                    datetimeTextColor = res.getColor(R.color.theme_7_date),
                    datetimeIconTint = res.getColor(R.color.theme_7_text),
                    isLightTheme = false,
                    dateMode = 2,
                    particles = arrayOf()
                )
            )
            // A gradient theme with drawables only in the two bottom corners; the other four
            // drawable slots are 0.
            add(
                Theme(
                    id = 8,
                    backgroundColor = 0,
                    background = ThemeBackground(
                        startColor = res.getColor(R.color.theme_8_background_start),
                        endColor = res.getColor(R.color.theme_8_background_end),
                        leftTop = 0,
                        leftBottom = R.drawable.theme_8_bg_left_bottom,
                        rightTop = 0,
                        rightBottom = R.drawable.theme_8_bg_right_bottom,
                        topCenter = 0,
                        bottomCenter = 0
                    ),
                    flipBackgroundColor = res.getColor(R.color.theme_8_flip_background),
                    textColor = res.getColor(R.color.theme_8_text),
                    dividerColor = res.getColor(R.color.theme_8_divider),
                    datetimeTextColor = res.getColor(R.color.theme_8_date),
                    datetimeIconTint = res.getColor(R.color.theme_8_text),
                    isLightTheme = false,
                    dateMode = 2,
                    particles = arrayOf()
                )
            )
        }

        // 加载当前主题
        currentTheme =
            themes[MMKV.defaultMMKV().decodeInt(PrefKeys.themeIndexKey, 0)]

        // 加载灯泡帧
        val currentLampPath = context.filesDir.absolutePath + File.separator + "lamp" + File.separator + "lamp" + "_"
        // Each frame's path is the files directory, then lamp/lamp_, then a digit. For example,
        // frame 3 becomes <filesDir>/lamp/lamp_3, and array position n holds digit n.
        lampFrames = arrayOf(
            LampFrame(currentLampPath + "0"),
            LampFrame(currentLampPath + "1"),
            LampFrame(currentLampPath + "2"),
            LampFrame(currentLampPath + "3"),
            LampFrame(currentLampPath + "4"),
            LampFrame(currentLampPath + "5"),
            LampFrame(currentLampPath + "6"),
            LampFrame(currentLampPath + "7"),
            LampFrame(currentLampPath + "8"),
            LampFrame(currentLampPath + "9")
        )
    }

    /**
     * Looks up the theme by list position, not by Theme.id; the two match for the nine themes
     * loadThemes adds in order. The lookup runs before the save, so an out-of-range index throws
     * and the saved index stays unchanged.
     */
    fun setCurrentTheme(themeIndex: Int) {
        currentTheme = themes[themeIndex]
        // Saves under the same key that loadThemes reads, so the next loadThemes selects this
        // theme again.
        MMKV.defaultMMKV().encode(PrefKeys.themeIndexKey, themeIndex)
    }
}
