/*
 * Joins a list into text, using defaults that the bits of mask select. Two helpers throw
 * NoSuchElementException or UnsupportedOperationException with the given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class TextJoiner {
    // Bits of mask select the default separator, prefix, suffix and transform
    public static String joinToString(List list, String separator, Callback3 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        // A clear bit keeps the bracketed wrapper. With mask 39 on [a, b] the result is "a, b";
        // with mask 0 and separator "; " it is "[\n\ta; b\n]".
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        String suffix = (mask & 4) != 0 ? "" : "\n]";
        Callback3 callback3 = (mask & 32) != 0 ? null : transform;
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int size = list.size();
        int i = 0;
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            i++;
            // The separator goes before every element after the first, so an empty list yields
            // only the prefix followed by the suffix.
            if (i > 1) {
                sb.append(separator);
            }
            if (callback3 != null) {
                sb.append((CharSequence) callback3.invoke(obj));
            } else if (obj == null ? true : obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
        sb.append(suffix);
        return sb.toString();
    }

    public static final Void failNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void failUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
