/*
 * Fluent builder for an AdComponent. The three setters store a context, unit id and ad size and
 * return this, so they chain in any order. build() checks that each value was set, then creates an
 * AdComponentImpl bound to the app component given at construction.
 */
package unnamed;

import android.content.Context;

final class AdRequestBuilder implements ComponentBuilder {
   private Context context;
   private String unitId;
   private AdSize adSize;
   private final AppComponent4 component;

   public final ComponentBuilder setAdSize(AdSize adSize) {
      this.adSize = adSize;
      return this;
   }

   public final ComponentBuilder setContext(Context context) {
      this.context = context;
      return this;
   }

   public final ComponentBuilder setUnitId(String unitId) {
      this.unitId = unitId;
      return this;
   }

   public final AdComponent build() {
      // All three values must be set before build(); each is checked before anything is
      // constructed.
      Preconditions.checkBuilderRequirement(this.context, Context.class);
      Preconditions.checkBuilderRequirement(this.unitId, String.class);
      Preconditions.checkBuilderRequirement(this.adSize, AdSize.class);
      return new AdComponentImpl(this.component, this.context, this.unitId, this.adSize, null);
   }

   AdRequestBuilder(AppComponent4 component, UtilityHolder holder) {
      this.component = component;
   }
}
