/*
 * Binder stub for a reward item. Subclasses supply the reward type and amount, dispatchTransaction
 * answers incoming calls with them, and asInterface turns a binder back into an AdMetadata.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardItemStub extends BinderBase implements AdMetadata {
   public RewardItemStub() {
      super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
   }

   public static AdMetadata asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface(
            "com.google.android.gms.ads.internal.rewarded.client.IRewardItem"
         );
         // Same-process binders return their local object; remote ones get a RewardItemProxy.
         if (localInterface instanceof AdMetadata) {
            return (AdMetadata)localInterface;
         } else {
            return new RewardItemProxy(binder);
         }
      }
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Code 1 returns the reward type string and code 2 the amount int. Any other code returns
      // false, leaving it unhandled here.
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            int amount = this.getRewardAmount();
            // Binder replies carry the exception header before the result, so this order is
            // required.
            reply.writeNoException();
            reply.writeInt(amount);
            return true;
         }
      } else {
         String type = this.getRewardType();
         reply.writeNoException();
         reply.writeString(type);
         return true;
      }
   }
}
