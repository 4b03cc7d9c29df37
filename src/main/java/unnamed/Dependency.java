package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Dependency {

    private final Class<?> interfaceType;
    /**
     * Requirement codes: 0 optional, 1 required, 2 set. Injection codes: 0 direct, 1 provider, 2
     * deferred.
     */
    private final int requirement;
    private final int injection;

    // Constructors

    private Dependency(Class<?> anInterface, int requirement, int injection) {
        // Only the factories below call this, so both codes are always in 0..2. Only the interface
        // type is checked.
        this.interfaceType = Preconditions.checkNotNull(anInterface, "Null dependency anInterface.");
        this.requirement = requirement;
        this.injection = injection;
    }

    // Dependency types


    /**
     * Creates a direct injection dependency on a required instance of anInterface {@code anInterface}.
     */
    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, 1, 0);
    }

    /**
     * Creates a deferred dependency on an optional instance of anInterface {@code anInterface}.
     *
     */
    public static Dependency optionalDeferred(Class<?> anInterface) {
        return new Dependency(anInterface, 0, 2);
    }

    private static String describeInjection(int injection) {
        switch (injection) {
            case 0:
                return "direct";
            case 1:
                return "provider";
            case 2:
                return "deferred";
            default:
                // Unreachable through the factories, which only pass 0, 1 or 2.
                throw new AssertionError("Unsupported injection: " + injection);
        }
    }

    /**
     * Creates a provider dependency on an optional instance of anInterface {@code anInterface}.
     *
     */
    public static Dependency optionalProvider(Class<?> anInterface) {
        return new Dependency(anInterface, 0, 1);
    }

    /**
     * Creates a provider dependency on a required instance of anInterface {@code anInterface}.
     *
     */
    public static Dependency requiredProvider(Class<?> anInterface) {
        return new Dependency(anInterface, 1, 1);
    }

    /**
     * Creates a direct dependency on a set dependency of anInterface {@code anInterface}.
     *
     */
    public static Dependency setOf(Class<?> anInterface) {
        return new Dependency(anInterface, 2, 0);
    }

    // Getters

    public Class<?> getInterface() {
        return interfaceType;
    }

    public boolean isDeferred() {
        return injection == 2;
    }

    /**
     * A set dependency (requirement 2) returns false here, the same as an optional one.
     */
    public boolean isRequired() {
        return requirement == 1;
    }

    public boolean isDirect() {
        return injection == 0;
    }

    public boolean isSet() {
        return requirement == 2;
    }

    // Common object methods

    @Override
    public boolean equals(Object object) {
        if (object instanceof Dependency) {
            Dependency that = (Dependency) object;
            // Class objects are compared by reference, which is how Class equality works.
            return this.interfaceType == that.interfaceType && this.requirement == that.requirement && this.injection == that.injection;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal dependencies always hash
        // equally.
        int h = 1;
        h = h * 1000003;
        h ^= interfaceType.hashCode();
        h = h * 1000003;
        h ^= requirement;
        h = h * 1000003;
        h ^= injection;
        return h;
    }

    @Override
    public String toString() {
        return "Dependency{"
                + "anInterface="
                + interfaceType
                + ", "
                + "type="
                + (requirement == 1
                ? "required"
                : (requirement == 0 ? "optional" : "set"))
                + ", "
                + "injection="
                + describeInjection(injection)
                + "}";
    }
}
