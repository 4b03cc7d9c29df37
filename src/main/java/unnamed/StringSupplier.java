/*
 * Returns AppHolder's version string on each get, passing it through Preconditions.checkNotNull so
 * that a null value is rejected rather than returned.
 */
package unnamed;

public final class StringSupplier implements Supplier {
   private final AdComponentContext source;

   @Override
   public final Object get() {
      String version = AppHolder.getVersion();
      Preconditions.checkNotNull(version);
      return version;
   }

   public StringSupplier(AdComponentContext source) {
      this.source = source;
   }
}
