/*
 * Renders a grid of text rows in a monospace style sized to fit the available width. Each run
 * first picks a font scale from SizeTable.scales, then derives the text style, then builds an
 * annotated string in which non-final cells are stretched to their column width through letter
 * spacing. The three results live in consecutive composer remember slots and are rebuilt only when
 * their inputs change, so the slots must be read and written in this same order on every run. The
 * result is laid out as a padded box holding a scrolling box, optionally wrapped in a selection
 * host.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/// Row consumes 24.dp horizontal padding (12.dp on each side).
public final class CardContentLambda implements ComposableLambda {
    /**
     * All inputs are captured once at construction and only read on each invocation.
     */
    public final Scope2 $density;
    public final Color2 $textStyle;
    public final int $maxLines;
    public final TextMeasurer $measurer;
    public final List $sections;
    public final TypographyScheme $theme;

    public CardContentLambda(Scope2 density, Color2 textStyle, int maxLines, TextMeasurer measurer, List sections, TypographyScheme theme) {
        this.$density = density;
        this.$textStyle = textStyle;
        this.$maxLines = maxLines;
        this.$measurer = measurer;
        this.$sections = sections;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Color2 textStyle = this.$textStyle;
        SpanAttributes spanStyle = textStyle.spanStyle;
        BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        List scales = SizeTable.scales;
        scope.getClass();
        // When neither bit is set the composer is asked whether the scope differs, and 4 (changed)
        // or 2 (same) is merged into changed.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When the composer reports nothing relevant changed, the body is skipped and the composer
        // jumps to the group end instead.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float contentWidth = scope.maxWidth() - 24.0F;
            Scope2 density = this.$density;
            float availablePx = density.toPx(contentWidth);
            // Clamping to one pixel keeps the target positive when the constraints are narrower
            // than the padding.
            if (availablePx < 1.0F) {
                availablePx = 1.0F;
            }
            boolean styleChanged = composer.changed(textStyle);
            int maxLines = this.$maxLines;
            // The non-short-circuit | keeps every changed call running, since each call also
            // records its argument in the composer's slots; || would skip later calls and shift
            // those slots.
            boolean invalid = styleChanged | composer.changedInt(maxLines) | composer.changedFloat(availablePx);
            TextMeasurer measurer = this.$measurer;
            boolean sizeInvalid = invalid | composer.changed(measurer) | composer.changed(density);
            Object rememberedSize = composer.rememberedValue();
            FontResource monospace = FontSource.monospace;
            Object empty = ComposerEmpty.EMPTY;
            // The size is recomputed when any input differs or when the slot is still empty on
            // first composition.
            if (sizeInvalid || rememberedSize == empty) {
                // Pick the first scale at which the widest line still fits the available width.
                Iterator iterator = scales.iterator();
                float floatValue;
                long candidateSize;
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next;
                    // Each candidate scale multiplies the base font size, and the loop goes on
                    // while maxLines characters at that size are wider than availablePx. Example:
                    // with availablePx 300 and maxLines 40, a scale giving 8 px characters needs
                    // 320 and is passed over, while one giving 7 px needs 280 and is chosen.
                    found = next = iterator.next();
                    floatValue = ((Number) next).floatValue();
                    candidateSize = spanStyle.fontSize;
                    TextUnitUtils.checkArithmetic(candidateSize);
                } while (!(maxLines * SizeTable.charWidth(measurer,
                        Color2.copy(textStyle, 0L, TextUnitUtils.pack(TextUnitValue.value(candidateSize) * floatValue, candidateSize & 0xff00000000L), null, monospace, 0L, 0L, null, 0,
                        16777181)) <= availablePx));
                Float scale = (Float) found;
                long baseSize = spanStyle.fontSize;
                // When no scale fits, found stays null and the first scale is used anyway, so the
                // text can end up wider than the area.
                float factor = scale != null ? scale.floatValue() : ((Number) CollectionQueries.first(scales)).floatValue();
                TextUnitUtils.checkArithmetic(baseSize);
                // The scaled value keeps the masked bits of the packed base size, so only the
                // magnitude changes.
                long scaledSize = TextUnitUtils.pack(TextUnitValue.value(baseSize) * factor, baseSize & 0xff00000000L);
                rememberedSize = new TextUnitValue(scaledSize);
                composer.updateRememberedValue(rememberedSize);
            }
            // Read after the if, so a cached size and a freshly computed one take the same path.
            long fontSize = ((TextUnitValue) rememberedSize).packed;
            boolean styleInvalid = composer.changed(textStyle) | composer.changedLong(fontSize);
            Object rememberedStyle = composer.rememberedValue();
            if (styleInvalid || rememberedStyle == empty) {
                TextUnitUtils.checkArithmetic(fontSize);
                // The final style uses the chosen size and the monospace font, plus a second
                // text-unit value at 1.45 times the font size in the same unit.
                rememberedStyle = Color2.copy(textStyle, 0L, fontSize, null, monospace, 0L, TextUnitUtils.pack(TextUnitValue.value(fontSize) * 1.45F, fontSize & 0xff00000000L), null, 0, 16646109);
                composer.updateRememberedValue(rememberedStyle);
            }
            Color2 style = (Color2) rememberedStyle;
            List sections = this.$sections;
            boolean textInvalid = composer.changed(sections) | composer.changed(style) | composer.changed(measurer) | composer.changed(density);
            Object rememberedText = composer.rememberedValue();
            if (textInvalid || rememberedText == empty) {
                // The character width of the final style is the unit in which every column width
                // below is converted to pixels.
                float charWidth = SizeTable.charWidth(measurer, style);
                TextBuilder builder = new TextBuilder();
                Iterator iterator = sections.iterator();
                int rowIndex = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextRowIndex = rowIndex + 1;
                    // Guards against the row counter turning negative after passing
                    // Integer.MAX_VALUE.
                    if (rowIndex < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    Row row = (Row) next;
                    ArrayList cells = row.cells;
                    int size = cells.size();
                    int cellIndex = 0;
                    int position = 0;
                    while (position < size) {
                        Object cellObject = cells.get(position);
                        position++;
                        int nextCellIndex = cellIndex + 1;
                        if (cellIndex < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        Cell cell = (Cell) cellObject;
                        int cellCount = row.cells.size();
                        // The last cell of a row is appended as is and keeps its natural width, so
                        // only the cells before it are aligned.
                        if (cellIndex != cellCount - 1) {
                            int cellWidth = cell.width;
                            String text = cell.text;
                            // Cells with width 0 are appended without any padding span.
                            if (cellWidth != 0) {
                                // Pad the cell to its column width through letter spacing.
                                int measured = (int) (TextMeasurer.measure(measurer, new Environment2(text), style, 0L, null, null, null, 2020).size >> 32);
                                // Example: a cell of width 10 with 7.2 px characters targets 72
                                // px, and text measuring 60 px leaves a gap of 12 px.
                                float gap = cell.width * charWidth - measured;
                                // Gaps under 0.05 px count as already aligned and get no extra
                                // span.
                                if (Math.abs(gap) < 0.05F) {
                                    builder.append(text);
                                } else {
                                    long letterSpacing = density.toSp(gap);
                                    // The span sets only letter spacing, and the pop in finally
                                    // keeps the builder's style stack balanced even if append
                                    // throws.
                                    int styleIndex = builder.pushStyle(new SpanAttributes(0L, 0L, null, null, null, null, null, letterSpacing, null, null, null,
                                            0L, null, null, 65407));
                                    try {
                                        builder.append(text);
                                    } finally {
                                        builder.pop(styleIndex);
                                    }
                                }
                            } else {
                                builder.append(cell.text);
                            }
                        } else {
                            builder.append(cell.text);
                        }
                        cellIndex = nextCellIndex;
                    }
                    // Newlines go only between rows, so the last row has no trailing line break.
                    if (rowIndex != sections.size() - 1) {
                        builder.text.append('\n');
                    }
                    rowIndex = nextRowIndex;
                }
                rememberedText = builder.toAnnotatedString();
                composer.updateRememberedValue(rememberedText);
            }
            Environment2 annotatedText = (Environment2) rememberedText;
            // This composition local decides below whether the content goes through SelectionHost.
            boolean selectable = (Boolean) composer.consume(MarkdownRenderer.parserFactory);
            Listener2 chipColors = ChatTextSelection.rememberChipColors(composer);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier3 padded = PaddingModifiers.padding(modifierRoot, 12.0F, 10.0F);
            AlignmentHolder topStart = ColorToken.topStart;
            MeasurePolicy2 policy = ContentRenderer.boxMeasurePolicy(topStart, false);
            // Each layout node gets its measure policy, locals, compound key hash and modifier
            // after being created or reused.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 locals = composer.currentLocals();
            Modifier3 materialized = ShapeFactory.materialize(composer, padded);
            Node2.companion.getClass();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused and only the setters run.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ActiveNode.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutKey setMeasurePolicy = StatusParser.setMeasurePolicy;
            Layout2.set(setMeasurePolicy, composer, policy);
            LayoutKey setLocals = StatusParser.setLocals;
            Layout2.set(setLocals, composer, locals);
            Integer hash = hashCode;
            LayoutKey setCompositeKeyHash = StatusParser.setCompositeKeyHash;
            Layout2.set(setCompositeKeyHash, composer, hash);
            Layout2.applyInitial(composer);
            LayoutKey setModifier = StatusParser.setModifier;
            Layout2.set(setModifier, composer, materialized);
            // The inner box carries the scroll modifier with a remembered scroll state, while the
            // padding stays on the outer box.
            Modifier3 scrolled = BoxModifiers.scroll(modifierRoot, BoxModifiers.rememberState(composer), false);
            MeasurePolicy2 innerPolicy = ContentRenderer.boxMeasurePolicy(topStart, false);
            int innerHashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 innerLocals = composer.currentLocals();
            Modifier3 innerModifier = ShapeFactory.materialize(composer, scrolled);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setMeasurePolicy, composer, innerPolicy);
            Layout2.set(setLocals, composer, innerLocals);
            HashUtils.applyCompositeKeyHash(innerHashCode, composer, setCompositeKeyHash, composer);
            Layout2.set(setModifier, composer, innerModifier);
            // The content lambda is remembered under a fixed key and used by both branches below.
            ComposableLambdaImpl content = ComposableLambdaFactory.rememberLambda(-88497916, new ContentWrapper(this.$theme, chipColors, annotatedText, style, (byte) 8), composer);
            // The branches use distinct replace-group keys, so toggling selectable swaps groups
            // instead of reusing the other branch's slots.
            if (selectable) {
                composer.startReplaceGroup(923974917);
                SelectionHost.render(null, ComposableLambdaFactory.rememberLambda(-601511193, new WrappedContent(content, (byte) 7), composer), composer, 48, 1);
                composer.end(false);
            } else {
                composer.startReplaceGroup(924062678);
                content.invoke(composer, 6);
                composer.end(false);
            }
            // Closes the inner node and then the outer one, matching the two startReusableNode
            // calls.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping leaves the previously emitted output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
