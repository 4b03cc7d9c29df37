/*
 * Tracks which screen the app is showing and logs a "_vs" screen view event when it changes.
 * Per-activity calls and explicit screen-view or setCurrentScreen calls update the map OooO0o and
 * the current and previous screens (OooO0OO, OooO0Oo) on the calling thread, then post runnables
 * through Oooo0oo().OooOo0 with the elapsed time. OooOO0 builds and logs the event and records the
 * last tracked screen in OooO0o0. The lock OooOO0o guards the foreground flag and current activity
 * that OooOoO checks, and the static helpers at the end give other classes in the package access
 * to OooOO0, OooOO0O and OooOO0.
 */
package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.EqualityUtil;
import unnamed.Preconditions2;

public final class oOo0oooO extends o0O0oo00 {
    /**
     * Lock for OooOO0O, OooO0oO and the checks in OooOoO; OooO0oo is also written under it.
     */
    private final Object OooOO0o;
    /**
     * Screen set by the last OooOoO call; while non-null, OooOoOO returns it in place of the
     * activity's own screen, and OooOo0o clears it when a different activity arrives and OooOoO0()
     * is true.
     */
    private volatile oO0O00 OooO;
    /**
     * Last screen passed to OooOO0 with its OooO0o0 flag set; OooOOO(true) falls back to it when
     * OooO0o0 is null.
     */
    private oO0O00 OooOO0;
    /**
     * Screen most recently passed through OooOO0; when the next screen arrives with push set,
     * OooOO0O runs on this one.
     */
    protected oO0O00 OooO0o0;
    /**
     * Screens keyed by Activity instance, filled by OooOoOO, OooOo00 and OooOoO0 and emptied by
     * OooOo0.
     */
    private final Map OooO0o;
    /**
     * True after OooOo0o and false after OooOo0O; OooOoO refuses to log while it is false.
     */
    private boolean OooOO0O;
    /**
     * Activity last passed to OooOo0o; OooOoO uses its short class name as the default screen
     * class.
     */
    private Activity OooO0oO;
    private volatile oO0O00 OooO0OO;
    /**
     * Screen that was current before OooO0OO was last replaced or cleared; it stands in as the
     * previous screen when OooO0OO is null.
     */
    private volatile oO0O00 OooO0Oo;
    /**
     * Set by OooOo0O. While set, OooOoO drops one call that repeats the current screen's name and
     * class.
     */
    private volatile boolean OooO0oo;

    public oOo0oooO(o0OO0oO0 measurementContext) {
        super(measurementContext);
        OooOO0o = new Object();
        OooO0o = new ConcurrentHashMap();
    }

    /**
     * Logs a "_vs" event for screenToTrack unless it matches fallbackScreen in id, class and name,
     * then records it as the last tracked screen. The recording in OooO0o0 and the Oooo0().OooOOOo
     * call happen even when no event is logged. With push set and a screen already tracked, tries
     * is used as a time: the gap since the timer's OooO0O0 goes into the event, then OooOO0O runs
     * on the screen being left.
     */
    private final void OooOO0(oO0O00 screenToTrack, oO0O00 fallbackScreen, long tries, boolean push, Bundle bundle) {
        String str;
        OooO0OO();
        boolean differentScreen = fallbackScreen == null || fallbackScreen.OooO0OO != screenToTrack.OooO0OO ||
                !EqualityUtil.equal(fallbackScreen.OooO0O0, screenToTrack.OooO0O0) || !EqualityUtil.equal(fallbackScreen.OooO00o, screenToTrack.OooO00o);
        // Needs both push and an earlier tracked screen; the first screen tracked has nothing to
        // time against.
        boolean timerActive = push && OooO0o0 != null;

        if (differentScreen) {
            Bundle eventParams;
            if (bundle != null) {
                // Copied so the params added below do not change the caller's bundle.
                eventParams = new Bundle(bundle);
            } else {
                eventParams = new Bundle();
            }
            n.OooOo00(screenToTrack, eventParams, true);
            // Parameters describing the previous screen
            if (fallbackScreen != null && (str = fallbackScreen.OooO00o) != null) {
                eventParams.putString("_pn", str);
            }
            if (fallbackScreen != null && fallbackScreen.OooO0O0 != null) {
                eventParams.putString("_pc", fallbackScreen.OooO0O0);
            }
            if (fallbackScreen != null) {
                // _pi is added for any fallback, even one whose name and class are null.
                eventParams.putLong("_pi", fallbackScreen.OooO0OO);
            }
            if (timerActive) {
                oOOO0OOO timer = OooO00o_4.Oooo0O0().OooO0o0;
                // Example: timer at 1000 and tries 1500 give elapsed 500, which is added; the
                // timer moves to 1500 either way, and a gap of 0 or less adds nothing.
                long elapsed = tries - timer.OooO0O0;
                timer.OooO0O0 = tries;
                if (elapsed > 0) {
                    OooO00o_4.Oooo0OO().OooOOo(eventParams, elapsed);
                }
            }
            if (!OooO00o_4.OooOo0().OooOoO0()) {
                eventParams.putLong("_mst", 1L);
            }
            String name = "auto";
            // Screens with OooO0o0 set, such as those OooOoO builds, log with origin "app"; all
            // others log as "auto".
            if (true == screenToTrack.OooO0o0) {
                name = "app";
            }
            long currentTimeMillis = OooO00o_4.Oooo().OooO00o();
            long j = 0L;
            // A flagged screen with a nonzero OooO0o keeps that time as the event time; otherwise
            // the clock value read above is used.
            if (screenToTrack.OooO0o0) {
                j = screenToTrack.OooO0o;
                if (j != 0L) {
                    currentTimeMillis = j;
                }
            }
            OooO00o_4.OooOooO().OooOOo0(name, "_vs", currentTimeMillis, eventParams);
        }
        // Must run before OooO0o0 is replaced below, so it applies to the screen being left and
        // not to the new one.
        if (timerActive) {
            OooOO0O(OooO0o0, true, tries);
        }
        OooO0o0 = screenToTrack;
        // Only flagged screens become the OooOO0 fallback.
        if (screenToTrack.OooO0o0) {
            OooOO0 = screenToTrack;
        }
        OooO00o_4.Oooo0().OooOOOo(screenToTrack);
    }

    /**
     * Passes the current elapsed time to OooOo00().OooO, then calls the timer's OooO0Oo with the
     * screen's OooO0Oo flag, z and time. A null screen passes false. When that call returns true,
     * the screen's flag is cleared, so later calls pass false for it.
     */
    private final void OooOO0O(oO0O00 screen, boolean z, long time) {
        OooO00o_4.OooOo00().OooO(OooO00o_4.Oooo().OooO0O0());
        boolean hasScreen = screen != null && screen.OooO0Oo;
        if (OooO00o_4.Oooo0O0().OooO0o0.OooO0Oo(hasScreen, z, time) && screen != null) {
            screen.OooO0Oo = false;
        }
    }

    /**
     * Removes screen_name and screen_class before the remaining entries are turned into event
     * params by Oooo0OO().o0ooOOo, so those two keys are not passed on. It then tracks
     * targetScreen with push set.
     */
    static void OooOOo(oOo0oooO tracker, Bundle screenDataBundle, oO0O00 targetScreen, oO0O00 sourceScreen, long time) {
        screenDataBundle.remove("screen_name");
        screenDataBundle.remove("screen_class");
        tracker.OooOO0(targetScreen, sourceScreen, time, true, tracker.OooO00o_4.Oooo0OO().o0ooOOo(null, "screen_view", screenDataBundle, null, false));
    }

    /**
     * Returns the activity's screen, creating and caching one on first use with no name, the
     * activity's short class name and a fresh id from Oooo0OO().oo000o(). The entry is stored even
     * when OooO overrides the result, so the activity keeps the same id on later calls.
     */
    private final oO0O00 OooOoOO(Activity activity) {
        Preconditions2.checkNotNull(activity);
        oO0O00 conditionalUserProperty2 = (oO0O00) OooO0o.get(activity);
        if (conditionalUserProperty2 == null) {
            conditionalUserProperty2 = new oO0O00(null, OooOOOO(activity.getClass(), "Activity"), OooO00o_4.Oooo0OO().oo000o());
            OooO0o.put(activity, conditionalUserProperty2);
        }
        return OooO != null ? OooO : conditionalUserProperty2;
    }

    private final void OooOoo0(Activity activity, oO0O00 conditionalUserProperty2, boolean z) {
        oO0O00 conditionalUserProperty22 = conditionalUserProperty2;
        // The prior screen is taken before the shift below: the old current screen, or OooO0Oo
        // when none is current.
        oO0O00 name = OooO0OO == null ? OooO0Oo : OooO0OO;
        // A screen without a class gets the activity's short class name, or null when activity is
        // null; the other fields are copied over.
        if (conditionalUserProperty22.OooO0O0 == null) {
            conditionalUserProperty22 = new oO0O00(
                    conditionalUserProperty2.OooO00o,
                    activity != null ? OooOOOO(activity.getClass(), "Activity") : null,
                    conditionalUserProperty2.OooO0OO,
                    conditionalUserProperty2.OooO0o0,
                    conditionalUserProperty2.OooO0o
            );
        }
        OooO0Oo = OooO0OO;
        OooO0OO = conditionalUserProperty22;
        long currentTimeMs = OooO00o_4.Oooo().OooO0O0();
        // Posts the new screen, the prior screen, the elapsed time and z for later handling.
        OooO00o_4.Oooo0oo().OooOo0(new oO0O00o0(this, conditionalUserProperty22, name, currentTimeMs, z));
    }

    /**
     * With canReturnCurrentScreen false, returns the last tracked screen, which may be null. With
     * true, falls back to OooOO0 when nothing is tracked.
     */
    public final oO0O00 OooOOO(boolean canReturnCurrentScreen) {
        OooO0Oo();
        OooO0OO();
        if (!canReturnCurrentScreen) {
            return OooO0o0;
        }
        return OooO0o0 != null ? OooO0o0 : OooOO0;
    }

    /**
     * Example: "com.example.ui.MainActivity" gives "MainActivity". Local and anonymous classes
     * have no canonical name and get "Activity".
     */
    final String OooOOOO(Class clazz, String fallback) {
        String canonicalName = clazz.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        // Last segment of the canonical name, capped at 100 characters
        String[] parts = canonicalName.split("\\.");
        String className = parts.length > 0 ? parts[parts.length - 1] : "";
        int length = className.length();
        OooO00o_4.OooOo0();
        if (length > 100) {
            OooO00o_4.OooOo0();
            className = className.substring(0, 100);
        }
        return className;
    }

    /**
     * Saves the activity's screen id, name and class into a nested bundle in outState for OooOo00
     * to read back. Nothing is written when OooOoO0() is false, outState is null or the activity
     * has no screen.
     */
    public final void OooOo(Activity activity, Bundle outState) {
        if (!OooO00o_4.OooOo0().OooOoO0() || outState == null) {
            return;
        }
        oO0O00 screen = (oO0O00) OooO0o.get(activity);
        if (screen == null) {
            return;
        }
        Bundle screenBundle = new Bundle();
        screenBundle.putLong("id", screen.OooO0OO);
        screenBundle.putString("name", screen.OooO00o);
        screenBundle.putString("referrer_name", screen.OooO0O0);
        outState.putBundle("com.google.app_measurement.screen_service", screenBundle);
    }

    /**
     * Clears OooO0oO only when it is this activity, and drops the map entry only when OooOoO0() is
     * true.
     */
    public final void OooOo0(Activity activity) {
        synchronized (this.OooOO0o) {
            if (activity == this.OooO0oO) {
                this.OooO0oO = null;
            }
        }

        if (!OooO00o_4.OooOo0().OooOoO0()) {
            return;
        }
        OooO0o.remove(activity);
    }

    /**
     * Rebuilds the screen saved by OooOo so the activity keeps its id. OooO0o0 and OooO0o are not
     * saved and are left to the three-argument constructor. A missing "id" reads as 0.
     */
    public final void OooOo00(Activity activity, Bundle activityState) {
        if (OooO00o_4.OooOo0().OooOoO0() && activityState != null) {
            Bundle savedScreenBundle = activityState.getBundle("com.google.app_measurement.screen_service");
            if (savedScreenBundle != null) {
                oO0O00 screenState = new oO0O00(savedScreenBundle.getString("name"), savedScreenBundle.getString("referrer_name"), savedScreenBundle.getLong("id"));
                OooO0o.put(activity, screenState);
            }
        }
    }

    /**
     * Marks the app as in the background and arms the one-shot duplicate check in OooOoO. If
     * OooOoO0() is false, it clears the current screen and posts oO0O0. Otherwise it resolves the
     * activity's screen, moves the current screen to OooO0Oo, clears it and posts oO0O0O00 with
     * the resolved screen.
     */
    public final void OooOo0O(Activity activity) {
        synchronized (this.OooOO0o) {
            OooOO0O = false;
            this.OooO0oo = true;
        }
        long j = OooO00o_4.Oooo().OooO0O0();
        if (!OooO00o_4.OooOo0().OooOoO0()) {
            OooO0OO = null;
            OooO00o_4.Oooo0oo().OooOo0(new oO0O0(this, j));
            return;
        }
        oO0O00 currentScreen = OooOoOO(activity);
        OooO0Oo = this.OooO0OO;
        this.OooO0OO = null;
        OooO00o_4.Oooo0oo().OooOo0(new oO0O0O00(this, currentScreen, j));
    }

    /**
     * Marks the app as in the foreground. For an activity other than the last one, it records the
     * activity, clears OooO0oo and, when OooOoO0() is true, drops the OooO override and posts
     * oO0O0O0o. When OooOoO0() is false, the override becomes current. Otherwise the activity's
     * screen is made current through OooOoo0 with z false.
     */
    public final void OooOo0o(Activity activity) {
        synchronized (this.OooOO0o) {
            OooOO0O = true;
            if (activity != OooO0oO) {
                // Taking the same lock again is allowed because Java monitors are reentrant.
                synchronized (this.OooOO0o) {
                    OooO0oO = activity;
                    this.OooO0oo = false;
                }

                if (OooO00o_4.OooOo0().OooOoO0()) {
                    OooO = null;
                    OooO00o_4.Oooo0oo().OooOo0(new oO0O0O0o(this));
                }
            }
        }
        if (!OooO00o_4.OooOo0().OooOoO0()) {
            OooO0OO = OooO;
            OooO00o_4.Oooo0oo().OooOo0(new oO0O00oO(this));
            return;
        }
        oO0O00 currentScreen = OooOoOO(activity);
        OooOoo0(activity, currentScreen, false);
        o00OO000 exposureTracker = OooO00o_4.OooOo00();
        long now = exposureTracker.OooO00o_4.Oooo().OooO0O0();
        // The o000OO0O for OooOo00() is posted through that object's own Oooo0oo() with its
        // clock's current value.
        exposureTracker.OooO00o_4.Oooo0oo().OooOo0(new o000OO0O(exposureTracker, now));
    }

    /**
     * Logs an explicit screen view from a bundle with optional screen_name and screen_class. Each
     * must be 1 to 100 characters when present; other lengths, and calls made in the background,
     * are logged as warnings and dropped. The new flagged screen, with a fresh id and time j,
     * becomes the current screen and the OooO override, and an oO0O00O is posted with it and the
     * previous screen.
     */
    public final void OooOoO(Bundle bundle, long j) {
        String string;
        String name;
        synchronized (this.OooOO0o) {
            if (!this.OooOO0O) {
                OooO00o_4.Oooo000().OooOOoo().OooO00o("Cannot log screen view event when the app is in the background.");
                return;
            }
            string = bundle.getString("screen_name");
            if (string != null) {
                if (string.length() <= 0) {
                    OooO00o_4.Oooo000().OooOOoo().OooO0O0("Invalid screen name length for screen view. Length", string.length());
                    return;
                }
                int length = string.length();
                OooO00o_4.OooOo0();
                if (length > 100) {
                    OooO00o_4.Oooo000().OooOOoo().OooO0O0("Invalid screen name length for screen view. Length", string.length());
                    return;
                }
            }
            name = bundle.getString("screen_class");
            if (name != null) {
                if (name.length() <= 0) {
                    OooO00o_4.Oooo000().OooOOoo().OooO0O0("Invalid screen class length for screen view. Length", name.length());
                    return;
                }
                int length = name.length();
                OooO00o_4.OooOo0();
                if (length > 100) {
                    OooO00o_4.Oooo000().OooOOoo().OooO0O0("Invalid screen class length for screen view. Length", name.length());
                    return;
                }
            }
            // A missing class falls back to the last activity's short class name, or "Activity"
            // when none is recorded.
            if (name == null) {
                Activity activity = OooO0oO;
                name = activity != null ? OooOOOO(activity.getClass(), "Activity") : "Activity";
            }
            oO0O00 conditionalUserProperty2 = OooO0OO;
            // Example: after OooOo0O, a call repeating the current class and name is dropped.
            // OooO0oo is cleared first, so an identical second call goes through.
            if (OooO0oo && conditionalUserProperty2 != null) {
                this.OooO0oo = false;
                boolean equal = EqualityUtil.equal(conditionalUserProperty2.OooO0O0, name);
                boolean equal2 = EqualityUtil.equal(conditionalUserProperty2.OooO00o, string);
                if (equal && equal2) {
                    OooO00o_4.Oooo000().OooOOoo().OooO00o("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }
        OooO00o_4.Oooo000().OooOOo0().OooO0OO("Logging screen view with name, class", string == null ? "null" : string, name == null ? "null" : name);
        // The previous screen is the current one, or OooO0Oo when OooOo0O has just cleared the
        // current screen.
        oO0O00 conditionalUserProperty22 = OooO0OO == null ? OooO0Oo : OooO0OO;
        oO0O00 conditionalUserProperty23 = new oO0O00(string, name, OooO00o_4.Oooo0OO().oo000o(), true, j);
        OooO0OO = conditionalUserProperty23;
        OooO0Oo = conditionalUserProperty22;
        OooO = conditionalUserProperty23;
        long j2 = OooO00o_4.Oooo().OooO0O0();
        OooO00o_4.Oooo0oo().OooOo0(new oO0O00O(this, bundle, conditionalUserProperty23, conditionalUserProperty22, j2));
    }

    /**
     * Names the current screen for an activity already in the map. It requires OooOoO0() true and
     * a current screen, and a null class defaults to the activity's short class name. It rejects a
     * name and class equal to the current screen's, and lengths outside 1 to 100, then stores a
     * new screen with a fresh id and makes it current with z true.
     */
    @Deprecated
    public final void OooOoO0(Activity activity, String name, String canonicalName) {
        if (!OooO00o_4.OooOo0().OooOoO0()) {
            OooO00o_4.Oooo000().OooOOoo().OooO00o("setCurrentScreen cannot be called while screen reporting is disabled.");
            return;
        }
        oO0O00 currentScreen = OooO0OO;
        if (currentScreen == null) {
            OooO00o_4.Oooo000().OooOOoo().OooO00o("setCurrentScreen cannot be called while no activity active");
            return;
        }
        oO0O00 conditionalUserProperty2 = (oO0O00) OooO0o.get(activity);
        if (conditionalUserProperty2 == null) {
            OooO00o_4.Oooo000().OooOOoo().OooO00o("setCurrentScreen must be called with an activity in the activity lifecycle");
            return;
        }
        if (canonicalName == null) {
            canonicalName = OooOOOO(activity.getClass(), "Activity");
        }
        boolean equal = EqualityUtil.equal(currentScreen.OooO0O0, canonicalName);
        boolean equal2 = EqualityUtil.equal(currentScreen.OooO00o, name);
        if (equal && equal2) {
            OooO00o_4.Oooo000().OooOOoo().OooO00o("setCurrentScreen cannot be called with the same class and name");
            return;
        }
        if (name != null) {
            if (name.length() <= 0) {
                OooO00o_4.Oooo000().OooOOoo().OooO0O0("Invalid screen name length in setCurrentScreen. Length", name.length());
                return;
            }
            OooO00o_4.OooOo0();
            if (name.length() > 100) {
                OooO00o_4.Oooo000().OooOOoo().OooO0O0("Invalid screen name length in setCurrentScreen. Length", name.length());
                return;
            }
        }
        if (canonicalName != null) {
            if (canonicalName.length() <= 0) {
                OooO00o_4.Oooo000().OooOOoo().OooO0O0("Invalid class name length in setCurrentScreen. Length", canonicalName.length());
                return;
            }
            OooO00o_4.OooOo0();
            if (canonicalName.length() > 100) {
                OooO00o_4.Oooo000().OooOOoo().OooO0O0("Invalid class name length in setCurrentScreen. Length", canonicalName.length());
                return;
            }
        }
        OooO00o_4.Oooo000().OooOOo0().OooO0OO("Setting current screen to name, class", name == null ? "null" : name, canonicalName);
        oO0O00 conditionalUserProperty22 = new oO0O00(name, canonicalName, this.OooO00o_4.Oooo0OO().oo000o());
        OooO0o.put(activity, conditionalUserProperty22);
        OooOoo0(activity, conditionalUserProperty22, true);
    }

    @Override
    protected final boolean OooO() {
        return false;
    }

    static oO0O00 OooOO0o(oOo0oooO tracker) {
        return tracker.OooOO0;
    }

    /**
     * Clears the OooOO0 fallback, so OooOOO(true) can return only OooO0o0.
     */
    static void OooOOOo(oOo0oooO tracker, oO0O00 screen) {
        tracker.OooOO0 = null;
    }

    /**
     * Forwards to OooOO0 with a null bundle, so the event params start empty.
     */
    static void OooOOo0(oOo0oooO tracker, oO0O00 screen, oO0O00 previous, long j, boolean z, Bundle bundle) {
        tracker.OooOO0(screen, previous, j, z, null);
    }

    /**
     * Returns OooO0OO without the OooO0Oo() and OooO0OO() calls that OooOOO makes.
     */
    public final oO0O00 OooOOO0() {
        return OooO0OO;
    }

    /**
     * Runs OooOO0O with its second argument forced to false.
     */
    static void OooOOoo(oOo0oooO tracker, oO0O00 screen, boolean z, long j) {
        tracker.OooOO0O(screen, false, j);
    }

}
