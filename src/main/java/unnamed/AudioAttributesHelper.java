/*
 * Static wrappers that pass a spatialization behavior value and a content-spatialized flag
 * straight to a given AudioAttributes.Builder, changing it in place.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
  public static void setSpatializationBehavior(
      AudioAttributes.Builder builder, int spatializationBehavior) {
    builder.setSpatializationBehavior(spatializationBehavior);
  }

  public static void setIsContentSpatialized(
      AudioAttributes.Builder builder, boolean isContentSpatialized) {
    builder.setIsContentSpatialized(isContentSpatialized);
  }
}
