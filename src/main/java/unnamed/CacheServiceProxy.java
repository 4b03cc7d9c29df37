/*
 * Client-side binder proxy for a remote cache service. Each method writes a CacheRequest into a
 * fresh parcel and sends it under its own transaction code: 1 for getCachedAd, 2 for loadAd, 3 for
 * getAdTimestamp. It then reads the reply and recycles the reply parcel before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CacheServiceProxy extends BinderProxy
{
    CacheServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }
    
    public final CacheResponse getCachedAd(final CacheRequest cacheRequest) {
        final Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, cacheRequest);
        final Parcel reply = this.transactAndRead(1, data);
        final CacheResponse response = ParcelHelper.readParcelable(reply, CacheResponse.CREATOR);
        // The response is read before recycling, because a recycled parcel goes back to the pool
        // and must not be read again.
        reply.recycle();
        return response;
    }
    
    public final long getAdTimestamp(final CacheRequest cacheRequest) {
        final Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, cacheRequest);
        final Parcel reply = this.transactAndRead(3, data);
        // This reply carries a single long read directly, with no parcelable wrapper.
        final long timestamp = reply.readLong();
        reply.recycle();
        return timestamp;
    }
    
    public final CacheResponse loadAd(final CacheRequest cacheRequest) {
        final Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, cacheRequest);
        final Parcel reply = this.transactAndRead(2, data);
        final CacheResponse response = ParcelHelper.readParcelable(reply, CacheResponse.CREATOR);
        reply.recycle();
        return response;
    }
}
