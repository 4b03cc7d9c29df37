/*
 * Lists the tick sounds from PlaybackManager as a single-choice list, marks the chosen one with a
 * radio button and plays the tapped sound through one ExoPlayer owned by the adapter. The starting
 * choice is read from MMKV, and a stored index out of range leaves nothing selected. Tapping a row
 * moves the selection, redraws the old and new rows and replaces the player's media. The caller
 * reads the result with getSelectedIndex and must call release to free the player.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import zen.watch.flip.clock.pomodoro.ClockApp;

public class SoundChoiceAdapter extends RecyclerView.Adapter<SoundChoiceAdapter.SoundViewHolder> {

  public interface Callback {}

  private Callback listener;
  /**
   * Adapter position of the chosen sound, or -1 when none is chosen.
   */
  private int selectedIndex;
  private final ExoPlayer player;

  public SoundChoiceAdapter(Callback listener) {
    this.listener = listener;

    // Defaults to 0, the first sound, when no value is stored under the key.
    int index = MMKV.defaultMMKV().decodeInt(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), 0);
    // For example, a stored 7 with only 5 sounds becomes -1, so no radio button is checked.
    if (index >= PlaybackManager.INSTANCE.getTickSoundIds().length) {
      index = -1;
    }
    this.selectedIndex = index;

    // One player serves every row, so tapping a new sound replaces whatever is playing.
    player = new ExoPlayer.Builder(ClockApp.getInstance()).build();
    // Playback begins as soon as each prepare completes, with no separate play call.
    player.setPlayWhenReady(true);
    // Repeat mode 2 stays set on the player across every sound it is given.
    player.setRepeatMode(2);
  }

  @Override
  public int getItemCount() {
    return PlaybackManager.INSTANCE.getTickSoundIds().length;
  }

  @Override
  public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.dialog_item_single_choice, parent, false);
    return new SoundViewHolder(view);
  }

  @Override
  public void onBindViewHolder(SoundViewHolder holder, int position) {
    // Names are taken from SoundEntries by the same index as the sound ids, so the array needs at
    // least getItemCount entries.
    String[] soundNames = ClockApp.getInstance().getResources().getStringArray(R.array.SoundEntries);
    holder.nameText.setText(soundNames[position]);

    // The first two sounds hide the VIP badge. INVISIBLE keeps the badge's space so the rows stay
    // aligned.
    if (position < 2) holder.vipImage.setVisibility(View.INVISIBLE);
    else holder.vipImage.setVisibility(View.VISIBLE);

    // The lambda plays the sound at the bind-time position, while the selection uses the holder's
    // current adapter position.
    holder.itemView.setOnClickListener(v -> playSound(holder, position, v));
    // Set on every bind because a recycled holder still shows the previous row's checked state.
    holder.radioButton.setChecked(selectedIndex == position);
  }

  private void playSound(SoundViewHolder holder, int soundId, View v) {
    // Redraws the previously selected row first, so that its radio button clears once
    // selectedIndex changes.
    notifyItemChanged(selectedIndex);
    selectedIndex = holder.getAdapterPosition();
    notifyItemChanged(selectedIndex);

    try {
      // Stops the current sound before the new source is loaded.
      player.stop();
      RawResourceDataSource dataSource = new RawResourceDataSource(ClockApp.getInstance());
      // Opening the raw resource source resolves its URI, which getUri then supplies to the
      // MediaItem.
      dataSource.open(new DataSpec(RawResourceDataSource.buildRawResourceUri(PlaybackManager.INSTANCE.getTickSoundIds()[soundId])));

      player.setMediaItem(MediaItem.fromUri(dataSource.getUri()));
      player.prepare();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * The player is created only in the constructor, so the adapter cannot play sounds after this
   * call.
   */
  public void release() {
    player.release();
  }

  /**
   * Looks up the row's name, VIP badge and radio button once for each inflated view.
   */
  static class SoundViewHolder extends RecyclerView.ViewHolder {

    private TextView nameText;
    private ImageView vipImage;
    private RadioButton radioButton;

    public SoundViewHolder(View itemView) {
      super(itemView);

      nameText = itemView.findViewById(R.id.nameTextView);
      vipImage = itemView.findViewById(R.id.vipImageView);
      radioButton = itemView.findViewById(R.id.radioButton);
    }
  }
}
