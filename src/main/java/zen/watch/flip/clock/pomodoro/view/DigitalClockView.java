/*
 * refresh starts a self-rescheduling chain on the view's handler: each run formats the time and
 * posts itself for the next whole second. Detaching from the window cancels the chain. The theme
 * sets only the background and digit colours.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.PrefKeys;
import unnamed.Theme;

/**
 * The current time in large digits (a DigitalTextView), in 24 or 12 hours and with or without
 * seconds as set, updated every second once refresh() has run.
 */
public class DigitalClockView extends FrameLayout implements Runnable {

    private final DigitalTextView timeView;

    public DigitalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeView = new DigitalTextView(context, null);
        addView(timeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTheme(Theme theme) {
        setBackgroundColor(theme.getBackgroundColor());
        timeView.setTextColor(theme.getTextColor());
    }

    /** Shows the time now and keeps it current. */
    public void refresh() {
        // Removing the pending run first keeps a single chain, so repeated refreshes do not stack
        // extra updates per second.
        removeCallbacks(this);
        run();
    }

    @Override
    public void run() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Settings are read on every tick, so a change shows within a second; the 12-hour pattern
        // shows hours 01 to 12 with no AM/PM field.
        String pattern = mmkv.decodeBool(PrefKeys.INSTANCE.getUse24HourKey(), false) ? "HH:mm" : "hh:mm";
        if (mmkv.decodeBool(PrefKeys.INSTANCE.getShowSecKey(), true)) {
            pattern += ":ss";
        }
        long now = System.currentTimeMillis();
        timeView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(now)));
        // The delay lands on the next whole second: at 12.250 s it waits 750 ms.
        postDelayed(this, 1000 - now % 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
