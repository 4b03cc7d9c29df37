/*
 * Callback handed a PlayerControls subtype through its single onComplete method.
 */
package unnamed;

public interface ResultListener3<T extends PlayerControls> {
    void onComplete(T videoAdPlayer);
}
