/*
 * An immutable label-and-percent pair compared by value: equal when the labels match (null only
 * matching null) and the percents are the same int.
 */
package unnamed;

import java.util.Objects;

/** A usage meter: its label and how full it is, in percent. */
public final class UsageMeterState {
   public final String label;
   /**
    * Not clamped here, so values below 0 or above 100 are kept as given.
    */
   public final int percent;

   public UsageMeterState(String label, int percent) {
      this.label = label;
      this.percent = percent;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UsageMeterState)) return false;
      UsageMeterState o = (UsageMeterState) other;
      return Objects.equals(label, o.label)
         && percent == o.percent;
   }

   @Override
   public int hashCode() {
      return Objects.hash(label, percent);
   }

   @Override
   public String toString() {
      return "UsageMeterState(" + "label=" + label + ", " + "percent=" + percent + ")";
   }
}
