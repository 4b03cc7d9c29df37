/*
 * Exposes EMPTY, a shared listener constant backed by EmptyHandler's single instance.
 */
package unnamed;

public interface NoOpListener {

  NoOpListener EMPTY = EmptyHandler.INSTANCE;

}
