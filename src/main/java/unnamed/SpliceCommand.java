/*
 * Base for SCTE-35 splice command metadata entries: toString names the concrete subclass, and
 * input lookup, metadata population and byte conversion all pass this entry to MetadataConverter.
 */
package unnamed;

public abstract class SpliceCommand implements MetadataOutput.Entry {
   public String toString() {
      StringBuilder builder = new StringBuilder("SCTE-35 splice command: type=");
      // getSimpleName yields the concrete subclass, so each command type reports its own name.
      builder.append(this.getClass().getSimpleName());
      return builder.toString();
   }

   public Input toInput() {
      return MetadataConverter.getInput(this);
   }

   @Override
   public void populateMetadata(MediaInfo.Builder builder) {
      MetadataConverter.populate(this, builder);
   }

   @Override
   public byte[] toByteArray() {
      return MetadataConverter.getBytes(this);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
