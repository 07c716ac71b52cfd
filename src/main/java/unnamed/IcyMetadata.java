/*
 * Metadata entry that holds raw ICY bytes with an optional title and URL. equals and hashCode
 * depend only on the byte contents and an exact class match, so entries with equal bytes but
 * different titles or URLs are equal. populateMediaMetadata copies the title into the builder only
 * when it is non-null, so a null title leaves any builder title unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements MetadataEntry {
   public final byte[] rawMetadata;
   public final String title;
   public final String url;

   public IcyMetadata(byte[] rawMetadata, String title, String url) {
      this.rawMetadata = rawMetadata;
      this.title = title;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null && IcyMetadata.class == other.getClass()) {
         return Arrays.equals(this.rawMetadata, ((IcyMetadata)other).rawMetadata);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.rawMetadata);
   }

   @Override
   public final String toString() {
      int length = this.rawMetadata.length;
      return ResultFactory.finish(HashUtils.concat("ICY: title=\"", this.title, "\", url=\"", this.url, "\", rawMetadata.length=\""), length, "\"");
   }

   @Override
   public final void populateMediaMetadata(MetadataBuilder builder) {
      String title = this.title;
      if (title != null) {
         builder.title = title;
      }
   }
}
