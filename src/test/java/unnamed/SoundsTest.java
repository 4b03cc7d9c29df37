/*
 * Tests the white-noise dialog and PlaybackManager. Tapping a noise plays a preview on an
 * ExoPlayer held by the dialog; applying it either stores the choice and loops it on a MediaPlayer
 * or, for a locked noise and an unpaid user, opens BillingActivity. Robolectric's
 * ShadowMediaPlayer is given media info for every source and reports each player it creates, so
 * the tests read the last one as the noise player.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import zen.watch.flip.clock.pomodoro.billing.BillingActivity;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Every source gets a duration of 500 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int storedIndex() {
        // Returns 0 when nothing has been stored.
        return MMKV.defaultMMKV().decodeInt(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), 0);
    }

    private static Uri previewOf(Object owner, String field) throws Exception {
        // Reads the private ExoPlayer field by reflection; the preview must be set to play, and
        // the URI of its current item is returned.
        Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ExoPlayer player = (ExoPlayer) f.get(owner);
        assertTrue(player.getPlayWhenReady());
        return player.getCurrentMediaItem().localConfiguration.uri;
    }

    private WhiteNoiseDialog tapNoiseAndApply(int position) throws Exception {
        WhiteNoiseDialog dialog = new WhiteNoiseDialog(activity);
        dialog.show();
        // Lets the RecyclerView lay out, so a view holder for the position exists.
        idle();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
        // The preview must be the raw resource of the tapped noise.
        assertEquals(RawResourceDataSource.buildRawResourceUri(PlaybackManager.INSTANCE.getNoiseSoundIds()[position]),
                previewOf(dialog, "dialog"));
        dialog.findViewById(R.id.applyView).performClick();
        idle();
        return dialog;
    }

    @Test
    public void appliedNoiseIsStoredAndLoopsUntilPaused() throws Exception {
        WhiteNoiseDialog dialog = tapNoiseAndApply(1);

        assertFalse(dialog.isShowing());
        // The stored index counts noises after the tick sounds: position 1 is stored as the tick
        // count plus 1.
        assertEquals(PlaybackManager.INSTANCE.getTickSoundIds().length + 1, storedIndex());
        // The noise player is the last one created.
        MediaPlayer noise = players.get(players.size() - 1);
        assertEquals(R.raw.noise_close_sea, shadowOf(noise).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(noise).getState());
        assertTrue(noise.isLooping());
        // PlaybackManager's pause and resume act on the noise player.
        PlaybackManager.INSTANCE.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(noise).getState());
        PlaybackManager.INSTANCE.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(noise).getState());
    }

    @Test
    public void lockedNoiseOpensBillingForAnUnpaidUser() throws Exception {
        WhiteNoiseDialog dialog = tapNoiseAndApply(3);

        // Position 3 is locked: apply opens BillingActivity marked as coming from "Noise", leaves
        // the dialog open, stores nothing and creates no MediaPlayer.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Noise", next.getStringExtra("source"));
        assertTrue(dialog.isShowing());
        assertEquals(0, storedIndex());
        assertTrue(players.isEmpty());
    }

    @Test
    public void lockedNoiseIsAppliedForAPaidUser() throws Exception {
        // A stored premium SKU lets locked position 8 play without opening billing.
        PrefKeys.INSTANCE.saveInAppSku("premium");
        tapNoiseAndApply(8);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.raw.noise_window_wind, shadowOf(players.get(players.size() - 1)).getSourceResId());
    }
}
