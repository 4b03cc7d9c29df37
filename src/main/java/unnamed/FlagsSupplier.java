/*
 * Supplies a FlagSet that starts as a DefaultFlagSet, wrapped first by Providers.wrapValue and
 * then by Providers.makeSerializable.
 */
package unnamed;

public final class FlagsSupplier implements Provider2<FlagSet> {
   private static final FlagsSupplier INSTANCE = new FlagsSupplier();
   private final Provider2<FlagSet> delegate;

   public FlagsSupplier() {
      Provider2<FlagSet> wrapped = Providers.wrapValue(new DefaultFlagSet());
      this.delegate = Providers.makeSerializable(wrapped);
   }

   public static boolean isEnabled() {
      // Always reads through the static INSTANCE, never through another instance made with the
      // public constructor, and returns the FlagSet's own boolean value.
      return INSTANCE.getValue().getValue();
   }

   public final FlagSet getValue() {
      return this.delegate.getValue();
   }
}
