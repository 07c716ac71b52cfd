// Stand-in for kotlin.ranges RangesKt.coerceIn and material3 ModalBottomSheet (renamed, R8-merged): a float clamp; a sheet.
package unnamed;

public abstract class MathUtils {

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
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
