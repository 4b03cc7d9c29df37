/*
 * Immutable message with a header, a list of item groups, an extra config and a label. Each getter
 * is tagged with its protocol field number, and toByteArray hands the whole object to
 * MessageEncoder. Instances come from Builder, which collects entries and exposes them read-only
 * on build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage {
    /**
     * Shared default built from an untouched builder: the header and extra are null, there are no
     * entries, and the label keeps its default value.
     */
    private static final ProtoMessage EMPTY = newBuilder().build();

    private final List<ItemGroup> entries;
    private final ResponseConfig extra;

    private final String label;

    private final LongPair3 header;

    ProtoMessage(LongPair3 header, List<ItemGroup> list, ResponseConfig extra, String label) {
        this.header = header;
        this.entries = list;
        this.extra = extra;
        this.label = label;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Field numbers: 1 is the header, 2 the entries, 3 the extra, 4 the label.
     */
    @ProtoTag(tag = 4)
    public String getLabel() {
        return this.label;
    }

    @ProtoTag(tag = 3)
    public ResponseConfig getExtra() {
        return this.extra;
    }

    @ProtoTag(tag = 2)
    public List<ItemGroup> getEntries() {
        return this.entries;
    }

    @ProtoTag(tag = 1)
    public LongPair3 getHeader() {
        return this.header;
    }

    public byte[] toByteArray() {
        // Byte encoding is left entirely to MessageEncoder.
        return MessageEncoder.encode(this);
    }

    public static final class Builder {
        private LongPair3 header = null;
        private List<ItemGroup> entries = new ArrayList<>();
        private ResponseConfig extra = null;
        private String label = "";

        Builder() {
        }

        public Builder addEntry(ItemGroup entry) {
            this.entries.add(entry);
            return this;
        }

        public ProtoMessage build() {
            // The entries are wrapped in a read-only view rather than copied, so entries added to
            // this builder later also appear in messages already built from it.
            return new ProtoMessage(this.header, Collections.unmodifiableList(this.entries), this.extra, this.label);
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setExtra(ResponseConfig extra) {
            this.extra = extra;
            return this;
        }

        public Builder setHeader(LongPair3 header) {
            this.header = header;
            return this;
        }
    }
}
