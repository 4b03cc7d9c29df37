/*
 * Static helpers for a compact chained hash table whose bucket array is a byte, short or int
 * array, picked by bucket count so small tables use less memory. Buckets hold one-based entry
 * indices, with 0 meaning empty. Each int in entries packs high hash bits above mask with the
 * next-entry link below it. findEntry reads a bucket, walks the chain through entries, compares
 * prefix, key and optional value, and unlinks the match by rewriting either the bucket head or the
 * predecessor's link bits.
 */
package unnamed;

import java.util.Arrays;

import javax.annotation.CheckForNull;

final class CompactHashing
{
    /**
     * Narrowing casts keep only the low 8 or 16 bits, so callers must pass values that fit the
     * array type; getTableEntry reads them back unsigned.
     */
    static void setTableEntry(final Object table, final int index, final int entry) {
        if (table instanceof byte[]) {
            ((byte[])table)[index] = (byte)entry;
            return;
        }
        if (table instanceof short[]) {
            ((short[])table)[index] = (short)entry;
            return;
        }
        ((int[])table)[index] = entry;
    }
    
    static Object createTable(final int buckets) {
        // Example: 300 is rejected because highestOneBit(300) is 256; 512 passes and gets a
        // short[] table.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(buckets).toString());
        }
        // Up to 256 buckets a byte[] suffices, since the stored values are read back with & 0xFF
        // and reach at most 255.
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }
    
    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if none matches.
    static int findEntry(@CheckForNull final Object key, @CheckForNull final Object value, final int mask, final Object table, final int[] entries, final Object[] keys, @CheckForNull final Object[] values) {
        final int hash = HashUtils.hash(key);
        final int tableIndex = hash & mask;
        int next = getTableEntry(table, tableIndex);
        if (next == 0) {
            return -1;
        }
        // The hash bits above mask are stored in each entry, so comparing them filters out most
        // non-matching entries before equals is called.
        final int hashPrefix = clearBits(hash, mask);
        int lastEntryIndex = -1;
        while (true) {
            // Links are one-based so that 0 can end a chain; subtracting 1 gives the array index.
            final int entryIndex = next - 1;
            final int entry = entries[entryIndex];
            // A null values array matches on key alone.
            if (clearBits(entry, mask) == hashPrefix && EqualityUtil.equal(key, keys[entryIndex]) && (values == null || EqualityUtil.equal(value, values[entryIndex]))) {
                final int newNext = andMask(entry, mask);
                // A match at the head of the chain redirects the bucket to its successor;
                // otherwise only the predecessor's link bits change and its hash prefix is kept.
                if (lastEntryIndex == -1) {
                    setTableEntry(table, tableIndex, newNext);
                }
                else {
                    entries[lastEntryIndex] = replaceBits(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
            next = andMask(entry, mask);
            if (next == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }
    
    /**
     * Zero marks every bucket empty, because stored links are one-based.
     */
    static void clearTable(final Object table) {
        if (table instanceof byte[]) {
            Arrays.fill((byte[])table, (byte)0);
            return;
        }
        if (table instanceof short[]) {
            Arrays.fill((short[])table, (short)0);
            return;
        }
        Arrays.fill((int[])table, 0);
    }
    
    static int getTableEntry(final Object table, final int index) {
        if (table instanceof byte[]) {
            return ((byte[])table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[])table)[index] & 0xFFFF;
        }
        return ((int[])table)[index];
    }
    
    static int tableSize(final int expectedSize) {
        // Whatever chooseTableSize returns, the result is at least 4.
        return Math.max(4, HashUtils.chooseTableSize(expectedSize + 1, 1.0));
    }
    
    static int clearBits(final int value, final int mask) {
        return value & ~mask;
    }
    
    static int andMask(final int value, final int mask) {
        return value & mask;
    }
    
    /**
     * Example with mask 0xFF: prefix 0x1234 and suffix 0x56 give 0x1256.
     */
    static int replaceBits(final int prefix, final int suffix, final int mask) {
        return (~mask & prefix) | (suffix & mask);
    }
    
    /**
     * Example: size 10 gives 4 * 11 = 44; size 40 gives 2 * 41 = 82, so small sizes grow by a
     * larger factor.
     */
    static int allocationSize(final int size) {
        int factor;
        if (size < 32) {
            factor = 4;
        }
        else {
            factor = 2;
        }
        return factor * (size + 1);
    }
}
