// Stand-in for androidx.compose.ui.text.font.FontWeight (renamed): named weights under another name.
package unnamed;

public class FontWeights extends FontWeight {
    public static final FontWeights BOLD = new FontWeights(700);
    public static final FontWeights MEDIUM = new FontWeights(500);
    public static final FontWeights SEMI_BOLD = new FontWeights(600);
    public static final FontWeightSpec heading = new FontWeightSpec(600);
    public static final FontWeights s = SEMI_BOLD;

    public FontWeights(int weight) {
        super(weight);
    }
}
