/*
 * Dialog click listener that stores the clicked index into an AtomicInteger passed in, so code
 * holding that same instance can read the latest choice.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

final class SelectionClickListener implements DialogInterface.OnClickListener {
    private final AtomicInteger selection;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Overwrites any earlier value; the last click wins.
        this.selection.set(which);
    }

    SelectionClickListener(AtomicInteger selection) {
        this.selection = selection;
    }
}
