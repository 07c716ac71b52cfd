// Stand-in for androidx.compose.ui.text.font.FontWeight (renamed): a weight under another name.
package unnamed;

public class FontWeightSpec extends FontWeights {
    public static final FontWeightSpec semiBold = new FontWeightSpec(600);

    public FontWeightSpec(int weight) {
        super(weight);
    }
}
