/*
 * Holds a string tag and an androidx.work Data payload, both set once by the constructor.
 */
package unnamed;

public class TaggedWork {
  public final String tag;
  public final androidx.work.Data payload;

  public TaggedWork(String workUUID, androidx.work.Data workRequest) {
    this.tag = workUUID;
    this.payload = workRequest;
  }
}
