/*
 * Bottom sheet dialog that lets the user pick a white-noise sound from a three-column grid and
 * previews it in a looping ExoPlayer. Apply stores the choice and starts playback through
 * PlaybackManager. Positions 0 to 2 are free; later ones need premium, and without it apply opens
 * the billing screen instead. The player is created in the constructor and released on dismiss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import org.greenrobot.eventbus.EventBus;

import zen.watch.flip.clock.pomodoro.billing.BillingActivity;

public class WhiteNoiseDialog extends BottomSheetDialog implements DialogInterface.OnDismissListener, View.OnClickListener, DialogInterface.OnShowListener {
    private BottomSheetBehavior behavior;
    private final Activity activity;
    private final ExoPlayer dialog;
    private RecyclerView recyclerView;
    /**
     * -1 means nothing has been picked yet, and onClick ignores taps until a sound is chosen.
     */
    private int selectedIndex = -1;

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The constructor reaches this before the player exists; the player field is read only
        // later, inside the selection callback.
        setupBottomSheet();
        setOnDismissListener(this);
    }

    public WhiteNoiseDialog(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) context;
        this.activity = activity;
        this.setContentView(R.layout.dialog_white_noise);
        ExoPlayer dialog1 = new ExoPlayer.Builder(activity).build();
        this.dialog = dialog1;
        dialog1.setPlayWhenReady(true);
        // 2 is ExoPlayer's repeat-all mode, so a preview loops, and with playWhenReady set, each
        // prepare starts playback right away.
        dialog1.setRepeatMode(2);
        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getShowNoiseDialogKey(), true);
    }

    private void setupBottomSheet() {
        FrameLayout bottomSheetView = this.findViewById(R.id.design_bottom_sheet); // 获取 BottomSheetBehavior 对象
        this.behavior = BottomSheetBehavior.from(bottomSheetView);
        // 3 is the expanded state; a zero peek height and no dragging keep the sheet fully open.
        this.behavior.setState(3);
        this.behavior.setPeekHeight(0);
        this.behavior.setDraggable(false);
        this.recyclerView = this.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.recyclerView.setAdapter(new WhiteNoiseAdapter(new WhiteNoiseAdapter.OnNoiseSelectedListener() {
            @Override
            public void onNoiseSelected(int i) {
                try {
                    // Set before loading, so apply uses this choice even if the sound then fails
                    // to load.
                    selectedIndex = i;
                    dialog.stop();
                    RawResourceDataSource rawDataSource = new RawResourceDataSource(activity);
                    // Opening the raw resource source turns the sound's resource id, found at the
                    // same position, into a URI the player can load.
                    rawDataSource.open(new DataSpec(RawResourceDataSource.buildRawResourceUri(PlaybackManager.INSTANCE.getNoiseSoundIds()[i])));
                    dialog.setMediaItem(MediaItem.fromUri(rawDataSource.getUri()));
                    dialog.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        this.findViewById(R.id.applyView).setOnClickListener(this);
        this.setOnDismissListener(this);
        this.setOnShowListener(this);
    }



    @Override
    public void onClick(View v) {
        if(selectedIndex < 0) {
            return;
        }

        if(selectedIndex < 3) {
            MMKV kv = MMKV.defaultMMKV();
            String key = PrefKeys.INSTANCE.getSoundIndexKeyAlt();
            // Noise sounds are stored after the tick sounds in one index range: with 4 tick
            // sounds, picking position 1 stores 5.
            int index = selectedIndex + PlaybackManager.INSTANCE.getTickSoundIds().length;
            kv.encode(key, index);

            PlaybackManager.INSTANCE.play(activity);
            EventBus.getDefault().post(new SoundEvent(selectedIndex));
            dismiss();
            return;
        }

        PrefKeys instance = PrefKeys.INSTANCE;
        // Positions from 3 on take the same steps, but only for premium users.
        if(instance.isPremium()) {
            MMKV kv = MMKV.defaultMMKV();
            String key = instance.getSoundIndexKeyAlt();
            int index = selectedIndex + PlaybackManager.INSTANCE.getTickSoundIds().length;
            kv.encode(key, index);

            PlaybackManager.INSTANCE.play(activity);
            EventBus.getDefault().post(new SoundEvent(selectedIndex));
            dismiss();
            return;
        }

        // Without premium the billing screen opens with source "Noise", and the dialog stays open.
        Intent intent = new Intent(activity, BillingActivity.class);
        intent.putExtra("source", "Noise");
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 4 is the collapsed state; after release, the player cannot preview sounds again.
        behavior.setState(4);
        this.dialog.release();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        behavior.setPeekHeight(0);
        behavior.setState(3);
    }
}
