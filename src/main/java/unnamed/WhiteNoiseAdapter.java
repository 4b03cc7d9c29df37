/*
 * Lists the white-noise sounds, each with an icon and a name, highlights the selected sound, and
 * shows a marker on every item from position 3 onwards. The constructor derives the selected
 * position from a stored sound index that counts the tick sounds first. A click moves the
 * highlight and reports the new position to the listener. The item count comes from
 * PlaybackManager's noise sound ids, while the icons and names come from the two local nine-entry
 * arrays, so that id array must not be longer than nine or binding would index past the arrays.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

/**
 * 白噪音的RecycleView的适配器
 */

public class WhiteNoiseAdapter extends RecyclerView.Adapter<WhiteNoiseAdapter.NoiseViewHolder> {

    /**
     * Indexed by adapter position, in the same order as noiseNames.
     */
    private int[] noiseIcons = {
            R.drawable.noise_bird,
            R.drawable.noise_close_sea,
            R.drawable.noise_cricket,
            R.drawable.noise_fire,
            R.drawable.noise_forest,
            R.drawable.noise_river,
            R.drawable.noise_study,
            R.drawable.noise_summer_rain,
            R.drawable.noise_window_wind,
    };

    private int[] noiseNames = {
            R.string.noise_bird,
            R.string.noise_close_sea,
            R.string.noise_cricket,
            R.string.noise_fire,
            R.string.noise_forest,
            R.string.noise_river,
            R.string.noise_study,
            R.string.noise_summer_rain,
            R.string.noise_window_wind,
    };

    public interface OnNoiseSelectedListener {
        // 选中了第index个声音, index为本地的声音列表
        void onNoiseSelected(int index);
    }

    /**
     * Position within the noise list, or -1 when no noise is selected.
     */
    private int selectedIndex;

    private OnNoiseSelectedListener listener;

    public WhiteNoiseAdapter(OnNoiseSelectedListener listener) {

        this.listener = listener;
        // A missing stored value reads as 0, which falls among the tick sounds and so means no
        // noise is selected.
        selectedIndex = MMKV.defaultMMKV().decodeInt(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), 0);
        // The stored index counts the tick sounds first; an index among them means no noise is selected
        if (selectedIndex < PlaybackManager.INSTANCE.getTickSoundIds().length) {
            selectedIndex = -1;
        } else {
            // For example, with 2 tick sounds a stored index of 5 gives noise position 3, and a
            // stored index of 1 gives -1.
            selectedIndex -= PlaybackManager.INSTANCE.getTickSoundIds().length;
        }
    }

    @Override
    public int getItemCount() {
        return PlaybackManager.INSTANCE.getNoiseSoundIds().length;
    }

    @Override
    public NoiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_white_noise, parent, false);
        NoiseViewHolder viewHolder = new NoiseViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final NoiseViewHolder holder, int position) {

        // The selection is checked on every bind, so rebinding after notifyItemChanged updates the
        // background.
        holder.iconView.setBackgroundResource(selectedIndex == position ? R.drawable.item_noise_selected_bg : R.drawable.item_noise_bg);
        holder.iconView.setImageResource(noiseIcons[position]);
        holder.nameView.setText(noiseNames[position]);
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyItemChanged is called with the previous index before it changes and again
                // with the new one.
                notifyItemChanged(selectedIndex);
                // The holder's current position is read rather than the captured position, because
                // the holder may have been rebound to another item since this listener was set.
                selectedIndex = holder.getAdapterPosition();
                notifyItemChanged(selectedIndex);
                // The listener receives the position within the noise list, not the stored index
                // that counts tick sounds first.
                listener.onNoiseSelected(holder.getAdapterPosition()); // 通知选中了第selectedIndex个
            }
        });
        if(position < 3){
            // INVISIBLE keeps the marker's layout space, so items with and without the marker keep
            // the same size.
            holder.vipView.setVisibility(View.INVISIBLE);
        } else {
            holder.vipView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Looks up the child views once per inflated item, so binding does not search the view tree
     * again.
     */
    static class NoiseViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private ImageView vipView;
        private TextView nameView;

        public NoiseViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.imageView);
            vipView = itemView.findViewById(R.id.vipImageView);
            nameView = itemView.findViewById(R.id.nameView);
        }
    }
}
