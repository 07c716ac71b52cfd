// Stand-in for androidx.activity.result ActivityResultLauncher (renamed): starts the activity-result contract it was
// registered with (a permission request, a content picker, a capture) for the given input.
package unnamed;

public interface PermissionLauncher {
    /** launch(input, options) with no options. */
    void e(Object input);

    default void launch(Object input) {
        e(input);
    }
}
