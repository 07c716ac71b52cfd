// Stand-in for androidx.compose.ui.text.font.FontWeight (renamed): a weight under another name.
package unnamed;

public class FontWeightValue extends FontWeight {
    public static final FontWeightValue headerWeight = new FontWeightValue(600);

    public FontWeightValue(int weight) {
        super(weight);
    }
}
