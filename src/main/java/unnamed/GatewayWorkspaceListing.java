/*
 * Value holder for a path, a list of entries, an entry total and an offset. equals, hashCode and
 * toString are all built from these four fields.
 */
package unnamed;

import java.util.List;

public final class GatewayWorkspaceListing {
   public final String path;

   public final List entries;

   public final int totalEntries;

   public final int offset;

   public GatewayWorkspaceListing(int totalEntries, int offset, String path, List entries) {
      this.path = path;
      this.entries = entries;
      this.totalEntries = totalEntries;
      this.offset = offset;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof GatewayWorkspaceListing)) {
         return false;
      } else {
         GatewayWorkspaceListing other = (GatewayWorkspaceListing)obj;
         // path and entries are dereferenced directly here and in hashCode, so both must be
         // non-null; the two ints are compared with plain inequality.
         if (!this.path.equals(other.path)) {
            return false;
         } else if (!this.entries.equals(other.entries)) {
            return false;
         } else if (this.totalEntries != other.totalEntries) {
            return false;
         } else {
            return this.offset == other.offset;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.path.hashCode();
      // The hash folds in path, entries and totalEntries in that order, passing 31 to HashUtil.c
      // and HashUtil.b. offset's hash is added last with no further multiply.
      result = HashUtil.b(this.totalEntries, HashUtil.c(result * 31, 31, this.entries), 31);
      return result + Integer.hashCode(this.offset);
   }

   @Override
   public String toString() {
      String str = "GatewayWorkspaceListing(path=" + this.path + ", entries=" + this.entries + ", totalEntries=" + this.totalEntries + ", offset=" + this.offset + ')';
      return str;
   }
}
