/*
 * Holds a message whose version, settings and other nested fields are written through static
 * package-level setters that builders call, each setter also marking a presence bit in bitField0.
 * One default instance is created and registered when the class loads, and dynamicMethod hands out
 * that instance, fresh instances, builders or the field table on request.
 */
package com.google.android.gms.internal.ads;

import unnamed.AdFormat3;
import unnamed.LiteMessageOrBuilder;
import unnamed.ProtobufList;

public final class AdSignalConfig extends LiteMessage<AdSignalConfig, AdSignalConfigBuilder> implements LiteMessageOrBuilder {

    /**
     * Created once in the static block and shared by getDefaultInstance and dynamicMethod, so any
     * change to it would be seen by every caller.
     */
    static final AdSignalConfig DEFAULT_INSTANCE;
    int bitField0;
    int version;
    private ConfigSnapshot snapshot;
    NameRecord settings;
    private ValueConfig valueConfig;
    private ValuesConfig valuesConfig;
    private ValuesRecord valuesRecord;
    private SettingsMessage settingsMessage;
    private ValueRecord valueRecord;
    /**
     * A new instance starts with status 1000 rather than 0.
     */
    private int status = 1000;
    private ProtobufList<ConfigInfoMessage> configInfos = LiteMessage.emptyProtobufList();
    private ProtobufList<ValueContainer> valueContainers = LiteMessage.emptyProtobufList();

    static {
        AdSignalConfig adSignalConfig = new AdSignalConfig();
        DEFAULT_INSTANCE = adSignalConfig;
        LiteMessage.registerDefaultInstance(AdSignalConfig.class, adSignalConfig);
    }

    private AdSignalConfig() {
    }

    /**
     * Stores the enum's number, not the enum object, and sets presence bit 1.
     */
    static void setVersion(AdSignalConfig message, AdFormat3 format) {
        message.version = format.getNumber();
        message.bitField0 |= 1;
    }

    static void setSettings(AdSignalConfig message, NameRecord settings) {
        // A null settings throws NullPointerException here, before anything is stored or bit 8 is
        // set, so the message is left as it was.
        settings.getClass();
        message.settings = settings;
        message.bitField0 |= 8;
    }

    public final NameRecord getSettings() {
        NameRecord settingsRecord = this.settings;
        // An unset field reads as NameRecord's shared default instead of null.
        if (settingsRecord == null) {
            settingsRecord = NameRecord.getDefaultInstance();
        }
        return settingsRecord;
    }

    // Operation dispatch: initialization check, message info, new instance, new builder, default instance.
    @Override
    protected final Object dynamicMethod(int methodright, Object arg0, Object arg1) {
        // Shifts the request code down by one. For example, code 1 gives index 0 and the byte 1,
        // code 3 gives the field table, 4 a new message, 5 a builder and 6 the default; code 2 and
        // any code above 6 return null.
        int index = methodright - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new AdSignalConfigBuilder(null);
                }
                return new AdSignalConfig();
            }
            // Enum entries are paired with their verifiers, and the two repeated lists with their
            // element classes.
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", AdFormat3.internalGetVerifier(), "", StatusTypeVerifier.INSTANCE, "", "", "", ConfigInfoMessage.class, "", "", "", "", "", "", ValueContainer.class});
        }
        return (byte) 1;
    }

    public static AdSignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
