/*
 * Binds each row's iv_gallery image to ThemeManager's theme thumbnails, cycling by position, and
 * inflates whichever item layout the constructor was given.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

/**
 * The billing dialog's gallery: the theme thumbnails in small, repeated without end so that the
 * auto-scrolling list never runs out.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
    private final LayoutInflater inflater;
    private final int itemLayout;
    /**
     * Read when the adapter is built, before the constructor body runs; it must not be empty,
     * since binding takes position modulo its length.
     */
    private final Integer[] thumbs = ThemeManager.INSTANCE.getThemeThumbs();

    public GalleryAdapter(Context context) {
        // The public form uses the small dialog layout, while BillingGalleryAdapter passes its own
        // layout through the protected constructor.
        this(context, R.layout.item_gallery);
    }

    protected GalleryAdapter(Context context, int itemLayout) {
        this.inflater = LayoutInflater.from(context);
        this.itemLayout = itemLayout;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // With 6 thumbnails, position 14 shows thumbs[2].
        holder.image.setImageResource(thumbs[position % thumbs.length]);
    }

    @Override
    public int getItemCount() {
        // The modulo in binding keeps every position up to the maximum int within the thumbnails.
        return Integer.MAX_VALUE;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_gallery);
        }
    }
}
