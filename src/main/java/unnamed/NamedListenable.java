/*
 * Contract for an object that has a title and accepts NamedListener registrations.
 */
package unnamed;

public interface NamedListenable {

    String getTitle();

    void addListener(NamedListener listener);

}
