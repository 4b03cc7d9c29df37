/*
 * Holds a request's settings as an immutable, parcelable value, so it can be compared, hashed and
 * written to a Parcel as a tagged record. The constructor turns three null arguments into empty
 * containers and keeps the rest as given. equals and hashCode cover the same 23 fields, so
 * instances that are equal also hash the same. writeToParcel writes all 24 fields between a header
 * start and finish.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class RequestParcel extends AbstractSafeParcelable {
  /**
   * Android's Parcelable contract requires a public static CREATOR field so that instances can be
   * rebuilt from a Parcel.
   */
  public static final Parcelable.Creator<RequestParcel> CREATOR = new RequestParcelCreator();

  public final int versionCode;

  /**
   * Although deprecated, this field is still stored, compared, hashed and written under id 2.
   */
  @Deprecated
  public final long requestTime;

  public final Bundle extras;

  @Deprecated
  public final int contentFlags;

  public final boolean manualImpressionsEnabled;

  public final boolean useSecureConnection;

  public final String contentUrl;

  public final List<String> testDeviceIds;

  public final int interstitialFlags;

  public final Location location;

  public final String mediationTag;

  public final Bundle pluginExtras;

  public final Bundle customTargeting;

  public final List<String> keywords;

  public final String categoryExclusions;

  public final String requestAgent;

  /**
   * Although deprecated, this field is still stored, compared, hashed and written under id 18.
   */
  @Deprecated
  public final boolean childDirected;

  public final SearchParams searchParams;

  public final int maxAdsPerRequest;

  public final String contentKeyword;

  public final List<String> neighboringContentUrls;

  public final int adRequestFlags;

  public final String customData;

  public final PublisherSettings publisherSettings;

  public RequestParcel(
      int versionCode,
      long requestTime,
      Bundle extras,
      int contentFlags,
      List<String> testDeviceIds,
      boolean manualImpressionsEnabled,
      int interstitialFlags,
      boolean useSecureConnection,
      String contentUrl,
      PublisherSettings publisherSettings,
      Location location,
      String mediationTag,
      Bundle pluginExtras,
      Bundle customTargeting,
      List<String> keywords,
      String categoryExclusions,
      String requestAgent,
      boolean childDirected,
      SearchParams searchParams,
      int maxAdsPerRequest,
      String contentKeyword,
      List<String> neighboringContentUrls,
      int adRequestFlags,
      String customData) {
    this.versionCode = versionCode;
    this.requestTime = requestTime;
    // A null extras argument becomes an empty Bundle, so the extras field is never null.
    this.extras =  extras == null ? new Bundle() : extras;
    this.contentFlags = contentFlags;
    // testDeviceIds, keywords and customTargeting get no such default and may stay null.
    this.testDeviceIds = testDeviceIds;
    this.manualImpressionsEnabled = manualImpressionsEnabled;
    this.interstitialFlags = interstitialFlags;
    this.useSecureConnection = useSecureConnection;
    this.contentUrl = contentUrl;
    this.publisherSettings = publisherSettings;
    this.location = location;
    this.mediationTag = mediationTag;
    // Like extras, pluginExtras is never null after construction.
    this.pluginExtras = pluginExtras == null ? new Bundle() : pluginExtras;
    this.customTargeting = customTargeting;
    this.keywords = keywords;
    this.categoryExclusions = categoryExclusions;
    this.requestAgent = requestAgent;
    this.childDirected = childDirected;
    this.searchParams = searchParams;
    this.maxAdsPerRequest = maxAdsPerRequest;
    this.contentKeyword = contentKeyword;
    // A null neighboringContentUrls argument becomes an empty ArrayList, so callers can iterate it
    // without a null check.
    this.neighboringContentUrls = neighboringContentUrls == null ? new ArrayList<>() : neighboringContentUrls;
    this.adRequestFlags = adRequestFlags;
    this.customData = customData;
  }

  @Override
  public final boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false without throwing.
    if (!(obj instanceof RequestParcel)) {
      return false;
    }

    RequestParcel request = (RequestParcel) obj;
    // The three Bundles go through BundleUtils.bundlesEqual rather than Bundle.equals, which
    // Android does not override and which therefore compares only identity; the other reference
    // fields use ObjectHelper.objectsEqual, and primitives use ==.
    return versionCode == request.versionCode && requestTime == request.requestTime
        && BundleUtils.bundlesEqual(extras, request.extras) && contentFlags == request.contentFlags
        && ObjectHelper.objectsEqual(testDeviceIds, request.testDeviceIds)
        && manualImpressionsEnabled == request.manualImpressionsEnabled
        && interstitialFlags == request.interstitialFlags
        && useSecureConnection == request.useSecureConnection
        && ObjectHelper.objectsEqual(contentUrl, request.contentUrl)
        && ObjectHelper.objectsEqual(publisherSettings, request.publisherSettings)
        && ObjectHelper.objectsEqual(location, request.location)
        && ObjectHelper.objectsEqual(mediationTag, request.mediationTag)
        && BundleUtils.bundlesEqual(pluginExtras, request.pluginExtras)
        && BundleUtils.bundlesEqual(customTargeting, request.customTargeting)
        && ObjectHelper.objectsEqual(keywords, request.keywords)
        && ObjectHelper.objectsEqual(categoryExclusions, request.categoryExclusions)
        && ObjectHelper.objectsEqual(requestAgent, request.requestAgent)
        && childDirected == request.childDirected
        && maxAdsPerRequest == request.maxAdsPerRequest
        && ObjectHelper.objectsEqual(contentKeyword, request.contentKeyword)
        && ObjectHelper.objectsEqual(neighboringContentUrls, request.neighboringContentUrls)
        && adRequestFlags == request.adRequestFlags
        && ObjectHelper.objectsEqual(customData, request.customData);
  }

  @Override
  public final int hashCode() {
    // The arguments are the same fields, in the same order, that equals compares, which keeps
    // equal objects hashing to the same value.
    return ObjectHelper.hashAll(versionCode, requestTime, extras, contentFlags, testDeviceIds,
        manualImpressionsEnabled, interstitialFlags, useSecureConnection, contentUrl,
        publisherSettings, location, mediationTag, pluginExtras, customTargeting, keywords,
        categoryExclusions, requestAgent, childDirected, maxAdsPerRequest,
        contentKeyword, neighboringContentUrls, adRequestFlags, customData);
  }

  // Each field is written under its own numeric id, in constructor parameter order.
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned position marks where the header was opened, and it must be passed back to
    // finishObjectHeader once all fields are written.
    int pos = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, versionCode);
    SafeParcelWriter.writeLong(dest, 2, requestTime);
    SafeParcelWriter.writeBundle(dest, 3, extras, false);
    SafeParcelWriter.writeInt(dest, 4, contentFlags);
    SafeParcelWriter.writeStringList(dest, 5, testDeviceIds, false);
    SafeParcelWriter.writeBoolean(dest, 6, manualImpressionsEnabled);
    SafeParcelWriter.writeInt(dest, 7, interstitialFlags);
    SafeParcelWriter.writeBoolean(dest, 8, useSecureConnection);
    SafeParcelWriter.writeString(dest, 9, contentUrl, false);
    // The incoming flags are passed on to each nested Parcelable: publisherSettings here, location
    // under id 11 and searchParams under id 19.
    SafeParcelWriter.writeParcelable(dest, 10, publisherSettings, flags, false);
    SafeParcelWriter.writeParcelable(dest, 11, location, flags, false);
    SafeParcelWriter.writeString(dest, 12, mediationTag, false);
    SafeParcelWriter.writeBundle(dest, 13, pluginExtras, false);
    SafeParcelWriter.writeBundle(dest, 14, customTargeting, false);
    SafeParcelWriter.writeStringList(dest, 15, keywords, false);
    SafeParcelWriter.writeString(dest, 16, categoryExclusions, false);
    SafeParcelWriter.writeString(dest, 17, requestAgent, false);
    SafeParcelWriter.writeBoolean(dest, 18, childDirected);
    SafeParcelWriter.writeParcelable(dest, 19, searchParams, flags, false);
    SafeParcelWriter.writeInt(dest, 20, maxAdsPerRequest);
    SafeParcelWriter.writeString(dest, 21, contentKeyword, false);
    SafeParcelWriter.writeStringList(dest, 22, neighboringContentUrls, false);
    SafeParcelWriter.writeInt(dest, 23, adRequestFlags);
    SafeParcelWriter.writeString(dest, 24, customData, false);
    // This closes the record that beginObjectHeader opened; any field written after this line
    // would fall outside the record.
    SafeParcelWriter.finishObjectHeader(dest, pos);
  }
}
