/*
 * Immutable result in one of two shapes: type 1 holds text plus extra, and type 2 holds text plus
 * a nested DrawableResult; the field a shape does not use stays null.
 */
package unnamed;

public final class ResultHolder {

    public final int type;
    public final String text;
    public final String extra;
    public final DrawableResult nested;

    public ResultHolder(String text, DrawableResult nested) {
        this.type = 2;
        this.text = text;
        this.extra = null;
        this.nested = nested;
    }

    public ResultHolder(String text, String extra) {
        this.type = 1;
        this.text = text;
        this.extra = extra;
        this.nested = null;
    }
}
