/*
 * Runs a full-screen pomodoro timer. onCreate applies the first theme and the stored font, sound,
 * vibration and duration settings to the PomodoroView, and the start button starts it. Lifecycle
 * callbacks pause and resume both the view and PlaybackManager. Sticky EventBus events deliver new
 * duration and vibration settings to the view.
 */
package zen.watch.flip.clock.pomodoro.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.tencent.mmkv.MMKV

import fliqlo.flip.flipclock.pomodoro.studyclock.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdManager
import unnamed.BaseActivity
import unnamed.PlaybackManager
import unnamed.IntHolder2
import unnamed.PrefKeys
import unnamed.VibrationEvent
import unnamed.ThemeManager
import unnamed.ViewIds
import org.greenrobot.eventbus.EventBus

import zen.watch.flip.clock.pomodoro.ClockApp
import zen.watch.flip.clock.pomodoro.view.PomodoroView

class PomodoroActivity : BaseActivity() {
    private fun onStartClicked(v: View) {
        pomodoroView().start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pomodoro)
        // Uses the same fallback as the digital clock screen: themes are loaded and the call is
        // retried once if applying the first theme throws.
        try {
            pomodoroView().setTheme(ThemeManager.themes[0])
        } catch (e: Exception) {
            e.printStackTrace()

            ThemeManager.loadThemes(this)
            pomodoroView().setTheme(ThemeManager.themes[0])
        }
        // Each setting falls back to a default when it is absent from MMKV: font 0, sound on,
        // vibration on and 25 for the duration. The stored font index must be a valid index into
        // PrefKeys.fontFiles.
        var fontIndex = MMKV.defaultMMKV().decodeInt(PrefKeys.fontIndexKey, 0)
        pomodoroView().setFont(PrefKeys.fontFiles[fontIndex], fontIndex)
        var soundEnabled = MMKV.defaultMMKV().decodeBool(PrefKeys.soundEnabledKey, true)
        pomodoroView().setSoundEnabled(soundEnabled)
        var vibrationEnabled = MMKV.defaultMMKV().decodeBool(PrefKeys.pomodoroVibrationKey, true)
        pomodoroView().setVibrationEnabled(vibrationEnabled)
        var duration = MMKV.defaultMMKV().decodeInt(PrefKeys.pomodoroDurationKey, 25)
        pomodoroView().setDuration(duration)
        startButton().setOnClickListener { v ->
            onStartClicked(v)
        }

        AdManager.getInstance().show("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPomodoroDurationEvent(event: IntHolder2) {
        // Removing the sticky event keeps it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event)
        pomodoroView().setDuration(event.value)
        // A new duration resets the session count to zero before the view resumes.
        ClockApp.getInstance().setSessionCount(0)
        pomodoroView().resume()
    }

    private fun pomodoroView(): PomodoroView {
        return findViewById(ViewIds.pomodoroView)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which restarts both the view and playback.
        pomodoroView().pause()
        PlaybackManager.pause()
    }

    override fun onResume() {
        super.onResume()
        pomodoroView().resume()
        PlaybackManager.resume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onVibrationEvent(event: VibrationEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        pomodoroView().setVibrationEnabled(event.value)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // These flags are reapplied every time the window regains focus, so the bars are
            // hidden again after the system shows them.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    private fun startButton(): ImageView {
        return findViewById(ViewIds.startButton)
    }
}
