/*
 * Holds FlipTextView's attribute index array for the view code; the class cannot be instantiated.
 */
package unnamed;

/**
 * Attribute arrays of the app's own views.
 */
public final class Styleables {

    /** Background colour, corner size, padding, text colour, text size: see FlipTextView. */
    public static final int[] FlipTextView = R.styleable.FlipTextView;

    private Styleables() {
    }
}
