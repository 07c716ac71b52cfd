/*
 * Item callback that renders the entry at a given index of $items as a clickable row, unless the
 * composer reports it can skip. The click handler is a remembered SelectItemAction, rebuilt when
 * the item or $onSelect changes. The row is disabled and highlighted once its item is selected.
 */
package unnamed;

import java.util.List;

public final class SelectableItemList implements fb3 {
    public final List<SectionHeader> $items;
    public final oa3 $onSelect;
    public final boolean $selectable;

    public SelectableItemList(List<SectionHeader> list, oa3 d, boolean z) {
        this.$items = list;
        this.$onSelect = d;
        this.$selectable = z;
    }

    @Override
    public final Object i(Object align, Object intValue, Object horizontalAlignment, Object verticalAlignment) {
        int i;
        xh4 alignment = (xh4) align;
        int iIntValue = ((Number) intValue).intValue();
        ComposerScope composer = (ComposerScope) horizontalAlignment;
        int iIntValue2 = ((Number) verticalAlignment).intValue();
        // Bits of the incoming flags are filled in only when unset: 4 or 2 for the alignment, 32
        // or 16 for the index; for example flags 0 with both unchanged give 2 | 16 = 18.
        if ((iIntValue2 & 6) == 0) {
            i = (composer.f(alignment) ? 4 : 2) | iIntValue2;
        } else {
            int i2 = iIntValue2;
            i = i2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.d(iIntValue) ? 32 : 16;
        }
        if (composer.X(i & 1, (i & 147) != 146)) {
            // The index must be within $items, otherwise get throws IndexOutOfBoundsException.
            SectionHeader item = this.$items.get(iIntValue);
            composer.g0(-135630766);
            boolean changed = composer.h(item) | composer.f(this.$onSelect);
            Object objS = composer.S();
            if (changed || objS == cx1.a) {
                objS = new SelectItemAction(item, this.$onSelect, false, (byte) 1);
                composer.p0(objS);
            }
            ma3 onClick = (ma3) objS;
            // Enabled only while the whole list is selectable and this item is not already
            // selected.
            boolean enabled = this.$selectable && !item.selected;
            long containerColor;
            // A selected item takes the color scheme's d color; any other item uses fs1.f.
            if (item.selected) {
                composer.g0(-974201801);
                containerColor = ((ho1) composer.j(aq1.d)).d;
                composer.q(false);
            } else {
                composer.g0(-974200972);
                composer.q(false);
                containerColor = fs1.f;
            }
            y18.b(onClick, null, enabled, null, containerColor, ((ho1) composer.j(aq1.d)).k, 0.0f, 0.0f, null, null, au9.c(-216458188, new DelegatableNodeAction(item, (byte) 1), composer), composer, 0, 970);
            composer.q(false);
            return kotlin.Unit.INSTANCE;
        }
        composer.a0();
        return kotlin.Unit.INSTANCE;
    }
}
