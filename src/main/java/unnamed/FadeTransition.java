/*
 * Fades views in or out by animating ViewAlphaUtils.TRANSITION_ALPHA. captureStartValues records
 * the view's current transition alpha, and onAppear and onDisappear read it back as the start
 * point, fading towards 1 or 0. createFadeAnimator sets the starting alpha and attaches two
 * cleanups: an animator listener that handles the hardware layer, and a one-shot transition
 * listener that restores alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class FadeTransition extends VisibilityTransition {
    /**
     * While the fade runs, it switches the view to a hardware layer (layer type 2) and switches it
     * back to none (0) at the end. It does this only if it made the change itself.
     */
    private static class FadeListener extends AnimatorListenerAdapter {
        private final View view;
        private boolean layerChanged = false;

        FadeListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Resets transition alpha to 1 at the end, so a faded-out view is not left at 0.
            ViewAlphaUtils.setTransitionAlpha(this.view, 1.0f);
            if (this.layerChanged) {
                this.view.setLayerType(0, null);
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // The layer is changed only when androidx.core.view.OooO0o.OoooO00 returns true for
            // the view and the view has no layer yet; an existing layer is left untouched.
            if (androidx.core.view.OooO0o.OoooO00(this.view) && this.view.getLayerType() == 0) {
                this.layerChanged = true;
                this.view.setLayerType(2, null);
            }
        }
    }

    public FadeTransition(int mode) {
        setMode(mode);
    }

    private Animator createFadeAnimator(final View view, float startAlpha, float endAlpha) {
        // Equal endpoints mean no visible change, so no animator is created and no cleanup
        // listener is added.
        if (startAlpha == endAlpha) {
            return null;
        }
        ViewAlphaUtils.setTransitionAlpha(view, startAlpha);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, ViewAlphaUtils.TRANSITION_ALPHA, endAlpha);
        ofFloat.addListener(new FadeListener(view));
        // On transition end it restores alpha to 1, clears the alpha saved by onDisappear, and
        // then removes itself so it runs only once.
        addListener(new TransitionListenerBase() {
            @Override
            public void onTransitionEnd(TransitionBase transition) {
                ViewAlphaUtils.setTransitionAlpha(view, 1.0f);
                ViewAlphaUtils.clearNonTransitionAlpha(view);
                transition.removeListener(this);
            }
        });
        return ofFloat;
    }

    private static float getStartAlpha(CapturedValues captured, float fallback) {
        Float alpha;
        // Falls back when start values are missing or hold no alpha under the key written by
        // captureStartValues.
        return (captured == null || (alpha = (Float) captured.values.get("android:fade:transitionAlpha")) == null) ? fallback : alpha;
    }

    @Override
    public void captureStartValues(CapturedValues captured) {
        super.captureStartValues(captured);
        captured.values.put("android:fade:transitionAlpha", Float.valueOf(ViewAlphaUtils.getTransitionAlpha(captured.view)));
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, CapturedValues startValues, CapturedValues endValues) {
        // Saves the view's current alpha before animating, and the transition-end listener clears
        // it afterwards.
        ViewAlphaUtils.saveNonTransitionAlpha(view);
        return createFadeAnimator(view, getStartAlpha(startValues, 1.0f), 0.0f);
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, CapturedValues startValues, CapturedValues endValues) {
        float startAlpha = getStartAlpha(startValues, 0.0f);
        // A captured alpha of 1 would make createFadeAnimator(1, 1) return null, so it is treated
        // as 0. For example, 1.0 animates 0 to 1, while 0.4 animates 0.4 to 1.
        if (startAlpha == 1.0f) {
            startAlpha = 0.0f;
        }
        return createFadeAnimator(view, startAlpha, 1.0f);
    }
}
