/*
 * Immutable holder of retry settings: an attempt limit, an enabled flag and a delay in
 * milliseconds.
 */
package unnamed;

final class RetryPolicy
{
	final int delayMillis;
	final boolean enabled;
	final int maxAttempts;
	
	public RetryPolicy(final int maxAttempts, final boolean enabled, final int delayMillis)
	{
		super();
		this.maxAttempts = maxAttempts;
		this.enabled = enabled;
		this.delayMillis = delayMillis;
	}
}
