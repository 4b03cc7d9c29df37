/*
 * Draws a clock face from digit lamp images, redrawing hours, minutes and optionally seconds once
 * a second while running, along with a date line, a weekday, an AM/PM label and a row of menu
 * icons. initViews inflates the layout, reads stored settings for date visibility and seconds,
 * wires icon taps to the inherited listener or to an event bus, loads the digit images, and starts
 * the clock through refreshTime. refreshTime draws every digit, clears the paused flag and
 * schedules run, which redraws and reschedules itself each second until stopClock removes the
 * callback and sets paused. Theme, font, 24-hour mode, sound and lamp size can be changed through
 * the setters at any time.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GlowClockView extends ClockBase implements Runnable {
    /**
     * Starts true so nothing redraws before refreshTime clears it; run checks it first and returns
     * without rescheduling when it is set.
     */
    private boolean paused = true;
    /**
     * Digit images indexed by the digit they show; every index is a value divided by 10 or taken
     * modulo 10, so indexes 0 to 9 must all exist.
     */
    private LampFrame[] digits;
    private boolean is24Hour;
    private boolean soundOn;
    /**
     * True when the seconds lamps are shown and the lamps use the small size; false hides the
     * seconds and enlarges the hour and minute lamps to the big size. run reads it to decide
     * whether to update seconds and play the tick.
     */
    private boolean compactLamp;

    private ImageView toolsView;
    private ImageView settingView;
    private ImageView moreView;
    private ImageView themeView;
    private ImageView soundView;

    private View unlockView;
    private TextView apView;
    private TextView dateView;
    private TextView weekdayView;

    private ImageView hourHighView;
    private ImageView hourLowView;
    private ImageView minHighView;
    private ImageView minLowView;
    private ImageView secHighView;
    private ImageView secLowView;
    /**
     * Both separators are looked up only in landscape, so in portrait they stay null; every use of
     * them checks orientation first.
     */
    private ImageView spaceView1;
    private ImageView spaceView2;

    private View secondLayout;

    public GlowClockView(Context context) {
        this(context, null);
    }

    public GlowClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlowClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化视图
     */

    public void initViews() {
        View.inflate(getContext(), R.layout.glow_lamp, this);
        hourHighView = findViewById(R.id.hourHView);
        hourLowView = findViewById(R.id.hourLView);
        minHighView = findViewById(R.id.minHView);
        minLowView = findViewById(R.id.minLView);
        secHighView = findViewById(R.id.secHView);
        secLowView = findViewById(R.id.secLView);
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape) {
            spaceView1 = findViewById(R.id.spaceH1);
            spaceView2 = findViewById(R.id.spaceH2);
        }

        apView = findViewById(R.id.AP_View);

        dateView = findViewById(R.id.dateTextView);
        weekdayView = findViewById(R.id.weekdayTextView);
        unlockView = findViewById(R.id.unlockView);
        themeView = findViewById(R.id.themeView);
        moreView = findViewById(R.id.moreView);
        soundView = findViewById(R.id.soundView);
        toolsView = findViewById(R.id.toolsView);
        settingView = findViewById(R.id.settingView);

        topMenu = findViewById(R.id.ll_top_menu);
        bottomMenu = findViewById(R.id.ll_bottom_menu);
        secondLayout = findViewById(R.id.secLayout);

        // Both date lines default to visible when nothing is stored; INVISIBLE rather than GONE
        // keeps their space in the layout.
        boolean showDate = MMKV.defaultMMKV().decodeBool(PrefKeys.INSTANCE.getShowDateKey(), true);
        dateView.setVisibility(showDate ? VISIBLE : INVISIBLE);
        weekdayView.setVisibility(showDate ? VISIBLE : INVISIBLE);

        // Must come after the lookups above, since it writes into dateView and weekdayView.
        refreshDate();
        compactLamp = MMKV.defaultMMKV().decodeBool(PrefKeys.INSTANCE.getShowSecKey(), true);
        // With seconds off, the seconds block is removed, along with the second separator in
        // landscape, and the four hour and minute lamps are resized to the big dimensions,
        // matching what setLampSize does later.
        if (!compactLamp) {
            if (landscape) {
                findViewById(R.id.spaceH2).setVisibility(GONE);
            }
            secondLayout.setVisibility(GONE);

            final int imgW = getResources().getDimensionPixelSize(R.dimen.lamp_b_width);
            final int imgH = getResources().getDimensionPixelSize(R.dimen.lamp_b_height);

            ViewGroup.LayoutParams lp = hourHighView.getLayoutParams();
            lp.width = imgW;
            lp.height = imgH;
            hourHighView.setLayoutParams(lp);

            lp = hourLowView.getLayoutParams();
            lp.width = imgW;
            lp.height = imgH;
            hourLowView.setLayoutParams(lp);

            lp = minHighView.getLayoutParams();
            lp.width = imgW;
            lp.height = imgH;
            minHighView.setLayoutParams(lp);

            lp = minLowView.getLayoutParams();
            lp.width = imgW;
            lp.height = imgH;
            minLowView.setLayoutParams(lp);
        }

        // Unlock taps are posted as an event on the default bus instead of going through listener,
        // so any subscriber can react.
        unlockView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new UnlockEvent());
            }
        });
        themeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is inherited and may be unset; until it is assigned, each menu tap is
                // ignored.
                if (listener != null) {
                    listener.onThemeClicked(v);
                }
            }
        });

        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClicked(v);
                }
            }
        });

        soundView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSoundClicked(v);
                }
            }
        });

        toolsView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToolsClicked(v);
                }
            }
        });

        settingView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSettingClicked(v);
                }
            }
        });

        // Loaded before refreshTime, which indexes this array straight away.
        digits = ThemeManager.INSTANCE.getLampFrames();
        refreshTime();
    }

    // The date and weekday lines, set when the clock is built and again on each tick.
    private void refreshDate() {
        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps Western digits whatever the device locale; the text is a four-digit
        // year, then a two-digit month and day, joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateView.setText(format.format(calendar.getTime()));
        calendar = Calendar.getInstance();
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String[] weekdays = getResources().getStringArray(R.array.Weekday);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the array needs seven entries
        // starting with Sunday; a Tuesday gives 3 and reads index 2.
        weekdayView.setText(weekdays[weekday - 1]);
    }

    @Override
    public void run() {
        // Returning here without posting ends the one-second chain.
        if (paused) return;
        refreshDate();
        Calendar calendar = Calendar.getInstance();
        int hour, minute, second;
        if (is24Hour) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        } else {
            hour = calendar.get(Calendar.HOUR);
            // HOUR runs 0 to 11; a 12-hour clock shows 12 at noon and midnight.
            if (hour == 0) hour = 12;
            int ap = calendar.get(Calendar.AM_PM);
            if (ap == Calendar.AM) {
                apView.setText(R.string.am);
            } else {
                apView.setText(R.string.pm);
            }
        }
        // Each pair splits a value into tens and units: at 14:37 the hour loads digits[1] and
        // digits[4], and the minute loads digits[3] and digits[7]. Using the current image as the
        // placeholder and turning animation off keeps the old digit visible until the new one
        // loads, so the lamps do not blank between ticks.
        Glide.with(getContext())
                .load(digits[hour / 10]).placeholder(hourHighView.getDrawable()).dontAnimate().into(hourHighView);
        Glide.with(getContext())
                .load(digits[hour % 10]).placeholder(hourLowView.getDrawable()).dontAnimate().into(hourLowView);

        minute = calendar.get(Calendar.MINUTE);
        Glide.with(getContext())
                .load(digits[minute / 10]).placeholder(minHighView.getDrawable()).dontAnimate().into(minHighView);
        Glide.with(getContext())
                .load(digits[minute % 10]).placeholder(minLowView.getDrawable()).dontAnimate().into(minLowView);

        second = calendar.get(Calendar.SECOND);
        // The separator lamps blink, lit on even seconds and dark on odd ones.
        boolean isEven = second % 2 == 0;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spaceView1.setImageResource(isEven ? R.drawable.lamp_sec_on : R.drawable.lamp_sec_off);
        }

        // The seconds lamps, the second separator and the tick sound change only while seconds are
        // shown; spaceView1 blinks either way.
        if(compactLamp){
            Glide.with(getContext()).asDrawable().load(digits[second / 10]).placeholder(secHighView.getDrawable()).dontAnimate().into(secHighView);
            Glide.with(getContext()).asDrawable().load(digits[second % 10]).placeholder(secLowView.getDrawable()).dontAnimate().into(secLowView);

            final boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (landscape) {
                spaceView2.setImageResource(isEven ? R.drawable.lamp_sec_on : R.drawable.lamp_sec_off);
            }
            if (soundOn) {
                // With sound on, this plays once per run, so once per tick.
                PlaybackManager.INSTANCE.playTick();
            }
        }

        // Reposts itself on the animation timeline one second later; this chain is the only thing
        // that drives the ticks. The delay counts from this call, so each tick also carries the
        // time the run took.
        ViewCompat.postOnAnimationDelayed(this,this, 1000L);
    }

    @Override
    public void set24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
        // GONE removes the AM/PM label from the layout in 24-hour mode; run sets its text only in
        // 12-hour mode.
        if (is24Hour) {
            apView.setVisibility(View.GONE);
        } else {
            apView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTheme(Theme theme) {
        // theme is inherited; setUnlockVisible changes nothing until this has run at least once.
        this.theme = theme;
        weekdayView.setTextColor(theme.getTextColor());
        dateView.setTextColor(theme.getTextColor());
        apView.setTextColor(theme.getDatetimeIconTint());
        // The unlock button shows only when the theme is dark and the user is not premium.
        if (theme.isLightTheme()) {
            unlockView.setVisibility(View.INVISIBLE);
        } else if (PrefKeys.INSTANCE.isPremium()) {
            unlockView.setVisibility(View.INVISIBLE);
        } else {
            unlockView.setVisibility(View.VISIBLE);
        }
        // mode 1 selects the dark icon set
        if (theme.getDateMode() == 1) {
            toolsView.setImageResource(R.drawable.dark_tools);
            settingView.setImageResource(R.drawable.dark_setting);
            moreView.setImageResource(R.drawable.dark_more);
            themeView.setImageResource(R.drawable.dark_theme);
            soundView.setImageResource(R.drawable.dark_sound_selector);
        } else {
            toolsView.setImageResource(R.drawable.light_tools);
            settingView.setImageResource(R.drawable.light_setting);
            moreView.setImageResource(R.drawable.light_more);
            themeView.setImageResource(R.drawable.light_theme);
            soundView.setImageResource(R.drawable.light_sound_selector);
        }
    }


    @Override
    public void setUnlockVisible(boolean visible) {
        // Without a theme nothing changes. Light themes always hide the button; otherwise passing
        // true hides it and false shows it.
        if (theme != null) {
            if (theme.isLightTheme()) {
                unlockView.setVisibility(View.INVISIBLE);
            } else {
                if (visible) {
                    unlockView.setVisibility(View.INVISIBLE);
                } else {
                    unlockView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void setDateVisible(boolean visible) {
        // Same rule as at startup, with INVISIBLE keeping the space; the stored setting is not
        // written here.
        dateView.setVisibility(visible ? VISIBLE : INVISIBLE);
        weekdayView.setVisibility(visible ? VISIBLE : INVISIBLE);

    }

    @Override
    public void setSoundSelected(boolean soundOn) {
        this.soundOn = soundOn;
        // The selected state picks the image in the sound icon's selector drawable, and soundOn
        // controls the tick in run.
        soundView.setSelected(soundOn);
    }

    @Override
    public void stopClock() {
        // Removing the queued callback stops the loop; paused then makes any later run return at
        // once until refreshTime clears it.
        removeCallbacks(this);
        paused = true;
    }

    @Override
    public void refreshTime() {
        // Clears the pause, draws the current time at once, and then starts the one-second chain
        // that run continues.
        paused = false;
        Calendar calendar = Calendar.getInstance();
        int hour, minute, second;
        // Reads the 24-hour setting from storage again, replacing any value passed to set24Hour;
        // the label's visibility is left as it was.
        is24Hour = MMKV.defaultMMKV().decodeBool(PrefKeys.INSTANCE.getUse24HourKey(), false);
        if (is24Hour) {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        } else {
            hour = calendar.get(Calendar.HOUR);
            // Same mapping as in run: at 00:15, HOUR is 0, so 12 is shown using digits[1] and
            // digits[2].
            if (hour == 0) hour = 12;
            int ap = calendar.get(Calendar.AM_PM);
            if (ap == Calendar.AM) {
                // Unlike run, these labels are fixed English text rather than string resources.
                apView.setText("AM");
            } else if (ap == Calendar.PM) {
                apView.setText("PM");
            }
        }
        Glide.with(getContext())
                .load(digits[hour / 10]).placeholder(hourHighView.getDrawable()).dontAnimate().into(hourHighView);
        Glide.with(getContext())
                .load(digits[hour % 10]).placeholder(hourLowView.getDrawable()).dontAnimate().into(hourLowView);

        minute = calendar.get(Calendar.MINUTE);
        Glide.with(getContext())
                .load(digits[minute / 10]).placeholder(minHighView.getDrawable()).dontAnimate().into(minHighView);
        Glide.with(getContext())
                .load(digits[minute % 10]).placeholder(minLowView.getDrawable()).dontAnimate().into(minLowView);

        // The seconds lamps are drawn even while hidden, so they show the right time as soon as
        // setLampSize makes them visible.
        second = calendar.get(Calendar.SECOND);
        Glide.with(getContext())
                .load(digits[second / 10]).placeholder(secHighView.getDrawable()).dontAnimate().into(secHighView);
        Glide.with(getContext())
                .load(digits[second % 10]).placeholder(secLowView.getDrawable()).dontAnimate().into(secLowView);
        ViewCompat.postOnAnimationDelayed(this,this, 1000L);
    }

    @Override
    public void setFontAsset(String assetPath, int size) {
        // assetPath is resolved under the fonts folder in assets; only the three text views
        // change, because the lamps are images.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + assetPath);
        apView.setTypeface(typeface);
        dateView.setTypeface(typeface);
        weekdayView.setTypeface(typeface);
    }

    @Override
    public void setLampSize(boolean on) {
        // Updates the flag run reads, so the seconds lamps and the tick start or stop from the
        // next tick.
        compactLamp = on;
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Only landscape has the second separator, so portrait toggles just the seconds block.
        if(landscape){
            spaceView2.setVisibility(on ? VISIBLE : GONE);
            secondLayout.setVisibility(on ? VISIBLE : GONE);
        }else{
            secondLayout.setVisibility(on ? VISIBLE : GONE);
        }
        // Small sizes when seconds show and big sizes when they are hidden, applied to the four
        // hour and minute views only; the seconds lamps keep their layout size.
        final int imgW = getResources().getDimensionPixelSize(on ? R.dimen.lamp_s_width : R.dimen.lamp_b_width);
        final int imgH = getResources().getDimensionPixelSize(on ? R.dimen.lamp_s_height : R.dimen.lamp_b_height);

        ViewGroup.LayoutParams lp = hourHighView.getLayoutParams();
        lp.width = imgW;
        lp.height = imgH;
        hourHighView.setLayoutParams(lp);

        lp = hourLowView.getLayoutParams();
        lp.width = imgW;
        lp.height = imgH;
        hourLowView.setLayoutParams(lp);

        lp = minHighView.getLayoutParams();
        lp.width = imgW;
        lp.height = imgH;
        minHighView.setLayoutParams(lp);

        lp = minLowView.getLayoutParams();
        lp.width = imgW;
        lp.height = imgH;
        minLowView.setLayoutParams(lp);
    }
}
