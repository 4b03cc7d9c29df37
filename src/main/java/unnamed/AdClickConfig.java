/*
 * Holds the settings for handling an ad click. It is built from a JSON object, with a default for
 * every missing key, and is written to an Android Parcel as numbered fields. fromJson maps each
 * snake_case key to one constructor argument. writeToParcel writes fields 2 to 9 between a begin
 * and a finish header call, and the position returned by the begin call has to be passed back to
 * the finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdClickConfig extends SafeParcelableBase
{
    /**
     * Android finds a Parcelable's Parcel.Creator through a public static field with this exact
     * name.
     */
    public static final Parcelable.Creator<AdClickConfig> CREATOR = new AdClickConfigCreator();
    public final String clickString;
    public final String reportUrl;
    public final boolean renderedAdEnabled;
    public final boolean nonMaliciousReportingEnabled;
    public final List<String> allowedHeaders;
    public final boolean protectionEnabled;
    public final boolean maliciousReportingEnabled;
    public final List<String> webviewPermissions;


    public AdClickConfig(final String clickString,
                         final String reportUrl,
                         final boolean renderedAdEnabled,
                         final boolean nonMaliciousReportingEnabled,
                         final List<String> allowedHeaders,
                         final boolean protectionEnabled,
                         final boolean maliciousReportingEnabled,
                         final List<String> webviewPermissions)
    {
        this.clickString = clickString;
        this.reportUrl = reportUrl;
        this.renderedAdEnabled = renderedAdEnabled;
        this.nonMaliciousReportingEnabled = nonMaliciousReportingEnabled;
        this.allowedHeaders = allowedHeaders;
        this.protectionEnabled = protectionEnabled;
        this.maliciousReportingEnabled = maliciousReportingEnabled;
        // A null permissions list becomes an empty ArrayList, so readers never see null here.
        // allowedHeaders is stored exactly as given and may be null.
        this.webviewPermissions = webviewPermissions == null ? new ArrayList<>() : webviewPermissions;
    }

    public static AdClickConfig fromJson(final JSONObject jsonObject)
            throws JSONException
    {
        // Absent keys fall back to an empty string or false, so an empty JSON object gives two
        // empty strings and all four flags false.
        final String clickString = jsonObject.optString("click_string", "");
        final String reportUrl = jsonObject.optString("report_url", "");
        final boolean renderedAdEnabled = jsonObject.optBoolean("rendered_ad_enabled", false);
        final boolean nonMaliciousReportingEnabled = jsonObject.optBoolean("non_malicious_reporting_enabled",
                false);
        // optJSONArray yields null when the key is absent or its value is not an array. That null,
        // along with the null second argument, goes straight to toStringList.
        final List<String> allowedHeaders = JsonUtils2.toStringList(jsonObject.optJSONArray(
                "allowed_headers"), null);
        final List<String> webviewPermissions = JsonUtils2.toStringList(jsonObject.optJSONArray(
                "webview_permissions"), null);
        final boolean protectionEnabled = jsonObject.optBoolean("protection_enabled", false);
        final boolean maliciousReportingEnabled = jsonObject.optBoolean("malicious_reporting_enabled",
                false);
        return new AdClickConfig(clickString, reportUrl, renderedAdEnabled,
                nonMaliciousReportingEnabled,
                allowedHeaders, protectionEnabled, maliciousReportingEnabled, webviewPermissions);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // The field numbers 2 to 9 written below, and their value types, make up the parcel
        // layout. Changing a number or a type changes what a reader of the parcel gets.
        var headerPosition = ParcelFieldWriter.beginObjectHeader(dest);
        ParcelFieldWriter.writeString(dest, 2, clickString, false);
        ParcelFieldWriter.writeString(dest, 3, reportUrl, false);
        ParcelFieldWriter.writeBoolean(dest, 4, this.renderedAdEnabled);
        ParcelFieldWriter.writeBoolean(dest, 5, this.nonMaliciousReportingEnabled);
        ParcelFieldWriter.writeStringList(dest, 6, this.allowedHeaders, false);
        ParcelFieldWriter.writeBoolean(dest, 7, this.protectionEnabled);
        ParcelFieldWriter.writeBoolean(dest, 8, this.maliciousReportingEnabled);
        ParcelFieldWriter.writeStringList(dest, 9, this.webviewPermissions, false);
        ParcelFieldWriter.finishObjectHeader(dest, headerPosition);
    }
}
