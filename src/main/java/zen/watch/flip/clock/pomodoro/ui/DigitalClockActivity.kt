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
        // Uses the first theme, so the theme list must already be loaded and non-empty before this
        // activity is created.
        digitalClockView().setTheme(ThemeManager.themes[0])
        digitalClockView().refresh()
    }

    private fun digitalClockView(): DigitalClockView {
        return findViewById(ViewIds.digitalClockView)
    }
}
