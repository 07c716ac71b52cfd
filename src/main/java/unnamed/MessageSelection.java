package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Remembered selection state of a message picker: keys already seen, keys selected, the messages
 * loaded so far and whether loading finished. Auto-selection applies while enabled.
 */
public final class MessageSelection {
   public final HashSet seen = new HashSet<>();
   public final HashSet selected = new HashSet<>();
   public final ArrayList messages = new ArrayList<>();
   public boolean enabled = true;
   public boolean loaded;
}
