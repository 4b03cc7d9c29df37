/*
 * Gives each thread its own SecureRandom. Each instance is created on that thread's first get()
 * and draws one value before being returned.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

final class SecureRandomThreadLocal extends ThreadLocal
{
    @Override  // java.lang.ThreadLocal
    protected final Object initialValue()
    {
        Random random = new SecureRandom();
        // A SecureRandom that has not been explicitly seeded seeds itself on its first draw. That
        // work therefore happens here rather than in the caller's first use.
        random.nextLong();
        return random;
    }
}
