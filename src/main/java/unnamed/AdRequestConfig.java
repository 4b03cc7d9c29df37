/*
 * Read-only snapshot of an AdRequestBuilder2's targeting and request options, copied field by
 * field in the constructor and exposed through getters. Sets and the network-extras map are
 * wrapped in unmodifiable views, while keywords are copied only when read and Bundles are handed
 * out as stored. isTestDevice combines the stored test-device ids with the global content rating's
 * labels to decide whether the current device counts as a test device.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable snapshot of the targeting and request options collected by an {@link
 * AdRequestBuilder2}.
 */
public final class AdRequestConfig {

  private final Date birthday;
  private final String requestAgent;
  private final List<String> keywords;
  private final int gender;
  private final Set<String> contentUrls;
  private final Location location;
  private final Bundle customTargeting;
  private final Map<Class<Object>, Object> networkExtras;
  private final String publisherProvidedId;
  private final String requestId;
  private final int requestType;
  private final Set<String> testDeviceIds;
  private final Bundle pluginExtras;
  private final Set<String> categoryExclusions;
  private final boolean testMode;
  private final String publisherId;
  private final int placementType;

  public AdRequestConfig(AdRequestBuilder2 adRequestBuilder, SearchAdRequest adRequest) {
    birthday = adRequestBuilder.birthday;
    requestAgent = adRequestBuilder.requestAgent;
    keywords = adRequestBuilder.keywords;
    gender = adRequestBuilder.gender;
    // unmodifiableSet and unmodifiableMap wrap the builder's collections without copying them, so
    // later changes made through the builder still show here, but callers cannot modify them
    // through this object.
    contentUrls = Collections.unmodifiableSet(adRequestBuilder.contentUrls);
    location = adRequestBuilder.location;
    customTargeting = adRequestBuilder.customTargeting;
    networkExtras = Collections.unmodifiableMap(adRequestBuilder.networkExtras);
    publisherProvidedId = adRequestBuilder.publisherProvidedId;
    requestId = adRequestBuilder.requestId;
    requestType = adRequestBuilder.requestType;
    testDeviceIds = Collections.unmodifiableSet(adRequestBuilder.testDeviceIds);
    pluginExtras = adRequestBuilder.pluginExtras;
    categoryExclusions = Collections.unmodifiableSet(adRequestBuilder.categoryExclusions);
    testMode = adRequestBuilder.testMode;
    AdRequestBuilder2.access$1600(adRequestBuilder);
    publisherId = adRequestBuilder.publisherId;
    placementType = adRequestBuilder.placementType;
  }

  public final List<String> getKeywords() {
    // A new ArrayList on each call lets callers change the result without touching the stored
    // list.
    return new ArrayList(this.keywords);
  }

  public final Bundle getNetworkExtrasBundle(Class<Object> networkExtrasType) {
    // Extras are looked up in the custom-targeting Bundle under the class's fully qualified name;
    // Bundle.getBundle returns null when no entry exists under that key.
    return this.customTargeting.getBundle(networkExtrasType.getName());
  }

  public final boolean isTestDevice(Context context) {
    // The content rating is fetched from the shared SettingsHolder, so the result also depends on
    // global settings and not only on this request.
    ContentRating contentRating = SettingsHolder.getInstance().getContentRating();
    AppHolder.getHelper();
    String hashedDeviceId = AdsUtils.getHashedDeviceId(context);
    // The hashed id is checked against the test-device ids first; the content rating's labels,
    // returned as a fresh copy, are consulted only if that check fails.
    return (this.testDeviceIds.contains(hashedDeviceId)) || (contentRating.getLabels().contains(hashedDeviceId));
  }

  public final String getRequestId() {
    return this.requestId;
  }

  @Deprecated
  public final Date getBirthday() {
    return this.birthday;
  }

  public final String getRequestAgent() {
    return this.requestAgent;
  }

  @Deprecated
  public final int getGender() {
    return this.gender;
  }

  public final Location getLocation() {
    return this.location;
  }

  public final Set<String> getContentUrls() {
    return this.contentUrls;
  }

  public final String getPublisherProvidedId() {
    return this.publisherProvidedId;
  }

  public final SearchAdRequest getSearchAdRequest() {
    return null;
  }

  public final Map<Class<Object>, Object> getNetworkExtras() {
    return this.networkExtras;
  }

  public final int getRequestType() {
    return this.requestType;
  }

  public final Bundle getCustomTargeting() {
    // The Bundle is returned as stored, so changes made by callers show in this object as well.
    return this.customTargeting;
  }

  public final Bundle getPluginExtras() {
    return this.pluginExtras;
  }

  public final Set<String> getCategoryExclusions() {
    return this.categoryExclusions;
  }

  public final LegacyAdStub getLegacyAdStub() {
    return null;
  }

  @Deprecated
  public final boolean isTestMode() {
    return this.testMode;
  }

  public final String getPublisherId() {
    return this.publisherId;
  }

  public final int getPlacementType() {
    return placementType;
  }
}
