/*
 * Wraps a font candidate as a lookup key; equality and hashing depend only on that font, and the
 * printed form always shows loaderKey as null.
 */
package unnamed;

public final class CacheKey {
      public final FontCandidate font;

      public CacheKey(FontCandidate font) {
         this.font = font;
      }

      @Override
      public final boolean equals(Object other) {
         // Other types give false, and fonts are compared with ComparisonUtil.areEqual.
         boolean same = this == other || other instanceof CacheKey && ComparisonUtil.areEqual(this.font, ((CacheKey)other).font);
         return same;
      }

      @Override
      public final int hashCode() {
         return this.font.hashCode() * 31;
      }

      @Override
      public final String toString() {
         return "Key(font=" + this.font + ", loaderKey=null)";
      }
   }
