/*
 * Converts Bundleable objects to and from Bundles, in ordered lists and in int-keyed SparseArrays.
 * Each to-method calls toBundle on every element. Each from-method runs the given Creator on every
 * Bundle and keeps the list order or the sparse keys.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BundleCollections {
    /**
     * A null bundle is ignored; otherwise the bundle is told to unparcel its contents with the
     * class loader that loaded this class.
     */
    public static void setBundleClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(Util.castNonNull(BundleCollections.class.getClassLoader()));
        }
    }

    public static <T extends Bundleable> ImmutableList<T> fromBundleList(Bundleable.Creator<T> creator, List<Bundle> list) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (int i = 0; i < list.size(); i++) {
            // A null entry in the list fails checkNotNull here before it can reach the creator.
            builder.add(creator.fromBundle(Assertions.checkNotNull(list.get(i))));
        }
        return builder.build();
    }

    public static <T extends Bundleable> SparseArray<T> fromBundleSparseArray(Bundleable.Creator<T> creator, SparseArray<Bundle> sparseArray) {
        SparseArray<T> sparseArray2 = new SparseArray<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            // Keys are copied unchanged, and unlike the list version, values reach the creator
            // without a null check.
            sparseArray2.put(sparseArray.keyAt(i), creator.fromBundle(sparseArray.valueAt(i)));
        }
        return sparseArray2;
    }

    public static <T extends Bundleable> ArrayList<Bundle> toBundleList(Collection<T> collection) {
        // The list is presized to the collection, and its bundles follow the collection's
        // iteration order.
        ArrayList<Bundle> arrayList = new ArrayList<>(collection.size());
        for (T item : collection) {
            arrayList.add(item.toBundle());
        }
        return arrayList;
    }

    public static <T extends Bundleable> SparseArray<Bundle> toBundleSparseArray(SparseArray<T> sparseArray) {
        SparseArray<Bundle> sparseArray2 = new SparseArray<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray2.put(sparseArray.keyAt(i), sparseArray.valueAt(i).toBundle());
        }
        return sparseArray2;
    }

    private BundleCollections() {
    }
}
