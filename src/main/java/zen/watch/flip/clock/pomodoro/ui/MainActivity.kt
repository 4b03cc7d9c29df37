package zen.watch.flip.clock.pomodoro.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import unnamed.GlowClockView
import unnamed.Theme
import unnamed.ThemeManager

/**
 * The launcher: loads the themes and shows the glow lamp clock in the current theme.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var clock: GlowClockView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The clock reads the lamp frames when it is built, so the themes load first.
        ThemeManager.loadThemes(this)
        clock = GlowClockView(this)
        setContentView(clock)
        applyTheme(ThemeManager.currentTheme!!)
    }

    private fun applyTheme(theme: Theme) {
        clock.setTheme(theme)
        val background = theme.background
        clock.background = if (background == null) {
            ColorDrawable(theme.backgroundColor)
        } else {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(background.startColor, background.endColor))
        }
    }

    // The clock starts ticking when it is built; it stops while the screen is hidden.
    override fun onRestart() {
        super.onRestart()
        clock.refreshTime()
    }

    override fun onStop() {
        super.onStop()
        clock.stopClock()
    }
}
