/*
 * Immutable value type for an event record with a timestamp, a type, app and device details, and
 * an optional log. Instances are created only through the nested Builder, which enforces the
 * required fields in build(). toBuilder copies every field back into a new Builder, so an existing
 * event can be changed by copying it and rebuilding. equals and hashCode cover all five fields and
 * treat a null log as a value of its own.
 */
package unnamed;

final class Event2 extends ResourceType.Events.Event {
    private final long timestamp;
    private final String type;
    private final App app;
    private final Device device;
    private final Log log;

    @Override
    public App getApp() {
        return this.app;
    }

    @Override
    public Device getDevice() {
        return this.device;
    }

    @Override
    public Log getLog() {
        return this.log;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public ResourceType.Events.Event.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Event implementation can compare equal, because the comparison reads the other side
        // only through its getters.
        boolean isEvent = obj instanceof ResourceType.Events.Event;
        if (!isEvent) {
            return false;
        }
        ResourceType.Events.Event event = (ResourceType.Events.Event) obj;
        return this.timestamp == event.getTimestamp()
                && this.type.equals(event.getType())
                && this.app.equals(event.getApp())
                && this.device.equals(event.getDevice())
                && ((this.log == null) ? (event.getLog() == null) : this.log.equals(event.getLog()));
    }

    @Override
    public int hashCode() {
        long time = this.timestamp;
        // The long is folded into an int by XOR-ing its two halves. Each field is then mixed in
        // with multiply-by-1000003-and-XOR. For example, timestamp 1 gives 1 ^ 1000003 = 1000002
        // before type is mixed in.
        int hash = ((int) (time ^ (time >>> 32))) ^ 1000003;
        return (((((((hash * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.app.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ (this.log == null ? 0 : this.log.hashCode());
    }

    @Override
    public String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + "}";
    }

    private Event2(long timestamp, String type, App app, Device device, Log log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }

    static final class Builder extends ResourceType.Events.Event.Builder {
        /**
         * timestamp is a boxed Long so that build() can tell "never set" (null) apart from a zero
         * timestamp.
         */
        private Long timestamp;
        private String type;
        private App app;
        private Device device;
        private Log log;

        @Override
        public ResourceType.Events.Event build() {
            // The names of all missing fields are collected before failing, so one exception
            // reports every gap. For example, a missing type and device gives "Missing required
            // properties: type device".
            String missingProperties = "";
            if (this.timestamp == null) {
                missingProperties += " timestamp";
            }
            if (this.type == null) {
                missingProperties += " type";
            }
            if (this.app == null) {
                missingProperties += " app";
            }
            if (this.device == null) {
                missingProperties += " device";
            }
            if (!missingProperties.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missingProperties);
            }
            return new Event2(this.timestamp, this.type, this.app, this.device, this.log);
        }

        @Override
        public ResourceType.Events.Event.Builder setApp(App app) {
            // Required setters reject null at once. build() can still fail if a setter was never
            // called.
            if (app == null) {
                throw new NullPointerException("Null app");
            }
            this.app = app;
            return this;
        }

        @Override
        public ResourceType.Events.Event.Builder setDevice(Device device) {
            if (device == null) {
                throw new NullPointerException("Null device");
            }
            this.device = device;
            return this;
        }

        @Override
        public ResourceType.Events.Event.Builder setLog(Log log) {
            this.log = log;
            return this;
        }

        @Override
        public ResourceType.Events.Event.Builder setType(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public ResourceType.Events.Event.Builder setTimestamp(long timestamp) {
            this.timestamp = Long.valueOf(timestamp);
            return this;
        }

        Builder() {
        }

        /**
         * Used by toBuilder. It copies every getter, so build() on an unchanged copy gives an
         * event equal to the source.
         */
        private Builder(ResourceType.Events.Event source) {
            this.timestamp = Long.valueOf(source.getTimestamp());
            this.type = source.getType();
            this.app = source.getApp();
            this.device = source.getDevice();
            this.log = source.getLog();
        }
    }
}
