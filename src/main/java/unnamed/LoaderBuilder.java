/*
 * Collects a context, an extras Bundle, an AdConfig and a StringPair2 through chained setters,
 * each returning this builder; build passes the builder itself to a new BundleSource.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class LoaderBuilder {
  Context context;
  Bundle extras;
  AdConfig callback;
  StringPair2 loader;

  public final BundleSource build() {
    return new BundleSource(this, null);
  }

  public final LoaderBuilder setLoader(StringPair2 sizePair) {
    loader = sizePair;
    return this;
  }

  public final LoaderBuilder setCallback(AdConfig callback) {
    this.callback = callback;
    return this;
  }

  public final LoaderBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public final LoaderBuilder setExtras(Bundle extras) {
    this.extras = extras;
    return this;
  }
}
