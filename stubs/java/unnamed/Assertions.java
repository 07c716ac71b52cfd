// Stand-in for Media3/Guava precondition helpers (renamed): argument, state and index checks.
package unnamed;

import android.content.Intent;
import android.view.KeyEvent;

public final class Assertions {
    private Assertions() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Guava form: the message template's %s is filled with the value. */
    public static void checkArgument(long value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        checkPositionIndexes(fromIndex, toIndex, size);
    }

    /** The key event a media button intent carries, or null. */
    public static KeyEvent keyEventFrom(Intent intent) {
        return (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
    }
}
