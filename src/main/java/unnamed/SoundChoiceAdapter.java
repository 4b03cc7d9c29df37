package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import zen.watch.flip.clock.pomodoro.ClockApp;

public class SoundChoiceAdapter extends RecyclerView.Adapter<SoundChoiceAdapter.SoundViewHolder> {

  public interface Callback {}

  private Callback listener;
  private int selectedIndex;
  private final et player;

  public SoundChoiceAdapter(Callback listener) {
    this.listener = listener;

    // The saved index defaults to 0. An index past the end of the sound list becomes -1, so no row
    // is checked.
    int index = MMKV.OooOO0().OooO0o0(PrefKeys.instance.getSoundIndexKeyAlt(), 0);
    if (index >= PlaybackManager.INSTANCE.getTickSoundIds().length) {
      index = -1;
    }
    this.selectedIndex = index;

    // One player per adapter, which lives until release() is called.
    player = new et.OooO0O0(ClockApp.getInstance()).OooO0o0();
    player.OooOO0o(true);
    player.OooOo00(2);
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
    // Names are looked up by position, so SoundEntries needs at least as many entries as
    // getTickSoundIds.
    String[] soundNames = ClockApp.getInstance().getResources().getStringArray(R.array.SoundEntries);
    holder.nameText.setText(soundNames[position]);

    // The first two sounds hide the vip image. INVISIBLE keeps its space so rows stay aligned.
    if (position < 2) holder.vipImage.setVisibility(View.INVISIBLE);
    else holder.vipImage.setVisibility(View.VISIBLE);

    // The position is captured when the row is bound.
    holder.itemView.setOnClickListener(v -> playSound(holder, position, v));
    holder.radioButton.setChecked(selectedIndex == position);
  }

  private void playSound(SoundViewHolder holder, int soundId, View v) {
    OooO(selectedIndex);
    selectedIndex = holder.OooOO0();
    OooO(selectedIndex);

    try {
      // Stops the current sound first so only one plays.
      player.stop();
      nv0 dataSource = new nv0(ClockApp.getInstance());
      dataSource.OooO0Oo(new mf(nv0.buildRawResourceUri(PlaybackManager.INSTANCE.getTickSoundIds()[soundId])));

      player.OooOo0(ce0.OooO0o0(dataSource.OooOOO()));
      player.OooO0O0();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public void release() {
    // Call once after use. The player is never recreated, so the adapter cannot play after this.
    player.OooO00o();
  }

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
