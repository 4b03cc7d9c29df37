/*
 * Contract for cache keys that write their identity into a MessageDigest and must define equals
 * and hashCode to match.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey2 {
    /**
     * Shared charset for implementations that turn strings into bytes before updating the digest.
     */
    public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");
    
    void updateDigest(final MessageDigest messageDigest);
    
    @Override
    boolean equals(final Object other);
    
    @Override
    int hashCode();
}
