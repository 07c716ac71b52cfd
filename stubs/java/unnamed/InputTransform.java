// Stand-in for Compose's text-field VisualTransformation (renamed): made with no argument, as for secure fields, PasswordVisualTransformation.
package unnamed;

public class InputTransform {
    public InputTransform() {}

    /** The text as the field shows it: one bullet for each character, as PasswordVisualTransformation's default mask. */
    public String filter(String text) {
        return "\u2022".repeat(text.length());
    }
}
