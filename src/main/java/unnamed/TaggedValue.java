/*
 * RewardItemStub that returns a fixed tag name and index, set once at construction.
 */
package unnamed;

public final class TaggedValue extends RewardItemStub {
    public TaggedValue(String tagName, int tagIndex) {
        this.tagName = tagName;
        this.tagIndex = tagIndex;
    }

    private final String tagName;
    private final int tagIndex;

    @Override
    public final String getTagName() {
        return this.tagName;
    }

    @Override
    public final int getTagIndex() {
        return this.tagIndex;
    }
}
