/*
 * Draws a bordered table with a toolbar, sized to the constraints scope it is invoked with. invoke
 * first turns the scope's maximum width into one width per column. It then emits an outer box, a
 * bordered column holding one row node per table row, the dividers and a toolbar row with copy and
 * download icon buttons. Every row draws exactly columnCount cells, and selected rows get their
 * own background and text style. Click, copy and download callbacks are kept among the composer's
 * remembered values and rebuilt only when their inputs change. Node and group starts and ends are
 * strictly nested, so any edit must keep them balanced.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExportTableContent implements ComposableFunction {
    /**
     * Table rows: each entry is cast to ColumnSpec, whose cells list gives the texts by column
     * index and whose selected flag highlights the whole row.
     */
    public final List columns;
    /**
     * Supplies backgroundColor for the table and toolbar, borderColor for the outline and
     * selectedColor for the cells of selected rows.
     */
    public final SizeInfo colors;
    /**
     * Passed to both button callbacks; a new instance rebuilds both of them.
     */
    public final Context context;
    public final String copyTitle;
    /**
     * Passed with context and downloadTitle to the download button's callback.
     */
    public final ScopeHolder downloader;
    public final String downloadTitle;
    /**
     * Colour of the lines between rows and under the table; it is also handed to every cell's
     * click action.
     */
    public final long highlightColor;
    /**
     * Number of cells drawn per row and of column widths computed; zero or less gives no widths
     * and no cells.
     */
    public final int columnCount;
    /**
     * Handed unchanged to TableCells.drawCell for every cell.
     */
    public final long cellFontSize;
    /**
     * Used as the shape both for clipping the table column and for drawing its border.
     */
    public final PaddingSpec padding;
    /**
     * Shape given to the full-width outer box.
     */
    public final ShapeSpec shape;
    /**
     * Its textStyle draws the cells of unselected rows.
     */
    public final TintStyle tintStyle;

    /**
     * Keeps each argument as given, the row list by reference, so changes to that list show on the
     * next invoke.
     */
    public ExportTableContent(List list, int columnCount, ShapeSpec shapeSpec, PaddingSpec paddingSpec, SizeInfo sizeInfo, long highlightColor, TintStyle tintStyle, long cellFontSize, Context context, String copyTitle, ScopeHolder scopeHolder, String downloadTitle) {
        this.columns = list;
        this.columnCount = columnCount;
        this.shape = shapeSpec;
        this.padding = paddingSpec;
        this.colors = sizeInfo;
        this.highlightColor = highlightColor;
        this.tintStyle = tintStyle;
        this.cellFontSize = cellFontSize;
        this.context = context;
        this.copyTitle = copyTitle;
        this.downloader = scopeHolder;
        this.downloadTitle = downloadTitle;
    }

    /**
     * Receives the constraints scope, the composer and the change flags, in that order, and
     * returns UnitResult.INSTANCE whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Setter keys through which each emitted node gets its modifier, key hash, locals and
        // measure policy.
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        SizeInfo sizeInfo = this.colors;
        // Read once and reused for the table column and the toolbar background.
        long backgroundColor = sizeInfo.backgroundColor;
        ConstraintsScope scope = (ConstraintsScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = (Integer) obj3;
        // Top-start alignment is shared by the outer box and every cell box.
        LayoutAlignment alignment = Alignments.TOP_START;
        // When the caller left the scope's change bits at zero, record 4 if the composer reports
        // the scope changed and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Only when shouldExecute agrees is anything emitted; otherwise the else branch just calls
        // skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            float maxWidth = scope.getMaxWidth();
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            List rows = this.columns;
            int count = this.columnCount;
            List widths;
            // With no columns, widths stays empty, totalWidth stays 0 and the per-row cell loop
            // never runs.
            if (count <= 0) {
                widths = emptyList;
            } else {
                float minWidth = TableCells.MIN_COLUMN_WIDTH;
                float countF = count;
                float minTotal = minWidth * countF;
                // The weighted spread runs only when the minimum widths leave room; otherwise
                // every column gets the minimum and the table can end up wider than maxWidth.
                if (!(minTotal >= maxWidth)) {
                    // Spare width is shared by each column's longest text length, kept within 4..64
                    IndexRange range = Ranges.until(0, count);
                    ArrayList weights = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    // For each column index from 0 to count minus 1, finds the longest text length
                    // in that column over all rows.
                    while (true) {
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        if (!indexIterator.hasNext) {
                            break;
                        }
                        int column = indexIterator.nextInt();
                        Iterator rowIterator = rows.iterator();
                        Integer longest;
                        // With no rows, longest stays null, so the column's length counts as 0 and
                        // is raised to the lower bound of 4.
                        if (!rowIterator.hasNext()) {
                            longest = null;
                        } else {
                            // The first row seeds the maximum; a missing cell or a cell with null
                            // text counts as length 0.
                            CellText firstCell = (CellText) ListUtils.getOrNull(column, ((ColumnSpec) rowIterator.next()).cells);
                            String firstText;
                            int length;
                            if (firstCell != null && (firstText = firstCell.text) != null) {
                                length = firstText.length();
                            } else {
                                length = 0;
                            }
                            longest = length;
                            while (rowIterator.hasNext()) {
                                CellText cell = (CellText) ListUtils.getOrNull(column, ((ColumnSpec) rowIterator.next()).cells);
                                String text;
                                int cellLength;
                                if (cell != null && (text = cell.text) != null) {
                                    cellLength = text.length();
                                } else {
                                    cellLength = 0;
                                }
                                Integer candidate = cellLength;
                                // The running maximum is replaced only by a strictly longer
                                // length, so equal lengths keep the earlier value.
                                if (((Comparable) longest).compareTo((Object) candidate) < 0) {
                                    longest = candidate;
                                }
                            }
                        }
                        // Example: longest lengths 2, 10 and 100 give weights 4, 10 and 64.
                        weights.add(Float.valueOf(Ranges.coerceIn(longest != null ? longest.intValue() : 0, 4, 64)));
                    }
                    int size = weights.size();
                    float weightSum = 0.0F;
                    int i = 0;
                    while (i < size) {
                        Object weight = weights.get(i);
                        i++;
                        weightSum = ((Number) weight).floatValue() + weightSum;
                    }
                    Float positiveSum = weightSum;
                    // When the weight sum is not positive, the column count serves as divisor
                    // instead.
                    if (!(weightSum > 0.0F)) {
                        positiveSum = null;
                    }
                    float divisor = positiveSum != null ? positiveSum.floatValue() : countF;
                    float spare = maxWidth - minTotal;
                    ArrayList spread = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(weights, 10));
                    int weightCount = weights.size();
                    int j = 0;
                    while (j < weightCount) {
                        Object weight = weights.get(j);
                        j++;
                        // Example: maxWidth 400, a minimum of 80 and three columns leave 160
                        // spare; weights 4, 10 and 64 (sum 78) add about 8.2, 20.5 and 131.3,
                        // giving widths 88.2, 100.5 and 211.3, which sum back to 400.
                        float extra = ((Number) weight).floatValue() * spare / divisor;
                        spread.add(new Dimension(extra + minWidth));
                    }
                    widths = spread;
                } else {
                    // Too narrow for the minimums: each of the count columns gets exactly
                    // MIN_COLUMN_WIDTH, with no weighting.
                    ArrayList fixed = new ArrayList<>(count);
                    widths = fixed;
                    for (int i = 0; i < count; i++) {
                        fixed.add(new Dimension(minWidth));
                    }
                }
            }
            // The summed widths become the table column's width, so the cells and the bordered
            // column line up.
            Iterator widthIterator = widths.iterator();
            float totalWidth = 0.0F;
            while (widthIterator.hasNext()) {
                totalWidth += ((Dimension) widthIterator.next()).value;
            }
            EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
            // The outer box fills the available width and takes the configured shape.
            UiModifier tableModifier = ShapeModifiers.withShape(SizeModifiers.fillMaxWidth(modifier, 1.0F), this.shape, false);
            BoxPolicy boxPolicy = Boxes.measurePolicy(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, tableModifier);
            // Every node here follows the same steps: read the key hash and locals, materialize
            // the modifier, start a reusable node, create it when inserting or else reuse the
            // current one, then set the measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, locals);
            KeyHashUpdater.apply(keyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            UiModifier widthModifier = SizeModifiers.width(modifier, totalWidth);
            PaddingSpec padding = this.padding;
            UiModifier clipped = Clipping.clip(widthModifier, padding);
            RectShape rectangle = Shapes.RECTANGLE;
            // The column is drawn on backgroundColor with a border of width 1 in borderColor,
            // using the padding shape for both the clip and the border.
            UiModifier columnModifier = Borders.border(Backgrounds.background(clipped, backgroundColor, rectangle), 1.0F, sizeInfo.borderColor, padding);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            KeyHashUpdater.apply(columnKeyHash, composer, setKeyHash, composer);
            // Unlike the other nodes, the column's modifier is applied by setModifierAndIterate,
            // which also yields the rows; the group it opens is closed by the endGroup(false)
            // right after the loop.
            Iterator rowIterator = NodeHelpers.setModifierAndIterate(composer, columnMaterialized, setModifier, -1117668802, rows);
            int index = 0;
            long dividerColor;
            Alignments empty;
            while (true) {
                boolean hasNext = rowIterator.hasNext();
                // dividerColor and empty are set on every pass, including the final one that
                // breaks, so they still hold their values for the bottom divider and the toolbar
                // callbacks.
                dividerColor = this.highlightColor;
                empty = ComposeSentinels.EMPTY;
                if (!hasNext) {
                    break;
                }
                Object next = rowIterator.next();
                int nextIndex = index + 1;
                // index can only turn negative by wrapping past Integer.MAX_VALUE, and that case
                // throws.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ColumnSpec row = (ColumnSpec) next;
                // Each row is its own node, with a minimum-height intrinsic modifier, start
                // arrangement and top alignment.
                UiModifier rowModifier = IntrinsicModifiers.minHeight(modifier);
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocals, composer, rowLocals);
                KeyHashUpdater.apply(rowKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, rowMaterialized);
                // All of a row's cells are emitted inside one replace group, which is closed after
                // the column loop.
                composer.startReplaceGroup(870535050);
                for (int column = 0; column < count; column++) {
                    ArrayList cells = row.cells;
                    boolean selected = row.selected;
                    CellText cell = (CellText) ListUtils.getOrNull(column, cells);
                    // A row shorter than count gets an empty CellText, so every row still draws
                    // count cells and the grid stays aligned.
                    if (cell == null) {
                        cell = new CellText("");
                    }
                    // Per-cell remembered state: if it or its modifier is null the cell starts
                    // from the plain modifier, and its op, or null, is passed on to drawCell.
                    ItemState state = ItemStateFactory.remember(null, composer, 1);
                    TextAppearance style;
                    // Each branch opens its own replace group with a distinct key; the unselected
                    // branch's group is empty and only keeps the two paths apart.
                    if (selected) {
                        composer.startReplaceGroup(870541159);
                        style = ((ThemeTokens) composer.consume(ThemeLocals.LOCAL_THEME)).emphasisStyle;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(870541995);
                        composer.endGroup(false);
                        style = this.tintStyle.textStyle;
                    }
                    UiModifier cellBase;
                    if (state == null || (cellBase = state.modifier) == null) {
                        cellBase = modifier;
                    }
                    // The cell is exactly its column's computed width and fills the height it is
                    // given.
                    UiModifier sized = SizeModifiers.width(cellBase, ((Dimension) widths.get(column)).value).then(SizeModifiers.FILL_MAX_HEIGHT);
                    long cellColor;
                    // Selected rows paint selectedColor behind every cell, while other rows use a
                    // transparent background.
                    if (selected) {
                        cellColor = sizeInfo.selectedColor;
                    } else {
                        cellColor = Colors.TRANSPARENT;
                    }
                    UiModifier filled = Backgrounds.background(sized, cellColor, rectangle);
                    // The bitwise | runs both change checks every time, so the composer sees the
                    // same sequence of checks whichever one comes out true.
                    boolean changed = composer.changedInt(column) | composer.changedLong(dividerColor);
                    Object onClick = composer.rememberedValue();
                    // The click action is rebuilt only when the column index or dividerColor
                    // changed, or when nothing has been stored yet.
                    if (changed || onClick == empty) {
                        onClick = new CellClickAction(column, dividerColor);
                        composer.updateRememberedValue(onClick);
                    }
                    // Padding of 14 and 11 is applied after the background and the clickable.
                    UiModifier cellModifier = Paddings.padding(Clickables.clickable(filled, (ClickCallback) onClick), 14.0F, 11.0F);
                    BoxPolicy cellPolicy = Boxes.measurePolicy(alignment, false);
                    int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap cellLocals = composer.currentLocals();
                    UiModifier cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, cellPolicy);
                    Updater.set(setLocals, composer, cellLocals);
                    KeyHashUpdater.apply(cellKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, cellMaterialized);
                    UiModifier textModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The text may take the column width less 28, but never less than 24: a
                    // 100-wide column allows 72, and a 40-wide one allows 24 rather than 12.
                    float textWidth = ((Dimension) widths.get(column)).value - 28.0F;
                    Dimension maxTextWidth = new Dimension(textWidth);
                    Dimension minTextWidth = new Dimension(24.0F);
                    if (maxTextWidth.compareTo(minTextWidth) < 0) {
                        maxTextWidth = minTextWidth;
                    }
                    ItemOp op = state != null ? state.op : null;
                    // Draws the text with the row's style and cellFontSize, filling the box width
                    // but capped at maxTextWidth.
                    TableCells.drawCell(cell, style, this.cellFontSize, textModifier, maxTextWidth, op, composer, 3072, 0);
                    // Closes the cell node opened by this column pass.
                    composer.endGroup(true);
                }
                // Closes the row's replace group, then the row node itself.
                composer.endGroup(false);
                composer.endGroup(true);
                // A divider 0.75 high in dividerColor follows every row except the last; the last
                // row gets an empty group under a different key instead.
                if (index != rows.size() - 1) {
                    composer.startReplaceGroup(341688573);
                    Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.75F), dividerColor, rectangle), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(341781790);
                    composer.endGroup(false);
                }
                index = nextIndex;
            }
            composer.endGroup(false);
            // A divider of the same kind always sits under the rows, even when there are none, and
            // like the toolbar after it, it is still inside the bordered column.
            Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.75F), dividerColor, rectangle), composer, 0);
            UiModifier actionsModifier = Paddings.padding(Backgrounds.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), backgroundColor, rectangle), 4.0F, 1.0F);
            // Toolbar row: full width on backgroundColor, padded by 4 and 1, with its children
            // spaced 2 apart and centred vertically.
            RowPolicy actionsPolicy = RowLayout.measurePolicy(new SpacedArrangement(2.0F, true, new ArrangementAlignment((byte) 11)), Alignments.CENTER_VERTICALLY, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionsLocals = composer.currentLocals();
            UiModifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, actionsPolicy);
            Updater.set(setLocals, composer, actionsLocals);
            KeyHashUpdater.apply(actionsKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, actionsMaterialized);
            VectorIcon copyIcon = CopyIcon.get();
            Context context = this.context;
            // The instance check on context and the equality check on copyTitle both run, and the
            // copy callback is rebuilt if either changed or nothing has been stored yet.
            boolean contextChanged = composer.changedInstance(context);
            String copyText = this.copyTitle;
            boolean copyChanged = contextChanged | composer.changed(copyText);
            Object onCopy = composer.rememberedValue();
            if (copyChanged || onCopy == empty) {
                onCopy = new ContextTextCallback(context, copyText, (byte) 0);
                composer.updateRememberedValue(onCopy);
            }
            // Copy button, sized 34, that calls the remembered callback.
            IconButtons.iconButton(3120, 16, (ButtonCallback) onCopy, composer, copyIcon, SizeModifiers.size(modifier, 34.0F), "复制表格", false);
            // The download icon is built once and cached
            VectorIcon downloadIcon = DownloadIconCache.icon;
            // DownloadIconCache.icon is read through the class, so the first table to get here
            // builds the path and every later call, from any table, reuses the stored icon.
            if (downloadIcon == null) {
                VectorBuilder builder = new VectorBuilder("Download.Medium", 24.0F, 24.0F, 1295.6F, 1295.6F, 0L, 0, false, 224);
                int fillType = PathDefaults.FILL_TYPE;
                builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1295.6F, emptyList);
                VectorBuilder.addPath(builder, CollectionUtils.listOf(new PathNode[]{
                        new MoveTo(997.9F, 130.1F),
                        new QuadTo(1026.1F, 143.7F, 1048.8F, 166.4F),
                        new QuadTo(1071.4F, 189.1F, 1085.0F, 217.3F),
                        new QuadTo(1100.2F, 246.4F, 1103.7F, 287.1F),
                        new QuadTo(1107.2F, 327.8F, 1107.2F, 421.4F),
                        new VerticalTo(688.4F),
                        new QuadTo(1107.2F, 764.0F, 1104.9F, 797.3F),
                        new QuadTo(1102.6F, 830.7F, 1092.6F, 854.9F),
                        new QuadTo(1077.4F, 892.7F, 1048.8F, 921.3F),
                        new QuadTo(1020.1F, 950.0F, 982.3F, 965.2F),
                        new QuadTo(957.6F, 975.8F, 924.9F, 977.8F),
                        new QuadTo(892.3F, 979.8F, 818.1F, 979.8F),
                        new QuadTo(803.4F, 979.8F, 794.3F, 972.4F),
                        new QuadTo(785.2F, 965.0F, 785.2F, 947.8F),
                        new VerticalTo(909.7F),
                        new QuadTo(785.2F, 890.7F, 794.5F, 882.8F),
                        new QuadTo(803.8F, 875.0F, 821.0F, 875.0F),
                        new HorizontalTo(845.4F),
                        new QuadTo(892.0F, 875.0F, 912.7F, 873.5F),
                        new QuadTo(933.4F, 872.0F, 948.7F, 865.1F),
                        new QuadTo(962.5F, 857.1F, 973.5F, 846.1F),
                        new QuadTo(984.6F, 835.1F, 991.6F, 821.3F),
                        new QuadTo(999.0F, 805.4F, 1000.7F, 784.1F),
                        new QuadTo(1002.4F, 762.8F, 1002.4F, 710.4F),
                        new VerticalTo(378.4F),
                        new QuadTo(1002.4F, 325.4F, 1000.7F, 303.6F),
                        new QuadTo(999.0F, 281.7F, 991.6F, 267.5F),
                        new QuadTo(984.6F, 253.3F, 973.5F, 242.1F),
                        new QuadTo(962.5F, 231.0F, 948.7F, 223.6F),
                        new QuadTo(932.8F, 216.2F, 911.5F, 214.5F),
                        new QuadTo(890.2F, 212.8F, 837.8F, 212.8F),
                        new HorizontalTo(457.8F),
                        new QuadTo(404.8F, 212.8F, 383.0F, 214.5F),
                        new QuadTo(361.1F, 216.2F, 346.9F, 223.6F),
                        new QuadTo(332.7F, 230.6F, 321.6F, 241.6F),
                        new QuadTo(310.4F, 252.7F, 303.0F, 267.5F),
                        new QuadTo(295.6F, 281.7F, 293.9F, 303.6F),
                        new QuadTo(292.2F, 325.4F, 292.2F, 378.4F),
                        new VerticalTo(710.4F),
                        new QuadTo(292.2F, 762.8F, 293.9F, 784.1F),
                        new QuadTo(295.6F, 805.4F, 303.0F, 821.3F),
                        new QuadTo(317.4F, 849.3F, 346.9F, 865.1F),
                        new QuadTo(361.7F, 872.0F, 382.4F, 873.5F),
                        new QuadTo(403.0F, 875.0F, 449.6F, 875.0F),
                        new HorizontalTo(475.6F),
                        new QuadTo(492.2F, 875.0F, 500.8F, 883.1F),
                        new QuadTo(509.4F, 891.1F, 509.4F, 910.7F),
                        new VerticalTo(947.8F),
                        new QuadTo(509.4F, 979.8F, 477.4F, 979.8F),
                        new QuadTo(403.3F, 979.8F, 370.6F, 977.8F),
                        new QuadTo(338.0F, 975.8F, 313.3F, 966.2F),
                        new QuadTo(275.5F, 950.6F, 246.8F, 921.6F),
                        new QuadTo(218.1F, 892.7F, 202.0F, 854.9F),
                        new QuadTo(192.4F, 830.7F, 190.4F, 797.3F),
                        new QuadTo(188.4F, 764.0F, 188.4F, 688.4F),
                        new VerticalTo(421.4F),
                        new QuadTo(188.4F, 327.8F, 191.7F, 287.1F),
                        new QuadTo(195.0F, 246.4F, 209.6F, 217.3F),
                        new QuadTo(239.7F, 158.7F, 296.7F, 130.1F),
                        new QuadTo(325.8F, 115.0F, 367.0F, 111.5F),
                        new QuadTo(408.2F, 108.0F, 501.8F, 108.0F),
                        new HorizontalTo(793.8F),
                        new QuadTo(887.4F, 108.0F, 928.1F, 111.5F),
                        new QuadTo(968.7F, 115.0F, 997.9F, 130.1F),
                        Close.INSTANCE,
                        new MoveTo(692.7F, 396.5F),
                        new LineTo(890.7F, 594.1F),
                        new QuadTo(901.7F, 604.5F, 902.7F, 619.2F),
                        new QuadTo(903.7F, 634.0F, 890.7F, 646.3F),
                        new LineTo(869.7F, 666.9F),
                        new QuadTo(856.4F, 679.3F, 842.3F, 677.5F),
                        new QuadTo(828.3F, 675.7F, 818.6F, 665.3F),
                        new LineTo(699.0F, 543.4F),
                        new VerticalTo(1152.4F),
                        new QuadTo(699.0F, 1166.9F, 688.7F, 1177.3F),
                        new QuadTo(678.3F, 1187.6F, 663.8F, 1187.6F),
                        new HorizontalTo(630.8F),
                        new QuadTo(616.8F, 1187.6F, 606.7F, 1177.0F),
                        new QuadTo(596.6F, 1166.3F, 596.6F, 1152.4F),
                        new VerticalTo(543.4F),
                        new LineTo(474.0F, 666.3F),
                        new QuadTo(463.7F, 677.3F, 450.4F, 677.5F),
                        new QuadTo(437.2F, 677.7F, 425.8F, 666.3F),
                        new LineTo(403.8F, 644.3F),
                        new QuadTo(391.9F, 633.0F, 392.4F, 618.2F),
                        new QuadTo(392.9F, 603.5F, 409.8F, 587.1F),
                        new LineTo(601.9F, 396.5F),
                        new QuadTo(625.3F, 373.1F, 647.8F, 373.6F),
                        new QuadTo(670.3F, 374.1F, 692.7F, 396.5F),
                        Close.INSTANCE
                }), 0, new SolidFill(Colors.BLACK), null, 0.0F, 0, 0, 16356);
                // The group is closed before build, and the built icon is stored so that the null
                // check above skips this block from then on.
                builder.endGroup();
                downloadIcon = builder.build();
                DownloadIconCache.icon = downloadIcon;
            }
            ScopeHolder downloader = this.downloader;
            // The download callback depends on downloader, context and downloadTitle; all three
            // checks always run, and a change to any of them rebuilds it.
            boolean downloaderChanged = composer.changedInstance(downloader) | composer.changedInstance(context);
            String downloadText = this.downloadTitle;
            boolean downloadChanged = downloaderChanged | composer.changed(downloadText);
            Object onDownload = composer.rememberedValue();
            if (downloadChanged || onDownload == empty) {
                onDownload = new ScopedContextCallback(downloader, context, downloadText, (byte) 4);
                composer.updateRememberedValue(onDownload);
            }
            // Download button, the same size as the copy button, using the cached icon.
            IconButtons.iconButton(3120, 16, (ButtonCallback) onDownload, composer, downloadIcon, SizeModifiers.size(modifier, 34.0F), "下载表格", false);
            // Closes the toolbar row node, then the table column, then the outer box, which is the
            // reverse of the order they were opened in.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Used when execution is skipped, in place of all the emitting above.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
