/*
 * Collects the settings for one ad request through chained setters and turns them into an
 * AdEventContext via build, which requires the ad unit ID, ad size and request to be set. Several
 * setters change more than their own field: setRequestInfo also replaces requestConfiguration, and
 * the two options setters overwrite ignoreMediation, so the order of calls decides the final
 * values. copyFrom loads the fields of an existing AdEventContext so they can be changed and
 * rebuilt.
 */
package unnamed;

import java.util.ArrayList;

public final class AdRequestBuilder4 {
  String adUnitId;
  AdEventListener adExtras;
  CorrelationIdProxy correlationIdProvider;
  boolean useTestAd;
  AdSize adSize;
  RequestParcel adRequest;
  /**
   * Final and created once per builder; getCustomTargeting hands out this same instance, so
   * changes made through it become part of the built request.
   */
  final IntBuilder customTargeting;
  boolean ignoreMediation;
  FlagsParcelable requestConfiguration;
  ArrayList<String> testDeviceIds;
  ArrayList<String> keywords;
  int maxAds;
  IntValueParcelable adListener;
  BinderParcel nativeAdOptions;
  ParcelableBinderHolder adManagerOptions;
  AdSize3 videoOptions;
  MediationAdapter mediationAdapter;
  RequestInfo requestInfo;

  public AdRequestBuilder4() {
    // Defaults to one ad per request until setMaxAds changes it.
    this.maxAds = 1;
    this.customTargeting = new IntBuilder();
    this.useTestAd = false;
  }

  public final AdRequestBuilder4 setUseTestAd(boolean useTestAd) {
    this.useTestAd = useTestAd;
    return this;
  }

  public final AdRequestBuilder4 setRequestInfo(RequestInfo requestInfo) {
    this.requestInfo = requestInfo;
    // Also replaces any configuration set earlier with fixed flags (false, true, false); calling
    // setRequestConfiguration afterwards overrides them again.
    this.requestConfiguration = new FlagsParcelable(false, true, false);
    return this;
  }

  public final AdRequestBuilder4 setCorrelationIdProvider(
      CorrelationIdProxy correlationIdProvider) {
    this.correlationIdProvider = correlationIdProvider;
    return this;
  }

  public final AdRequestBuilder4 setAdSize(AdSize adSize) {
    this.adSize = adSize;
    return this;
  }

  public final AdRequestBuilder4 setAdRequest(RequestParcel adRequest) {
    this.adRequest = adRequest;
    return this;
  }

  public final AdRequestBuilder4 setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
    return this;
  }

  public final AdRequestBuilder4 setRequestConfiguration(FlagsParcelable requestConfiguration) {
    this.requestConfiguration = requestConfiguration;
    return this;
  }

  public final AdRequestBuilder4 setKeywords(ArrayList<String> keywords) {
    this.keywords = keywords;
    return this;
  }

  public final AdRequestBuilder4 setTestDeviceIds(ArrayList<String> testDeviceIds) {
    this.testDeviceIds = testDeviceIds;
    return this;
  }

  public final AdRequestBuilder4 setMaxAds(int maxAds) {
    this.maxAds = maxAds;
    return this;
  }

  public final AdRequestBuilder4 setAdListener(IntValueParcelable adListener) {
    this.adListener = adListener;
    return this;
  }

  public final AdRequestBuilder4 setIgnoreMediation(boolean ignoreMediation) {
    this.ignoreMediation = ignoreMediation;
    return this;
  }

  public final AdRequestBuilder4 setNativeAdOptions(BinderParcel nativeAdOptions) {
    this.nativeAdOptions = nativeAdOptions;
    // A null argument clears the options but leaves ignoreMediation as it was; a non-null one
    // replaces it with the options' isEnabled value.
    if (nativeAdOptions != null) {
      this.ignoreMediation = nativeAdOptions.isEnabled();
    }
    return this;
  }

  public final AdRequestBuilder4 setMediationAdapter(MediationAdapter mediationAdapter) {
    this.mediationAdapter = mediationAdapter;
    return this;
  }

  public final AdRequestBuilder4 setAdManagerOptions(ParcelableBinderHolder adManagerOptions) {
    this.adManagerOptions = adManagerOptions;
    // Same rule as setNativeAdOptions; videoOptions is only taken from non-null options and
    // otherwise keeps its previous value.
    if (adManagerOptions != null) {
      this.ignoreMediation = adManagerOptions.isEnabled();
      this.videoOptions = adManagerOptions.getAppEventListenerValue();
    }
    return this;
  }

  public final AdRequestBuilder4 setAdExtras(AdEventListener adExtras) {
    this.adExtras = adExtras;
    return this;
  }

  public final AdSize getAdSize() {
    return this.adSize;
  }

  public final String getAdUnitId() {
    return this.adUnitId;
  }

  public final RequestParcel getAdRequest() {
    return this.adRequest;
  }

  public final boolean isUseTestAd() {
    return this.useTestAd;
  }

  public final IntBuilder getCustomTargeting() {
    return this.customTargeting;
  }

  public final AdRequestBuilder4 copyFrom(AdEventContext adEventContext) {
    // Only the mode of the context's targeting is copied, into this builder's own IntBuilder
    // instance.
    this.customTargeting.setMode(adEventContext.customTargeting.mode);
    this.adRequest = adEventContext.adRequest;
    this.adSize = adEventContext.adSize;
    this.correlationIdProvider = adEventContext.correlationIdProvider;
    this.adUnitId = adEventContext.adUnitId;
    this.requestConfiguration = adEventContext.requestConfiguration;
    this.testDeviceIds = adEventContext.testDeviceIds;
    this.keywords = adEventContext.keywords;
    this.mediationAdapter = adEventContext.mediationAdapter;
    this.adListener = adEventContext.adListener;
    // Going through the setters makes ignoreMediation follow the ad manager options when present,
    // else the native ad options, else keep the builder's current value; maxAds is not copied and
    // keeps its current value.
    setNativeAdOptions(adEventContext.nativeAdOptions);
    setAdManagerOptions(adEventContext.adManagerOptions);
    this.useTestAd = adEventContext.useTestAd;
    this.adExtras = adEventContext.adExtras;
    return this;
  }

  public final AdEventContext build() {
    // Each missing required value is rejected here, in this order, before the context is created
    // from the builder's current fields.
    Preconditions2.checkNotNull(this.adUnitId, "ad unit must not be null");
    Preconditions2.checkNotNull(this.adSize, "ad size must not be null");
    Preconditions2.checkNotNull(this.adRequest, "ad request must not be null");
    return new AdEventContext(this, null);
  }
}
