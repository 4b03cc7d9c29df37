package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * <code>EventPayload</code> holds the optional parts of an event, each
 * written to and read from its own JSON object.
 */
public class EventPayload  implements JsonSerializable {

    // -- Private fields

    private MetadataExtension metadata;
    /**
     * Every part is optional; a null part is left out of the JSON and counts as equal only to
     * another null.
     */
    private ProtocolExtension protocol;
    private UserExtension user;
    private DeviceExtension device;
    private OsExtension os;
    private AppExtension app;
    private NetExtension net;
    private SdkExtension sdk;
    private TimeZoneConfig location;

    // -- Public instance methods

    /**
     * @param app the app to set
     */
    public void setApp(AppExtension app) {
        this.app = app;
    }

    /**
     * @return the app
     */
    public AppExtension getApp() {
        return app;
    }

    /**
     * @param device the device to set
     */
    public void setDevice(DeviceExtension device) {
        this.device = device;
    }

    /**
     * @return the device
     */
    public DeviceExtension getDevice() {
        return device;
    }

    /**
     * @param metadata the metadata to set
     */
    public void setMetadata(MetadataExtension metadata) {
        this.metadata = metadata;
    }

    /**
     * @return the metadata
     */
    public MetadataExtension getMetadata() {
        return metadata;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(TimeZoneConfig location) {
        this.location = location;
    }

    /**
     * @return the location
     */
    public TimeZoneConfig getLocation() {
        return location;
    }

    /**
     * @param net the net to set
     */
    public void setNet(NetExtension net) {
        this.net = net;
    }

    /**
     * @return the net
     */
    public NetExtension getNet() {
        return net;
    }

    /**
     * @param protocol the protocol to set
     */
    public void setProtocol(ProtocolExtension protocol) {
        this.protocol = protocol;
    }

    /**
     * @return the protocol
     */
    public ProtocolExtension getProtocol() {
        return protocol;
    }

    /**
     * @param os the os to set
     */
    public void setOs(OsExtension os) {
        this.os = os;
    }

    /**
     * @return the os
     */
    public OsExtension getOs() {
        return os;
    }

    /**
     * @param sdk the sdk to set
     */
    public void setSdk(SdkExtension sdk) {
        this.sdk = sdk;
    }

    /**
     * @return the sdk
     */
    public SdkExtension getSdk() {
        return sdk;
    }

    /**
     * @param user the user to set
     */
    public void setUser(UserExtension user) {
        this.user = user;
    }

    /**
     * @return the user
     */
    public UserExtension getUser() {
        return user;
    }

    // -- Public Overridden methods

    /**
     * Determines whether this <code>EventPayload</code> is equal to another
     * object.
     * Checks all fields in the <code>EventPayload</code>.
     *
     * @param obj The object to compare this <code>EventPayload</code> to
     * @return true if this <code>EventPayload</code> and the passed in Object
     * are equal
     * false otherwise
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals an EventPayload.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        EventPayload selfDescribingJson = (EventPayload) obj;

        if (metadata != null ? !metadata.equals(selfDescribingJson.metadata)
                : selfDescribingJson.metadata != null) {
            return false;
        }
        if (protocol != null ? !protocol.equals(selfDescribingJson.protocol)
                : selfDescribingJson.protocol != null) {
            return false;
        }
        if (user != null ? !user.equals(selfDescribingJson.user)
                : selfDescribingJson.user != null) {
            return false;
        }
        if (device != null ? !device.equals(selfDescribingJson.device) : selfDescribingJson.device != null) {
            return false;
        }
        if (os != null ? !os.equals(selfDescribingJson.os)
                : selfDescribingJson.os != null) {
            return false;
        }
        if (app != null ? !app.equals(selfDescribingJson.app)
                : selfDescribingJson.app != null) {
            return false;
        }
        if (net != null ? !net.equals(selfDescribingJson.net)
                : selfDescribingJson.net != null) {
            return false;
        }
        if (sdk != null ? !sdk.equals(selfDescribingJson.sdk)
                : selfDescribingJson.sdk != null) {
            return false;
        }
        return location != null ? location.equals(selfDescribingJson.location)
                : selfDescribingJson.location == null;
    }

    /**
     * Calculates a hash code for this <code>EventPayload</code>.
     *
     * @return a hash code value calculated from all the fields in the
     * <code>EventPayload</code>
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, folded with the usual 31 multiplier so that equal
        // payloads hash alike.
        int hash = metadata != null ? metadata.hashCode() : 0;
        hash = 31 * hash + (protocol != null ? protocol.hashCode() : 0);
        hash = 31 * hash + (user != null ? user.hashCode() : 0);
        hash = 31 * hash + (device != null ? device.hashCode() : 0);
        hash = 31 * hash + (os != null ? os.hashCode() : 0);
        hash = 31 * hash + (app != null ? app.hashCode() : 0);
        hash = 31 * hash + (net != null ? net.hashCode() : 0);
        hash = 31 * hash + (sdk != null ? sdk.hashCode() : 0);
        hash = 31 * hash + (location != null ? location.hashCode() : 0);
        return hash;
    }

    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("metadata")) {
            MetadataExtension metadata = new MetadataExtension();
            metadata.readFromJson(jsonObject.getJSONObject("metadata"));
            this.setMetadata(metadata);
        }
        if (jsonObject.has("protocol")) {
            ProtocolExtension protocol = new ProtocolExtension();
            protocol.readFromJson(jsonObject.getJSONObject("protocol"));
            this.setProtocol(protocol);
        }
        if (jsonObject.has("user")) {
            UserExtension user = new UserExtension();
            user.readFromJson(jsonObject.getJSONObject("user"));
            this.setUser(user);
        }
        if (jsonObject.has("device")) {
            DeviceExtension device = new DeviceExtension();
            device.readFromJson(jsonObject.getJSONObject("device"));
            this.setDevice(device);
        }
        if (jsonObject.has("os")) {
            OsExtension os = new OsExtension();
            os.readFromJson(jsonObject.getJSONObject("os"));
            this.setOs(os);
        }
        if (jsonObject.has("app")) {
            AppExtension app = new AppExtension();
            app.readFromJson(jsonObject.getJSONObject("app"));
            this.setApp(app);
        }
        if (jsonObject.has("net")) {
            NetExtension net = new NetExtension();
            net.readFromJson(jsonObject.getJSONObject("net"));
            this.setNet(net);
        }
        if (jsonObject.has("sdk")) {
            SdkExtension sdk = new SdkExtension();
            sdk.readFromJson(jsonObject.getJSONObject("sdk"));
            this.setSdk(sdk);
        }
        // The location part is stored under the short key "loc", not "location".
        if (jsonObject.has("loc")) {
            TimeZoneConfig location = new TimeZoneConfig();
            location.readFromJson(jsonObject.getJSONObject("loc"));
            this.setLocation(location);
        }

    }


    @Override
    public void toJson(JSONStringer js) throws JSONException {
        if (getMetadata() != null) {
            js.key("metadata").object();
            getMetadata().toJson(js);
            js.endObject();
        }
        if (getProtocol() != null) {
            js.key("protocol").object();
            getProtocol().toJson(js);
            js.endObject();
        }
        if (getUser() != null) {
            js.key("user").object();
            getUser().toJson(js);
            js.endObject();
        }
        if (getDevice() != null) {
            js.key("device").object();
            getDevice().toJson(js);
            js.endObject();
        }
        if (getOs() != null) {
            js.key("os").object();
            getOs().toJson(js);
            js.endObject();
        }
        if (getApp() != null) {
            js.key("app").object();
            getApp().toJson(js);
            js.endObject();
        }
        if (getNet() != null) {
            js.key("net").object();
            getNet().toJson(js);
            js.endObject();
        }
        if (getSdk() != null) {
            js.key("sdk").object();
            getSdk().toJson(js);
            js.endObject();
        }
        if (getLocation() != null) {
            js.key("loc").object();
            getLocation().toJson(js);
            js.endObject();
        }
    }

}
