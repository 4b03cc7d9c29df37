/*
 * Maps a fixed set of envelope properties to and from JSON. readFrom fills the fields from a
 * JSONObject, and writeTo emits them as keys into a JSONStringer object that is already open.
 * equals and hashCode compare the same fields on top of the superclass's. The time value goes
 * through DateConverter in both directions and is held by the superclass through setTimestamp and
 * getTimestamp. Nested ext and data values are passed to EventPayload and JsonBundle, which read
 * and write their own contents.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Envelope holding the common schema properties, read from and written to JSON.
 */
public abstract class AbstractEnvelope extends SerializableBase {

    /**
     * Required. Schema version.
     */
    private String ver;

    /**
     * Required. Name of the event.
     */
    private String name;

    /**
     * Optional. Sampling weight for this event.
     */
    private Double popSample;

    /**
     * Optional. Instrumentation key.
     */
    private String iKey;

    /**
     * Optional. Flags for tagging client data.
     */
    private Long flags;

    /**
     * Optional. Correlation vector.
     */
    private String cV;

    /**
     * Optional. Extension objects.
     */
    private EventPayload ext;

    /**
     * Optional. Payload data.
     */
    private JsonBundle data;

    @Override
    public void readFrom(JSONObject json) throws JSONException {
        // ver, name and time are read with getString, which throws JSONException when the key is
        // absent. A JSON object missing any of them fails the whole read, and fields set before
        // the failure stay set.
        this.setVer(json.getString("ver"));
        this.setName(json.getString("name"));
        this.setTimestamp(DateConverter.parse(json.getString("time")));

        // popSample is guarded with has because getDouble throws on a missing key. When the key is
        // absent the field keeps its previous value instead of becoming null, and the same holds
        // for ext and data.
        if (json.has("popSample")) {
            this.setPopSample(json.getDouble("popSample"));
        }

        // optString with a null fallback sets iKey to null when the key is missing, so unlike
        // popSample, ext and data it is cleared on a repeated read.
        this.setIKey(json.optString("iKey", null));

        this.setFlags(JsonUtils.getLongOrNull(json, "flags"));

        this.setCV(json.optString("cV", null));

        // A fresh EventPayload is built and filled from the nested object. getJSONObject throws if
        // ext is present but is not an object.
        if (json.has("ext")) {
            EventPayload ext = new EventPayload();
            ext.fromJson(json.getJSONObject("ext"));
            this.setExt(ext);
        }

        if (json.has("data")) {
            JsonBundle data = new JsonBundle();
            data.readFrom(json.getJSONObject("data"));
            this.setData(data);
        }
    }

    @Override
    public void writeTo(JSONStringer writer) throws JSONException {
        // writeTo only writes keys, so the caller must open the enclosing object on the writer
        // first and close it afterwards.
        writer.key("ver").value(this.getVer());
        writer.key("name").value(this.getName());
        writer.key("time").value(DateConverter.format(this.getTimestamp()));

        JsonUtils.putOptionalValue(writer, "popSample", this.getPopSample());

        JsonUtils.putOptionalValue(writer, "iKey", this.getIKey());

        JsonUtils.putOptionalValue(writer, "flags", this.getFlags());

        JsonUtils.putOptionalValue(writer, "cV", this.getCV());

        // ext and data are each wrapped in their own nested object, matching the getJSONObject
        // calls in readFrom. Each is left out entirely when null.
        if (this.getExt() != null) {
            writer.key("ext").object();
            this.getExt().toJson(writer);
            writer.endObject();
        }

        if (this.getData() != null) {
            writer.key("data").object();
            this.getData().writeTo(writer);
            writer.endObject();
        }
    }

    public String getCV() {
        return this.cV;
    }

    public JsonBundle getData() {
        return this.data;
    }

    public Double getPopSample() {
        return this.popSample;
    }

    public Long getFlags() {
        return this.flags;
    }

    public EventPayload getExt() {
        return this.ext;
    }

    public String getIKey() {
        return this.iKey;
    }

    public String getName() {
        return this.name;
    }

    public void setCV(String cV) {
        this.cV = cV;
    }

    public String getVer() {
        return this.ver;
    }

    public void setData(JsonBundle data) {
        this.data = data;
    }

    public void setFlags(Long flags) {
        this.flags = flags;
    }

    public void setExt(EventPayload ext) {
        this.ext = ext;
    }

    public void setIKey(String iKey) {
        this.iKey = iKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopSample(Double popSample) {
        this.popSample = popSample;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Superclass state must also match before the envelope fields are compared.
        if (!super.equals(o)) {
            return false;
        }

        AbstractEnvelope that = (AbstractEnvelope) o;

        if (ver != null ? !ver.equals(that.ver) : that.ver != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (popSample != null ? !popSample.equals(that.popSample) : that.popSample != null) {
            return false;
        }
        if (iKey != null ? !iKey.equals(that.iKey) : that.iKey != null) {
            return false;
        }
        if (flags != null ? !flags.equals(that.flags) : that.flags != null) {
            return false;
        }
        if (cV != null ? !cV.equals(that.cV) : that.cV != null) {
            return false;
        }
        if (ext != null ? !ext.equals(that.ext) : that.ext != null) {
            return false;
        }
        return data != null ? data.equals(that.data) : that.data == null;

    }

    @Override
    public int hashCode() {
        // Starting from the superclass hash and folding in each field with multiplier 31 uses the
        // same fields that equals compares, with 0 for a null field.
        int result = super.hashCode();
        result = 31 * result + (ver != null ? ver.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (popSample != null ? popSample.hashCode() : 0);
        result = 31 * result + (iKey != null ? iKey.hashCode() : 0);
        result = 31 * result + (flags != null ? flags.hashCode() : 0);
        result = 31 * result + (cV != null ? cV.hashCode() : 0);
        result = 31 * result + (ext != null ? ext.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
