/*
 * Binder proxy for a remote native ad image. Each getter gets a request parcel, sends a
 * transaction with its own code, reads one value from the reply and recycles the reply. The codes
 * are image 1, uri 2, scale 3, width 4 and height 5.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdImageProxy extends ProxyBase implements AttributionItem
{
	NativeAdImageProxy(IBinder iBinder)
	{
	 // The binder and the descriptor string are handed to ProxyBase, which does the transacting.
	 super(iBinder,"com.google.android.gms.ads.internal.formats.client.INativeAdImage");
	}

	//retorna a imagem como objeto embrulhado
	@Override
	public final ObjectWrapper3 getImage()
	{
		Parcel obtainParcel = obtainParcel();
		Parcel transactForReply = transactForReply(1,obtainParcel);
		ObjectWrapper3 wrapper = ObjectWrapper3.Stub.asInterface(transactForReply.readStrongBinder());
		// The reply is recycled only after its value is read, since a recycled parcel must not be
		// read.
		transactForReply.recycle();
		return wrapper;
	}

	@Override
	public final Uri getUri()
	{
	    Parcel obtainParcel = obtainParcel();
		Parcel transactForReply = transactForReply(2,obtainParcel);
		// ParcelHelper reads the Uri using Uri.CREATOR.
		Uri uri = ParcelHelper.readParcelable(transactForReply, Uri.CREATOR);
		transactForReply.recycle();
		return uri;
	}

	@Override
	public final int getWidth(){
		Parcel obtainParcel = obtainParcel();
		Parcel transactForReply = transactForReply(4,obtainParcel);
		int readInt = transactForReply.readInt();
		transactForReply.recycle();
		return readInt;
	}

	@Override
	public final int getHeight(){
		Parcel obtainParcel = obtainParcel();
		Parcel transactForReply = transactForReply(5,obtainParcel);
		int readInt = transactForReply.readInt();
		transactForReply.recycle();
		return readInt;
	}

	/**
	 * Scale is declared after width and height but uses code 3, so the code number chooses the
	 * remote call, not the order of the methods.
	 */
	@Override
	public final double getScale()
	{
		 Parcel obtainParcel = obtainParcel();
		 Parcel transactForReply = transactForReply(3,obtainParcel);
		 double readDouble = transactForReply.readDouble();
		 transactForReply.recycle();
		 return readDouble;
  }

}
