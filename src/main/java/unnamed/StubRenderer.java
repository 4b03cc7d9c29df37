/*
 * Renderer that also acts as a Handler callback. Each overridden method, including handleMessage,
 * ends in throw null, which raises NullPointerException. Only construction, which passes 0 to the
 * base renderer, returns normally.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class StubRenderer extends BaseRenderer2 implements Handler.Callback
{
	@Override
	public final String getLabel() {
        throw null;
	}

    @Override
	protected final void onStreamChanged(final l12[] formats, final long startPosition, final long offset)
	{
		throw null;
	}

    @Override
	protected final void onPositionReset(final long position, final boolean joining)
	{
		throw null;
	}

    @Override
	protected final void onDisabled() {
        throw null;
	}

    @Override
	public final int resolve(final l12 format) {
        throw null;
	}

    @Override
	public final boolean isSourceReady2() {
        throw null;
	}

    @Override
	public final boolean isEnded() {
        throw null;
	}

    @Override
	public final void render(final long position, final long elapsedRealtime) {
        throw null;
	}

    @Override
    public final boolean handleMessage(final Message message) {
        throw null;
	}

	/**
	 * Protected on a final class, so only code in this package can construct it.
	 */
	protected StubRenderer() {
		super(0);
	}
}
