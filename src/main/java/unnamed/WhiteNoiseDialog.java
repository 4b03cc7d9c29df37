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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import zen.watch.flip.clock.pomodoro.billing.BillingActivity;

public class WhiteNoiseDialog extends BottomSheetDialog implements DialogInterface.OnDismissListener, View.OnClickListener, DialogInterface.OnShowListener {
    private BottomSheetBehavior behavior;
    private final Activity activity;
    private final ContentDialog dialog;
    private RecyclerView recyclerView;
    private int selectedIndex = -1;

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        setupBottomSheet();
        setOnDismissListener(this);
    }

    public WhiteNoiseDialog(Context context) {
        super(context);
        // The context must be an Activity; any other context makes this cast fail.
        Activity activity = (Activity) context;
        this.activity = activity;
        this.setContentView(R.layout.dialog_white_noise);
        ContentDialog dialog1 = new ContentDialog.Builder(activity).build();
        this.dialog = dialog1;
        dialog1.setCancelable(true);
        dialog1.setStyle(2);
        MMKV.defaultMMKV().OooOOo(PrefKeys.instance.getNoiseKey(), true);
    }

    private void setupBottomSheet() {
        FrameLayout bottomSheetView = this.findViewById(R.id.design_bottom_sheet); // 获取 BottomSheetBehavior 对象
        this.behavior = BottomSheetBehavior.from(bottomSheetView);
        this.behavior.o0OOO0o(3);
        this.behavior.o00oO0O(0);
        this.behavior.o00O0O(false);
        this.recyclerView = this.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.recyclerView.setAdapter(new NoiseAdapter(new NoiseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                try {
                    // Remembers the choice and plays a preview; playback errors are only printed,
                    // and the selection is kept.
                    selectedIndex = i;
                    dialog.stop();
                    RawDataSource rawDataSource = new RawDataSource(activity);
                    rawDataSource.open(new DataSpec(RawDataSource.buildRawResourceUri(PlaybackManager.instance.getResIds()[i])));
                    dialog.setMediaSource(MediaSources.create(rawDataSource.getSource()));
                    dialog.play();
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
        // Nothing has been chosen yet, so apply does nothing.
        if(selectedIndex < 0) {
            return;
        }

        // The first three sounds need no premium. The stored index is offset by the item count, so
        // these sounds follow the regular items in one index space.
        if(selectedIndex < 3) {
            MMKV kv = MMKV.defaultMMKV();
            String key = PrefKeys.instance.getSelectedKey();
            int index = selectedIndex + PlaybackManager.instance.getItems().length;
            kv.OooOOO(key, index);

            PlaybackManager.instance.play(activity);
            EventBus.getDefault().post(new SoundEvent(selectedIndex));
            dismiss();
            return;
        }

        PrefKeys instance = PrefKeys.instance;
        if(instance.isPremium()) {
            MMKV kv = MMKV.defaultMMKV();
            String key = instance.getSelectedKey();
            int index = selectedIndex + PlaybackManager.instance.getItems().length;
            kv.OooOOO(key, index);

            PlaybackManager.instance.play(activity);
            EventBus.getDefault().post(new SoundEvent(selectedIndex));
            dismiss();
            return;
        }

        // Locked sounds for non-premium users open billing instead, and the dialog stays open.
        Intent intent = new Intent(activity, BillingActivity.class);
        intent.putExtra("Source", "Noise");
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        behavior.o0OOO0o(4);
        this.dialog.release();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        behavior.o00oO0O(0);
        behavior.o0OOO0o(3);
    }
}
