/*
 * SavedStateProvider that merges state restored from the registry with the current saved-state
 * handles. saveState runs once per restore cycle: it folds the registry's restored bundle into
 * restoredState and forces the handles to be created. getState copies restoredState, adds each
 * handle's non-empty saved bundle under that handle's key, and then clears the restored flag so
 * the next saveState reads from the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateSaver implements SavedStateProvider {
   public boolean restored;
   public Bundle restoredState;
   public final SavedStateRegistry registry;
   public final Lazy handles;

   public SavedStateSaver(SavedStateRegistry registry, ViewScope scope) {
      this.registry = registry;
      HandlesFactory factory = new HandlesFactory(scope, (byte)6);
      this.handles = new Lazy(factory);
   }

   @Override
   public final Bundle getState() {
      Bundle bundle = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
      Bundle restoredState = this.restoredState;
      if (restoredState != null) {
         bundle.putAll(restoredState);
      }

      for (Map.Entry entry : (Set<Map.Entry>)((SavedStateHandles)this.handles.getValue()).handles.entrySet()) {
         String key = (String)entry.getKey();
         Bundle saved = ((HandleSaver)((SavedStateHandleEntry)entry.getValue()).state.saver).save();
         // Empty bundles are left out. A handle with nothing to save therefore keeps any value
         // that restoredState already holds under the same key, while a non-empty bundle replaces
         // that value.
         if (!saved.isEmpty()) {
            bundle.putBundle(key, saved);
         }
      }

      this.restored = false;
      return bundle;
   }

   public final void saveState() {
      // The restored flag makes repeated calls do nothing until getState clears it.
      if (!this.restored) {
         Bundle consumed = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
         Bundle merged = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
         Bundle restoredState = this.restoredState;
         if (restoredState != null) {
            merged.putAll(restoredState);
         }

         if (consumed != null) {
            // Entries consumed from the registry are applied after the earlier restoredState, so
            // they win when a key appears in both.
            merged.putAll(consumed);
         }

         this.restoredState = merged;
         this.restored = true;
         // reading the value forces the handles to be created
         SavedStateHandles value = (SavedStateHandles)this.handles.getValue();
      }
   }
}
