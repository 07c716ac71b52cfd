package unnamed;

/**
 * A model as the model pickers list it: name, provider id, availability and whether it is enabled
 * (null means not switched off). ModelInfo, the catalog entry, is one.
 */
public class ModelEntry {
   public final String name;
   public final String providerId;
   public final Boolean available;
   public final Boolean enabled;

   public ModelEntry(String name, String providerId, Boolean available, Boolean enabled) {
      this.name = name;
      this.providerId = providerId;
      this.available = available;
      this.enabled = enabled;
   }
}
