package unnamed;

// Holder for an ad, its response and related data
public final class AdResponseHolder<R extends AdResponse<AdT>, AdT extends AdRequest> {
    public R response;
    public long timestamp;
    public AdT ad;
    public AdMetadata requestInfo;
}
