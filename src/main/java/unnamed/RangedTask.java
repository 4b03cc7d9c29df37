/*
 * Base for work units that carry a fixed lower and upper integer bound and run against a Worker.
 */
package unnamed;

public abstract class RangedTask
{
    public final int lower;
    public final int upper;

    public abstract void run(Worker worker);

    public RangedTask(int lower, int upper)
    {
        this.lower = lower;
        this.upper = upper;
    }
}
