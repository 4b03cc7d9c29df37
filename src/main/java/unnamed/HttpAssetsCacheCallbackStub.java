/*
 * Binder stub for the IHttpAssetsCacheCallback interface named in the constructor. A transaction
 * with code 1 is unpacked into a ParcelFileDescriptor and handed to onFileDescriptor, which
 * concrete subclasses supply.
 */
package unnamed;

import com.google.android.gms.internal.common.zzc;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class HttpAssetsCacheCallbackStub extends BinderBase implements FileDescriptorListener {
   public HttpAssetsCacheCallbackStub() {
      super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Any other transaction code returns false, reporting the call as not handled here.
      if (code == 1) {
         // The descriptor is read from the incoming parcel using ParcelFileDescriptor.CREATOR.
         this.onFileDescriptor((ParcelFileDescriptor) zzc.zza(data, ParcelFileDescriptor.CREATOR));
         return true;
      }
      return false;
   }
}
