package unnamed;

import java.util.Objects;

/** A device as a picker lists it. */
public final class DeviceInfo {
   public final String id;
   public final String label;

   public DeviceInfo(String id, String label) {
      this.id = id;
      this.label = label;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DeviceInfo)) return false;
      DeviceInfo o = (DeviceInfo) other;
      return Objects.equals(id, o.id)
         && Objects.equals(label, o.label);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, label);
   }

   @Override
   public String toString() {
      return "DeviceInfo(" + "id=" + id + ", " + "label=" + label + ")";
   }
}
