/*
 * Supplies equals, hash and toString helpers. toStringHelper starts a builder that records
 * name=value pairs in call order and renders them as SimpleName{a=1, b=2}.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzah;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectHelper {

    public static final class ToStringHelper {
        private final Object object;
        private final List values;

        ToStringHelper(Object instance, zzah marker) {
            // A null instance is rejected here, since toString later reads its class.
            Preconditions.checkNotNull(instance);
            this.object = instance;
            this.values = new ArrayList();
        }

        public ToStringHelper add(String str, Object obj) {
            List list = this.values;
            // Only the name must be non-null; a null value prints as null.
            Preconditions.checkNotNull(str);
            list.add(str + "=" + obj);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.object.getClass().getSimpleName());
            sb.append('{');
            int size = this.values.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.values.get(i));
                // No separator follows the last pair, and with no pairs the result is
                // SimpleName{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }

    public static boolean objectsEqual(Object obj, Object other) {
        // Two nulls or the same reference are equal; otherwise the result comes from equals on the
        // first argument.
        if (obj != other) {
            return obj != null && obj.equals(other);
        }
        return true;
    }

    public static int hashAll(Object... objects) {
        // Argument order matters, so hashAll(a, b) and hashAll(b, a) generally differ.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj, null);
    }
}
