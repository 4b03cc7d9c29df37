/*
 * Reuses GalleryAdapter's endless thumbnail binding with a larger item layout, which must contain
 * an iv_gallery image view.
 */
package unnamed;

import android.content.Context;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

/**
 * The billing screen's gallery: the dialog's theme thumbnails, in the larger size.
 */
public class BillingGalleryAdapter extends GalleryAdapter {

    public BillingGalleryAdapter(Context context) {
        super(context, R.layout.item_billing_gallery);
    }
}
