/*
 * Reads an instance id, status, session id and app id from a FirebaseBridge on the Scheduler and
 * wraps them in a DeviceStatus returned as a future. When the bridge reports itself unavailable,
 * every field is null. Otherwise null readings become empty strings, and a timeout value is
 * attached only for a TIME_OUT status.
 */
package unnamed;

import android.content.Context;

public final class DeviceStatusProvider implements Loader<DeviceStatus>
{
    private final Context context;
    private final Scheduler executor;
    private final FirebaseBridge signalSource;

    @Override
    public final FutureResult<DeviceStatus> getStatus()
    {
        return executor.submit(() -> {
            if (!signalSource.isAvailable(context))
            {
                // All five fields null marks the unavailable case.
                return new DeviceStatus(null, null, null, null, null);
            }
            else
            {
                String instanceId = signalSource.getInstanceId(context);
                if (instanceId == null)
                {
                    // Null readings here and for the three values below become the empty string,
                    // so only the unavailable branch yields null strings.
                    instanceId = "";
                }

                String status = signalSource.getStatus(context);
                if (status == null)
                {
                    status = "";
                }

                String sessionId = signalSource.getSessionId(context);
                if (sessionId == null)
                {
                    sessionId = "";
                }

                String appId = signalSource.getAppId(context);
                if (appId == null)
                {
                    appId = "";
                }

                // a timed-out status carries the configured timeout value
                Long value = null;
                if ("TIME_OUT".equals(status))
                {
                    Flag<Long> flag = ConfigFlags.signalTimeout;
                    // The flag is read from the FlagProvider singleton on each timed-out call
                    // rather than stored in this provider; any other status, including "", leaves
                    // value null.
                    value = FlagProvider.getInstance().getValue(flag);
                }

                return new DeviceStatus(instanceId, status, sessionId, appId, value);
            }
        });
    }

    public DeviceStatusProvider(FirebaseBridge signalSource, Scheduler scheduler, Context context)
    {
        this.signalSource = signalSource;
        this.executor = scheduler;
        this.context = context;
    }
}
