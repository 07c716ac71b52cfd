package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

/** A screen's summary row: one "label: value" cell for each InfoRow, side by side. */
public final class SummaryRow {
    private SummaryRow() {
    }

    public static void render(final List<InfoRow> rows, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490800);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            for (InfoRow row : rows) {
                MaterialText.text(row.a + ": " + row.b, null, (Composer) c);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
