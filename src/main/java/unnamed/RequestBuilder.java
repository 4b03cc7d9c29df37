/*
 * Fluent builder that collects request options and turns them into a RequestParcel. Each setter
 * replaces one field and returns the builder, so calls can be chained in any order before build.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestBuilder {
  private Bundle extras;
  private List<String> testDeviceIds;
  private boolean forceTestAds;
  private int orientation;
  private final Bundle publisherExtras;
  private final Bundle mediationExtras;
  private final List<String> keywords;
  private int mode;
  private String contentUrl;
  private final List<String> categoryExclusions;
  private int timeoutMillis;

  /**
   * Defaults: orientation and mode are -1, the timeout is 60000 ms, and the collections start
   * empty.
   */
  public RequestBuilder() {
    extras = new Bundle();
    testDeviceIds = new ArrayList<>();
    forceTestAds = false;
    orientation = -1;
    // publisherExtras, mediationExtras, keywords and categoryExclusions have no setters, so build
    // always passes them empty.
    publisherExtras = new Bundle();
    mediationExtras = new Bundle();
    keywords = new ArrayList<>();
    mode = -1;
    contentUrl = null;
    categoryExclusions = new ArrayList<>();
    timeoutMillis = 60000;
  }

  public final RequestParcel build() {
    // Fields are passed in RequestParcel's constructor order, mixed with fixed values such as 8,
    // -1L, -1, false and several nulls; reordering any argument changes which parcel field gets
    // the value.
    return new RequestParcel(8, -1L, extras, -1, testDeviceIds, forceTestAds, orientation, false,
        null, null, null, null, publisherExtras, mediationExtras, keywords, null, null, false, null,
        mode, contentUrl, categoryExclusions, timeoutMillis, null);
  }

  public final RequestBuilder setExtras(Bundle extras) {
    // Replaces the default Bundle instead of merging; parameters are non-null by default in this
    // class.
    this.extras = extras;
    return this;
  }

  public final RequestBuilder setTestDeviceIds(List<String> testDeviceIds) {
    this.testDeviceIds = testDeviceIds;
    return this;
  }

  public final RequestBuilder setForceTestAds(boolean forceTestAds) {
    this.forceTestAds = forceTestAds;
    return this;
  }

  public final RequestBuilder setMode(int mode) {
    this.mode = mode;
    return this;
  }

  public final RequestBuilder setOrientation(int orientation) {
    this.orientation = orientation;
    return this;
  }

  public final RequestBuilder setContentUrl(String contentUrl) {
    // Stays null unless set here; a null argument goes against the class's non-null default.
    this.contentUrl = contentUrl;
    return this;
  }

  public final RequestBuilder setTimeoutMillis(int timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
    return this;
  }
}
