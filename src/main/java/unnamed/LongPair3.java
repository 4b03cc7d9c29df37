/*
 * Immutable pair of longs exposed as proto fields 1 and 2, built through a Builder whose two
 * values both start at zero.
 */
package unnamed;

public final class LongPair3 {
    /**
     * Shared instance with both values zero, built from an untouched Builder.
     */
    private static final LongPair3 DEFAULT = new Builder().build();
    private final long firstValue;
    private final long secondValue;

    public static final class Builder {
        private long firstValue = 0;
        private long secondValue = 0;

        Builder() {}

        public LongPair3 build() {
            return new LongPair3(this.firstValue, this.secondValue);
        }

        /**
         * Setters return the builder so calls can chain: newBuilder().setFirstValue(5).build()
         * gives a first value of 5 and a second value of 0.
         */
        public final Builder setFirstValue(long j) {
            this.firstValue = j;
            return this;
        }

        public final Builder setSecondValue(long j) {
            this.secondValue = j;
            return this;
        }
    }

    LongPair3(long j, long j2) {
        this.firstValue = j;
        this.secondValue = j2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @ProtoField(tag = 1)
    public long getFirstValue() {
        return this.firstValue;
    }

    @ProtoField(tag = 2)
    public long getSecondValue() {
        return this.secondValue;
    }
}
