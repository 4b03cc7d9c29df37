/*
 * Client-side Binder proxy for the IMobileAdsSettingManager interface. Each method gets a request
 * parcel from obtainParcel, writes its arguments in order and sends them under a fixed transaction
 * code. Methods with a result read it from the reply parcel and then recycle the reply. The codes
 * and the argument order must match the remote side exactly.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends ProxyBase implements MobileAdsInterface {
    MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void stop() {
        Parcel parcel = obtainParcel();
        transactVoid(1, parcel);
    }

    @Override
    public final String getVersion() {
        Parcel parcel = obtainParcel();
        // The reply replaces the request reference; it is recycled only after its string has been
        // read.
        parcel = transactForReply(9, parcel);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    @Override
    public final List<SettingsItem> getAdSlots() {
        Parcel parcel = obtainParcel();
        parcel = transactForReply(13, parcel);
        // Each list element is rebuilt through SettingsItem.CREATOR before the reply is recycled.
        ArrayList<SettingsItem> arrayList = parcel.createTypedArrayList(SettingsItem.CREATOR);
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final void initialize(String string, ObjectWrapper3 objectWrapper3) {
        Parcel parcel = obtainParcel();
        // The string is written before the interface, the order in which the remote side must read
        // them.
        parcel.writeString(string);
        ParcelHelper.writeInterface(parcel, objectWrapper3);
        transactVoid(6, parcel);
    }

    @Override
    public final void setAdListener(AdListenerCallback listener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, listener);
        transactVoid(12, parcel);
    }

    @Override
    public final void setRewardedListener(ResultListener resultListener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, resultListener);
        transactVoid(11, parcel);
    }

    @Override
    public final void setAdTemplate(MetricEvent MetricEvent) {
        Parcel parcel = obtainParcel();
        // Written as a parcelable value, not as a Binder interface like the listener arguments.
        ParcelHelper.writeParcelable(parcel, MetricEvent);
        transactVoid(14, parcel);
    }
}
