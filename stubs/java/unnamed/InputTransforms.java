// Stand-in for androidx.compose.ui.text.input VisualTransformation.None (renamed holder): the text shown as typed.
package unnamed;

public final class InputTransforms {
    public static final InputTransform NONE = new InputTransform() {
        @Override
        public String filter(String text) {
            return text;
        }
    };

    private InputTransforms() {
    }
}
