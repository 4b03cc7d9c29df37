/*
 * Hands out increasing decimal strings from a BigInteger counter, so the values never overflow;
 * both methods synchronize on the instance. The first call to next() returns "1", and last()
 * returns "0" until then.
 */
package unnamed;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

public final class SequenceGenerator {
    @GuardedBy("this")
    private BigInteger nextValue;
    @GuardedBy("this")
    private String lastValue;

    public SequenceGenerator() {
        this.nextValue = BigInteger.ONE;
        this.lastValue = "0";
    }

    public final synchronized String next() {
        String nextValue = this.nextValue.toString();
        this.nextValue = this.nextValue.add(BigInteger.ONE);
        this.lastValue = nextValue;
        return nextValue;
    }

    public final synchronized String last() {
        return this.lastValue;
    }
}
