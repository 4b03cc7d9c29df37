package unnamed;

/**
 * Base type for ad callbacks that can be sent in a parcel.
 */
public abstract class AbstractAdCallback extends AbstractSafeParcelable2 {
}
