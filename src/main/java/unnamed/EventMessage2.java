/*
 * Event message metadata holding a scheme URI, a value, a duration, an id and message bytes,
 * passed through Parcels via CREATOR and writeToParcel. The Parcel constructor and writeToParcel
 * must keep the same field order. equals, hashCode and toString work on the same fields, and
 * hashCode is cached after the first call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class EventMessage2 implements Metadata2 {
   private static final Format ID3_FORMAT;
   private static final Format SCTE35_FORMAT;
   public static final Parcelable.Creator<EventMessage2> CREATOR;
   private int cachedHashCode;
   public final String schemeIdUri;
   public final String value;
   public final long durationMs;
   public final long id;
   public final byte[] messageData;

   static {
      FormatBuilder builder = new FormatBuilder();
      builder.setSampleMimeType("application/id3");
      ID3_FORMAT = builder.build();
      FormatBuilder scte35Builder = new FormatBuilder();
      scte35Builder.setSampleMimeType("application/x-scte35");
      SCTE35_FORMAT = scte35Builder.build();
      CREATOR = new EventMessageCreator();
   }

   /**
    * Reads fields in the order writeToParcel writes them: scheme, value, duration, id, then the
    * byte array. Changing one side alone misaligns every later read.
    */
   EventMessage2(Parcel parcel) {
      String schemeIdUri = parcel.readString();
      int sdkInt = MathUtils.SDK_INT;
      this.schemeIdUri = schemeIdUri;
      this.value = parcel.readString();
      this.durationMs = parcel.readLong();
      this.id = parcel.readLong();
      this.messageData = MathUtils.nullToEmpty(parcel.createByteArray());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (EventMessage2.class != other.getClass()) {
         return false;
      } else {
         EventMessage2 that = (EventMessage2) other;
         // messageData is compared by contents, so two messages with equal bytes in different
         // arrays are equal.
         return this.durationMs == that.durationMs
               && this.id == that.id
               && MathUtils.areEqual(this.schemeIdUri, that.schemeIdUri)
               && MathUtils.areEqual(this.value, that.value)
               && Arrays.equals(this.messageData, that.messageData);
      }
   }

   @Override
   public int hashCode() {
      int result = this.cachedHashCode;
      // Zero means the hash is not yet computed, so a message whose hash really is 0 recomputes it
      // on every call. For null strings, a duration and id of 0 and an empty array, the steps give
      // 16337, then 15699857, and finally 486695568.
      if (result == 0) {
         int valueHash = 0;
         String schemeIdUri = this.schemeIdUri;
         int schemeHash;
         if (schemeIdUri != null) {
            schemeHash = schemeIdUri.hashCode();
         } else {
            schemeHash = 0;
         }

         result = (schemeHash + 527) * 31;
         String value = this.value;
         if (value != null) {
            valueHash = value.hashCode();
         }

         int partial = result + valueHash;
         long duration = this.durationMs;
         result = (partial * 31 + (int)(duration ^ duration >>> 32)) * 31;
         long id = this.id;
         result = (result + (int)(id >>> 32 ^ id)) * 31 + Arrays.hashCode(this.messageData);
         this.cachedHashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      String schemeIdUri = this.schemeIdUri;
      long id = this.id;
      long durationMs = this.durationMs;
      String value = this.value;
      // The capacity is 79 plus the string lengths. The four label literals total 39 characters,
      // each long needs at most 20, and null strings count as the 4 characters of "null".
      // messageData is not printed.
      int schemeLength = String.valueOf(schemeIdUri).length();
      int valueLength = String.valueOf(value).length();
      return (new StringBuilder(schemeLength + 79 + valueLength)).append("EMSG: scheme=").append(schemeIdUri).append(", id=").append(id).append(", durationMs=").append(durationMs).append(", value=").append(value).toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.schemeIdUri);
      parcel.writeString(this.value);
      parcel.writeLong(this.durationMs);
      parcel.writeLong(this.id);
      parcel.writeByteArray(this.messageData);
   }

   /**
    * The array reference is stored as given, not copied.
    */
   public EventMessage2(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
      this.schemeIdUri = schemeIdUri;
      this.value = value;
      this.durationMs = durationMs;
      this.id = id;
      this.messageData = messageData;
   }

   @Override
   public void populateMediaMetadata(MetadataBuilder builder) {
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
