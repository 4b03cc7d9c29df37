/*
 * Builds a key from event strings gathered while tasks run. When the ad response has an id,
 * trackTask hands the future, a LoadCallback2 holding a time-source reading, and the background
 * executor to ja6.OooOOOo. addEventPart appends entries to a synchronized list, which buildKey
 * joins with underscores.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskTracker
{
	final j7 timeSource;
	final ProviderBundle config;
	
	final Experiment executor;
	final List<String> eventParts;
	final boolean loggingEnabled;
	{
		this.eventParts = Collections.synchronizedList(new ArrayList<String>());
	}

	public TaskTracker(final j7 timeSource, final ProviderBundle config, final Experiment executor) {
		this.timeSource = timeSource;
		this.config = config;
		this.loggingEnabled = (boolean)FlagProvider.getInstance()
				.get(ConfigFlags.loggingEnabled);
		this.executor = executor;
	}

	// Records "name.code.value", with ".suffix" appended when a suffix is given.
	static void addEventPart(final TaskTracker tracker, final String name, final int code, final long value,
			final String suffix) {
		// For example, "load", 3, 120 and "ok" give "load.3.120.ok"; a null or empty suffix leaves
		// "load.3.120".
		String part = name + "." + code + "." + value;
		if (!TextUtils.isEmpty(suffix)) {
			part = part + "." + suffix;
		}
		tracker.eventParts.add(part);
	}

	final <T> sa6<T> trackTask(final Configuration2 configuration2, final AdResponse2 adResponse2,
			final sa6<T> listenableFuture) {
		final long elapsedRealtime = timeSource.OooO0O0();
		final String responseId = adResponse2.responseId;
		// Without a response id nothing is attached, and the future comes back unchanged.
		if (responseId != null) {
			ja6.OooOOOo(listenableFuture,
					new LoadCallback2(this, elapsedRealtime, responseId, adResponse2, configuration2),
					BackgroundExecutor.executor);
		}
		return listenableFuture;
	}

    public final String buildKey() {
		return TextUtils.join("_", eventParts);
	}
}
