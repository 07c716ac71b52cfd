/*
 * Keeps three nullable token counts of one reply as an immutable value with field-by-field
 * equality, hashing and a readable toString.
 */
package unnamed;

import java.util.Objects;

/** Token counts of a reply: non-cached input, output and cache reads. */
public final class UsageTokens {
   /**
    * A missing count stays null rather than becoming zero, so a null count and 0L make unequal
    * instances.
    */
   public final Long inputTokens;
   public final Long outputTokens;
   public final Long cacheReadTokens;

   public UsageTokens(Long inputTokens, Long outputTokens, Long cacheReadTokens) {
      this.inputTokens = inputTokens;
      this.outputTokens = outputTokens;
      this.cacheReadTokens = cacheReadTokens;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UsageTokens)) return false;
      UsageTokens o = (UsageTokens) other;
      return Objects.equals(inputTokens, o.inputTokens)
         && Objects.equals(outputTokens, o.outputTokens)
         && Objects.equals(cacheReadTokens, o.cacheReadTokens);
   }

   @Override
   public int hashCode() {
      // Hashes exactly the three fields equals compares.
      return Objects.hash(inputTokens, outputTokens, cacheReadTokens);
   }

   @Override
   public String toString() {
      return "UsageTokens(" + "inputTokens=" + inputTokens + ", " + "outputTokens=" + outputTokens + ", " + "cacheReadTokens=" + cacheReadTokens + ")";
   }
}
