/*
 * Holds a fixed list of nine default colors as longs and formats a color as a six-digit lowercase
 * hex string.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ColorPalette {
	public static final List<Long> defaultColors = ListFactory.of(new Long[]{
			4294951475L, 4294925404L, 4294934379L, 4294096971L, 4284272549L,
			4282169520L, 4284128239L, 4288379631L, 4293487799L
	});

	public static final String toHexString(Long color) {
		if (color != null) {
			// Keeps only the low 24 bits, so 0xFFAABBCC formats as #aabbcc; a null color yields
			// null.
			Long color1 = color & 0x00FFFFFFL;
			Object[] obj = new Object[1];
			obj[0] = color1;
			return String.format("#%06x", Arrays.copyOf(obj, 1));
		}
		return null;
	}
}
