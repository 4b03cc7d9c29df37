/*
 * Exposes flags from an AdConfiguration. The click, impression and overlay getters read the
 * matching configuration field on every call, while isNative and getLabel return fixed values.
 */
package unnamed;

import org.json.JSONObject;

public class AdConfigInfo {
    /**
     * Shared with subclasses. A null value is accepted here, but the three flag getters would then
     * throw NullPointerException.
     */
    protected final AdConfiguration configuration;

    public AdConfigInfo(AdConfiguration configuration) {
        this.configuration = configuration;
    }

    public JSONObject toJson() {
        throw null;
    }

    public boolean isNative() {
        return false;
    }

    public boolean isClickEnabled() {
        return configuration.clickEnabled;
    }

    public boolean isImpressionEnabled() {
        return configuration.impressionEnabled;
    }

    public String getLabel() {
        return "";
    }

    public boolean isOverlayEnabled() {
        return configuration.overlayEnabled;
    }
}
