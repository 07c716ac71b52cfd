// Stand-in for dnsjava's Mnemonic (renamed): a two-way table between numeric codes and their names.
package unnamed;

import java.util.HashMap;
import java.util.Locale;

public final class w75 {
    public final int wordcase;
    private final HashMap<String, Integer> values = new HashMap<>();
    private final HashMap<Integer, String> names = new HashMap<>();

    public w75(String description, int wordcase) {
        this.wordcase = wordcase;
    }

    /** Adds a code and its name. */
    public void a(int value, String name) {
        String text = wordcase == 1 ? name.toUpperCase(Locale.ROOT) : wordcase == 2 ? name.toLowerCase(Locale.ROOT) : name;
        values.put(text, value);
        names.put(value, text);
    }
}
