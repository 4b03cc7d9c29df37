package unnamed;

public interface NamedEntry {
    String getName();

    /**
     * Matches a signal to a position among getCount entries.
     */
    int indexOf(SignalInfo signal);

    int getCount();

    int getType();
}
