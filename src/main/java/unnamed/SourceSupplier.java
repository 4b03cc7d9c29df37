package unnamed;

/**
 * Supplier that reads the wrapped TimerModule's value on each call; getResult returns the same
 * value typed as RawValue.
 */
public final class SourceSupplier implements Supplier {
	@Override
	public final Object get() {
		return source.getValue();
	}

	public final RawValue getResult() {
		return source.getValue();
	}

	public SourceSupplier(TimerModule source) {
		this.source = source;
	}

	private final TimerModule source;
}
