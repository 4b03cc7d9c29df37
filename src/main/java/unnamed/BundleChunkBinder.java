package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** A {@link Binder} that returns a list of {@link Bundle}s from {@link #onTransact}. */
public final class BundleChunkBinder extends Binder {

  /**
   * The maximum amount of bytes to transfer in each IPC call.
   *
   * <p>On API 30 and above this is {@link IBinder#getSuggestedMaxIpcSizeBytes}.
   */
  private static final int MAX_IPC_SIZE =
      Util.SDK_INT >= 30
          ? IBinder.getSuggestedMaxIpcSizeBytes()
          : 64 * 1024;

  private final ImmutableList<Bundle> bundles;

  /** Creates an instance. */
  public BundleChunkBinder(List<Bundle> bundles) {
    // The list is kept as an immutable list, and onTransact serves every request from it by index.
    this.bundles = ImmutableList.copyOf(bundles);
  }

  /** Returns the list of {@link Bundle}s that were read from {@code binder}. */
  public static ImmutableList<Bundle> fetchBundles(IBinder binder) {
    ImmutableList.Builder<Bundle> bundles = ImmutableList.builder();
    boolean hasMoreToRead = true;
    // Counts every bundle received so far; it is sent as the start index so each request resumes
    // where the last reply stopped.
    int nextStartIndex = 0;
    while (hasMoreToRead) {
      Parcel toWrite = Parcel.obtain();
      Parcel toRead = Parcel.obtain();
      try {
        toWrite.writeInt(nextStartIndex);
        try {
          binder.transact(FIRST_CALL_TRANSACTION, toWrite, toRead, 0 /* flags */);
        } catch (RemoteException impossible) {
          throw new RuntimeException(impossible);
        }

        while (true) {
          int itemType = toRead.readInt();
          if (itemType == 1) {
            bundles.add(Assertions.checkNotNull(toRead.readBundle()));
            nextStartIndex++;
          } else {
            // A 1 marks a following bundle. A 0 ends the transfer. Any other marker, including the
            // 2 written by onTransact, triggers another request.
            hasMoreToRead = itemType != 0;
            break;
          }
        }
      } finally {
        // Both parcels are recycled even when the transaction or a read throws.
        toRead.recycle();
        toWrite.recycle();
      }
    }
    return bundles.build();
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code == FIRST_CALL_TRANSACTION) {
      // Without a reply parcel there is nowhere to write, so the call is reported as not handled.
      if (reply == null) {
        return false;
      }

      int numBundles = bundles.size();
      int currentIndex = data.readInt();
      // The size is checked before each write, so one bundle is always sent when any remain, even
      // one larger than MAX_IPC_SIZE. A reply may overshoot the limit by its last bundle.
      while (currentIndex < numBundles && reply.dataSize() < MAX_IPC_SIZE) {
        // Write a 1 indicating that we added a bundle, followed by the writeBundle data.
        reply.writeInt(1);
        reply.writeBundle(bundles.get(currentIndex));
        currentIndex++;
      }

      // Write 2 if more bundles remain to be read, otherwise 0.
      reply.writeInt(currentIndex < numBundles ? 2 : 0);
      return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}
