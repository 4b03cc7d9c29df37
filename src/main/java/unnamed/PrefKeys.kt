/*
 * Gathers preference key names, font asset and scale tables, and purchase persistence. The two
 * save methods write the SKU both to the default MMKV store and to the "config" SharedPreferences,
 * but isPremium reads only MMKV.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV
import zen.watch.flip.clock.pomodoro.ClockApp

object PrefKeys {
  /**
   * Both this array and fontScales hold 13 entries, so they share indexes 0 to 12.
   */
  val fontFiles = arrayOf(
    "font0.otf",
    "font1.otf",
    "font2.ttf",
    "font3.ttf",
    "font4.otf",
    "font5.ttf",
    "font6.otf",
    "font7.ttf",
    "font8.ttf",
    "font9.ttf",
    "font10.ttf",
    "font11.ttf",
    "font12.ttf",
  )

  val fontScales = arrayOf(
    0.85F,
    0.58F,
    0.58F,
    0.62F,
    0.60F,
    0.85F,
    0.85F,
    0.58F,
    0.62F,
    0.58F,
    0.60F,
    0.60F,
    0.65F,
  )

  val openAppCountKey = "open_app_count"

  // Settings
  val use24HourKey = "24_hour"
  val showSecKey = "show_sec"
  val showDateKey = "show_date"
  val themeIndexKey = "theme_index"
  private val soundIndexKey = "sound_index"
  val soundEnabledKey = "sound_enabled"
  val orientationScreenKey = "orientation_screen"
  val showDividersKey = "show_dividers"
  /**
   * Holds the same string as the private soundIndexKey, so both names address the same stored
   * value.
   */
  val soundIndexKeyAlt = "sound_index"
  val fontIndexKey = "font_index"

  // Pomodoro
  val pomodoroDurationKey = "pomodoro_duration"
  val pomodoroVibrationKey = "pomodoro_vibration"

  // Rate
  val ratedKey = "rated"
  val ratedShowTimeKey = "rated_show_time"
  val ratedShowCountKey = "rated_show_count"

  // Billing
  private val billingSkuKey = "billing_sku"
  /**
   * Yields "billing_sku_SUBS", and the next line yields "billing_sku_INAPP".
   */
  private val billingSkuSubsKey = "${billingSkuKey}_SUBS"
  private val billingSkuInAppKey = "${billingSkuKey}_INAPP"
  val billingShowTimeKey = "billing_show_time"
  val showNoiseDialogKey = "show_noise_dialog"
  val showThemesKey = "show_themes"

  fun saveInAppSku(sku: String) {
    MMKV.defaultMMKV().encode(billingSkuInAppKey, sku)
    val pref = ClockApp.getInstance()
      .getSharedPreferences("config", Context.MODE_PRIVATE)
    // apply commits asynchronously; the MMKV write above is the copy that isPremium checks.
    pref.edit().putString(billingSkuInAppKey, sku).apply()
  }

  fun saveSubsSku(sku: String) {
    MMKV.defaultMMKV().encode(billingSkuSubsKey, sku)
    val pref = ClockApp.getInstance()
      .getSharedPreferences("config", Context.MODE_PRIVATE)
    pref.edit().putString(billingSkuSubsKey, sku).apply()
  }

  // Premium once a purchase has been saved by saveInAppSku or saveSubsSku
  fun isPremium(): Boolean {
    val kv = MMKV.defaultMMKV()
    // Returns false only when both SKU keys are absent or empty in MMKV.
    return !kv.decodeString(billingSkuInAppKey, null).isNullOrEmpty() ||
      !kv.decodeString(billingSkuSubsKey, null).isNullOrEmpty()
  }

  // Whether the app is free; always true
  fun isFree(): Boolean {
    return true
  }
}
