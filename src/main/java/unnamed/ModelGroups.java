package unnamed;

import java.util.Objects;

/** The model picker's sections: pinned, recently used and all models. */
public final class ModelGroups {
   public final java.util.ArrayList pinned;
   public final java.util.ArrayList recent;
   public final java.util.ArrayList models;

   public ModelGroups(java.util.ArrayList pinned, java.util.ArrayList recent, java.util.ArrayList models) {
      this.pinned = pinned;
      this.recent = recent;
      this.models = models;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ModelGroups)) return false;
      ModelGroups o = (ModelGroups) other;
      return Objects.equals(pinned, o.pinned)
         && Objects.equals(recent, o.recent)
         && Objects.equals(models, o.models);
   }

   @Override
   public int hashCode() {
      return Objects.hash(pinned, recent, models);
   }

   @Override
   public String toString() {
      return "ModelGroups(" + "pinned=" + pinned + ", " + "recent=" + recent + ", " + "models=" + models + ")";
   }
}
