/*
 * onCreate sets things up in a fixed order: orientation, themes, layout, then the clock's
 * listener, sound button and theme. applyTheme is the single path by which a theme reaches the
 * screen, at startup and after each pick in the theme dialog; it sets the clock colours, the
 * background, six decoration images and the particle system. The screen stays on the event bus
 * from onCreate to onDestroy and handles unlock, orientation and premium events on the main
 * thread. The clock and particles stop in onStop and resume in onRestart.
 */
package zen.watch.flip.clock.pomodoro.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.github.jinatonic.confetti.ConfettiView
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto

import com.tencent.mmkv.MMKV

import fliqlo.flip.flipclock.pomodoro.studyclock.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseActivity
import unnamed.Bounds
import unnamed.ClockBase
import unnamed.GlowClockView
import unnamed.IntHolder
import unnamed.ParticleSystem
import unnamed.PrefKeys
import unnamed.PremiumChangedEvent
import unnamed.RateDialog
import unnamed.Theme
import unnamed.ThemeManager
import unnamed.UnlockEvent

import zen.watch.flip.clock.pomodoro.billing.BillingActivity

/**
 * The launcher: loads the themes, shows the glow lamp clock in the current theme, with the theme's
 * decorations and falling particles behind it, and handles its menu buttons.
 */
class MainActivity : AppCompatActivity(), ClockBase.Listener {
    /**
     * All set in onCreate; particles is null while the current theme has no particles, and until
     * its first start has run.
     */
    private lateinit var clock: GlowClockView
    private lateinit var decorations: List<ImageView>
    private lateinit var particleLayout: FrameLayout
    private var particles: ParticleSystem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen extends AppCompatActivity rather than BaseActivity, so it applies the stored
        // orientation itself.
        BaseActivity.applyOrientation(this, MMKV.defaultMMKV().decodeInt(PrefKeys.orientationScreenKey, 0))
        // The clock reads the lamp frames when it is built, so the themes load first.
        ThemeManager.loadThemes(this)
        setContentView(R.layout.activity_main)
        clock = findViewById(R.id.glowClockView)
        // In the order of the theme's slots in applyTheme
        decorations = listOf(R.id.leftTopView, R.id.leftBottomView, R.id.rightTopView, R.id.rightBottomView,
            R.id.topCenterView, R.id.bottomCenterView).map { findViewById<ImageView>(it) }
        particleLayout = findViewById(R.id.particleLayout)
        // The clock reports its menu taps through ClockBase.Listener to the handlers below.
        clock.listener = this
        // A missing key reads as sound on.
        clock.setSoundSelected(MMKV.defaultMMKV().decodeBool(PrefKeys.soundEnabledKey, true))
        // loadThemes must have set currentTheme; the non-null assertion throws otherwise.
        applyTheme(ThemeManager.currentTheme!!)
        // Registered for the screen's whole life, so a purchase made on the billing screen on top
        // still reaches it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlockEvent(event: UnlockEvent) {
        // Opens billing with the label "unlock" whenever the clock's unlock button is tapped.
        BillingActivity.start(this, "unlock")
    }

    // The orientation chosen in the settings
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrientationEvent(event: IntHolder) {
        // event.value must be 0, 1 or 2, the choices applyOrientation accepts.
        BaseActivity.applyOrientation(this, event.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPremiumChangedEvent(event: PremiumChangedEvent) {
        // Passes the event's flag through unchanged.
        clock.setUnlockVisible(event.isPremium)
    }

    private fun applyTheme(theme: Theme) {
        clock.setTheme(theme)
        val background = theme.background
        // With no background object the screen gets a flat colour; otherwise it gets a
        // top-to-bottom gradient from startColor to endColor.
        findViewById<View>(R.id.mainLayout).background = if (background == null) {
            ColorDrawable(theme.backgroundColor)
        } else {
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(background.startColor, background.endColor))
        }
        // 0 clears a slot's image.
        val images = if (background == null) IntArray(6) else with(background) {
            intArrayOf(leftTopDrawable, leftBottomDrawable, rightTopDrawable, rightBottomDrawable, topCenter, bottomCenter)
        }
        // images always has six entries, one per decoration view, in the same order.
        decorations.forEachIndexed { i, view -> view.setImageResource(images[i]) }
        // The old system is stopped and dropped first, so a theme without particles leaves none
        // running.
        particles?.stop()
        particles = null
        // The particles fall across the container, so they start once it has been laid out.
        if (theme.particles.isNotEmpty()) {
            // The identity check drops a stale start: if A and then B are picked before layout,
            // A's post runs while B is current and does nothing, so only B's particles start.
            particleLayout.post { if (theme === ThemeManager.currentTheme) startParticles(theme) }
        }
    }

    private fun startParticles(theme: Theme) {
        particles?.stop()
        // Each particle resource is decoded once per start, and the generator picks one of these
        // bitmaps at random for every confetto.
        val bitmaps = theme.particles.map { BitmapFactory.decodeResource(resources, it) }
        val generator = ConfettoGenerator { random -> BitmapConfetto(bitmaps[random.nextInt(bitmaps.size)]) }
        // bitmaps is never empty here, because applyTheme posts a start only when the theme has
        // particles. Emission runs along a line one particle height above the top edge, across the
        // full width, so particles enter from off screen.
        val size = bitmaps[0].height
        // Speeds are given in dp and multiplied by density: at density 3, particles fall at 180
        // px/s, give or take 60.
        val density = resources.displayMetrics.density
        // Each pair below is a base and the most either side of it, in px (or degrees) per second.
        particles = ParticleSystem(generator, Bounds(0, -size, particleLayout.width, -size), particleLayout,
            ConfettiView.newInstance(this))
            .setEmissionRate(3f)
            .setDuration2(Long.MAX_VALUE)
            .setSpeedRange(60 * density, 20 * density) // falling
            .setScaleRange(0f, 20 * density) // drifting sideways
            .setRotationSpeed(0f, 60f)
            .start()
    }

    // The clock starts ticking when it is built, the particles once laid out; both stop while the
    // screen is hidden.
    override fun onRestart() {
        super.onRestart()
        // Brings the clock current after the hidden period, since onStop called stopClock.
        clock.refreshTime()
        // Restarts the same system object; it is null when the theme has no particles.
        particles?.start()
    }

    override fun onStop() {
        super.onStop()
        clock.stopClock()
        particles?.stop()
    }

    // A picked theme is stored by ThemeManager, so it is also the theme of the next start.
    override fun onThemeClicked(v: View) {
        // Inflated with no parent, since the dialog supplies one.
        val content = layoutInflater.inflate(R.layout.dialog_theme, null)
        val dialog = AlertDialog.Builder(this).setTitle(R.string.theme).setView(content).create()
        val grid = content.findViewById<GridView>(R.id.themeGridView)!!
        // Resource 0 is never inflated because getView is overridden; recycled cells are reused as
        // ImageViews.
        grid.adapter = object : ArrayAdapter<Int>(this, 0, ThemeManager.themeThumbs) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val thumb = convertView as ImageView? ?: ImageView(context)
                thumb.setImageResource(getItem(position)!!)
                return thumb
            }
        }
        // Grid positions follow ThemeManager's thumbnail order, so position selects the theme of
        // the tapped thumbnail.
        grid.setOnItemClickListener { _, _, position, _ ->
            ThemeManager.setCurrentTheme(position)
            applyTheme(ThemeManager.currentTheme!!)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onMoreClicked(v: View) {
        RateDialog(this).show()
    }

    override fun onSoundClicked(v: View) {
        // The stored flag defaults to true, so the first tap on a fresh install turns sound off.
        val soundOn = !MMKV.defaultMMKV().decodeBool(PrefKeys.soundEnabledKey, true)
        MMKV.defaultMMKV().encode(PrefKeys.soundEnabledKey, soundOn)
        clock.setSoundSelected(soundOn)
    }

    override fun onToolsClicked(v: View) {
        // This array must stay in the order of R.array.tools, since the tapped position indexes it
        // directly.
        val tools = arrayOf(PomodoroActivity::class.java, TimerActivity::class.java, DigitalClockActivity::class.java)
        AlertDialog.Builder(this).setTitle(R.string.tools).setItems(R.array.tools) { _, which ->
            startActivity(Intent(this, tools[which]))
        }.show()
    }

    override fun onSettingClicked(v: View) {
        startActivity(Intent(this, SettingActivity::class.java))
    }
}
