package zen.watch.flip.clock.pomodoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefKeys;
import unnamed.RateDialog;

/** The rating prompt: stars pick the store or the feedback mail; nothing is sent without a star. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Test
    public void starsChooseTheStoreOrFeedback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RateDialog dialog = new RateDialog(activity);
        dialog.show();
        assertEquals(1, MMKV.defaultMMKV().decodeInt(PrefKeys.INSTANCE.getRatedShowCountKey(), 0));
        TextView rate = dialog.findViewById(R.id.tv_rate);
        MaterialRatingBar bar = dialog.findViewById(R.id.ratingBar);

        rate.performClick();
        assertEquals("please rate us first", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        bar.setRating(2);
        assertEquals(activity.getString(R.string.feedback), rate.getText().toString());
        rate.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertFalse(dialog.isShowing());
        assertTrue(MMKV.defaultMMKV().decodeBool(PrefKeys.INSTANCE.getRatedKey(), false));

        dialog = new RateDialog(activity);
        dialog.show();
        rate = dialog.findViewById(R.id.tv_rate);
        ((MaterialRatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals(activity.getString(R.string.loved_it), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        rate.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }
}
