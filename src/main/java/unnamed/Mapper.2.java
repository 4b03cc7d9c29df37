package unnamed;

/**
 * Single-method mapping from F to T, usable as a lambda target.
 */
public interface Mapper<F, T> {
	/**
	 * This function returns the mapped input.
	 *
	 * @return The mapped input
	 * @param input
	 *            The input to map.
	 */
	public T apply(F input);
}
