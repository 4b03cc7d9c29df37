/*
 * Runs a countdown in a TimerView, set up with the first loaded theme, the stored show-seconds
 * choice and a fixed font. PlaybackManager sound is kept opposite to the timer: it plays while the
 * timer is stopped and the screen is in front, and it pauses while the timer runs or the screen is
 * away.
 */
package zen.watch.flip.clock.pomodoro.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.tencent.mmkv.MMKV

import fliqlo.flip.flipclock.pomodoro.studyclock.R

import unnamed.AdManager
import unnamed.BaseActivity
import unnamed.PlaybackManager
import unnamed.PrefKeys
import unnamed.ThemeManager

import zen.watch.flip.clock.pomodoro.view.TimerView

class TimerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer)
        findViewById<TimerView>(R.id.timerView).apply {
            // If reading the first theme throws, the themes are loaded from this activity and the
            // read is repeated, this time without a catch.
            try {
                setTheme(ThemeManager.themes[0])
            } catch (e: Exception) {
                e.printStackTrace()
                ThemeManager.loadThemes(this@TimerActivity)
                setTheme(ThemeManager.themes[0])
            }
            showSeconds = MMKV.defaultMMKV().decodeBool(PrefKeys.showSecKey, true)
            // A fixed font file is used here, not the font index stored by the settings screen.
            setFont("font0.otf", 0)
            reset()
        }
        findViewById<ImageView>(R.id.imageView_play).setOnClickListener { view: View -> onPlayPauseClicked(this, view) }
        findViewById<ImageView>(R.id.imageButton_reset).setOnClickListener { view: View -> onResetClicked(this, view) }
        AdManager.getInstance().show("YOUR_AD_UNIT_ID", this, null)
    }

    private fun onPlayPauseClicked(activity: TimerActivity, view: View) {
        // Starting the timer pauses sound, and pausing the timer resumes it, so sound and
        // countdown never run together.
        if (findViewById<TimerView>(R.id.timerView).isRunning) {
            findViewById<TimerView>(R.id.timerView).pause()
            PlaybackManager.resume()
        } else {
            findViewById<TimerView>(R.id.timerView).start()
            PlaybackManager.pause()
        }
    }

    private fun onResetClicked(activity: TimerActivity, view: View) {
        findViewById<TimerView>(R.id.timerView).reset()
    }

    /**
     * Sound is paused while the screen is not in the foreground and resumed when it returns if the
     * timer is stopped.
     */
    override fun onPause() {
        super.onPause()
        PlaybackManager.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<TimerView>(R.id.timerView).release()
    }

    override fun onResume() {
        super.onResume()
        // This mirrors the play/pause rule: sound returns only if the timer is not counting.
        if (!findViewById<TimerView>(R.id.timerView).isRunning) {
            PlaybackManager.resume()
        }
    }
}
