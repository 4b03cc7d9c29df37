/*
 * Shows and edits the app's settings: onCreate fills each view from the default MMKV store and
 * wires listeners that write changes back. Some changes are also broadcast on the default EventBus
 * so other screens can react. Vibration and duration changes are posted sticky, while orientation
 * and seconds changes are posted plain. A BillingManager is created with this activity as its
 * listener; once it connects, product details are requested and the premium entry is kept. The
 * activity is subscribed to the EventBus only between onStart and onStop. Back navigation is gated
 * by exitConfirmed, which decides whether WhiteNoiseDialog is shown first.
 */
package zen.watch.flip.clock.pomodoro.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.google.android.material.switchmaterial.SwitchMaterial
import com.tencent.mmkv.MMKV

import fliqlo.flip.flipclock.pomodoro.studyclock.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdManager
import unnamed.IntHolder
import unnamed.IntHolder2
import unnamed.Navigator2
import unnamed.PlaybackManager
import unnamed.PrefKeys
import unnamed.SoundEvent
import unnamed.SwitchEvent
import unnamed.VibrationEvent
import unnamed.WhiteNoiseDialog

import zen.watch.flip.clock.pomodoro.ClockApp
import zen.watch.flip.clock.pomodoro.billing.BillingActivity
import zen.watch.flip.clock.pomodoro.billing.BillingManager

/**
 * Acts as its own billing listener for both connection or purchase callbacks and product detail
 * responses, so no separate listener objects are created.
 */
class SettingActivity : AppCompatActivity(), ProductDetailsResponseListener, BillingManager.BillingListener {

    private lateinit var billingManager: BillingManager
    /**
     * Stays null until a successful product details response contains the matching product id.
     */
    private var premiumProduct: ProductDetails? = null
    /**
     * When true, back leaves the screen; when false, the next back press shows WhiteNoiseDialog
     * and sets it. It is set only in memory here and is re-read from storage on each onCreate.
     */
    private var exitConfirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appCompatActivity = this@SettingActivity
        appCompatActivity.setSupportActionBar(toolbar)
        // After setSupportActionBar is given a toolbar the action bar exists, so the non-null
        // assertion holds.
        val supportActionBar = this@SettingActivity.supportActionBar!!
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeButtonEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // The stored orientation index is used directly as an array position; with nothing stored
        // it is 0, the first entry.
        findViewById<TextView>(R.id.textView10).text = resources.getTextArray(R.array.orientationEntries)[MMKV.defaultMMKV().decodeInt(PrefKeys.orientationScreenKey, 0)]
        findViewById<LinearLayout>(R.id.linearlayout_orientaion).setOnClickListener { view: View ->  onOrientationClicked(this, view) }
        findViewById<SwitchMaterial>(R.id.switch_vibration).isChecked = MMKV.defaultMMKV().decodeBool(PrefKeys.pomodoroVibrationKey, true)
        findViewById<SwitchMaterial>(R.id.switch_vibration).setOnCheckedChangeListener{ compoundButton, b -> onFirstToggleChanged(compoundButton, b) }
        findViewById<LinearLayout>(R.id.linearlayout_font).setOnClickListener { view: View -> onFirstLinkClicked(this, view) }
        // The time is formatted once at creation and is not updated, so it only previews the
        // chosen font.
        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
        val selectedFont = MMKV.defaultMMKV().decodeInt(PrefKeys.fontIndexKey, 0)
        // The stored font index selects a file name under the fonts asset folder; an index outside
        // fontFiles would throw here.
        findViewById<TextView>(R.id.textView_getdate).typeface = Typeface.createFromAsset(assets, "fonts/" + PrefKeys.fontFiles[selectedFont])
        findViewById<TextView>(R.id.textView_getdate).text = format
        findViewById<LinearLayout>(R.id.linearlayout_sound).setOnClickListener { view: View -> onSecondLinkClicked(this, view) }
        val duration = MMKV.defaultMMKV().decodeInt(PrefKeys.pomodoroDurationKey, 25)
        // The seek bar is zero-based while the stored value is in minutes: the default 25 minutes
        // becomes progress 24, and progress 0 means 1 minute.
        findViewById<AppCompatSeekBar>(R.id.seekBar_duration).progress = duration - 1
        findViewById<TextView>(R.id.textView_seekbar_val).text = "${duration}min"
        findViewById<AppCompatSeekBar>(R.id.seekBar_duration).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Setting progress from code also calls this listener with fromUser false, which
                // this check ignores.
                if (fromUser) {
                    this@SettingActivity.findViewById<TextView>(R.id.textView_seekbar_val).text = "${progress + 1}min"
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The value is saved and broadcast only when the drag ends, not on every step. It
                // is posted sticky so a subscriber that registers later still receives it, and
                // ClockApp's session count is set back to 0.
                val minutes = this@SettingActivity.findViewById<AppCompatSeekBar>(R.id.seekBar_duration).progress + 1
                this@SettingActivity.findViewById<TextView>(R.id.textView_seekbar_val).text = "${minutes}min"
                MMKV.defaultMMKV().encode(PrefKeys.pomodoroDurationKey, minutes)
                EventBus.getDefault().postSticky(IntHolder2(minutes))
                ClockApp.getInstance().setSessionCount(0)
            }
        })
        findViewById<SwitchMaterial>(R.id.switch_timer_second).isChecked = MMKV.defaultMMKV().decodeBool(PrefKeys.showSecKey, true)
        findViewById<SwitchMaterial>(R.id.switch_timer_second).setOnCheckedChangeListener{ compoundButton, b -> onSecondToggleChanged(compoundButton, b) }
        findViewById<TextView>(R.id.textview_share).setOnClickListener { view: View -> onShareClicked(this, view) }
        findViewById<TextView>(R.id.textView_rate).setOnClickListener { view: View -> onRateAppClicked(this, view) }
        findViewById<TextView>(R.id.textView_app_name).text = resources.getText(R.string.version).toString() + " 1.2.4"

        // Passing this as the listener means onConnected later calls loadSkuDetails, which reports
        // back to onProductDetailsResponse.
        billingManager = BillingManager(applicationContext, this)
        // Premium users do not see the upgrade group, so its click listener is only attached when
        // the group is visible.
        if (PrefKeys.isPremium()) {
            findViewById<Group>(R.id.group2).visibility = View.GONE
        } else {
            findViewById<Group>(R.id.group2).visibility = View.VISIBLE
            findViewById<View>(R.id.textView_premium).setOnClickListener { view: View -> onUpgradeClicked(this, view) }
        }
        findViewById<LinearLayout>(R.id.linearLayout5).setOnClickListener { view: View -> onRateDialogClicked(this, view) }
        AdManager.getInstance().show("YOUR_AD_UNIT_ID", this, null)

        // Indices past the sound list refer to white noise entries
        val soundId = MMKV.defaultMMKV().decodeInt(PrefKeys.soundIndexKeyAlt, 0)
        // For example, with 5 tick sounds a stored index of 3 names SoundEntries[3], while 6 names
        // WhiteNoise[1]. Only one of the two labels is shown, and the other is cleared.
        if (soundId < PlaybackManager.tickSoundIds.size) {
            findViewById<TextView>(R.id.textview_sound_name).text = resources.getTextArray(R.array.SoundEntries)[soundId]
            findViewById<TextView>(R.id.textview_noise_name).text = ""
        } else {
            findViewById<TextView>(R.id.textview_noise_name).text = resources.getTextArray(R.array.WhiteNoise)[soundId - PlaybackManager.tickSoundIds.size]
            findViewById<TextView>(R.id.textview_sound_name).text = ""
        }
        // Until WhiteNoiseDialog has been shown once, this stored flag stays false, so the first
        // back press shows the dialog.
        exitConfirmed = MMKV.defaultMMKV().decodeBool(PrefKeys.showNoiseDialogKey, false)
    }

    private fun showOrientationDialog() {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle(R.string.orientation)
        val entries = resources.getStringArray(R.array.orientationEntries)
        val selected = MMKV.defaultMMKV().decodeInt(PrefKeys.orientationScreenKey, 0)

        // Choosing an item saves it, closes the dialog, updates the label and posts IntHolder.
        // Because that post is not sticky, only subscribers registered at that moment receive it.
        alertBuilder.setSingleChoiceItems(entries, selected) { dialog: DialogInterface?, item: Int ->
            MMKV.defaultMMKV().encode(PrefKeys.orientationScreenKey, item)
            dialog?.dismiss()
            findViewById<TextView>(R.id.textView10).text = resources.getTextArray(R.array.orientationEntries)[item]
            EventBus.getDefault().post(IntHolder(item))
        }
        alertBuilder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        alertBuilder.create().show()
    }

    /**
     * The vibration choice is posted sticky, unlike the seconds switch below, so a screen that
     * subscribes later still gets it.
     */
    private fun onFirstToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MMKV.defaultMMKV().encode(PrefKeys.pomodoroVibrationKey, isChecked)
        EventBus.getDefault().postSticky(VibrationEvent(isChecked))
    }

    private fun onSecondToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MMKV.defaultMMKV().encode(PrefKeys.showSecKey, isChecked)
        EventBus.getDefault().post(SwitchEvent(isChecked))
    }

    /**
     * The flag is set before the dialog opens, so the next back press leaves instead of showing
     * the dialog again.
     */
    private fun onRateDialogClicked(activity: SettingActivity, view: View) {
        activity.exitConfirmed = true
        WhiteNoiseDialog(activity).show()
    }

    private fun onOrientationClicked(activity: SettingActivity, view: View) {
        activity.showOrientationDialog()
    }

    private fun onFirstLinkClicked(activity: SettingActivity, view: View) {
        Navigator2.openFirst(activity)
    }

    private fun onSecondLinkClicked(activity: SettingActivity, view: View) {
        Navigator2.openSecond(activity)
    }

    private fun onShareClicked(activity: SettingActivity, view: View) {
        // Failures such as no app accepting a plain-text send are caught and only printed.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, "Hi, I am using a great clock app, download it from : https://play.google.com/store/apps/details?id=" + activity.packageName)
            intent.type = "text/plain"
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRateAppClicked(activity: SettingActivity, view: View) {
        // The store app is targeted first through setPackage. If that launch throws, the same
        // market URI is sent to any handler, and a second failure is only printed.
        try {
            val uri = Uri.parse("market://details?id=" + activity.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.vending")
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val uri = Uri.parse("market://details?id=" + activity.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onUpgradeClicked(activity: SettingActivity, view: View) {
        val intent = Intent(activity, BillingActivity::class.java)
        // Opens BillingActivity without a result callback.
        startActivity(intent)
    }

    /**
     * Purchase results and errors are not used on this screen.
     */
    override fun onPurchasesQueried(productType: String?, list: MutableList<Purchase>?) {
    }

    override fun onError(productType: String?, s: String?) {
    }

    override fun onPurchasesUpdated(productType: String?, list: MutableList<Purchase>?) {
    }

    override fun onConnected() {
        // The isFinishing check keeps product details from being requested after the screen has
        // started closing.
        if (!isFinishing) {
            billingManager.loadSkuDetails(this)
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, list: MutableList<ProductDetails>) {
        // A non-OK result leaves premiumProduct unchanged. If several entries match, the last one
        // is kept.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (productDetails in list) {
                if (productDetails.productId == "premium_4.99") {
                    premiumProduct = productDetails
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here pairs with unregistering in onStop. Sticky events already posted are
        // delivered at registration.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSoundEvent(soundEvent: SoundEvent) {
        // The sticky event is removed so it is not delivered again on the next onStart. The labels
        // are rebuilt from the stored index, not from the event itself.
        EventBus.getDefault().removeStickyEvent(soundEvent)
        val soundId = MMKV.defaultMMKV().decodeInt(PrefKeys.soundIndexKeyAlt, 0)
        if (soundId < PlaybackManager.tickSoundIds.size) {
            findViewById<TextView>(R.id.textview_sound_name).text = resources.getTextArray(R.array.SoundEntries)[soundId]
            findViewById<TextView>(R.id.textview_noise_name).text = ""
        } else {
            findViewById<TextView>(R.id.textview_noise_name).text = resources.getTextArray(R.array.WhiteNoise)[soundId - PlaybackManager.tickSoundIds.size]
            findViewById<TextView>(R.id.textview_sound_name).text = ""
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // The first back press shows the dialog instead of leaving
    override fun onBackPressed() {
        if (exitConfirmed) {
            super.onBackPressed()
        } else {
            exitConfirmed = true
            WhiteNoiseDialog(this).show()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The home arrow finishes the screen, and the item is still passed on to the superclass.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
