// Stand-in for kotlin.ranges RangesKt.coerceIn / kotlin.math roundToInt, the media Util.binarySearchFloor and material3 ModalBottomSheet (renamed, R8-merged): number clamps and searches; a sheet.
package unnamed;

public abstract class MathUtils {
    /** coerceIn: the value limited to [min, max]; min above max is an error. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static long constrain(long value, long min, long max) {
        return clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /** kotlin.math roundToInt: NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Index of the last element at or below value (below only, when inclusive is false) in a
     * sorted array; never below 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, ...colors and shape..., content): the stand-in has no window,
     * scrim or drag: the sheet is a container in place whose content runs with the column scope; closing it is the
     * caller's (its state going back to none); the system Back asks onDismissRequest.
     */
    public static void ModalSheet(Object onDismissRequest, Object modifier, Object sheetState, float maxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, long tonalElevation, Object scrimColor, Object dragHandle,
            Object windowInsets, Object content, Composer composer, int changed, int changed1, int defaults) {
        BackHandlers.backHandler(true, onDismissRequest, composer, 0, 0);
        MaterialButton.container(modifier, content, composer);
    }
}
