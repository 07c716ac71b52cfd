/*
 * Lookup of eight named colours, each stored as a pair of Color2 values. The static block fills an
 * insertion-ordered map once at class load. getNamedColor picks one of the two values by the
 * luminance of the background in the given SizeInfo.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class NamedColors {
    public static final Set NAMED_COLOR_NAMES;
    public static final LinkedHashMap NAMED_COLOR_MAP;

    static {
        // Each entry maps a name to Pair2(first, second); getNamedColor returns first on light
        // backgrounds and second on dark ones.
        final Pair2[] array = new Pair2[8];
        array[0] = new Pair2("red", new Pair2(new Color2(CommonUtils.toColor(4290272088L)), new Color2(CommonUtils.toColor(4293495687L))));
        array[1] = new Pair2("blue", new Pair2(new Color2(CommonUtils.toColor(4283069869L)), new Color2(CommonUtils.toColor(4286621661L))));
        array[2] = new Pair2("green", new Pair2(new Color2(CommonUtils.toColor(4283466335L)), new Color2(CommonUtils.toColor(4287018902L))));
        array[3] = new Pair2("yellow", new Pair2(new Color2(CommonUtils.toColor(4288511271L)), new Color2(CommonUtils.toColor(4292591988L))));
        array[4] = new Pair2("purple", new Pair2(new Color2(CommonUtils.toColor(4286931628L)), new Color2(CommonUtils.toColor(4290223316L))));
        array[5] = new Pair2("orange", new Pair2(new Color2(CommonUtils.toColor(4289360702L)), new Color2(CommonUtils.toColor(4292255852L))));
        array[6] = new Pair2("pink", new Pair2(new Color2(CommonUtils.toColor(4289617799L)), new Color2(CommonUtils.toColor(4292384183L))));
        array[7] = new Pair2("cyan", new Pair2(new Color2(CommonUtils.toColor(4282681234L)), new Color2(CommonUtils.toColor(4286495684L))));
        // LinkedHashMap keeps array order, so the names iterate as red, blue, green, yellow,
        // purple, orange, pink, cyan.
        final LinkedHashMap map = new LinkedHashMap(Strings.mapCapacity(8));
        Strings.putAll(map, array);
        NAMED_COLOR_MAP = map;
        // keySet is a view backed by the map, so NAMED_COLOR_NAMES reflects any later change to
        // NAMED_COLOR_MAP.
        final Set names = NAMED_COLOR_MAP.keySet();
        names.getClass();
        NAMED_COLOR_NAMES = names;
    }

    public static final Color2 getNamedColor(final SizeInfo sizeInfo, final String str) {
        // A null sizeInfo throws NullPointerException before the name is looked up.
        sizeInfo.getClass();
        // The lookup is an exact, case-sensitive match, so "Red" misses. An unknown or null name
        // returns null.
        final Pair2 pair = (Pair2)NamedColors.NAMED_COLOR_MAP.get(str);
        if (pair == null) {
            return null;
        }
        final Color2 onLight = (Color2)pair.first;
        final long onLightValue = onLight.value;
        final Color2 onDark = (Color2)pair.second;
        final long onDarkValue = onDark.value;
        // Luminance below 0.5 picks the second value; for example 0.2 picks second, while 0.5 or
        // higher picks first.
        Color2 color2;
        // Dark backgrounds get the second, lighter variant
        if (CommonUtils.luminance(sizeInfo.background) < 0.5f) {
            color2 = onDark;
        }
        else {
            color2 = onLight;
        }
        return color2;
    }
}
