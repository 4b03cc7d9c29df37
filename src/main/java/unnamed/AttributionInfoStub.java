/*
 * Binder stub base that dispatches incoming transactions for the attribution-info descriptor to
 * getText and getItems, and turns an IBinder back into the interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * Заглушка Binder для интерфейса IAttributionInfo.
 */
public abstract class AttributionInfoStub extends BinderBase implements AttributionInfo {

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    /**
     * Returns the local object when the binder lives in this process, otherwise wraps the binder
     * in a proxy. A null binder gives null.
     */
    public static AttributionInfo asInterface(IBinder binder) {
        IInterface queryLocalInterface;
        if (binder == null) {
            return null;
        }
        if (((queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo")) instanceof AttributionInfo)) {
            return (AttributionInfo) queryLocalInterface;
        }
        return new AttributionInfoProxy(binder);
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int flags) {
        List<AttributionItem> items;
        // Code 2 replies with the text and code 3 with the item list, each after writeNoException.
        // Any other code returns false, reporting it as unhandled.
        if (i == 2) {
            String text = getText();
            parcel2.writeNoException();
            parcel2.writeString(text);
        } else if (i != 3) {
            return false;
        } else {
            items = getItems();
            parcel2.writeNoException();
            parcel2.writeList(items);
        }
        return true;
    }
}
