package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult
{
    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TextClassificationResult) {
                final TextClassificationResult textClassificationResult = (TextClassificationResult) object;
                if (Objects2.equal(this.text, textClassificationResult.text) && Timestamp.equal(this.selection, textClassificationResult.selection) && Objects2.equal(this.textClassification, textClassificationResult.textClassification) && this.icons.equals(textClassificationResult.icons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.icons.hashCode() + ((this.textClassification.hashCode() + HashUtils.combineLong(this.text.hashCode() * 31, 31, this.selection)) * 31);
    }

    @Override
    public final String toString() {
        return "TextClassificationResult(text=" + this.text + ", selection=" + Timestamp.format(this.selection) + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }

    public final ArrayList icons;
    public final long selection;
    public final TextClassification textClassification;
    public final CharSequence text;
}
