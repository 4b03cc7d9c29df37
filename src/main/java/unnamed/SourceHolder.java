/*
 * Keeps the SettingsHolder passed at construction in a final field.
 */
package unnamed;

final class SourceHolder implements SourceCallback {
   private final SettingsHolder source;

   SourceHolder(SettingsHolder source) {
      this.source = source;
   }
}
