/*
 * Holds a media Format; the constructor keeps only the format and discards its other six
 * arguments.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class AdHolder
{
    public final Format format;
    
    public AdHolder(final int n, final int n2, final Format format, final int n3, final Object o, final long n4, final long n5) {
        this.format = format;
    }
}
