package unnamed;

public final class TransportHelper {
    /**
     * Only EventTransportImpl carries a transport context; any other implementation is rejected
     * with IllegalArgumentException.
     */
    private static TransportContext getTransport(EventTransport<?> eventTransport) {
        if (!(eventTransport instanceof EventTransportImpl)) {
            throw new IllegalArgumentException("Expected instance of TransportImpl.");
        }
        return ((EventTransportImpl) eventTransport).getTransportContext();
    }

    /**
     * Copies the transport context with the given priority and asks the shared EventRuntime
     * uploader to schedule an upload for it.
     */
    public static void sendEvent(EventTransport<?> eventTransport, Priority priority) {
        TransportContext transport = getTransport(eventTransport).withPriority(priority);
        EventRuntime.getInstance().getUploader().scheduleUpload(transport, 1);
    }
}
