/*
 * Both players live in this singleton. The tick player is reused while the chosen tick stays the
 * same and recreated when it changes, and the noise player is released and rebuilt on every play
 * call. Both methods read the stored index themselves, so callers must save it before calling
 * them.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import com.tencent.mmkv.MMKV
import fliqlo.flip.flipclock.pomodoro.studyclock.R
import zen.watch.flip.clock.pomodoro.ClockApp

/**
 * The app's sounds. One stored index (PrefKeys.soundIndexKeyAlt) chooses among them: [0, ticks) is a
 * tick sound, played once a second by the clock; from there on a white noise, played in a loop.
 */
object PlaybackManager {
  val tickSoundIds = intArrayOf(
    R.raw.tick_0,
    R.raw.tick_1,
    R.raw.tick_2,
    R.raw.tick_3,
  )

  /**
   * In WhiteNoiseAdapter's order: its icons and names are indexed by the same positions.
   */
  val noiseSoundIds = intArrayOf(
    R.raw.noise_bird,
    R.raw.noise_close_sea,
    R.raw.noise_cricket,
    R.raw.noise_fire,
    R.raw.noise_forest,
    R.raw.noise_river,
    R.raw.noise_study,
    R.raw.noise_summer_rain,
    R.raw.noise_window_wind,
  )

  private var tickPlayer: MediaPlayer? = null
  private var tickId = 0
  private var noisePlayer: MediaPlayer? = null

  private fun soundIndex() = MMKV.defaultMMKV().decodeInt(PrefKeys.soundIndexKeyAlt, 0)

  // One tick of the chosen tick sound; silent while a white noise is chosen
  fun playTick() {
    val index = soundIndex()
    // While a noise is chosen the index is 4 or more, and no tick plays.
    if (index !in tickSoundIds.indices) return
    val id = tickSoundIds[index]
    if (tickPlayer == null || tickId != id) {
      tickPlayer?.release()
      // tickId is recorded even if create returns null, so the next tick sees a null player and
      // tries again.
      tickPlayer = MediaPlayer.create(ClockApp.getInstance(), id)
      tickId = id
    }
    tickPlayer?.run {
      // Rewinding first makes each tick start from the beginning.
      seekTo(0)
      start()
    }
  }

  // Plays the chosen white noise in a loop, in place of the one playing before; a chosen tick
  // sound stops the noise
  fun play(context: Context) {
    noisePlayer?.release()
    noisePlayer = null
    // Noise positions follow the ticks: a stored 5 gives 1, the close-sea sound, while a stored 2
    // gives -2 and leaves no noise playing.
    val index = soundIndex() - tickSoundIds.size
    if (index !in noiseSoundIds.indices) return
    // The application context keeps the player from holding on to an activity.
    noisePlayer = MediaPlayer.create(context.applicationContext, noiseSoundIds[index])?.apply {
      isLooping = true
      start()
    }
  }

  /**
   * pause and resume touch only the noise player; with no noise playing they do nothing.
   */
  fun pause() {
    noisePlayer?.pause()
  }

  fun resume() {
    noisePlayer?.start()
  }
}
