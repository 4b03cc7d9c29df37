/*
 * Base for SafeParcelable types that fixes describeContents at 0, reporting no special parcel
 * contents.
 */
package unnamed;


public abstract class AbstractSafeParcelable
        implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
