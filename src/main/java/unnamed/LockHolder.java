package unnamed;

/**
 * Holds one private lock object that can't be shared with other instances.
 */
public final class LockHolder {

	/**
	 * Private and final, so no outside code can synchronize on it.
	 */
	private final Object lock = new Object();
}
