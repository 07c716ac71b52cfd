/*
 * Holds the five nullable cost figures of one reply as an immutable value, compared field by
 * field, so instances with the same figures are interchangeable in sets or as map keys.
 */
package unnamed;

import java.util.Objects;

/** Cost of a reply: input, output, cache read, cache write and the estimated total. */
public final class UsageInfo {
   /**
    * A cost may be null, and estimatedCost is stored as given: nothing here derives it from the
    * other four or checks it against them.
    */
   public final Double inputCost;
   public final Double outputCost;
   public final Double cacheReadCost;
   public final Double cacheWriteCost;
   public final Double estimatedCost;

   public UsageInfo(Double inputCost, Double outputCost, Double cacheReadCost, Double cacheWriteCost, Double estimatedCost) {
      this.inputCost = inputCost;
      this.outputCost = outputCost;
      this.cacheReadCost = cacheReadCost;
      this.cacheWriteCost = cacheWriteCost;
      this.estimatedCost = estimatedCost;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UsageInfo)) return false;
      UsageInfo o = (UsageInfo) other;
      // Objects.equals falls back to Double.equals, so two NaN costs count as equal while 0.0 and
      // -0.0 do not.
      return Objects.equals(inputCost, o.inputCost)
         && Objects.equals(outputCost, o.outputCost)
         && Objects.equals(cacheReadCost, o.cacheReadCost)
         && Objects.equals(cacheWriteCost, o.cacheWriteCost)
         && Objects.equals(estimatedCost, o.estimatedCost);
   }

   @Override
   public int hashCode() {
      return Objects.hash(inputCost, outputCost, cacheReadCost, cacheWriteCost, estimatedCost);
   }

   @Override
   public String toString() {
      return "UsageInfo(" + "inputCost=" + inputCost + ", " + "outputCost=" + outputCost + ", " + "cacheReadCost=" + cacheReadCost + ", " + "cacheWriteCost=" + cacheWriteCost + ", " + "estimatedCost=" + estimatedCost + ")";
   }
}
