/*
 * Parent-data node that reuses an incoming RowColumnData, or creates one when the value is null or
 * of another type, then sets its cross-axis alignment from the stored vertical alignment.
 */
package unnamed;

public final class ModifierElementNode extends ModifierNodeBase implements ParentDataNode {

   public VerticalAlignment instance;

    @Override
    public final Object update(Scope2 typeface, Object fontFamilyResolver) {
        RowColumnData fontFamily;
        fontFamily = fontFamilyResolver instanceof RowColumnData ? (RowColumnData)fontFamilyResolver : null;
        if (fontFamily == null) {
           fontFamily = new RowColumnData();
        }

        // A new VerticalCrossAlignment wrapping the current instance field is built on each
        // update.
        VerticalCrossAlignment fontSynthesis = new VerticalCrossAlignment(this.instance);
        fontFamily.crossAxisAlignment = fontSynthesis;
        return fontFamily;
    }
}
