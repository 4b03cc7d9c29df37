/*
 * Component whose canInitialize always returns false, so it never reports itself as able to
 * initialize.
 */
package com.google.android.gms.measurement.internal;

public final class UnsupportedFeatureGate extends InitializableComponent {
   UnsupportedFeatureGate(MeasurementContext context) {
      super(context);
   }

   @Override
   protected final boolean canInitialize() {
      return false;
   }
}
