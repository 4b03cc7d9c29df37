/*
 * Binds each row's tv_info text to a premium benefit string from the billing_info array, cycling
 * through the array by position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

/**
 * The billing screen's list of what premium gives, repeated without end so that the
 * auto-scrolling list never runs out.
 */
public class BillingInfoAdapter extends RecyclerView.Adapter<BillingInfoAdapter.Holder> {
    private final LayoutInflater inflater;
    private final String[] items;

    public BillingInfoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // The array is read once here and must not be empty, since binding takes position modulo
        // its length and a zero length throws ArithmeticException.
        this.items = context.getResources().getStringArray(R.array.billing_info);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_billing_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Position wraps around the array: with 5 strings, position 12 shows items[2].
        holder.text.setText(items[position % items.length]);
    }

    @Override
    public int getItemCount() {
        // The modulo in binding keeps every position up to the maximum int within the array.
        return Integer.MAX_VALUE;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_info);
        }
    }
}
