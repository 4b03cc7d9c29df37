/*
 * Immutable media configuration combining a label, time anchor, item options, source and
 * subscription target. It offers a DEFAULT built from a fresh MediaConfigBuilder and a shared
 * PARSER. equals and hashCode both cover these five fields.
 */
package unnamed;

public final class MediaConfig {
    public static final MediaConfig DEFAULT = new MediaConfigBuilder().build();
    public static final TypedMarker<MediaConfig> PARSER = MediaConfigParser.INSTANCE;

    public final String label;
    public final TimeRange anchor;
    public final MediaItemDescriptor options;
    public final MediaSource source;
    public final Subscription target;

    MediaConfig(String label, TimeRange anchor, MediaItemDescriptor options, MediaSource source, Subscription target, MediaConfigExtras extras) {
        this.label = label;
        this.options = options;
        this.source = source;
        this.target = target;
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaConfig)) return false;
        MediaConfig other = (MediaConfig)obj;

        // Label, options, source and target are compared through MathUtils.areEqual, while anchor
        // uses its own equals, so anchor must be non-null here.
        return MathUtils.areEqual(label, other.label) &&
                anchor.equals(other.anchor) &&
                MathUtils.areEqual(options, other.options) &&
                MathUtils.areEqual(source, other.source) &&
                MathUtils.areEqual(target, other.target);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier 31. Only options is null-checked, so
        // label, source, anchor and target must be non-null for hashing.
        int result = label.hashCode();
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + source.hashCode();
        result = 31 * result + anchor.hashCode();
        result = 31 * result + target.hashCode();
        return result;
    }
}
