/*
 * Opens BillingActivity under Robolectric and checks what its purchase buttons and quit dialog do
 * to the premium flag, the EventBus and the screen. Every click is followed by draining the main
 * looper, since billing answers and screen updates arrive as posted tasks. The test subscribes
 * itself to the default bus for each test and collects every PremiumChangedEvent. Whether the next
 * purchase comes back paid is chosen with BillingClientImpl.payNextPurchase() before the click.
 */
package zen.watch.flip.clock.pomodoro.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefKeys;
import unnamed.PremiumChangedEvent;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final List<PremiumChangedEvent> events = new ArrayList<>();
    private BillingActivity activity;

    @Subscribe
    public void onPremiumChanged(PremiumChangedEvent event) {
        events.add(event);
    }

    @Before
    public void openBillingScreen() {
        // Registered before the activity is built, so events posted while it starts are caught
        // too.
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // Runs the tasks the screen posted on start, such as filling in the prices, before any
        // test reads them.
        idle();
    }

    @After
    public void unregister() {
        // Without this the default bus would keep this instance and its handler after the test.
        EventBus.getDefault().unregister(this);
    }

    private static void idle() {
        // Runs every task now due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void unpaidUserSeesBothPricesAndPurchasesEndUnpaid() {
        assertTrue(((TextView) activity.findViewById(R.id.tv_year_desc)).getText().toString().contains("$9.99"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_life)).getText().toString().contains("$4.99"));
        // No payNextPurchase() first, so both purchases end unpaid: no flag, no event, and the
        // screen stays open.
        click(R.id.tv_life);
        click(R.id.ll_yearly);
        assertFalse(PrefKeys.INSTANCE.isPremium());
        assertTrue(events.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidLifetimePurchaseTurnsPremiumOnAndIsAcknowledged() {
        // Only the next purchase is paid, so exactly one PremiumChangedEvent, with isPremium true,
        // is expected.
        BillingClientImpl.payNextPurchase();
        click(R.id.tv_life);
        assertTrue(PrefKeys.INSTANCE.isPremium());
        assertEquals(1, events.size());
        assertTrue(events.get(0).isPremium());
        assertTrue(activity.isFinishing());

        final List<Purchase> owned = new ArrayList<>();
        // A second BillingManager, apart from the screen's, asks which purchases are owned; its
        // listener keeps only the query results.
        BillingManager manager = new BillingManager(activity.getApplicationContext(), new BillingManager.BillingListener() {
            public void onConnected() {
            }

            public void onError(String source, String message) {
            }

            public void onPurchasesQueried(String productType, List<Purchase> purchases) {
                owned.addAll(purchases);
            }

            public void onPurchasesUpdated(String productType, List<Purchase> purchases) {
            }
        });
        // Lets the new manager finish connecting before the query is made.
        idle();
        manager.queryPurchases();
        idle();
        assertFalse(owned.isEmpty());
        for (Purchase purchase : owned) {
            assertTrue(purchase.isAcknowledged());
        }
    }

    @Test
    public void closingTheQuitDialogLeavesTheScreen() {
        // The screen's close button opens a BillingDialog instead of leaving; the dialog has its
        // own button with the same id.
        click(R.id.iv_close);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BillingDialog && dialog.isShowing());
        dialog.findViewById(R.id.iv_close).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitDialogYearlyButtonBuysTheSubscription() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString().contains("$9.99"));
        dialog.findViewById(R.id.ll_yearly).performClick();
        idle();
        // An unpaid yearly purchase closes the dialog but leaves the screen open and the user
        // unpaid.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(PrefKeys.INSTANCE.isPremium());

        // The dialog is shown a second time; this purchase is paid, so the screen finishes.
        activity.onBackPressed();
        BillingClientImpl.payNextPurchase();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yearly).performClick();
        idle();
        assertTrue(PrefKeys.INSTANCE.isPremium());
        assertTrue(activity.isFinishing());
    }
}
