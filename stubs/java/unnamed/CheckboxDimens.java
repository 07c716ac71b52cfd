// Stand-in for the checkbox size token (Compose Checkbox's CheckboxSize, renamed): 20 dp.
package unnamed;

public final class CheckboxDimens {
    private CheckboxDimens() {
    }

    public static final float size = 20.0f;
}
