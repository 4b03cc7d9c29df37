/*
 * Subclasses implement the face, and the host drives it only through these abstract methods;
 * MainActivity, for example, calls stopClock from onStop and refreshTime from onRestart. The host
 * assigns listener directly and receives the menu taps through it, and the field is null until
 * that happens. topMenu, bottomMenu and theme are left for subclasses to fill and use.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A clock face that the main screen hosts: it inflates its own views, ticks by itself, and reports
 * its menu buttons to the listener.
 */
public abstract class ClockBase extends FrameLayout {

    /** The main screen's handlers for the clock's menu buttons. */
    public interface Listener {
        void onThemeClicked(View v);

        void onMoreClicked(View v);

        void onSoundClicked(View v);

        void onToolsClicked(View v);

        void onSettingClicked(View v);
    }

    public Listener listener;
    protected View topMenu;
    protected View bottomMenu;
    protected Theme theme;

    public ClockBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void set24Hour(boolean is24Hour);

    public abstract void setTheme(Theme theme);

    public abstract void setUnlockVisible(boolean visible);

    public abstract void setDateVisible(boolean visible);

    public abstract void setSoundSelected(boolean soundOn);

    public abstract void stopClock();

    public abstract void refreshTime();

    public abstract void setFontAsset(String assetPath, int size);

    public abstract void setLampSize(boolean on);
}
