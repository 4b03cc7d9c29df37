/*
 * Each chooser builds a list dialog in code, reads its starting choice from MMKV and saves the
 * pick under a PrefKeys key. A font pick takes effect by recreating the activity, whose rebuilt
 * views then read the stored index. A sound pick is saved, handed to PlaybackManager and posted as
 * a SoundEvent. FontAdapter leaves the tap to its caller through onPicked, so openFirst's
 * anonymous subclass can reach both the dialog and the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zen.watch.flip.clock.pomodoro.billing.BillingActivity;
import zen.watch.flip.clock.pomodoro.view.MaxHeightRecyclerView;

/**
 * The settings screen's two choosers: the clock font (font row) and the tick sound (sound row).
 */
public class Navigator2 {

    // One row a font of PrefKeys.fontFiles, showing the time in that font at its scale. A pick is
    // saved and the screen is made again, so that it shows the new font.
    public static void openFirst(final Activity activity) {
        MaxHeightRecyclerView list = new MaxHeightRecyclerView(activity, null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The dialog is built before the adapter so that the adapter's tap handler can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.setting_font)
                .setView(list)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The stored index, 0 when missing, marks the current font's radio button.
        list.setAdapter(new FontAdapter(MMKV.defaultMMKV().decodeInt(PrefKeys.INSTANCE.getFontIndexKey(), 0)) {
            @Override
            void onPicked(int index) {
                // The index is saved before recreate, since the rebuilt screen reads it from
                // storage.
                MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getFontIndexKey(), index);
                dialog.dismiss();
                activity.recreate();
            }
        });
        dialog.show();
    }

    // The tick sounds of SoundChoiceAdapter; a tap previews one, OK saves it. Sounds marked vip
    // (from the third on) need premium and open billing otherwise.
    public static void openSecond(final Activity activity) {
        MaxHeightRecyclerView list = new MaxHeightRecyclerView(activity, null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final SoundChoiceAdapter adapter = new SoundChoiceAdapter(null);
        list.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.setting_sound)
                .setView(list)
                .setPositiveButton(R.string.setting_ok, (d, which) -> {
                    // A negative index means no row was picked, and OK then does nothing.
                    int index = adapter.getSelectedIndex();
                    if (index < 0) {
                        return;
                    }
                    // Indices 0 and 1 are free; for users without premium, 2 and up open billing
                    // without saving anything.
                    if (index >= 2 && !PrefKeys.INSTANCE.isPremium()) {
                        activity.startActivity(new Intent(activity, BillingActivity.class));
                        return;
                    }
                    // Saved before play, because PlaybackManager reads the stored index itself: a
                    // tick index stops any noise, and a noise index starts it.
                    MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), index);
                    PlaybackManager.INSTANCE.play(activity);
                    // Posted with the same index that was just stored.
                    EventBus.getDefault().post(new SoundEvent(index));
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // OK, Cancel and a tap outside all end in dismiss, so the adapter's release runs however
        // the dialog closes.
        dialog.setOnDismissListener(d -> adapter.release());
        dialog.show();
    }

    abstract static class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {
        private final int selected;
        /**
         * Formatted once when the adapter is built, so every row shows that same time and it does
         * not tick on.
         */
        private final String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());

        FontAdapter(int selected) {
            this.selected = selected;
        }

        abstract void onPicked(int index);

        @Override
        public int getItemCount() {
            // fontScales needs an entry for every font file, since binding indexes both arrays by
            // position.
            return PrefKeys.INSTANCE.getFontFiles().length;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_single_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.name.setTypeface(Typeface.createFromAsset(holder.itemView.getContext().getAssets(),
                    "fonts/" + PrefKeys.INSTANCE.getFontFiles()[position]));
            // The preview size is 28 sp times the font's scale: a scale of 1.5 gives 42 sp.
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28 * PrefKeys.INSTANCE.getFontScales()[position]);
            holder.name.setText(time);
            // Only the row stored at opening is checked; a tap closes the dialog rather than
            // moving the check.
            holder.radio.setChecked(position == selected);
            // The listener is set again on each bind, so a recycled row reports its current
            // position.
            holder.itemView.setOnClickListener(v -> onPicked(position));
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final RadioButton radio;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.nameTextView);
                radio = itemView.findViewById(R.id.radioButton);
                // Fonts have no premium mark, so the vip icon is always hidden.
                itemView.findViewById(R.id.vipImageView).setVisibility(View.GONE);
            }
        }
    }
}
