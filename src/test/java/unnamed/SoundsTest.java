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
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import zen.watch.flip.clock.pomodoro.billing.BillingActivity;
import zen.watch.flip.clock.pomodoro.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int storedIndex() {
        return MMKV.defaultMMKV().decodeInt(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), 0);
    }

    private static Uri previewOf(Object owner, String field) throws Exception {
        Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        ExoPlayer player = (ExoPlayer) f.get(owner);
        assertTrue(player.getPlayWhenReady());
        return player.getCurrentMediaItem().localConfiguration.uri;
    }

    private WhiteNoiseDialog tapNoiseAndApply(int position) throws Exception {
        WhiteNoiseDialog dialog = new WhiteNoiseDialog(activity);
        dialog.show();
        idle();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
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
        assertEquals(PlaybackManager.INSTANCE.getTickSoundIds().length + 1, storedIndex());
        MediaPlayer noise = players.get(players.size() - 1);
        assertEquals(R.raw.noise_close_sea, shadowOf(noise).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(noise).getState());
        assertTrue(noise.isLooping());
        PlaybackManager.INSTANCE.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(noise).getState());
        PlaybackManager.INSTANCE.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(noise).getState());
    }

    @Test
    public void lockedNoiseOpensBillingForAnUnpaidUser() throws Exception {
        WhiteNoiseDialog dialog = tapNoiseAndApply(3);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Noise", next.getStringExtra("source"));
        assertTrue(dialog.isShowing());
        assertEquals(0, storedIndex());
        assertTrue(players.isEmpty());
    }

    @Test
    public void lockedNoiseIsAppliedForAPaidUser() throws Exception {
        PrefKeys.INSTANCE.saveInAppSku("premium");
        tapNoiseAndApply(8);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.raw.noise_window_wind, shadowOf(players.get(players.size() - 1)).getSourceResId());
    }

    @Test
    public void chosenTickSoundPreviewsAndTicksOnTheClock() throws Exception {
        SoundChoiceAdapter adapter = new SoundChoiceAdapter(new SoundChoiceAdapter.Callback() {});
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();

        assertTrue(((RadioButton) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.radioButton)).isChecked());
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.tick_2), previewOf(adapter, "player"));
        adapter.release();
        // The host of the chooser (the settings' sound row) stores the choice.
        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), adapter.getSelectedIndex());
        Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ShadowMediaPlayer tick = shadowOf(players.get(players.size() - 1));
        assertEquals(R.raw.tick_2, tick.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, tick.getState());
    }

    @Test
    public void oneIndexChoosesEitherATickOrANoise() {
        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), PlaybackManager.INSTANCE.getTickSoundIds().length);
        PlaybackManager.INSTANCE.playTick();
        assertTrue(players.isEmpty());
        PlaybackManager.INSTANCE.play(activity);
        ShadowMediaPlayer noise = shadowOf(players.get(0));
        assertEquals(R.raw.noise_bird, noise.getSourceResId());

        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), 0);
        PlaybackManager.INSTANCE.play(activity);
        assertEquals(ShadowMediaPlayer.State.END, noise.getState());
        assertEquals(1, players.size());
    }
}
