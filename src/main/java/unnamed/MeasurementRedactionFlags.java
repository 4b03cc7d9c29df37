/*
 * Defines fourteen boolean flags under the measurement redaction prefix, all created once in a
 * static initializer from one shared flag factory. Four flags also have instance accessors that
 * read the current value through the flag; isAvailable reports true unconditionally. The other
 * flags are reachable only through the public static fields.
 */
package unnamed;

public final class MeasurementRedactionFlags implements RedactionFlags {
    /**
     * Some fields share a name with an accessor method; Java keeps fields and methods apart, so
     * inside those methods the bare name means the field.
     */
    public static final FlagValue appInstanceId;
    public static final FlagValue clientEphemeralAiidGeneration;
    public static final FlagValue configRedactedFields;
    public static final FlagValue deviceInfo;
    public static final FlagValue eTag;
    public static final FlagValue enhancedUid;
    public static final FlagValue populateEphemeralAppInstanceId;
    public static final FlagValue googleSignals;
    public static final FlagValue noAiidInConfigRequest;
    public static final FlagValue retainMajorOsVersion;
    public static final FlagValue scionPayloadGenerator;
    public static final FlagValue uploadRedactedFields;
    public static final FlagValue uploadSubdomainOverride;
    public static final FlagValue userId;

    static {
        // The factory is built once, when the class initializes, and is scoped to the measurement
        // package's content URI; withGservice is applied before build, so every flag below comes
        // from that one configured factory.
        FlagFactory factory = new FlagFactory(PhenotypeUris.getContentUri("com.google.android.gms.measurement")).withGservice().build();
        // Each flag gets a default of true, used whatever value the flag source provides for its
        // key cannot replace.
        appInstanceId = factory.defineBoolean("measurement.redaction.app_instance_id", true);
        clientEphemeralAiidGeneration = factory.defineBoolean("measurement.redaction.client_ephemeral_aiid_generation", true);
        configRedactedFields = factory.defineBoolean("measurement.redaction.config_redacted_fields", true);
        deviceInfo = factory.defineBoolean("measurement.redaction.device_info", true);
        eTag = factory.defineBoolean("measurement.redaction.e_tag", true);
        enhancedUid = factory.defineBoolean("measurement.redaction.enhanced_uid", true);
        populateEphemeralAppInstanceId = factory.defineBoolean("measurement.redaction.populate_ephemeral_app_instance_id", true);
        googleSignals = factory.defineBoolean("measurement.redaction.google_signals", true);
        noAiidInConfigRequest = factory.defineBoolean("measurement.redaction.no_aiid_in_config_request", true);
        retainMajorOsVersion = factory.defineBoolean("measurement.redaction.retain_major_os_version", true);
        scionPayloadGenerator = factory.defineBoolean("measurement.redaction.scion_payload_generator", true);
        uploadRedactedFields = factory.defineBoolean("measurement.redaction.upload_redacted_fields", true);
        uploadSubdomainOverride = factory.defineBoolean("measurement.redaction.upload_subdomain_override", true);
        userId = factory.defineBoolean("measurement.redaction.user_id", true);
    }

    @Override
    public final boolean clientEphemeralAiidGeneration() {
        // The value is cast to Boolean and unboxed, so the flag must hold a Boolean.
        return (Boolean) clientEphemeralAiidGeneration.get();
    }

    @Override
    public final boolean eTag() {
        return (Boolean) eTag.get();
    }

    @Override
    public final boolean scionPayloadGenerator() {
        return (Boolean) scionPayloadGenerator.get();
    }

    @Override
    public final boolean retainMajorOsVersion() {
        return (Boolean) retainMajorOsVersion.get();
    }

    /**
     * Returns true unconditionally, regardless of any flag value.
     */
    @Override
    public final boolean isAvailable() {
        return true;
    }
}
