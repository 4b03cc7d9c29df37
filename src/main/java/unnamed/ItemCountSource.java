package unnamed;

public interface ItemCountSource {

    /**
     * getSize and getCount are declared separately, so they need not agree.
     */
    int getSize();

    int getCount();

    /**
     * Gets the index associated with the given format.
     */
    int findIndex(SampleFormat format);
}
