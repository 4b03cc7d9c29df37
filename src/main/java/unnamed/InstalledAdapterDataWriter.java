/*
 * Consumer that stores a fixed adapter-data Bundle under the key "installed_adapter_data" in each
 * Bundle it receives, but only when that adapter data holds entries.
 */
package unnamed;

import android.os.Bundle;

public final class InstalledAdapterDataWriter implements ValueSink2 {
   private final Bundle adapterData;

   @Override
   public final void accept(Object value) {
      Bundle unpluginData = (Bundle)value;
      // An empty adapter bundle leaves the received bundle untouched, so the key is never added.
      if (!this.adapterData.isEmpty()) {
         unpluginData.putBundle("installed_adapter_data", this.adapterData);
      }

   }

   InstalledAdapterDataWriter(Bundle adapterData, AdapterDataSource source) {
      super();
      this.adapterData = adapterData;
   }
}
