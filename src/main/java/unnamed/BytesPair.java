/*
 * Wraps two byte arrays in ImmutableBytes over their full length. A null argument throws
 * NullPointerException when its length is read.
 */
package unnamed;

public final class BytesPair {
    private final ImmutableBytes first;
    private final ImmutableBytes second;

    public BytesPair(byte[] firstBytes, byte[] secondBytes) {
        first = ImmutableBytes.copyFrom(firstBytes, 0, firstBytes.length);
        second = ImmutableBytes.copyFrom(secondBytes, 0, secondBytes.length);
    }

    public final byte[] getFirst() {
        return first.toByteArray();
    }

    public final byte[] getSecond() {
        return second.toByteArray();
    }
}
