/*
 * Immutable boolean wrapper with value equality: equals matches only this exact class with the
 * same value, and hashCode gives 1 for false and 0 for true.
 */
package unnamed;

public final class BooleanFlag {
	public static final BooleanFlag FALSE = new BooleanFlag(false);
	public final boolean value;

	public BooleanFlag(boolean value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (other != null) {
				Class<?> otherClass = other.getClass();
				if (BooleanFlag.class == otherClass) {
					if (this.value != ((BooleanFlag) other).value) {
						return false;
					}

					return true;
				}
			}

			return false;
		}
	}

	@Override
	public int hashCode() {
		return !this.value ? 1 : 0;
	}
}
