package unnamed;

import android.content.Context;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class MarkdownRenderer {
    public static final CompiledPattern DataUriPattern = new CompiledPattern("^data:image/([a-zA-Z0-9+.-]+);base64,([A-Za-z0-9+/=\\n\\r]+)$");
    public static final CompositionKey parserFactory;
    public static final LazyValue parserLazy;
    public static final float baseDpi;

    static {
        ActionFactory2 actionFactory2 = new ActionFactory2((byte) 13);
        parserFactory = new CompositionKey(actionFactory2, (byte) 0);
        ChatIconProvider parserProvider = new ChatIconProvider((byte) 1);
        parserLazy = new LazyValue(parserProvider::invoke);
        baseDpi = 96.0F;
    }

    public static final void Markdown(String markdown, long baseTextColor, boolean zCanSelect, Color2 textStyle,
            boolean zAllowInteractiveNodes, IntMeasurer alignment, String revealKey, boolean animateLast,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(453707967);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(markdown) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(baseTextColor) ? 32 : 16;
        }
        int defaultStreaming = defaults & 4;
        if (defaultStreaming != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(zCanSelect) ? 256 : 128;
        }
        Color2 style;
        if ((changed & 0xc00) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                style = textStyle;
                if (composer.changed(textStyle)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                style = textStyle;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            style = textStyle;
        }
        int defaultInteractive = defaults & 0x10;
        if (defaultInteractive != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(zAllowInteractiveNodes) ? 16384 : 8192;
        }
        int defaultAlignment = defaults & 0x20;
        IntMeasurer align;
        if (defaultAlignment != 0) {
            dirty |= 0x30000;
            align = alignment;
        } else {
            align = alignment;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(alignment) ? 131072 : 65536;
            }
        }
        int defaultKey = defaults & 0x40;
        String key;
        if (defaultKey != 0) {
            dirty |= 0x180000;
            key = revealKey;
        } else {
            key = revealKey;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(revealKey) ? 1048576 : 524288;
            }
        }
        int defaultAnimate = defaults & 0x80;
        if (defaultAnimate != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(animateLast) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (defaultStreaming != 0) {
                    zCanSelect = false;
                }
                if ((defaults & 8) != 0) {
                    style = ((ColorScheme2) composer.consume(LocalColors.typography)).body;
                    dirty &= ~0x1c00;
                }
                zAllowInteractiveNodes = defaultInteractive != 0 ? false : zAllowInteractiveNodes;
                if (defaultAlignment != 0) {
                    align = ColorToken.START;
                }
                if (defaultKey != 0) {
                    key = null;
                }
                if (defaultAnimate != 0) {
                    animateLast = true;
                }
            }
            composer.endDefaults();
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object blocks = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (invalid != 0 || blocks == empty) {
                CompiledPattern mathPattern = MathUtils2.mathSignalPattern;
                // Split the text into markdown segments and display-math segments ($$ ... $$ or \[ ... \])
                if (Texts.contains(markdown, "$$", false) || Texts.contains(markdown, "\\[", false)) {
                    MarkdownNode document = parse(markdown);
                    Set paragraphLines = new LinkedHashSet<>();
                    LinkedHashSet excludedLines = new LinkedHashSet<>();
                    for (MarkdownNode node = document.firstChild; node != null; node = node.next) {
                        if (node instanceof ParagraphNode) {
                            MarkdownNode paragraph = (ParagraphNode) node;
                            Iterable spans = paragraph.getSourceSpans();
                            for (TextSpan span : (Iterable<TextSpan>) spans) {
                                paragraphLines.add(span.lineIndex);
                            }
                            MathUtils2.collectExcludedLines(paragraph.firstChild, excludedLines);
                        }
                    }
                    List lines = Texts.lines(markdown, new char[]{}, 6);
                    ArrayList ranges = new ArrayList<>();
                    int line = 0;
                    outer: while (line < lines.size()) {
                        DisplayMath opening;
                        if (!paragraphLines.contains(line)
                                && !TextMatch.startsWith(Texts.trimStart((String) lines.get(line)).toString(), ">", false)
                                || excludedLines.contains(line)) {
                            opening = null;
                        } else {
                            opening = MathTextUtils.parseDisplayMath((String) lines.get(line));
                        }
                        if (opening == null) {
                            line++;
                            continue;
                        }
                        String inline = opening.inlineLatex;
                        if (inline != null) {
                            IndexRange range = new IndexRange(line, line, 1);
                            ranges.add(new MatchRange(range, inline));
                            line++;
                            continue;
                        }
                        int cursor = line + 1;
                        int closing = cursor;
                        while (true) {
                            if (closing < lines.size()) {
                                if (!paragraphLines.contains(closing)
                                        && !TextMatch.startsWith(Texts.trimStart((String) lines.get(closing)).toString(), ">", false)
                                        || excludedLines.contains(closing)) {
                                    closing++;
                                    continue;
                                }
                                String candidate = (String) lines.get(closing);
                                String trimmedStart = Texts.trimStart(candidate).toString();
                                if (!Equality.areEqual(Texts.trim(TextMatch.startsWith(trimmedStart, ">", false)
                                        ? Texts.removePrefix(Texts.drop(1, trimmedStart), " ") : candidate).toString(),
                                        opening.closingDelimiter)) {
                                    closing++;
                                    continue;
                                }
                            }
                            if (closing < lines.size()) {
                                String latex = Texts.trim(ListUtils.joinToString(lines.subList(cursor, closing), "\n", null,
                                        null, new TextSpanPad((byte) 0), 30)).toString();
                                IndexRange range = new IndexRange(line, closing, 1);
                                ranges.add(new MatchRange(range, latex));
                                line = closing + 1;
                                continue outer;
                            }
                            if (zCanSelect) {
                                break;
                            }
                            // No closing delimiter: collect following chunks that look like math
                            LineCheck isMathLine = new LineCheck(paragraphLines, excludedLines, lines, (byte) 8);
                            int firstChunk = 1;
                            while (cursor < lines.size()) {
                                if (!(Boolean) isMathLine.test(cursor)) {
                                    for (; cursor < lines.size() && Texts.isBlank((CharSequence) lines.get(cursor)); cursor++) {}
                                    if (cursor >= lines.size()) {
                                        line = lines.size();
                                        continue outer;
                                    }
                                    if (!(Boolean) isMathLine.test(cursor)) {
                                        int chunkEnd;
                                        for (chunkEnd = cursor + 1; chunkEnd < lines.size()
                                                && !Texts.isBlank((CharSequence) lines.get(chunkEnd))
                                                && !(Boolean) isMathLine.test(chunkEnd); chunkEnd++) {}
                                        List chunk = lines.subList(cursor, chunkEnd);
                                        int looksLikeMath = 0;
                                        chunkLines: for (String chunkLine : (List<String>) chunk) {
                                            String trimmed = Texts.trim(chunkLine).toString();
                                            if (trimmed.length() != 0 && !TextMatch.startsWith(trimmed, "%", false)) {
                                                if (!TextMatch.startsWith(trimmed, "#", false) && !TextMatch.startsWith(trimmed, ">", false)
                                                        && !TextMatch.startsWith(trimmed, "-", false) && !TextMatch.startsWith(trimmed, "+", false)
                                                        && !TextMatch.startsWith(trimmed, "*", false) && !TextMatch.startsWith(trimmed, "|", false)
                                                        && !Texts.contains(trimmed, "**", false) && !Texts.contains(trimmed, "](", false)
                                                        && !Texts.contains(trimmed, "~~", false)) {
                                                    int pos = 0;
                                                    while (true) {
                                                        if (pos >= trimmed.length()) {
                                                            if (!((Pattern) MathUtils2.mathSignalPattern.pattern).matcher(trimmed).find()
                                                                    && !Texts.containsChar(trimmed, '^') && !Texts.containsChar(trimmed, '&')) {
                                                                continue chunkLines;
                                                            }
                                                            looksLikeMath = 1;
                                                            continue chunkLines;
                                                        }
                                                        char ch = trimmed.charAt(pos);
                                                        // CJK text is never treated as math
                                                        if ('\u3000' <= ch && ch < '\u3100'
                                                                || '\u3400' <= ch && ch < '\ua000'
                                                                || '\uf900' <= ch && ch < '\ufb00'
                                                                || '\uff00' <= ch && ch < '\ufff0') {
                                                            break;
                                                        }
                                                        pos++;
                                                    }
                                                }
                                                looksLikeMath = 0;
                                                break;
                                            }
                                        }
                                        if (looksLikeMath != 0) {
                                            if (firstChunk != 0) {
                                                cursor = line;
                                            }
                                            Object emptyRange = IndexRange.EMPTY;
                                            IndexRange range = new IndexRange(cursor, chunkEnd - 1, 1);
                                            String latex = Texts.trim(ListUtils.joinToString(chunk, "\n", null, null, null, 62)).toString();
                                            ranges.add(new MatchRange(range, latex));
                                        }
                                        cursor = chunkEnd;
                                        firstChunk = 0;
                                        continue;
                                    }
                                }
                                line = cursor;
                                continue outer;
                            }
                            line = lines.size();
                            continue outer;
                        }
                        break;
                    }
                    if (ranges.isEmpty()) {
                        blocks = ListFactory.listOf(new MarkdownTextSegment(markdown));
                    } else if (MathUtils2.shouldSkipMath(markdown, document.firstChild)) {
                        blocks = ListFactory.listOf(new MarkdownTextSegment(markdown));
                    } else {
                        ArrayList segments = new ArrayList<>();
                        int size = ranges.size();
                        int next = 0;
                        int rangeIndex = 0;
                        while (rangeIndex < size) {
                            Object rangeItem = ranges.get(rangeIndex);
                            rangeIndex++;
                            MatchRange match = (MatchRange) rangeItem;
                            IndexProgression range = match.range;
                            String latex = match.latex;
                            MathUtils2.addTextBlocks(lines, next, range.first, segments);
                            byte[] bytes = latex.getBytes(Charsets2.UTF_8);
                            segments.add(bytes.length <= 5000 ? new ImageNode(latex) : new ImageFallbackNode(latex));
                            next = match.range.last + 1;
                        }
                        MathUtils2.addTextBlocks(lines, next, lines.size(), segments);
                        blocks = segments;
                    }
                } else {
                    blocks = ListFactory.listOf(new MarkdownTextSegment(markdown));
                }
                composer.updateRememberedValue(blocks);
            }
            List contentBlocks = (List) blocks;
            CompositionKey colorSchemeKey = LocalColors.colors;
            long codeBackground = ((SizeInfo) composer.consume(colorSchemeKey)).codeBackground;
            long codeText = ((SizeInfo) composer.consume(colorSchemeKey)).codeText;
            Context1 context = new Context1(codeBackground, codeText, baseTextColor, style);
            zv2 spacingAlignment = new zv2((byte) 12);
            ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new PaddingSpec(10.0F, true, spacingAlignment),
                    align, composer, (dirty >> 9 & 0x380 | 0x30) >> 3 & 0x70 | 6);
            int compoundKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier3 modifier = ModifierMaterializer.materialize(composer, Colors.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy);
            Updater.set(LayoutKeys.setLocals, composer, localMap);
            Integer keyHash = compoundKey;
            Updater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            Updater.markNode(composer);
            Iterator iterator = LayoutHelpers.setModifierAndIterate(composer, modifier, LayoutKeys.setModifier, -902798243,
                    contentBlocks);
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                MarkdownSegment block = (MarkdownSegment) item;
                String blockKey;
                if (key != null) {
                    blockKey = new StringBuilder(key).append(":").append(index).toString();
                } else {
                    blockKey = null;
                }
                boolean isLast;
                if (index == contentBlocks.size() - 1) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                composer.startMovableGroup(-1455169706, index);
                if (block instanceof MarkdownTextSegment) {
                    composer.startReplaceGroup(2134438148);
                    String text = ((MarkdownTextSegment) block).markdown;
                    boolean textChanged = composer.changed(text);
                    Object nodes = composer.rememberedValue();
                    if (textChanged || nodes == empty) {
                        // Escape backslashes inside inline math, its \( \) delimiters too, so the markdown parser keeps them
                        if (MathTextUtils.containsMathDelimiter(text)) {
                            List textLines = Texts.lines(text, new char[]{}, 6);
                            int count = textLines.size();
                            ArrayList escaped = new ArrayList<>(count);
                            Character fenceChar = null;
                            int fenceLength = 0;
                            for (String textLine : (List<String>) textLines) {
                                String stripped = Texts.trimStartChar(textLine, ' ');
                                int indent = textLine.length() - stripped.length();
                                if (fenceChar != null) {
                                    escaped.add(textLine);
                                    if (indent <= 3) {
                                        char fenceCh = fenceChar;
                                        int run;
                                        for (run = 0; run < stripped.length() && stripped.charAt(run) == fenceCh; run++) {}
                                        if (run >= fenceLength && Texts.isBlank(Texts.drop(run, stripped))) {
                                            fenceChar = null;
                                            fenceLength = 0;
                                        }
                                    }
                                    continue;
                                }
                                if (indent <= 3) {
                                    Character firstChar = Texts.firstOrNull(stripped);
                                    Pair2 fenceOpening;
                                    if (firstChar != null) {
                                        char candidate = firstChar;
                                        if (candidate == '`' || candidate == '~') {
                                            int run;
                                            for (run = 0; run < stripped.length() && stripped.charAt(run) == candidate; run++) {}
                                            if (run >= 3 && (candidate != '`' || !Texts.containsChar(Texts.drop(run, stripped), '`'))) {
                                                Integer runLength = run;
                                                fenceOpening = new Pair2(firstChar, runLength);
                                            } else {
                                                fenceOpening = null;
                                            }
                                        } else {
                                            fenceOpening = null;
                                        }
                                    } else {
                                        fenceOpening = null;
                                    }
                                    if (fenceOpening != null) {
                                        fenceChar = (Character) fenceOpening.first;
                                        fenceLength = ((Number) fenceOpening.second).intValue();
                                        escaped.add(textLine);
                                        continue;
                                    }
                                }
                                if (indent >= 4) {
                                    escaped.add(textLine);
                                } else {
                                    if (MathTextUtils.containsMathDelimiter(textLine)) {
                                        int capacity = textLine.length() + 8;
                                        StringBuilder builder = new StringBuilder(capacity);
                                        int pos = 0;
                                        while (pos < textLine.length()) {
                                            int end;
                                            if (textLine.charAt(pos) == '`') {
                                                int scan = pos;
                                                int openRun = 0;
                                                for (; scan < textLine.length() && textLine.charAt(scan) == '`'; scan++) {
                                                    openRun++;
                                                }
                                                while (true) {
                                                    if (scan >= textLine.length()) {
                                                        end = -1;
                                                        break;
                                                    }
                                                    if (textLine.charAt(scan) != '`') {
                                                        scan++;
                                                        continue;
                                                    }
                                                    end = scan;
                                                    int closeRun = 0;
                                                    for (; end < textLine.length() && textLine.charAt(end) == '`'; end++) {
                                                        closeRun++;
                                                    }
                                                    if (closeRun == openRun) {
                                                        break;
                                                    }
                                                    if (end == scan) {
                                                        scan = end + 1;
                                                    } else {
                                                        scan = end;
                                                    }
                                                }
                                                if (end < 0) {
                                                    builder.append(textLine, pos, textLine.length());
                                                    pos = textLine.length();
                                                    continue;
                                                }
                                                builder.append(textLine, pos, end);
                                            } else {
                                                MathSpan match = MathTextUtils.findMathSpan(pos, textLine);
                                                if (match == null) {
                                                    builder.append(textLine.charAt(pos));
                                                    pos++;
                                                    continue;
                                                }
                                                end = match.closerEnd;
                                                builder.append(TextMatch.replace(textLine.substring(pos, end), "\\", "\\\\"));
                                            }
                                            pos = end;
                                        }
                                        textLine = builder.toString();
                                    }
                                    escaped.add(textLine);
                                }
                            }
                            text = ListUtils.joinToString(escaped, "\n", null, null, null, 62);
                        }
                        MarkdownNode document = parse(text);
                        DetailsParser detailsParser = new DetailsParser();
                        ArrayList events = new ArrayList<>();
                        MarkdownNode node = document.firstChild;
                        DetailsClose closeEvent;
                        // Turn <details>/<summary> HTML blocks into open/summary/close events around the other blocks
                        while (true) {
                            closeEvent = DetailsClose.INSTANCE;
                            if (node == null) {
                                break;
                            }
                            handled: {
                                asBlock: {
                                    if (node instanceof TextNode) {
                                        TextNode html = (TextNode) node;
                                        String literal = html.literal;
                                        String literalOrEmpty = "";
                                        if (literal == null) {
                                            literal = "";
                                        }
                                        ArrayList stack = detailsParser.openStack;
                                        if (stack.isEmpty()) {
                                            LineIterator lineIterator = new LineIterator(literal);
                                            Object firstLine;
                                            do {
                                                if (!lineIterator.hasNext()) {
                                                    firstLine = null;
                                                    break;
                                                }
                                                firstLine = lineIterator.next();
                                            } while (Texts.isBlank((String) firstLine));
                                            String first = (String) firstLine;
                                            if (first == null) {
                                                break asBlock;
                                            }
                                            CompiledPattern tagPattern = DetailsParser.TAG_PATTERN;
                                            if (TagScanner.findTags(first) == null) {
                                                break asBlock;
                                            }
                                        }
                                        String htmlLiteral = html.literal;
                                        if (htmlLiteral != null) {
                                            literalOrEmpty = htmlLiteral;
                                        }
                                        List htmlLines = Texts.lines(literalOrEmpty, new char[]{}, 6);
                                        ArrayList lineEvents = new ArrayList<>();
                                        StringBuilder htmlBuilder = new StringBuilder();
                                        Iterator htmlIterator = htmlLines.iterator();
                                        HtmlBlockState state = null;
                                        int lineIndex = 0;
                                        while (htmlIterator.hasNext()) {
                                            Object htmlItem = htmlIterator.next();
                                            int nextLine = lineIndex + 1;
                                            if (lineIndex < 0) {
                                                ListFactory.throwIndexOverflow();
                                                throw null;
                                            }
                                            String htmlLine = (String) htmlItem;
                                            if (state != null) {
                                                htmlBuilder.append(htmlLine);
                                                if (lineIndex < htmlLines.size() - 1) {
                                                    htmlBuilder.append('\n');
                                                }
                                                if (state.isEnd(htmlLine)) {
                                                    state = null;
                                                }
                                            } else {
                                                String trimmed = Texts.trimStart(htmlLine).toString();
                                                HtmlBlockState previousState = state;
                                                Locale locale = Locale.US;
                                                String lower = StringHelpers.lowercase(locale, trimmed, locale);
                                                found: {
                                                    matched: {
                                                        if (TextMatch.startsWith(trimmed, "<!--", false)) {
                                                            state = CommentBlock.INSTANCE;
                                                        } else if (TextMatch.startsWith(trimmed, "<?", false)) {
                                                            state = ProcessingBlock.INSTANCE;
                                                        } else if (!TextMatch.startsWith(trimmed, "<![CDATA[", false)) {
                                                            if (trimmed.length() > 2 && TextMatch.startsWith(trimmed, "<!", false)) {
                                                                char declared = trimmed.charAt(2);
                                                                if ('A' <= declared && declared < '[') {
                                                                    state = DeclarationBlock.INSTANCE;
                                                                    break matched;
                                                                }
                                                            }
                                                            for (String tag : (List<String>) ListFactory.listOfArray(new String[]{"",
                                                                    "script", "style", "textarea"})) {
                                                                String open = StringHelpers.concat("<", tag);
                                                                if (TextMatch.startsWith(lower, open, false)) {
                                                                    Character after = Texts.getOrNull(lower, open.length());
                                                                    if (after != null && !HashUtils2.isWhitespace(after)
                                                                            && after.charValue() != '>') {
                                                                        continue;
                                                                    }
                                                                    state = new RawTagBlock(tag);
                                                                    break found;
                                                                }
                                                            }
                                                            state = null;
                                                        } else {
                                                            state = CdataBlock.INSTANCE;
                                                        }
                                                    }
                                                }
                                                if (state != null) {
                                                    htmlBuilder.append(htmlLine);
                                                    if (lineIndex < htmlLines.size() - 1) {
                                                        htmlBuilder.append('\n');
                                                    }
                                                    if (state.isEnd(htmlLine)) {
                                                        state = previousState;
                                                    }
                                                } else {
                                                    CompiledPattern tagPattern = DetailsParser.TAG_PATTERN;
                                                    List tags = TagScanner.findTags(htmlLine);
                                                    if (tags == null) {
                                                        htmlBuilder.append(htmlLine);
                                                        if (lineIndex < htmlLines.size() - 1) {
                                                            htmlBuilder.append('\n');
                                                        }
                                                    } else {
                                                        int tagIndex = 0;
                                                        int copied = 0;
                                                        while (tagIndex < tags.size()) {
                                                            TagMatch tagMatch = (TagMatch) tags.get(tagIndex);
                                                            IndexProgression tagRange = tagMatch.range;
                                                            TagKind kind = tagMatch.kind;
                                                            String raw = tagMatch.raw;
                                                            int tagStart = tagRange.first;
                                                            int tagEnd = tagRange.last;
                                                            htmlBuilder.append(htmlLine, copied, tagStart);
                                                            switch (kind.ordinal()) {
                                                                case 0:
                                                                case 1:
                                                                    {
                                                                        DetailsParser.flushText(htmlBuilder, lineEvents);
                                                                        boolean rendered;
                                                                        if (stack.size() < 32) {
                                                                            rendered = true;
                                                                        } else {
                                                                            rendered = false;
                                                                        }
                                                                        if (rendered) {
                                                                            boolean expanded = kind == TagKind.DETAILS_OPEN_EXPANDED;
                                                                            lineEvents.add(new DetailsOpen(expanded));
                                                                        } else {
                                                                            DetailsParser.appendRaw(lineEvents, htmlBuilder, raw);
                                                                        }
                                                                        stack.add(new DetailsFrame(rendered));
                                                                        break;
                                                                    }
                                                                case 2:
                                                                case 6:
                                                                    {
                                                                        DetailsFrame frame = (DetailsFrame) kotlin.collections.CollectionsKt.removeLastOrNull(stack);
                                                                        if (frame == null) {
                                                                            DetailsParser.appendRaw(lineEvents, htmlBuilder, raw);
                                                                            break;
                                                                        }
                                                                        DetailsParser.flushText(htmlBuilder, lineEvents);
                                                                        if (frame.rendered && kind == TagKind.DETAILS_CLOSE) {
                                                                            lineEvents.add(closeEvent);
                                                                            break;
                                                                        }
                                                                        DetailsParser.appendRaw(lineEvents, htmlBuilder, raw);
                                                                        break;
                                                                    }
                                                                case 3:
                                                                    {
                                                                        Iterator rest = Ranges.until(tagIndex + 1,
                                                                                tags.size()).iterator();
                                                                        Object foundIndex;
                                                                        do {
                                                                            IndexIterator indexIterator = (IndexIterator) rest;
                                                                            if (!indexIterator.hasNext) {
                                                                                foundIndex = null;
                                                                                break;
                                                                            }
                                                                            foundIndex = indexIterator.next();
                                                                        } while (((TagMatch) tags.get(((Number) foundIndex)
                                                                                .intValue())).kind != TagKind.SUMMARY_CLOSE);
                                                                        Integer closeIndex = (Integer) foundIndex;
                                                                        DetailsFrame frame = (DetailsFrame) ListUtils.lastOrNull(stack);
                                                                        if (closeIndex != null && frame != null
                                                                                && (frame.rendered && !frame.hasSummary)) {
                                                                            DetailsParser.flushText(htmlBuilder, lineEvents);
                                                                            TagMatch closeTag = (TagMatch) tags.get(closeIndex);
                                                                            tagEnd++;
                                                                            String summary = htmlLine.substring(tagEnd, closeTag.range.first);
                                                                            if (!Texts.isBlank(summary)) {
                                                                                lineEvents.add(new DetailsSummary(summary));
                                                                            }
                                                                            frame.hasSummary = true;
                                                                            copied = closeTag.range.last + 1;
                                                                            tagIndex = closeIndex.intValue() + 1;
                                                                            continue;
                                                                        }
                                                                        DetailsParser.appendRaw(lineEvents, htmlBuilder, raw);
                                                                        break;
                                                                    }
                                                                case 4:
                                                                case 7:
                                                                    DetailsParser.appendRaw(lineEvents, htmlBuilder, raw);
                                                                    break;
                                                                case 5:
                                                                    {
                                                                        DetailsParser.appendRaw(lineEvents, htmlBuilder, raw);
                                                                        stack.add(new DetailsFrame(false));
                                                                        break;
                                                                    }
                                                                default:
                                                                    Errors.noWhenBranch();
                                                                    return;
                                                            }
                                                            copied = tagEnd + 1;
                                                            tagIndex++;
                                                        }
                                                        htmlBuilder.append(htmlLine, copied, htmlLine.length());
                                                        if (lineIndex < htmlLines.size() - 1) {
                                                            htmlBuilder.append('\n');
                                                        }
                                                    }
                                                    state = previousState;
                                                }
                                            }
                                            lineIndex = nextLine;
                                        }
                                        DetailsParser.flushText(htmlBuilder, lineEvents);
                                        kotlin.collections.CollectionsKt.addAll(events, lineEvents);
                                        break handled;
                                    }
                                }
                                BlockItem blockItem = new BlockItem(node);
                                events.add(new DetailsBlock(blockItem));
                            }
                            node = node.next;
                        }
                        // Nest the blocks into details sections
                        ArrayList result = new ArrayList<>();
                        nodes = result;
                        ArrayList openDetails = new ArrayList<>();
                        int eventCount = events.size();
                        int eventIndex = 0;
                        while (eventIndex < eventCount) {
                            Object eventItem = events.get(eventIndex);
                            eventIndex++;
                            DetailsEvent event = (DetailsEvent) eventItem;
                            if (event instanceof DetailsBlock) {
                                ListItemNodeBase child = ((DetailsBlock) event).block;
                                DetailsBuilder parent = (DetailsBuilder) ListUtils.lastOrNull(openDetails);
                                if (parent != null) {
                                    parent.children.add(child);
                                    continue;
                                }
                                result.add(child);
                                continue;
                            }
                            if (event instanceof DetailsOpen) {
                                boolean expanded = ((DetailsOpen) event).expanded;
                                openDetails.add(new DetailsBuilder(expanded));
                                continue;
                            }
                            if (event instanceof DetailsSummary) {
                                DetailsBuilder parent = (DetailsBuilder) ListUtils.lastOrNull(openDetails);
                                if (parent != null) {
                                    parent.title = ((DetailsSummary) event).text;
                                }
                                continue;
                            }
                            if (!Equality.areEqual(event, closeEvent)) {
                                Errors.noWhenBranch();
                                return;
                            }
                            DetailsBuilder closed = (DetailsBuilder) kotlin.collections.CollectionsKt.removeLastOrNull(openDetails);
                            if (closed == null) {
                                continue;
                            }
                            String title = closed.title;
                            boolean expanded = closed.expanded;
                            List children = closed.children;
                            DetailsNode details = new DetailsNode(title, children, expanded);
                            DetailsBuilder parent = (DetailsBuilder) ListUtils.lastOrNull(openDetails);
                            if (parent != null) {
                                parent.children.add(details);
                                continue;
                            }
                            result.add(details);
                        }
                        while (!openDetails.isEmpty()) {
                            DetailsBuilder closed = (DetailsBuilder) kotlin.collections.CollectionsKt.removeLastOrNull(openDetails);
                            if (closed == null) {
                                continue;
                            }
                            String title = closed.title;
                            boolean expanded = closed.expanded;
                            List children = closed.children;
                            DetailsNode details = new DetailsNode(title, children, expanded);
                            DetailsBuilder parent = (DetailsBuilder) ListUtils.lastOrNull(openDetails);
                            if (parent != null) {
                                parent.children.add(details);
                                continue;
                            }
                            result.add(details);
                        }
                        composer.updateRememberedValue(nodes);
                    }
                    List blockNodes = (List) nodes;
                    int shifted = dirty << 3;
                    BlockList(blockNodes, baseTextColor, context, 0, zCanSelect, zAllowInteractiveNodes, blockKey, isLast,
                            animateLast, composer,
                            dirty & 0x70 | 0xc00 | dirty << 6 & 0xe000 | 0x70000 & shifted | shifted & 0xe000000, 0);
                    composer.end(false);
                } else if (block instanceof ImageNode) {
                    composer.startReplaceGroup(2135186767);
                    if (blockKey != null) {
                        composer.startReplaceGroup(2135221952);
                        String mathKey = blockKey.concat(":math");
                        boolean animate = animateLast && isLast;
                        ImageNode mathBlock = (ImageNode) block;
                        TextBlockReveal.revealTextBlock(mathKey, animate, ComposeUtils.composableLambda(672240034,
                                new MathBlockContent(mathBlock, baseTextColor, (byte) 1), composer), composer, 384);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2135492954);
                        MathBlocks.renderMath(dirty & 0x70, baseTextColor, composer, ((ImageNode) block).latex);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    if (!(block instanceof ImageFallbackNode)) {
                        throw ResultFactory.createError(-1455168877, composer, false);
                    }
                    composer.startReplaceGroup(2135655022);
                    if (blockKey != null) {
                        composer.startReplaceGroup(2135690827);
                        String mathKey = blockKey.concat(":math-fallback");
                        boolean animate = animateLast && isLast;
                        ImageFallbackNode fallbackBlock = (ImageFallbackNode) block;
                        TextBlockReveal.revealTextBlock(mathKey, animate, ComposeUtils.composableLambda(-1069983807,
                                new MathFallbackContent(fallbackBlock, (byte) 5), composer), composer, 384);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2135950638);
                        MathBlocks.renderFallback(((ImageFallbackNode) block).latex, composer, 0);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                composer.end(false);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MarkdownRestart(markdown, baseTextColor, zCanSelect, style, zAllowInteractiveNodes, align, key,
                    animateLast, changed, defaults);
        }
    }

    public static final void Image(String url, String altText, Composer composer, int changed) {
        composer.startRestartGroup(1839433140);
        int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changed(altText) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ImageState state = DataImages.rememberImage(url, composer);
            android.graphics.Bitmap image = (android.graphics.Bitmap) state.bitmap;
            Modifier3 base = Colors.INSTANCE;
            if (image != null) {
                composer.startReplaceGroup(-934877858);
                TextHooks renderer = ContentRenderers.current(url, composer, 0);
                Modifier3 fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                if (renderer != null) {
                    Modifier3 rendererModifier = renderer.modifier;
                    if (rendererModifier != null) {
                        base = rendererModifier;
                    }
                }
                BitmapImages.image(image, altText, fillWidth.then(base), ContentScales.fit, composer, 24576, 232);
                composer.end(false);
            } else if (state.failed) {
                composer.startReplaceGroup(-934575825);
                String message = LocalizedStringsKt.localize("Image unavailable");
                Modifier3 padded = Paddings.paddingVertical(base, 0.0F, 2.0F, 1);
                Color2 style = ((ColorScheme2) composer.consume(LocalColors.typography)).caption;
                Text.basic(message, padded, ((SizeInfo) composer.consume(LocalColors.colors)).onSurfaceVariant, null,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-934388306);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageRestart((byte) 1, changed, url, altText);
        }
    }

    public static final void ListContent(BulletListNode list, long color, Context1 context, int depth, boolean zCanSelect,
            boolean zAllowInteractiveNodes, Composer composer, int changed) {
        composer.startRestartGroup(263231090);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16)
                | (composer.changed(context) ? 256 : 128) | (composer.changedInt(depth) ? 2048 : 1024)
                | (composer.changedBoolean(zCanSelect) ? 16384 : 8192)
                | (composer.changedBoolean(zAllowInteractiveNodes) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier3 indent = Paddings.padding(Colors.INSTANCE, depth * 14, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    new PaddingSpec(6.0F, true, new zv2((byte) 12)), ColorToken.START, composer, 6);
            int compoundKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier3 modifier = ModifierMaterializer.materialize(composer, indent);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy);
            Updater.set(LayoutKeys.setLocals, composer, localMap);
            Integer keyHash = compoundKey;
            Updater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            Updater.markNode(composer);
            Updater.set(LayoutKeys.setModifier, composer, modifier);
            MarkdownNode child = list.firstChild;
            composer.startReplaceGroup(1895632959);
            for (; child != null; child = child.next) {
                if (child instanceof ListItemNode) {
                    composer.startReplaceGroup(-1364872301);
                    ListItemNode item = (ListItemNode) child;
                    int shifted = dirty << 3;
                    ListItem(item, "", color, context, depth, zCanSelect, zAllowInteractiveNodes, composer,
                            shifted & 0x380 | 0x30 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1364608026);
                    composer.end(false);
                }
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NodeContent(list, color, context, depth, zCanSelect, zAllowInteractiveNodes, changed, (byte) 1);
        }
    }

    public static final void AnnotatedText(Environment2 text, Color2 style, long color, Modifier3 modifier, ElInfo constraints,
            Callback3 onTextLayout, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(800674687);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int defaultConstraints = defaults & 0x10;
        ElInfo width;
        if (defaultConstraints != 0) {
            dirty |= 0x6000;
            width = constraints;
        } else if ((changed & 0x6000) == 0) {
            width = constraints;
            dirty |= composer.changed(constraints) ? 16384 : 8192;
        } else {
            width = constraints;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onTextLayout) ? 131072 : 65536;
        }
        boolean alwaysTrue = true;
        ScopeUpdate scope;
        PlainTextState restart;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (defaultConstraints != 0) {
                width = null;
            }
            FontSource fontFamily = (FontSource) ((ColorScheme2) composer.consume(LocalColors.typography)).body.fontFamily;
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(fontFamily);
            Object styled = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (invalid || styled == empty) {
                styled = MathTextUtils.applySuperscripts(text, fontFamily);
                composer.updateRememberedValue(styled);
            }
            Environment2 styledText = (Environment2) styled;
            String plain = styledText.text;
            boolean plainChanged = composer.changed(plain);
            Object parts = composer.rememberedValue();
            if (plainChanged || parts == empty) {
                // Split into plain text and inline math parts
                if (MathTextUtils.containsMathDelimiter(plain)) {
                    if (!MathTextUtils.containsMathDelimiter(plain)) {
                        parts = ListFactory.listOf(new TextSegment(plain, 0, plain.length()));
                    } else {
                        ArrayList split = new ArrayList<>();
                        parts = split;
                        int copied = 0;
                        int pos = 0;
                        while (pos < plain.length()) {
                            MathSpan match = MathTextUtils.findMathSpan(pos, plain);
                            if (match == null) {
                                pos++;
                                continue;
                            }
                            pos = match.closerEnd;
                            int start = match.openerStart;
                            if (start > copied) {
                                split.add(new TextSegment(plain.substring(copied, start), copied, start));
                            }
                            split.add(new MathTextRange(Texts.trim(plain.substring(match.contentStart, match.contentEnd)).toString(),
                                    start, pos));
                            copied = pos;
                        }
                        int length = plain.length();
                        if (length > copied) {
                            split.add(new TextSegment(plain.substring(copied, length), copied, length));
                        }
                        if (split.isEmpty()) {
                            parts = ListFactory.listOf(new TextSegment(plain, 0, plain.length()));
                        }
                    }
                } else {
                    parts = EmptyList.INSTANCE;
                }
                composer.updateRememberedValue(parts);
            }
            Iterable allParts = (List) parts;
            ArrayList mathParts = new ArrayList<>();
            for (Object part : allParts) {
                if (part instanceof MathTextRange) {
                    mathParts.add(part);
                }
            }
            TextLayoutTracker tracker = TextLayoutTracker.remember(composer);
            Modifier3 textModifier = modifier.then(tracker.modifier);
            boolean callbackChanged = composer.changedInstance(tracker) | ((0x70000 & dirty) != 131072 ? false : alwaysTrue);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new LayoutCallback(tracker, onTextLayout, (byte) 21);
                composer.updateRememberedValue(callback);
            }
            Callback3 layoutCallback = (Callback3) callback;
            if (mathParts.isEmpty()) {
                composer.startReplaceGroup(-1347772262);
                Text.annotated(styledText, textModifier, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, layoutCallback, style,
                        composer, dirty & 0x380, dirty << 21 & 0xe000000, 131064);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PlainTextState(text, style, color, modifier, width, onTextLayout, changed, defaults, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            int index = 0;
            composer.startReplaceGroup(-1347609853);
            composer.end(false);
            Scope2 density = (Scope2) composer.consume(LocalsHolder.LOCAL_DENSITY);
            Float maxWidth;
            if (width != null) {
                maxWidth = density.toPx(width.maxWidth);
            } else {
                maxWidth = null;
            }
            long fontSize = style.spanStyle.fontSize;
            if ((fontSize & 0xff00000000L) == 0L) {
                fontSize = Units.sp(16);
            }
            composer.startReplaceGroup(649271532);
            ArrayList formulas = new ArrayList<>(ListFactory.collectionSizeOrDefault(mathParts, 10));
            int count = mathParts.size();
            for (; index < count; index++) {
                String latex = ((MathTextRange) mathParts.get(index)).latex;
                android.util.LruCache cache = LatexUtils.cache;
                formulas.add(LatexUtils.rememberFormula(latex,
                        ((Scope2) composer.consume(LocalsHolder.LOCAL_DENSITY)).roundToPx(fontSize), color, composer,
                        dirty & 0x380));
            }
            composer.end(false);
            ArrayList pairs = new ArrayList<>();
            int partCount = mathParts.size();
            int position = 0;
            int cursor = 0;
            while (cursor < partCount) {
                Object item = mathParts.get(cursor);
                cursor++;
                int nextPosition = position + 1;
                if (position < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                MathTextRange part = (MathTextRange) item;
                RenderedFormula formula = (RenderedFormula) formulas.get(position);
                Pair2 pair;
                if (formula != null) {
                    String latex = part.latex;
                    pair = new Pair2(latex, formula);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
                position = nextPosition;
            }
            Map formulaMap = Maps.toMap(pairs);
            composer.startReplaceGroup(649278914);
            Map inlineContent = new LinkedHashMap<>(Maps.mapCapacity(formulaMap.size()));
            for (Map.Entry entry : (Set<Map.Entry>) formulaMap.entrySet()) {
                Object key = entry.getKey();
                RenderedFormula value = (RenderedFormula) entry.getValue();
                Scope2 entryDensity = (Scope2) composer.consume(LocalsHolder.LOCAL_DENSITY);
                // Shrink formulas wider than the available width
                float scale;
                if (maxWidth != null && maxWidth > 0.0F && value.width > maxWidth) {
                    scale = Ranges.coerceIn(maxWidth / value.width, 0.1F, 1.0F);
                } else {
                    scale = 1.0F;
                }
                long placeholderWidth = entryDensity.toSp(entryDensity.toDp(value.width * scale));
                long placeholderHeight = entryDensity.toSp(entryDensity.toDp(value.height * scale));
                inlineContent.put(key, new MathTextPlacement(new Placeholder(placeholderWidth, placeholderHeight),
                        ComposeUtils.composableLambda(1425446135, new FormulaContent(value, scale), composer)));
            }
            composer.end(false);
            Builder builder = new Builder();
            for (TextPart part : (Iterable<TextPart>) allParts) {
                if (part instanceof TextSegment) {
                    TextSegment segment = (TextSegment) part;
                    builder.append(styledText.subSequence(segment.start, segment.end));
                    continue;
                }
                if (part instanceof MathTextRange) {
                    String latex = ((MathTextRange) part).latex;
                    if (formulaMap.containsKey(latex)) {
                        if (latex.length() <= 0) {
                            ArgumentChecks.require("alternateText can't be an empty string.", false);
                        }
                        Annotation annotation = new Annotation(new AnnotationStyle(latex), builder.text.length(), 0, 4);
                        ArrayList stack = builder.styleStack;
                        stack.add(annotation);
                        builder.annotations.add(annotation);
                        stack.size();
                        builder.appendString(latex);
                        builder.pop();
                        continue;
                    }
                    builder.appendString(latex);
                    continue;
                }
                Errors.noWhenBranch();
                return;
            }
            Text.annotated(builder.build(), textModifier, color, 0L, null, 0L, 0L, 0, false, 0, 0, inlineContent,
                    layoutCallback, style, composer, dirty & 0x380, dirty << 21 & 0xe000000, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PlainTextState(text, style, color, modifier, width, onTextLayout, changed, defaults, (byte) 1);
        scope.block = restart;
    }

    public static final void RenderNode(MarkdownNode node, long color, Context1 context, int depth, boolean zCanSelect,
            boolean zAllowInteractiveNodes, Composer composer, int changed) {
        composer.startRestartGroup(570866237);
        int dirty = changed | (composer.changedInstance(node) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16)
                | (composer.changed(context) ? 256 : 128) | (composer.changedInt(depth) ? 2048 : 1024)
                | (composer.changedBoolean(zCanSelect) ? 16384 : 8192)
                | (composer.changedBoolean(zAllowInteractiveNodes) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object empty = RememberSentinel.EMPTY;
            Callback3 noLayoutCallback = null;
            if (zAllowInteractiveNodes) {
                composer.startReplaceGroup(-1394237242);
                boolean nodeChanged = composer.changed(node);
                Object mathBlock = composer.rememberedValue();
                if (nodeChanged || mathBlock == empty) {
                    CompiledPattern latexPattern = LatexStyles.PATTERN;
                    if (node instanceof TextNode) {
                        String literal = ((TextNode) node).literal;
                        mathBlock = LatexStyles.parseBlock(literal);
                    } else if (node instanceof ParagraphNode) {
                        MarkdownNode first;
                        for (first = ((ParagraphNode) node).firstChild; first != null && LatexStyles.isIgnorable(first);
                                first = first.next) {}
                        MathNodeSpan span = LatexStyles.findMathSpan(first);
                        if (span != null && span.start == first) {
                            MarkdownNode rest;
                            for (rest = span.after; rest != null && LatexStyles.isIgnorable(rest); rest = rest.next) {}
                            LatexBlock block = span.block;
                            if (rest == null) {
                                mathBlock = block;
                            } else {
                                mathBlock = null;
                            }
                        } else {
                            mathBlock = null;
                        }
                    } else {
                        mathBlock = null;
                    }
                    composer.updateRememberedValue(mathBlock);
                }
                LatexBlock latex = (LatexBlock) mathBlock;
                if (latex != null) {
                    composer.startReplaceGroup(-1394138383);
                    LatexStyles.render(latex, composer, 0);
                    composer.end(false);
                    composer.end(false);
                    ScopeUpdate scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new NodeRestart(node, color, context, depth, zCanSelect, zAllowInteractiveNodes, changed,
                                (byte) 0);
                        return;
                    }
                    return;
                }
                composer.startReplaceGroup(-1394088411);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1394084443);
                composer.end(false);
            }
            if (node instanceof ParagraphNode) {
                composer.startReplaceGroup(-1394041074);
                Paragraph((ParagraphNode) node, color, context, zAllowInteractiveNodes, composer,
                        dirty & 0x3fe | dirty >> 6 & 0x1c00);
                composer.end(false);
            } else {
                boolean isHeading = node instanceof Heading;
                Colors base = Colors.INSTANCE;
                if (isHeading) {
                    composer.startReplaceGroup(-1393880432);
                    boolean invalid = composer.changed(node) | (dirty & 0x380) == 256;
                    Object title = composer.rememberedValue();
                    if (invalid || title == empty) {
                        MarkdownNode child = ((Heading) node).firstChild;
                        Builder builder = new Builder();
                        appendNodes(builder, child, context.codeBackground, context.codeColor, context.textColor, null);
                        title = builder.build();
                        composer.updateRememberedValue(title);
                    }
                    Environment2 titleText = (Environment2) title;
                    TextHooks renderer = ContentRenderers.current(null, composer, 1);
                    Heading heading = (Heading) node;
                    int clamped = Ranges.coerceIn(heading.level, 1, 6);
                    float topPadding = clamped <= 2 ? 16.0F : clamped <= 4 ? 12.0F : 8.0F;
                    int level = heading.level;
                    Color2 baseStyle = context.textStyle;
                    int levelClamped = Ranges.coerceIn(level, 1, 6);
                    Color2 headingStyle;
                    if (levelClamped != 1) {
                        if (levelClamped != 2) {
                            if (levelClamped != 3) {
                                if (levelClamped != 4) {
                                    if (levelClamped != 5) {
                                        headingStyle = Color2.copy(baseStyle, 0L, 0L, FontWeight.SEMIBOLD, null, 0L, 0L, null, 0,
                                                16777211);
                                    } else {
                                        long fontSize = Units.sp(16);
                                        long lineHeight = Units.sp(22);
                                        headingStyle = Color2.copy(baseStyle, 0L, fontSize, FontWeight.SEMIBOLD, null, 0L,
                                                lineHeight, null, 0, 16646137);
                                    }
                                } else {
                                    long fontSize = Units.sp(17);
                                    long lineHeight = Units.sp(23);
                                    headingStyle = Color2.copy(baseStyle, 0L, fontSize, FontWeight.SEMIBOLD, null, 0L, lineHeight,
                                            null, 0, 16646137);
                                }
                            } else {
                                long fontSize = Units.sp(19);
                                long lineHeight = Units.sp(25);
                                headingStyle = Color2.copy(baseStyle, 0L, fontSize, FontWeight.BOLD, null, 0L, lineHeight, null,
                                        0, 16646137);
                            }
                        } else {
                            long fontSize = Units.sp(22);
                            long lineHeight = Units.sp(28);
                            headingStyle = Color2.copy(baseStyle, 0L, fontSize, FontWeight.SEMIBOLD, null, Units.em(-0.2),
                                    lineHeight, null, 0, 16646009);
                        }
                    } else {
                        long fontSize = Units.sp(26);
                        long lineHeight = Units.sp(32);
                        headingStyle = Color2.copy(baseStyle, 0L, fontSize, FontWeight.SEMIBOLD, null, Units.em(-0.3),
                                lineHeight, null, 0, 16646009);
                    }
                    Modifier3 rendererModifier;
                    if (renderer == null || (rendererModifier = renderer.modifier) == null) {
                        rendererModifier = base;
                    }
                    AnnotatedText(titleText, headingStyle, color,
                            Paddings.padding(rendererModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), null,
                            renderer != null ? renderer.onTextLayout : noLayoutCallback, composer, dirty << 3 & 0x380, 16);
                    composer.end(false);
                } else {
                    boolean isCodeBlock = node instanceof CodeBlockNode;
                    String fallback = "";
                    if (isCodeBlock) {
                        composer.startReplaceGroup(-1393011750);
                        CodeBlockNode code = (CodeBlockNode) node;
                        String info = code.info;
                        String language = Texts.trim(info == null ? "" : info).toString();
                        int length = language.length();
                        for (int pos = 0; pos < length; pos++) {
                            if (HashUtils2.isWhitespace(language.charAt(pos))) {
                                language = language.substring(0, pos);
                                break;
                            }
                        }
                        rendered: {
                            if (language.equalsIgnoreCase("mermaid") && (!zCanSelect || code.closingFence != null)) {
                                composer.startReplaceGroup(-1392964444);
                                String literal = code.literal;
                                DiagramRenderer.render(literal != null ? literal : fallback, composer, 0);
                                composer.end(false);
                            } else {
                                Set diagramLanguages = MermaidLanguages.LANGUAGES;
                                if (!zCanSelect || code.closingFence != null) {
                                    String info2 = code.info;
                                    String language2 = Texts.trim(info2 == null ? "" : info2).toString();
                                    int length2 = language2.length();
                                    for (int pos = 0; pos < length2; pos++) {
                                        if (HashUtils2.isWhitespace(language2.charAt(pos))) {
                                            language2 = language2.substring(0, pos);
                                            break;
                                        }
                                    }
                                    Locale locale = Locale.US;
                                    String lowerLanguage = StringHelpers.lowercase(locale, language2, locale);
                                    // Decide whether the code block holds a text diagram
                                    notDiagram: {
                                        if (MermaidLanguages.LANGUAGES.contains(lowerLanguage)) {
                                            String literal = code.literal;
                                            if (literal == null) {
                                                literal = "";
                                            }
                                            if (literal.length() <= 20000) {
                                                Iterable rawLines = Texts.lines(literal, new char[]{}, 6);
                                                ArrayList cleaned = new ArrayList<>(ListFactory.collectionSizeOrDefault(rawLines, 10));
                                                for (String rawLine : (Iterable<String>) rawLines) {
                                                    cleaned.add(Texts.removeSuffix(rawLine, "\r"));
                                                }
                                                ArrayList nonBlank = new ArrayList<>();
                                                int size = cleaned.size();
                                                int k = 0;
                                                while (k < size) {
                                                    Object item = cleaned.get(k);
                                                    k++;
                                                    if (!Texts.isBlank((String) item)) {
                                                        nonBlank.add(item);
                                                    }
                                                }
                                                if (nonBlank.size() >= 3 && nonBlank.size() <= 256) {
                                                    int boxCharLines;
                                                    if (nonBlank.isEmpty()) {
                                                        boxCharLines = 0;
                                                    } else {
                                                        int lineCount = nonBlank.size();
                                                        int lineIndex = 0;
                                                        boxCharLines = 0;
                                                        while (lineIndex < lineCount) {
                                                            Object item = nonBlank.get(lineIndex);
                                                            lineIndex++;
                                                            String diagramLine = (String) item;
                                                            for (int pos = 0; pos < diagramLine.length(); pos++) {
                                                                if (MermaidLanguages.isDiagramChar(diagramLine.charAt(pos))) {
                                                                    if (++boxCharLines < 0) {
                                                                        ListFactory.throwCountOverflow();
                                                                        throw null;
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (boxCharLines < 2) {
                                                        int connectorLines;
                                                        if (nonBlank.isEmpty()) {
                                                            connectorLines = 0;
                                                        } else {
                                                            int lineCount = nonBlank.size();
                                                            int lineIndex = 0;
                                                            connectorLines = 0;
                                                            while (lineIndex < lineCount) {
                                                                Object item = nonBlank.get(lineIndex);
                                                                lineIndex++;
                                                                String diagramLine = (String) item;
                                                                String trimmedLine = Texts.trim(diagramLine).toString();
                                                                List connectors = MermaidLanguages.CONNECTORS;
                                                                counted: {
                                                                    noConnector: {
                                                                        if (connectors == null || !connectors.isEmpty()) {
                                                                            Iterator connectorIterator = connectors.iterator();
                                                                            do {
                                                                                if (!connectorIterator.hasNext()) {
                                                                                    break noConnector;
                                                                                }
                                                                            } while (!Texts.contains(diagramLine,
                                                                                    (CharSequence) connectorIterator.next(), false));
                                                                            break counted;
                                                                        }
                                                                    }
                                                                    if (trimmedLine.length() != 1
                                                                            || !Texts.containsChar("", trimmedLine.charAt(0))) {
                                                                        continue;
                                                                    }
                                                                }
                                                                if (++connectorLines < 0) {
                                                                    ListFactory.throwCountOverflow();
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                        int borderLines;
                                                        if (nonBlank.isEmpty()) {
                                                            borderLines = 0;
                                                        } else {
                                                            int lineCount = nonBlank.size();
                                                            borderLines = 0;
                                                            int lineIndex = 0;
                                                            nextLine: while (lineIndex < lineCount) {
                                                                Object item = nonBlank.get(lineIndex);
                                                                lineIndex++;
                                                                String trimmedLine = Texts.trim((String) item).toString();
                                                                if (trimmedLine.length() >= 3) {
                                                                    int pos = 0;
                                                                    while (pos < trimmedLine.length()) {
                                                                        char ch = trimmedLine.charAt(pos);
                                                                        if (ch != '|' && ch != '+') {
                                                                            pos++;
                                                                            continue;
                                                                        }
                                                                        for (int scan = 0; scan < trimmedLine.length(); scan++) {
                                                                            if (!Texts.containsChar("", trimmedLine.charAt(scan))) {
                                                                                continue nextLine;
                                                                            }
                                                                        }
                                                                        if (++borderLines < 0) {
                                                                            ListFactory.throwCountOverflow();
                                                                            throw null;
                                                                        }
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        if (connectorLines < 2 || borderLines < 2) {
                                                            break notDiagram;
                                                        }
                                                    } else {
                                                        int diagramOnlyLines;
                                                        if (nonBlank.isEmpty()) {
                                                            diagramOnlyLines = 0;
                                                        } else {
                                                            int lineCount = nonBlank.size();
                                                            int lineIndex = 0;
                                                            diagramOnlyLines = 0;
                                                            nextRow: while (lineIndex < lineCount) {
                                                                Object item = nonBlank.get(lineIndex);
                                                                lineIndex++;
                                                                String diagramLine = (String) item;
                                                                for (int pos = 0; pos < diagramLine.length(); pos++) {
                                                                    char ch = diagramLine.charAt(pos);
                                                                    if (!HashUtils2.isWhitespace(ch) && !MermaidLanguages.isDiagramChar(ch)) {
                                                                        continue nextRow;
                                                                    }
                                                                }
                                                                if (++diagramOnlyLines < 0) {
                                                                    ListFactory.throwCountOverflow();
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                        int indentedLines;
                                                        if (nonBlank.isEmpty()) {
                                                            indentedLines = 0;
                                                        } else {
                                                            int lineCount = nonBlank.size();
                                                            indentedLines = 0;
                                                            int lineIndex = 0;
                                                            while (lineIndex < lineCount) {
                                                                Object item = nonBlank.get(lineIndex);
                                                                lineIndex++;
                                                                String leading = (String) item;
                                                                int leadingLength = leading.length();
                                                                for (int pos = 0; pos < leadingLength; pos++) {
                                                                    if (leading.charAt(pos) != ' ') {
                                                                        leading = leading.substring(0, pos);
                                                                        break;
                                                                    }
                                                                }
                                                                if (leading.length() >= 4 && ++indentedLines < 0) {
                                                                    ListFactory.throwCountOverflow();
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                        if (diagramOnlyLines < 1 && indentedLines < 2) {
                                                            break notDiagram;
                                                        }
                                                    }
                                                    composer.startReplaceGroup(-1392842304);
                                                    String diagramLiteral = code.literal;
                                                    MermaidLanguages.render(diagramLiteral != null ? diagramLiteral : fallback, composer, 0);
                                                    composer.end(false);
                                                    break rendered;
                                                }
                                            }
                                        }
                                    }
                                }
                                composer.startReplaceGroup(-1392745987);
                                String literal = code.literal;
                                if (literal != null) {
                                    fallback = literal;
                                }
                                String info3 = code.info;
                                String trimmedInfo;
                                String languageOrNull;
                                if (info3 != null && (trimmedInfo = Texts.trim(info3).toString()) != null) {
                                    languageOrNull = trimmedInfo.length() == 0 ? null : trimmedInfo;
                                } else {
                                    languageOrNull = null;
                                }
                                CodeBlock.render(fallback, languageOrNull, !zCanSelect || code.closingFence != null, composer, 0, 0);
                                composer.end(false);
                            }
                        }
                        composer.end(false);
                    } else if (node instanceof IndentedCodeBlock) {
                        composer.startReplaceGroup(-1392323209);
                        String literal = ((IndentedCodeBlock) node).literal;
                        CodeBlock.render(literal == null ? "" : literal, null, false, composer, 48, 4);
                        composer.end(false);
                    } else {
                        boolean isQuote = node instanceof BlockQuote;
                        ShapeType rectangle = Shapes.RECTANGLE;
                        if (isQuote) {
                            composer.startReplaceGroup(-1392197070);
                            Modifier3 rowModifier = Paddings.paddingVertical(
                                    IntrinsicSizes.minHeight(SizeModifiers.fillMaxWidth(base, 1.0F)), 0.0F, 2.0F, 1);
                            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                                    new PaddingSpec(8.0F, true, new zv2((byte) 12)), ColorToken.CENTER_VERTICALLY,
                                    composer, 54);
                            int compoundKey = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier3 modifier = ModifierMaterializer.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            boolean inserting = composer.inserting;
                            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                            if (inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
                            Updater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeSetter setLocals = LayoutKeys.setLocals;
                            Updater.set(setLocals, composer, localMap);
                            Integer keyHash = compoundKey;
                            NodeSetter setKeyHash = LayoutKeys.setCompositeKeyHash;
                            Updater.set(setKeyHash, composer, keyHash);
                            Updater.markNode(composer);
                            NodeSetter setModifier = LayoutKeys.setModifier;
                            Updater.set(setModifier, composer, modifier);
                            Boxes.box(Backgrounds.background(SizeModifiers.width(base, 2.0F).then(SizeModifiers.FILL_MAX_HEIGHT),
                                    ColorOps.withAlpha(0.35F,
                                            ((SizeInfo) composer.consume(LocalColors.colors)).onSurfaceVariant),
                                    rectangle), composer, 0);
                            WeightElement weight = new WeightElement(1.0F, true);
                            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                    new PaddingSpec(8.0F, true, new zv2((byte) 12)), ColorToken.START, composer, 6);
                            int columnKey = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, columnPolicy);
                            Updater.set(setLocals, composer, columnLocals);
                            HashUtils.applyCompositeKeyHash(columnKey, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, columnModifier);
                            MarkdownNode child = ((BlockQuote) node).firstChild;
                            ArrayList children = new ArrayList<>();
                            for (; child != null; child = child.next) {
                                children.add(new BlockItem(child));
                            }
                            BlockList(children, color, context, depth, zCanSelect, zAllowInteractiveNodes, null, false, false,
                                    composer, 0x7fff0 & dirty, 448);
                            composer.end(true);
                            composer.end(true);
                            composer.end(false);
                        } else if (node instanceof BulletListNode) {
                            composer.startReplaceGroup(-1391287685);
                            ListContent((BulletListNode) node, color, context, depth, zCanSelect, zAllowInteractiveNodes,
                                    composer, dirty & 0x7fffe);
                            composer.end(false);
                        } else if (node instanceof OrderedListNode) {
                            composer.startReplaceGroup(-1391031718);
                            OrderedList((OrderedListNode) node, color, context, depth, zCanSelect, zAllowInteractiveNodes,
                                    composer, dirty & 0x7fffe);
                            composer.end(false);
                        } else if (node instanceof TableNode) {
                            composer.startReplaceGroup(-1390778975);
                            Table((TableNode) node, color, context, composer, dirty & 0x3fe);
                            composer.end(false);
                        } else if (node instanceof ThematicBreak) {
                            composer.startReplaceGroup(-1390620410);
                            Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F),
                                    ColorOps.withAlpha(0.25F,
                                            ((SizeInfo) composer.consume(LocalColors.colors)).onSurfaceVariant),
                                    rectangle), composer, 0);
                            composer.end(false);
                        } else if (node instanceof TextNode) {
                            composer.startReplaceGroup(-1390412896);
                            String literal = ((TextNode) node).literal;
                            InlineCode(dirty & 0x70, color, composer, literal != null ? literal : fallback);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1390342619);
                            composer.end(false);
                        }
                    }
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NodeRestart(node, color, context, depth, zCanSelect, zAllowInteractiveNodes, changed, (byte) 1);
        }
    }

    public static final void RenderSiblings(MarkdownNode start, MarkdownNode end, long color, Context1 context,
            Composer composer, int changed) {
        composer.startRestartGroup(-1781052474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(start) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(end) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changed(context) ? 2048 : 1024) : dirty;
        boolean falseFlag = false;
        ScopeUpdate scope;
        TextSiblings restart;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            boolean invalid = composer.changed(start) | composer.changed(end)
                    | ((dirtyAll & 0x1c00) == 2048 ? true : falseFlag);
            Object text = composer.rememberedValue();
            if (invalid || text == RememberSentinel.EMPTY) {
                Builder builder = new Builder();
                appendNodes(builder, start, context.codeBackground, context.codeColor, context.textColor, end);
                text = builder.build();
                composer.updateRememberedValue(text);
            }
            Environment2 annotated = (Environment2) text;
            if (Texts.trimEnd(annotated.text).toString().length() == 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TextSiblings(start, end, color, context, changed, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            TextHooks renderer = ContentRenderers.current(null, composer, 1);
            Color2 style = context.textStyle;
            Modifier3 modifier;
            if (renderer == null || (modifier = renderer.modifier) == null) {
                modifier = Colors.INSTANCE;
            }
            AnnotatedText(annotated, style, color, modifier, null, renderer != null ? renderer.onTextLayout : null, composer,
                    dirtyAll & 0x380, 16);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new TextSiblings(start, end, color, context, changed, (byte) 1);
        scope.block = restart;
    }

    public static final void ListItem(ListItemNode item, String marker, long color, Context1 context, int depth,
            boolean zCanSelect, boolean zAllowInteractiveNodes, Composer composer, int changed) {
        composer.startRestartGroup(-663285603);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String bullet;
        if ((changed & 0x30) == 0) {
            bullet = marker;
            dirty |= composer.changed(marker) ? 32 : 16;
        } else {
            bullet = marker;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(context) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(depth) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(zCanSelect) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(zAllowInteractiveNodes) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            MarkdownNode child = item.firstChild;
            TaskItemNode task;
            if (child instanceof TaskItemNode) {
                task = (TaskItemNode) child;
            } else {
                task = null;
            }
            if (task != null) {
                bullet = task.checked ? "" : "";
                child = task.next;
            }
            TextLayoutTracker tracker = TextLayoutTracker.remember(composer);
            Colors base = Colors.INSTANCE;
            Modifier3 rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new PaddingSpec(8.0F, true, new zv2((byte) 12)),
                    ColorToken.CENTER_VERTICALLY, composer, 54);
            int compoundKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier3 modifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = LayoutKeys.setLocals;
            Updater.set(setLocals, composer, localMap);
            Integer keyHash = compoundKey;
            NodeSetter setKeyHash = LayoutKeys.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHash);
            Updater.markNode(composer);
            NodeSetter setModifier = LayoutKeys.setModifier;
            Updater.set(setModifier, composer, modifier);
            Color2 markerStyle = Color2.copy(context.textStyle, 0L, 0L, FontWeight.SEMIBOLD, null, 0L, 0L, null, 0, 16777211);
            Modifier3 markerModifier = SizeModifiers.width(base, 24.0F).then(tracker.modifier);
            boolean trackerChanged = composer.changedInstance(tracker);
            Object callback = composer.rememberedValue();
            if (trackerChanged || callback == RememberSentinel.EMPTY) {
                callback = new MethodReference(1, tracker, TextLayoutTracker.class, "onTextLayout",
                        "onTextLayout(Landroidx/compose/ui/text/TextLayoutResult;)V", 0, (byte) 8);
                composer.updateRememberedValue(callback);
            }
            Text.basic(bullet, markerModifier, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (Callback3) (FunctionType) callback, markerStyle, composer, dirty & 0x380, 0, 65528);
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new PaddingSpec(4.0F, true, new zv2((byte) 12)), ColorToken.START, composer, 6);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            HashUtils.applyCompositeKeyHash(columnKey, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            ArrayList children = new ArrayList<>();
            for (; child != null; child = child.next) {
                children.add(new BlockItem(child));
            }
            BlockList(children, color, context, depth + 1, zCanSelect, zAllowInteractiveNodes, null, false, false, composer,
                    dirty >> 3 & 0x7e3f0, 448);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemRestart(item, marker, color, context, depth, zCanSelect, zAllowInteractiveNodes, changed);
        }
    }

    public static final void InlineCode(int changed, long color, Composer composer, String code) {
        composer.startRestartGroup(1023468069);
        int dirty = changed | (composer.changed(code) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String trimmed = Texts.trim(code).toString();
            if (trimmed.length() > 0) {
                composer.startReplaceGroup(164543662);
                TextHooks renderer = ContentRenderers.current(null, composer, 1);
                TextLayoutTracker tracker = TextLayoutTracker.remember(composer);
                Color2 style = Color2.copy(((ColorScheme2) composer.consume(LocalColors.typography)).body, 0L, 0L, null,
                        FontSource.MONOSPACE, 0L, 0L, null, 0, 16777183);
                Modifier3 base;
                if (renderer == null || (base = renderer.modifier) == null) {
                    base = Colors.INSTANCE;
                }
                Modifier3 modifier = base.then(tracker.modifier);
                boolean invalid = composer.changedInstance(tracker) | composer.changedInstance(renderer);
                Object callback = composer.rememberedValue();
                if (invalid || callback == RememberSentinel.EMPTY) {
                    callback = new TextLayoutHandler(tracker, renderer, (byte) 0);
                    composer.updateRememberedValue(callback);
                }
                Text.basic(trimmed, modifier, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (Callback3) callback,
                        style, composer, dirty << 3 & 0x380, 0, 65528);
                composer.end(false);
            } else {
                composer.startReplaceGroup(164927101);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InlineCodeRestart(code, color, changed);
        }
    }

    public static final void BlockList(List blocks, long color, Context1 context, int depth, boolean zCanSelect,
            boolean zAllowInteractiveNodes, String revealKey, boolean isLastBlock, boolean animateLast, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(53655426);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(blocks) : composer.changedInstance(blocks)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(context) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(depth) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(zCanSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(zAllowInteractiveNodes) ? 131072 : 65536;
        }
        int defaultKey = defaults & 0x40;
        String key;
        if (defaultKey != 0) {
            dirty |= 0x180000;
            key = revealKey;
        } else if ((0x180000 & changed) == 0) {
            key = revealKey;
            dirty |= composer.changed(revealKey) ? 1048576 : 524288;
        } else {
            key = revealKey;
        }
        int defaultLast = defaults & 0x80;
        if (defaultLast != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedBoolean(isLastBlock) ? 8388608 : 4194304;
        }
        int defaultAnimate = defaults & 0x100;
        if (defaultAnimate != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(animateLast) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (defaultKey != 0) {
                key = null;
            }
            if (defaultLast != 0) {
                isLastBlock = false;
            }
            if (defaultAnimate != 0) {
                animateLast = true;
            }
            Iterator iterator = blocks.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                ListItemNodeBase block = (ListItemNodeBase) item;
                ComposableLambda content = ComposeUtils.composableLambda(589862392,
                        new NodeContent(block, color, context, depth, zCanSelect, zAllowInteractiveNodes), composer);
                String blockKey;
                if (key != null) {
                    blockKey = new StringBuilder(key).append(":").append(index).toString();
                } else {
                    blockKey = null;
                }
                if (blockKey != null) {
                    composer.startReplaceGroup(-1043144607);
                    TextBlockReveal.revealTextBlock(blockKey, animateLast && isLastBlock && index == blocks.size() - 1,
                            ComposeUtils.composableLambda(-595665546, new RevealContent(content, (byte) 1), composer), composer,
                            384);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1042976494);
                    content.invoke(composer, 6);
                    composer.end(false);
                }
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BlockListRestart(blocks, color, context, depth, zCanSelect, zAllowInteractiveNodes, key,
                    isLastBlock, animateLast, changed, defaults);
        }
    }

    public static final void Details(DetailsNode details, long color, Context1 context, int depth, boolean zCanSelect,
            boolean zAllowInteractiveNodes, Composer composer, int changed) {
        composer.startRestartGroup(292803553);
        int dirty = changed | (composer.changed(details) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16)
                | (composer.changed(context) ? 256 : 128) | (composer.changedInt(depth) ? 2048 : 1024)
                | (composer.changedBoolean(zCanSelect) ? 16384 : 8192)
                | (composer.changedBoolean(zAllowInteractiveNodes) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object[] inputs = new Object[0];
            int detailsChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object initial = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (detailsChanged != 0 || initial == empty) {
                initial = new DetailsStateInit(details, (byte) 18);
                composer.updateRememberedValue(initial);
            }
            ValueState expanded = (ValueState) Saveables.rememberSaveable(inputs, (Producer) initial, composer, 0);
            String title = details.title;
            Object defaultTitle = composer.rememberedValue();
            if (defaultTitle == empty) {
                defaultTitle = new ChatIconProvider((byte) 2);
                composer.updateRememberedValue(defaultTitle);
            }
            Producer titleProvider = (Producer) defaultTitle;
            if (title == null) {
                title = (String) titleProvider.invoke();
            }
            long textColor = context.textColor;
            boolean titleChanged = composer.changed(title) | composer.changedLong(textColor);
            Object titleText = composer.rememberedValue();
            if (titleChanged || titleText == empty) {
                long linkColor = context.textColor;
                MarkdownNode first = parse(title).firstChild;
                MarkdownNode paragraph;
                if (first instanceof ParagraphNode) {
                    paragraph = (ParagraphNode) first;
                } else {
                    paragraph = null;
                }
                if (paragraph == null) {
                    titleText = new Environment2("");
                } else {
                    MarkdownNode children = paragraph.firstChild;
                    long codeBackground = ColorOps.TRANSPARENT;
                    long codeColor = ColorOps.UNSPECIFIED;
                    Builder builder = new Builder();
                    appendNodes(builder, children, codeBackground, codeColor, linkColor, null);
                    titleText = builder.build();
                }
                composer.updateRememberedValue(titleText);
            }
            Environment2 header = (Environment2) titleText;
            PaddingSpec spacing = new PaddingSpec(6.0F, true, new zv2((byte) 12));
            HorizontalAlignment start = ColorToken.START;
            ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(spacing, start, composer, 6);
            int compoundKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Colors base = Colors.INSTANCE;
            Modifier3 modifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = LayoutKeys.setLocals;
            Updater.set(setLocals, composer, localMap);
            Integer keyHash = compoundKey;
            NodeSetter setKeyHash = LayoutKeys.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHash);
            Updater.markNode(composer);
            NodeSetter setModifier = LayoutKeys.setModifier;
            Updater.set(setModifier, composer, modifier);
            boolean stateChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            if (stateChanged || toggle == empty) {
                toggle = new ToggleAction(expanded, (byte) 7);
                composer.updateRememberedValue(toggle);
            }
            Producer onToggle = (Producer) toggle;
            CornerShape shape = CornerShapes.rounded(8.0F);
            CompositionKey colorSchemeKey = LocalColors.colors;
            Object colors = composer.consume(colorSchemeKey);
            ValueState state = expanded;
            Surfaces.card(onToggle, null, false, shape, ColorOps.withAlpha(0.72F, ((SizeInfo) colors).surfaceVariant),
                    ((SizeInfo) composer.consume(colorSchemeKey)).onSurfaceVariant, 0.0F, 0.0F,
                    Borders.stroke(1.0F, ColorOps.withAlpha(0.6F, ((SizeInfo) composer.consume(colorSchemeKey)).outlineVariant)),
                    null, ComposeUtils.composableLambda(669412480, new DetailsHeader(header, color, state, (byte) 1), composer),
                    composer, 0, 710);
            if ((Boolean) state.getValue()) {
                composer.startReplaceGroup(-1426185729);
                Modifier3 indent = Paddings.padding(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                ColumnPolicy childPolicy = ColumnPolicies.columnMeasurePolicy(
                        new PaddingSpec(10.0F, true, new zv2((byte) 12)), start, composer, 6);
                int childKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap childLocals = composer.currentCompositionLocalMap();
                Modifier3 childModifier = ModifierMaterializer.materialize(composer, indent);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, childPolicy);
                Updater.set(setLocals, composer, childLocals);
                HashUtils.applyCompositeKeyHash(childKey, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, childModifier);
                BlockList(details.children, color, context, depth, zCanSelect, zAllowInteractiveNodes, null, false, false,
                        composer, dirty & 0x7fff0, 448);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1425793641);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NodeContent(details, color, context, depth, zCanSelect, zAllowInteractiveNodes, changed, (byte) 0);
        }
    }

    public static final void OrderedList(OrderedListNode list, long color, Context1 context, int depth, boolean zCanSelect,
            boolean zAllowInteractiveNodes, Composer composer, int changed) {
        composer.startRestartGroup(-1329436180);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16)
                | (composer.changed(context) ? 256 : 128) | (composer.changedInt(depth) ? 2048 : 1024)
                | (composer.changedBoolean(zCanSelect) ? 16384 : 8192)
                | (composer.changedBoolean(zAllowInteractiveNodes) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier3 indent = Paddings.padding(Colors.INSTANCE, depth * 14, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    new PaddingSpec(6.0F, true, new zv2((byte) 12)), ColorToken.START, composer, 6);
            int compoundKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier3 modifier = ModifierMaterializer.materialize(composer, indent);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy);
            Updater.set(LayoutKeys.setLocals, composer, localMap);
            Integer keyHash = compoundKey;
            Updater.set(LayoutKeys.setCompositeKeyHash, composer, keyHash);
            Updater.markNode(composer);
            Updater.set(LayoutKeys.setModifier, composer, modifier);
            Integer startNumber = list.startNumber;
            int number = startNumber != null ? startNumber.intValue() : 1;
            MarkdownNode child = list.firstChild;
            composer.startReplaceGroup(-1342764974);
            for (; child != null; child = child.next) {
                if (child instanceof ListItemNode) {
                    composer.startReplaceGroup(1324006880);
                    ListItem((ListItemNode) child, number + ".", color, context, depth, zCanSelect, zAllowInteractiveNodes,
                            composer, dirty << 3 & 0x3fff80);
                    number++;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1324295180);
                    composer.end(false);
                }
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NodeContent(list, color, context, depth, zCanSelect, zAllowInteractiveNodes, changed, (byte) 2);
        }
    }

    public static final void Paragraph(ParagraphNode paragraph, long color, Context1 context, boolean zAllowInteractiveNodes,
            Composer composer, int changed) {
        composer.startRestartGroup(-14457881);
        int dirty = (composer.changedInstance(paragraph) ? 4 : 2) | changed | (composer.changedLong(color) ? 32 : 16)
                | (composer.changed(context) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(zAllowInteractiveNodes) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean paragraphChanged = composer.changed(paragraph);
            Object dataImage = composer.rememberedValue();
            if (paragraphChanged || dataImage == RememberSentinel.EMPTY) {
                // A paragraph made of a single data: image URI is shown as an image
                MarkdownNode first = paragraph.firstChild;
                ImageNodeWrapper image;
                if (first instanceof ImageNodeWrapper) {
                    image = (ImageNodeWrapper) first;
                } else {
                    image = null;
                }
                if (image != null && image.next == null) {
                    String destination = image.destination;
                    String url;
                    if (destination != null) {
                        url = Texts.trim(destination).toString();
                    } else {
                        url = null;
                    }
                    String data = "";
                    if (url == null) {
                        url = "";
                    }
                    if (url.length() != 0 && url.length() <= 307264) {
                        MatcherWrapper match = MarkdownRenderer.DataUriPattern.matchEntire(url);
                        if (match != null) {
                            String subtype = (String) ListUtils.getOrNull(1, match.groupValues());
                            String extension = "png";
                            if (subtype != null) {
                                String trimmedSubtype = Texts.trim(subtype).toString();
                                if (trimmedSubtype != null && trimmedSubtype.length() != 0) {
                                    extension = trimmedSubtype;
                                }
                            }
                            String payload = (String) ListUtils.getOrNull(2, match.groupValues());
                            String cleaned;
                            if (payload != null) {
                                cleaned = Texts.trim(TextMatch.replace(TextMatch.replace(payload, "\n", ""), "\r", "")).toString();
                            } else {
                                cleaned = null;
                            }
                            if (cleaned != null) {
                                data = cleaned;
                            }
                            if (data.length() != 0 && data.length() <= 307200) {
                                dataImage = new DataImage("image/".concat(extension), data);
                            } else {
                                dataImage = null;
                            }
                        } else {
                            dataImage = null;
                        }
                    } else {
                        dataImage = null;
                    }
                } else {
                    dataImage = null;
                }
                composer.updateRememberedValue(dataImage);
            }
            DataImage decoded = (DataImage) dataImage;
            if (decoded != null) {
                composer.startReplaceGroup(-1217765003);
                Image(decoded.data, decoded.mimeType, composer, 0);
                composer.end(false);
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ParagraphRestart(paragraph, color, context, zAllowInteractiveNodes, changed, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1217574725);
            composer.end(false);
            MarkdownNode node = paragraph.firstChild;
            if (zAllowInteractiveNodes) {
                composer.startReplaceGroup(-1217502340);
                // Alternate text runs and math blocks, dropping line breaks next to each math block
                while (node != null) {
                    MathNodeSpan span = LatexStyles.findMathSpan(node);
                    if (span == null) {
                        break;
                    }
                    MarkdownNode textEnd;
                    MarkdownNode previous;
                    for (textEnd = span.start; textEnd != node; textEnd = previous) {
                        previous = textEnd.previous;
                        if (!(previous instanceof SoftLineBreak) && !(previous instanceof HardLineBreak)) {
                            break;
                        }
                    }
                    RenderSiblings(node, textEnd, color, context, composer, dirty << 3 & 0x1f80);
                    LatexStyles.render(span.block, composer, 0);
                    for (node = span.after; node instanceof SoftLineBreak || node instanceof HardLineBreak; node = node.next) {}
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1217011269);
                composer.end(false);
            }
            int shifted = dirty << 3;
            RenderSiblings(node, null, color, context, composer, shifted & 0x380 | 0x30 | shifted & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParagraphRestart(paragraph, color, context, zAllowInteractiveNodes, changed, (byte) 1);
        }
    }

    public static final void Table(TableNode table, long color, Context1 context, Composer composer, int changed) {
        composer.startRestartGroup(2099990839);
        int dirty = changed | (composer.changedInstance(table) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16)
                | (composer.changed(context) ? 256 : 128);
        ScopeUpdate scope;
        TableNodeState restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean invalid = (dirty & 0x380) == 256 | composer.changed(table);
            Object rowsValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (invalid || rowsValue == empty) {
                ArrayList collected = new ArrayList<>();
                rowsValue = collected;
                for (MarkdownNode child = table.firstChild; child != null; child = child.next) {
                    if (child instanceof THeadNode) {
                        ArrayList headerRows = new ArrayList<>();
                        for (MarkdownNode row = child.firstChild; row != null; row = row.next) {
                            if (row instanceof TCellNode) {
                                headerRows.add(collectRow((TCellNode) row, true, context));
                            }
                        }
                        collected.addAll(headerRows);
                    } else if (child instanceof TBodyNode) {
                        ArrayList bodyRows = new ArrayList<>();
                        for (MarkdownNode row = child.firstChild; row != null; row = row.next) {
                            if (row instanceof TCellNode) {
                                bodyRows.add(collectRow((TCellNode) row, false, context));
                            }
                        }
                        collected.addAll(bodyRows);
                    } else if (child instanceof TCellNode) {
                        collected.add(collectRow((TCellNode) child, false, context));
                    }
                }
                composer.updateRememberedValue(rowsValue);
            }
            List rows = (List) rowsValue;
            if (rows.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TableNodeState(table, color, context, changed, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            Iterator iterator = rows.iterator();
            if (!iterator.hasNext()) {
                Preconditions.throwNoSuchElement();
                return;
            }
            int columns = ((RowData) iterator.next()).cells.size();
            while (iterator.hasNext()) {
                int cellCount = ((RowData) iterator.next()).cells.size();
                if (columns < cellCount) {
                    columns = cellCount;
                }
            }
            if (columns < 1) {
                columns = 1;
            }
            ScrollPosition scrollState = ScrollModifiers.rememberScroll(composer);
            Context androidContext = (Context) composer.consume(AndroidLocals.LocalContext);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            RememberedCoroutineScope coroutineScope = (RememberedCoroutineScope) scopeValue;
            SizeInfo colors = (SizeInfo) composer.consume(LocalColors.colors);
            CornerShape shape = CornerShapes.rounded(16.0F);
            long borderColor = ColorOps.withAlpha(0.85F, colors.outlineVariant);
            boolean rowsChanged = composer.changed(rows);
            Object markdownValue = composer.rememberedValue();
            if (rowsChanged || markdownValue == empty) {
                // Markdown copy of the table; the first row is the header when none is marked
                ArrayList headerRows = new ArrayList<>();
                List header = headerRows;
                Iterator rowIterator = rows.iterator();
                while (rowIterator.hasNext()) {
                    Object current;
                    Object row = current = rowIterator.next();
                    if (((RowData) current).header) {
                        headerRows.add(row);
                    }
                }
                if (headerRows.isEmpty()) {
                    header = ListFactory.listOf(ListUtils.first(rows));
                }
                Iterable body = ListUtils.drop(rows, header.size());
                StringBuilder builder = new StringBuilder();
                for (RowData row : (List<RowData>) header) {
                    builder.append(ListUtils.joinToString(Ranges.until(0, columns), " | ", "| ", " |",
                            new CellText(row, (byte) 26), 24));
                    builder.append('\n');
                }
                builder.append("| ");
                ArrayList separators = new ArrayList<>(columns);
                for (int column = 0; column < columns; column++) {
                    separators.add("---");
                }
                builder.append(ListUtils.joinToString(separators, " | ", null, null, null, 62));
                builder.append(" |\n");
                for (RowData row : (Iterable<RowData>) body) {
                    builder.append(ListUtils.joinToString(Ranges.until(0, columns), " | ", "| ", " |",
                            new CellText(row, (byte) 26), 24));
                    builder.append('\n');
                }
                markdownValue = Texts.trimEnd(builder.toString()).toString();
                composer.updateRememberedValue(markdownValue);
            }
            String markdownTable = (String) markdownValue;
            boolean rowsChangedForCsv = composer.changed(rows);
            Object csvValue = composer.rememberedValue();
            if (rowsChangedForCsv || csvValue == empty) {
                // CSV copy of the table
                StringBuilder builder = new StringBuilder("");
                for (RowData row : (List<RowData>) rows) {
                    for (int column = 0; column < columns; column++) {
                        if (column > 0) {
                            builder.append(',');
                        }
                        Environment2 cell = (Environment2) ListUtils.getOrNull(column, row.cells);
                        String cellText;
                        if (cell != null) {
                            cellText = cell.text;
                        } else {
                            cellText = null;
                        }
                        if (cellText == null) {
                            cellText = "";
                        }
                        String flattened = TextMatch.replace(cellText, "\r\n", " ").replace('\n', ' ');
                        String value = flattened.replace('\r', ' ');
                        for (int pos = 0; pos < value.length(); pos++) {
                            char ch = value.charAt(pos);
                            if (ch == ',' || ch == '"') {
                                value = StringConcat.concat3("\"", TextMatch.replace(value, "\"", "\"\""), "\"");
                                break;
                            }
                        }
                        builder.append(value);
                    }
                    builder.append("\r\n");
                }
                csvValue = builder.toString();
                composer.updateRememberedValue(csvValue);
            }
            String csv = (String) csvValue;
            Containers.container(SizeModifiers.fillMaxWidth(Colors.INSTANCE, 1.0F), null,
                    ComposeUtils.composableLambda(990489377, new TableContent(rows, columns, scrollState, shape, colors,
                            borderColor, context, color, androidContext, markdownTable, coroutineScope, csv), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new TableNodeState(table, color, context, changed, (byte) 1);
        scope.block = restart;
    }

    public static final void appendNodes(Builder builder, MarkdownNode node, long codeBackground, long codeColor,
            long linkColor, MarkdownNode end) {
        StringBuilder text = builder.text;
        for (MarkdownNode current = node; current != null && current != end; current = current.next) {
            if (current instanceof TextLeaf) {
                String literal = ((TextLeaf) current).literal;
                builder.appendString(literal);
            } else if (current instanceof SoftLineBreak) {
                text.append('\n');
            } else if (current instanceof HardLineBreak) {
                text.append('\n');
            } else if (current instanceof CodeSpan) {
                int style = builder.pushStyle(new InlineStyle(codeColor, 0L, null, null, null, FontSource.MONOSPACE, null, 0L,
                        null, null, null, codeBackground, null, null, 63454));
                try {
                    String literal = ((CodeSpan) current).literal;
                    builder.appendString(literal);
                } finally {
                    builder.popTo(style);
                }
            } else if (current instanceof Emphasis) {
                int style = builder.pushStyle(new InlineStyle(0L, 0L, null, new FontStyle2(1), null, null, null, 0L, null, null,
                        null, 0L, null, null, 65527));
                try {
                    appendNodes(builder, ((Emphasis) current).firstChild, codeBackground, codeColor, linkColor, null);
                } finally {
                    builder.popTo(style);
                }
            } else if (current instanceof StrongEmphasis) {
                int style = builder.pushStyle(new InlineStyle(0L, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65531));
                try {
                    appendNodes(builder, ((StrongEmphasis) current).firstChild, codeBackground, codeColor, linkColor, null);
                } finally {
                    builder.popTo(style);
                }
            } else if (current instanceof Strikethrough) {
                int style = builder.pushStyle(new InlineStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        TextDecorations.LINE_THROUGH, null, 61439));
                try {
                    appendNodes(builder, ((Strikethrough) current).firstChild, codeBackground, codeColor, linkColor, null);
                } finally {
                    builder.popTo(style);
                }
            } else if (current instanceof LinkNode) {
                LinkNode link = (LinkNode) current;
                String destination = link.destination;
                String url;
                if (destination != null) {
                    url = Texts.trim(destination).toString();
                } else {
                    url = null;
                }
                if (url == null) {
                    url = "";
                }
                InlineStyle linkStyle = new InlineStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        TextDecorations.UNDERLINE, null, 61438);
                // Only http(s) destinations become clickable links
                if (url.length() == 0 || !isHttpUrl(url)) {
                    appendNodes(builder, link.firstChild, codeBackground, codeColor, linkColor, null);
                } else {
                    UrlLink urlLink = new UrlLink(url, new LinkStyles(linkStyle, null, null, null));
                    Annotation annotation = new Annotation(urlLink, text.length(), 0, 12);
                    ArrayList stack = builder.styleStack;
                    stack.add(annotation);
                    builder.annotations.add(annotation);
                    int index = stack.size() - 1;
                    try {
                        appendNodes(builder, link.firstChild, codeBackground, codeColor, linkColor, null);
                    } finally {
                        builder.popTo(index);
                    }
                }
            } else if (current instanceof ImageNodeWrapper) {
                String alt = plainText(((ImageNodeWrapper) current).firstChild);
                if (!Texts.isBlank(alt)) {
                    builder.appendString(alt);
                } else {
                    builder.appendString("image");
                }
            } else if (current instanceof HtmlInline) {
                HtmlInline html = (HtmlInline) current;
                String literal = html.literal;
                if (literal != null && !Texts.isBlank(literal)) {
                    String value = html.literal;
                    builder.appendString(value);
                }
            } else {
                appendNodes(builder, current.firstChild, codeBackground, codeColor, linkColor, null);
            }
        }
    }

    public static final String plainText(MarkdownNode node) {
        StringBuilder builder = new StringBuilder();
        for (; node != null; node = node.next) {
            if (node instanceof TextLeaf) {
                builder.append(((TextLeaf) node).literal);
            } else if (!(node instanceof SoftLineBreak) && !(node instanceof HardLineBreak)) {
                builder.append(plainText(node.firstChild));
            } else {
                builder.append('\n');
            }
        }
        return builder.toString();
    }

    public static final String stripMarkdown(String markdown) {
        if (Texts.isBlank(markdown)) {
            return "";
        }
        Object parser = MarkdownRenderer.parserLazy.getValue();
        MarkdownNode document = ((ParserWrapper) parser).parse(markdown);
        StringBuilder builder = new StringBuilder(markdown.length());
        appendPlain(builder, document);
        return Texts.trim(builder.toString()).toString();
    }

    public static final void ensureNewline(StringBuilder builder) {
        if (builder.length() > 0 && Texts.last(builder) != '\n') {
            builder.append('\n');
        }
    }

    public static final void appendPlain(StringBuilder builder, MarkdownNode node) {
        if (!(node instanceof ImageNodeWrapper) && !(node instanceof TaskItemNode)) {
            if (node instanceof TextLeaf) {
                builder.append(((TextLeaf) node).literal);
            } else if (node instanceof CodeSpan) {
                builder.append(((CodeSpan) node).literal);
            } else {
                boolean isCodeBlock = node instanceof CodeBlockNode;
                String fallback = "";
                if (isCodeBlock) {
                    ensureNewline(builder);
                    String literal = ((CodeBlockNode) node).literal;
                    builder.append(literal != null ? literal : fallback);
                    ensureNewline(builder);
                } else if (node instanceof IndentedCodeBlock) {
                    ensureNewline(builder);
                    String literal = ((IndentedCodeBlock) node).literal;
                    builder.append(literal != null ? literal : fallback);
                    ensureNewline(builder);
                } else if (!(node instanceof SoftLineBreak) && !(node instanceof HardLineBreak)) {
                    if (node instanceof HtmlInline) {
                        builder.append(((HtmlInline) node).literal);
                    } else if (node instanceof TextNode) {
                        builder.append(((TextNode) node).literal);
                    }
                } else {
                    builder.append('\n');
                }
            }
            MarkdownNode next;
            for (MarkdownNode child = node.firstChild; child != null; child = next) {
                next = child.next;
                appendPlain(builder, child);
            }
            if (!(node instanceof ParagraphNode) && !(node instanceof Heading) && !(node instanceof BlockQuote)
                    && !(node instanceof ListItemNode) && !(node instanceof TCellNode) && !(node instanceof TableNode)
                    && !(node instanceof THeadNode) && !(node instanceof TBodyNode) && !(node instanceof ThematicBreak)) {
                if (node instanceof TableCell) {
                    builder.append(' ');
                    return;
                }
            } else {
                ensureNewline(builder);
            }
        }
    }

    public static final boolean isHttpUrl(String url) {
        Object none = null;
        Object scheme;
        try {
            String rawScheme = new URI(url).getScheme();
            if (rawScheme != null) {
                Locale locale = Locale.US;
                scheme = rawScheme.toLowerCase(locale);
            } else {
                scheme = null;
            }
        } catch (Throwable e) {
            scheme = new ResultFailure(e);
        }
        String lowerScheme = (String) (!(scheme instanceof ErrorResult) ? scheme : none);
        boolean result = false;
        if (lowerScheme == null) {
            return false;
        }
        return lowerScheme.equals("http") || lowerScheme.equals("https") ? true : result;
    }

    public static final DocumentNode parse(String markdown) {
        Object parser = MarkdownRenderer.parserLazy.getValue();
        return (DocumentNode) ((ParserWrapper) parser).parse(markdown);
    }

    public static final RowData collectRow(TCellNode row, boolean header, Context1 context) {
        ArrayList cells = new ArrayList<>();
        for (MarkdownNode child = row.firstChild; child != null; child = child.next) {
            if (child instanceof TableCell) {
                MarkdownNode content = ((TableCell) child).firstChild;
                Builder builder = new Builder();
                appendNodes(builder, content, context.codeBackground, context.codeColor, context.textColor, null);
                cells.add(builder.build());
            }
        }
        return new RowData(cells, header);
    }
}
