package unnamed;

/**
 * Holds a tag together with its payload; both are stored as given.
 */
public class TaggedWork {
  public final String tag;
  public final androidx.work.OooO0O0 payload;

  public TaggedWork(String workUUID, androidx.work.OooO0O0 workRequest) {
    this.tag = workUUID;
    this.payload = workRequest;
  }
}
