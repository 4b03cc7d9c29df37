/*
 * Creates an offline-utils object from the wrapped context, listener and a fixed number, by a
 * remote or local path.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

final class OfflineUtilsLoader extends RemoteTask {
 final Context context;
 final ResultListener listener;

 @Override
 public final Object loadRemote() {
  ObjectWrapper3 wrapped = RemoteObjects.wrap(context);
  try {
   // Loads the creator class by name through DynamiteLoader; loader, remote or null-pointer
   // failures make this return null.
   return ((OfflineUtils)DynamiteLoader.load(context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", OfflineUtilsCreator::asInterface)).create(wrapped, listener, 213806000);
  } catch (LoaderException | RemoteException | NullPointerException e) {
   return null;
  }
 }

 @Override
 public final Object loadLocal(DynamiteLoaderV2 loaderV2) {
  // The local path passes the same wrapped context, listener and number to the given loader.
  return loaderV2.createOfflineUtils(RemoteObjects.wrap(context), listener, 213806000);
 }

 OfflineUtilsLoader(AdComponentFactory adComponentFactory, Context context, ResultListener listener) {
  super();
  this.context = context;
  this.listener = listener;
 }

 @Override
 protected final Object loadDefault() {
  return null;
 }
}
