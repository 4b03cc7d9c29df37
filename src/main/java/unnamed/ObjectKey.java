/*
 * Glide cache key that wraps one non-null object and uses that object for equality, hashing, text
 * and disk cache digests.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key
{
    private final Object object;
    
    public ObjectKey(final Object o) {
        // Null is rejected at construction, so later calls can dereference object without a check.
        object = Preconditions.checkNotNull(o);
    }
    
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        // The digest is built from toString, so two objects with equal strings share a disk cache
        // entry even when equals differs.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ObjectKey) {
            return object.equals(((ObjectKey)o).object);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return object.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ObjectKey{object=");
        sb.append(object);
        sb.append('}');
        return sb.toString();
    }
}
