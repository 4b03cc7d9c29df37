/*
 * Base parcelable holding a non-null name.
 */
package unnamed;

public abstract class NamedParcelable implements BaseParcelable {
    public final String name;

    public NamedParcelable(String str) {
        // getClass throws NullPointerException for a null str before anything is stored.
        str.getClass();
        this.name = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
