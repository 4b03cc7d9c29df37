/*
 * Shows the digital clock screen styled with the first theme in ThemeManager.
 */
package zen.watch.flip.clock.pomodoro.ui

import android.os.Bundle

import fliqlo.flip.flipclock.pomodoro.studyclock.R

import unnamed.BaseActivity
import unnamed.ThemeManager
import unnamed.ViewIds

import zen.watch.flip.clock.pomodoro.view.DigitalClockView

class DigitalClockActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_clock)
        // If applying the first theme throws, themes are loaded from this activity and the call is
        // tried once more, this time without a catch.
        try {
            digitalClockView().setTheme(ThemeManager.themes[0])
        } catch (e: Exception) {
            e.printStackTrace()

            ThemeManager.loadThemes(this)
            digitalClockView().setTheme(ThemeManager.themes[0])
        }
        digitalClockView().refresh()
    }

    private fun digitalClockView(): DigitalClockView {
        return findViewById(ViewIds.digitalClockView)
    }
}
