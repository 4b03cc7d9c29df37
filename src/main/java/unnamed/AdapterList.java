/*
 * Declares a raw List extension with item adding, listing, copying and indexed access.
 */
package unnamed;

import java.util.List;

public interface AdapterList extends List {

    void addItem(com.google.android.gms.internal.ads.oOO0Oo00 item);

    List<?> getItems();

    AdapterList copy();

    Object getElement(int index);

}
