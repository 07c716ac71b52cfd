/*
 * Immutable value describing a file with its duration in milliseconds and whether it has audio,
 * with equals, hashCode and toString built from all three fields.
 */
package unnamed;

import java.io.File;

public final class FilePayload {
   public final File file;
   public final long durationMs;
   public final boolean hasAudio;

   public FilePayload(File file, long durationMs, boolean hasAudio) {
      // The file must not be null; getClass throws NullPointerException otherwise.
      file.getClass();
      this.file = file;
      this.durationMs = durationMs;
      this.hasAudio = hasAudio;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilePayload)) {
         return false;
      } else {
         FilePayload payload = (FilePayload)other;
         // Files are compared with equals, so two File objects with the same path match.
         if (!Objects2.areEqual(this.file, payload.file)) {
            return false;
         } else if (this.durationMs != payload.durationMs) {
            return false;
         } else {
            return this.hasAudio == payload.hasAudio;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the file hash and the duration through HashUtils with multiplier 31, then adds
      // the hash of hasAudio.
      return Boolean.hashCode(this.hasAudio) + HashUtils.hashWithLong(this.file.hashCode() * 31, 31, this.durationMs);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FilePayload(file=");
      builder.append(this.file);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", hasAudio=");
      builder.append(this.hasAudio);
      builder.append(")");
      return builder.toString();
   }
}
