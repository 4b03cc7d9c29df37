/*
 * Builds and caches a content Uri for a fixed package name under a fixed authority, so repeated
 * calls return the same Uri object.
 */
package unnamed;

import android.net.Uri;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class PhenotypeUris {
   /**
    * Shared by all callers and only touched inside the synchronized method, so the Uri is built
    * once.
    */
   private static final ArrayMap uriCache = new ArrayMap<>();

   // The key argument is not used; the measurement package is always looked up.
   public static synchronized Uri getContentUri(String key) {
      SimpleArrayMap cache = uriCache;
      Uri cached = (Uri)cache.get("com.google.android.gms.measurement");
      Uri uri;
      if (cached == null) {
         String encoded = String.valueOf(Uri.encode("com.google.android.gms.measurement"));
         // Uri.encode of the non-empty constant is non-empty, so the concat branch is taken.
         if (encoded.length() != 0) {
            encoded = "content://com.google.android.gms.phenotype/".concat(encoded);
         } else {
            encoded = new String("content://com.google.android.gms.phenotype/");
         }

         uri = Uri.parse(encoded);
         uriCache.put("com.google.android.gms.measurement", uri);
      } else {
         uri = cached;
      }

      return uri;
   }
}
