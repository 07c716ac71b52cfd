/*
 * Composables that render web search results, plus helpers that clean up the text and JSON those
 * results come from. showResults lays out a column in which the header and each result are wrapped
 * in showRevealed. showRevealed keeps a remembered revealed flag and animates a float between 0
 * and 1 that feeds a layer callback; results get reveal orders 1, 2, 3 after the header's 0.
 * showResultItem draws a clickable card per result, and showSourceRow draws a 40-unit avatar that
 * is either a loaded favicon or the host's first letters on a hash-chosen colour. Each composable
 * computes dirty bits from changed arguments, runs or skips its body, then gives the restart scope
 * a block built from its arguments.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonNull;

import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;

import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class WebSearchContent {
    /**
     * Parser shared by parseJsonObject, built once in the static block.
     */
    public static final LinkedTaskState json;
    /**
     * These four patterns are applied by stripExternalMarkers in declaration order: start tag, end
     * tag, the source label line, then separator lines.
     */
    public static final CompiledPattern externalStartPattern;
    public static final CompiledPattern externalEndPattern;
    public static final CompiledPattern sourceWebPattern;
    public static final CompiledPattern separatorPattern;
    /** Background colours for the letter avatar, picked by the host's hash. */
    public static final List avatarColors;

    /**
     * Draws the text in a surface with the default round shape, both colours read from the current
     * SizeInfo. Dirty value 4 means the text changed and 2 means it did not, so with flags 0 and
     * an unchanged text dirty is 2 and shouldExecute gets false as its second argument. When it
     * declines, skipToGroupEnd keeps the previous output.
     */
    public static void showLabel(String text, Composer c, int flags) {
        c.startRestartGroup(-984979376);
        int dirty = (c.changed(text) ? 4 : 2) | flags;
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ContentMeasurer.surface(null, RoundShapes.defaultShape, ((SizeInfo) c.consume(LocalProvider.sizeInfo)).labelColor, ((SizeInfo) c.consume(LocalProvider.sizeInfo)).mutedColor, 0.0f, 0.0f, null, ComposeUtils.composableLambda(723175211, new fd7(text, (byte)26), c), c, 12582912, 113);
        } else {
            c.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no block is set; otherwise the block captures
        // the same text and flags so the group can run again with them.
        RecomposeScope t = c.endRestartGroup();
        if (t != null)
            t.block = new fd7(text, flags, (byte)27);
    }

    /**
     * Same structure as showLabel, differing only in the group keys and the byte tags given to
     * fd7.
     */
    public static void showCaption(String text, Composer c, int flags) {
        c.startRestartGroup(-899236380);
        int dirty = (c.changed(text) ? 4 : 2) | flags;
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ContentMeasurer.surface(null, RoundShapes.defaultShape, ((SizeInfo) c.consume(LocalProvider.sizeInfo)).labelColor, ((SizeInfo) c.consume(LocalProvider.sizeInfo)).mutedColor, 0.0f, 0.0f, null, ComposeUtils.composableLambda(15087423, new fd7(text, (byte)24), c), c, 12582912, 113);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope t = c.endRestartGroup();
        if (t != null)
            t.block = new fd7(text, flags, (byte)25);
    }

    /**
     * Wraps the response header in a full-width surface with 16-unit rounded corners and the
     * SizeInfo surface colour. Its border is built from 0.5 and the outline colour at 0.7 alpha,
     * and the content lambda receives both the state and that SizeInfo.
     */
    public static void showTitle(WebSearchResponse state, Composer c, int flags) {
        c.startRestartGroup(1677580419);
        int dirty = (c.changed(state) ? 4 : 2) | flags;
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SizeInfo info = (SizeInfo) c.consume(LocalProvider.sizeInfo);
            float factor = 0.5f;
            float opacity = 0.7f;
            BorderSpec e = BorderFactory.border(factor, Color2.withAlpha(opacity, info.outlineColor));
            float spacing = 0.0f;
            long title = info.surfaceColor;
            Config2 modifier = Colors.INSTANCE;
            float horizontalPadding = 1.0f;
            Config2 padded = SizeModifiers.fillWidth(modifier, horizontalPadding);
            RoundShape shape = RoundShapes.rounded(16.0f);
            ContentMeasurer.surface(padded, shape, title, 0L, 0.0f, spacing, e, ComposeUtils.composableLambda(-846881762, new ScopeAction(state, info, (byte)13), c), c, 12582918, 56);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope t = c.endRestartGroup();
        if (t != null)
            t.block = new k39(state, flags);
    }

    /**
     * Mask 19 covers bit 0 and the url bits. The value (dirty & 14) == 4 means the url was
     * reported changed, which forces the remembered host and favicon below to be recomputed.
     */
    public static void showSourceRow(String url, Composer c, int flags) {
        c.startRestartGroup(1302680017);
        int dirty = (c.changed(url) ? 4 : 2) | flags;
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context)c.consume(AndroidLocals.context);
            boolean urlChanged = (dirty & 14) == 4;
            // Remembered values are matched by position, so the host, favicon and request slots
            // must be read in this same order on every pass.
            Object hostSlot;
            if (urlChanged | ((hostSlot = c.rememberedValue()) == ComposerKeys.empty)) {
                ParsedUrl parsed;
                try {
                    UrlBuilder hNBuilder = new UrlBuilder((byte) 0);
                    hNBuilder.parse(null, url);
                    parsed = hNBuilder.build();
                } catch (IllegalArgumentException e) {
                    parsed = null;
                }
                String host = null;
                if (parsed != null) {
                    String rawHost = parsed.host;
                    if (rawHost != null)
                        host = StringsKt.removePrefix(rawHost, "www.");
                }
                // A missing host is stored as the empty string rather than null, because shortHost
                // is later hashed and cut without a null check.
                hostSlot = host != null ? host : "";
                c.updateRememberedValue(hostSlot);
            }
            String shortHost = (String)hostSlot;
            RoundShape avatarShape = RoundShapes.rounded(10.0f);
            Config2 sizeMod = Colors.INSTANCE;
            boolean faviconChanged = (dirty & 14) == 4;
            Object faviconSlot;
            if (faviconChanged | ((faviconSlot = c.rememberedValue()) == ComposerKeys.empty)) {
                ParsedUrl parsed;
                try {
                    UrlBuilder hNBuilder = new UrlBuilder((byte) 0);
                    hNBuilder.parse(null, url);
                    parsed = hNBuilder.build();
                } catch (IllegalArgumentException e) {
                    parsed = null;
                }
                // A favicon is only requested for https URLs
                String favicon = null;
                if (parsed != null) {
                    String scheme = parsed.scheme;
                    // Besides the https scheme, ImageDefaults.isSupported must accept the parsed
                    // url; otherwise favicon stays null and the no-favicon group is used.
                    if (Objects2.areEqual(scheme, "https") && ImageDefaults.isSupported(parsed))
                        favicon = HashUtil.concat("https://", parsed.host, "/favicon.ico");
                }
                faviconSlot = favicon;
                c.updateRememberedValue(faviconSlot);
            }
            String faviconUrl = (String)faviconSlot;
            // With a favicon, the image request is remembered per favicon address and the
            // painter's state flow is collected; the letter avatar is still drawn unless that
            // state is a SuccessState.
            if (faviconUrl != null) {
                c.startReplaceGroup(-1183711095);
                boolean faviconUrlChanged = c.changed(faviconUrl);
                Object requestSlot;
                if (faviconUrlChanged | ((requestSlot = c.rememberedValue()) == ComposerKeys.empty)) {
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
                    requestBuilder.data = faviconUrl;
                    requestSlot = requestBuilder.build();
                    c.updateRememberedValue(requestSlot);
                }
                Source4 request = (Source4)requestSlot;
                AsyncImagePainter painter = DelayUtils.rememberPainter(request, c, 22);
                Object stateSlot = StateUtils.collectAsState(painter.stateFlow, c).getValue();
                // On success the image is drawn and the function returns early. It therefore
                // closes the inner and outer replace groups and the restart group itself, and sets
                // the restart block here, because the shared tail is never reached.
                if (stateSlot instanceof SuccessState) {
                    c.startReplaceGroup(-1183435412);
                    Config2 withAvatarShape = OnBackPressedInfoBase.clip(SizeModifiers.size(sizeMod, 40.0f), avatarShape);
                    float zero = 0.0f;
                    ChatUiUtils.image(painter, null, withAvatarShape, null, ContentScales.fit, zero, null, c, 24624, 104);
                    c.end(false);
                    c.end(false);
                    RecomposeScope t2c = c.endRestartGroup();
                    if (t2c != null)
                        t2c.block = new fd7(url, flags, (byte)22);
                    return;
                }
                // Any other painter state opens an empty replace group, closes it and the favicon
                // group, then falls through to the letter avatar.
                c.startReplaceGroup(-1183246095);
                c.end(false);
                c.end(false);
            } else {
                // Without a favicon a separate empty replace group is used, so the two cases
                // occupy distinct groups.
                c.startReplaceGroup(-1183242127);
                c.end(false);
            }
            // No favicon loaded: show the host's first letters on a coloured square
            Config2 circleMod = OnBackPressedInfoBase.clip(SizeModifiers.size(sizeMod, 40.0f), avatarShape);
            int avatarHash = shortHost.hashCode();
            // Clearing the sign bit keeps the index non-negative: hash -7 becomes 2147483641, and
            // 2147483641 % 6 is 1, picking the second colour; the empty host hashes to 0 and picks
            // the first.
            Color2 avatarColor = (Color2)avatarColors.get((avatarHash & Integer.MAX_VALUE) % avatarColors.size());
            Config2 bgMod = Backgrounds.background(circleMod, avatarColor.value, RectShapes.rectangle);
            LayoutPolicy boxMeasPolicy = ContentRenderer.boxPolicy(EmptyMarker2.center, false);
            int compKey = Long.hashCode(c.compoundKeyHash);
            ScrollState3 ambient = c.currentLocals();
            Config2 mergedMod = ShapeFactory.materialize(c, bgMod);
            // The avatar node is created on first insertion and reused afterwards; its measure
            // policy, locals, key hash and modifier are applied in this order before its child
            // text.
            c.startReusableNode();
            if (c.inserting)
                c.createNode(NodeChain.nodeFactory);
            else
                c.useNode();
            Layout2.update(StatusParser.setPolicy, c, boxMeasPolicy);
            Layout2.update(StatusParser.setLocals, c, ambient);
            Layout2.update(StatusParser.setKeyHash, c, Integer.valueOf(compKey));
            Layout2.applyKeyHash(c);
            Layout2.update(StatusParser.setModifier, c, mergedMod);
            // Takes up to two leading characters, uppercased with Locale.ROOT so the result does
            // not depend on the device locale; an empty host yields no text.
            String avatarText = StringsKt.take(2, shortHost).toUpperCase(Locale.ROOT);
            Callback5 textStyle = Callback5.copy(((ColorScheme2)c.consume(LocalProvider.colorScheme)).bodyStyle, 0L, TextUnits.sp(14), FontWeight.bold, null, 0L, 0L, null, 0, 16777209);
            Text.text(avatarText, null, Color2.contrastColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, c, 384, 0, 131066);
            // Closes the avatar node opened by startReusableNode.
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope t = c.endRestartGroup();
        if (t != null)
            t.block = new fd7(url, flags, (byte)23);
    }

    /**
     * Renders one result as a clickable full-width card. urlOverride has its own dirty bits, 32
     * for changed and 16 for unchanged, so mask 19 equals 18 only when both arguments are
     * unchanged and bit 0 is clear.
     */
    public static void showResultItem(WebSearchResult result, String urlOverride, Composer c, int flags) {
        c.startRestartGroup(518103934);
        int dirty = flags | (c.changed(result) ? 4 : 2) | (c.changed(urlOverride) ? 32 : 16);
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            SizeInfo info = (SizeInfo)c.consume(LocalProvider.sizeInfo);
            ConnectHandler openUrl = (ConnectHandler)c.consume(PlatformLocals.uriHandler);
            Config2 itemModifier = Colors.INSTANCE;
            float fullWidth = 1.0f;
            itemModifier = SizeModifiers.fillWidth(itemModifier, fullWidth);
            float cornerRadius = 16.0f;
            RoundShape cardShape = RoundShapes.rounded(cornerRadius);
            long cardBackground = info.surfaceColor;
            float borderAlpha = 0.7f;
            float borderFactor = 0.5f;
            BorderSpec borderColor = BorderFactory.border(borderFactor, Color2.withAlpha(borderAlpha, info.outlineColor));
            // The click action is rebuilt when the uri handler instance or the result changes; a
            // change to urlOverride alone keeps the previous action, which holds only the handler
            // and the result.
            boolean openUrlChanged = c.changedInstance(openUrl) | ((dirty & 14) == 4);
            Object onClickSlot;
            if (openUrlChanged | ((onClickSlot = c.rememberedValue()) == ComposerKeys.empty)) {
                onClickSlot = new DeferredAction(openUrl, result, (byte)1);
                c.updateRememberedValue(onClickSlot);
            }
            ContentMeasurer.clickableSurface((ActionBlock)onClickSlot, itemModifier, false, cardShape, cardBackground, 0L, 0.0f, 0.0f, borderColor, null, ComposeUtils.composableLambda(-1829571831, new ek7(result, info, urlOverride, (byte)7), c), c, 48, 740);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope t = c.endRestartGroup();
        if (t != null)
            t.block = new ScopeAction((byte)14, flags, result, urlOverride);
    }

    /**
     * Lays out a full-width column: the header from k39 at reveal order 0, then either a fixed
     * message for an empty list, or a title followed by each result. The modifier bits are forced
     * to 0b110000, so only the state bits and bit 0 decide whether the body runs.
     */
    public static void showResults(WebSearchResponse state, Config2 modifier, Composer c, int flags) {
        c.startRestartGroup(277262664);
        int dirty = flags | (c.changedInstance(state) ? 4 : 2) | 0b110000;
        Config2 usedModifier;
        if (c.shouldExecute(dirty & 1, (dirty & 0b10011) != 0b10010)) {
            Config2 builtModifier = Colors.INSTANCE;
            float fullWidth = 1.0f;
            builtModifier = SizeModifiers.fillWidth(builtModifier, fullWidth);
            float paddingDp = 10.0f;
            PaddingSpec paddingSpec = new PaddingSpec(paddingDp, true, new Logger4((byte)12));
            // The column policy takes a PaddingSpec of 10 and start alignment.
            ColumnPolicy columnPolicy = ModifierFactory.columnPolicy(paddingSpec, EmptyMarker2.start, c, 6);
            int baseKey = Long.hashCode(c.compoundKeyHash);
            ScrollState3 scroll = c.currentLocals();
            Config2 finalModifier = ShapeFactory.materialize(c, builtModifier);
            c.startReusableNode();
            if (c.inserting)
                c.createNode(NodeChain.nodeFactory);
            else
                c.useNode();
            Layout2.update(StatusParser.setPolicy, c, columnPolicy);
            Layout2.update(StatusParser.setLocals, c, scroll);
            Layout2.update(StatusParser.setKeyHash, c, Integer.valueOf(baseKey));
            Layout2.applyKeyHash(c);
            Layout2.update(StatusParser.setModifier, c, finalModifier);
            // The header passes 6 in its flags, so showRevealed skips changedInt for revealOrder
            // and never treats it as changed.
            showRevealed(0, ComposeUtils.composableLambda(-1112444539, new k39(state), c), c, 6 | 48);
            List items = state.results;
            // An empty result list shows only the header and a fixed muted message.
            if (items.isEmpty()) {
                c.startReplaceGroup(1654807798);
                Callback5 emptyStyle = ((ColorScheme2)c.consume(LocalProvider.colorScheme)).bodyStyle;
                long emptyColor = ((SizeInfo)c.consume(LocalProvider.sizeInfo)).mutedColor;
                Text.text("没有返回搜索结果。", null, emptyColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, emptyStyle, c, 6, 0, 131066);
                c.end(false);
            } else {
                c.startReplaceGroup(1654948724);
                Callback5 resultsTitleStyle = ((ColorScheme2)c.consume(LocalProvider.colorScheme)).titleStyle;
                long resultsTitleColor = ((SizeInfo)c.consume(LocalProvider.sizeInfo)).headingColor;
                Config2 resultsTitleModifier = Colors.INSTANCE;
                float leftPadding = 2.0f;
                float zero = 0.0f;
                resultsTitleModifier = PaddingKt.padding(resultsTitleModifier, leftPadding, zero, zero, zero, 14);
                Text.text("搜索结果", resultsTitleModifier, resultsTitleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resultsTitleStyle, c, 54, 0, 131064);
                int size = items.size();
                int index = 0;
                // position walks the list while index counts items for the reveal order: the first
                // result gets 1, the third gets 3.
                for (int position = 0; position < size; position++) {
                    Object item = items.get(position);
                    int next = index + 1;
                    // Guards the counter against wrapping past Integer.MAX_VALUE, throwing instead
                    // of passing a negative order.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    WebSearchResult result = (WebSearchResult)item;
                    Object content = new ScopeAction(result, state, (byte)11);
                    content = ComposeUtils.composableLambda(1887320397, content, c);
                    // Each result is revealed after the previous ones
                    showRevealed(next, (ComposableLambdaImpl)content, c, 48);
                    index = next;
                }
                c.end(false);
            }
            // Closes the column node.
            c.end(true);
            usedModifier = Colors.INSTANCE;
        } else {
            c.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope t2 = c.endRestartGroup();
        if (t2 != null)
            t2.block = new ScopeAction((byte)12, flags, state, usedModifier);
    }

    /**
     * Wraps content in a full-width box whose layer callback receives an animated float. The float
     * moves toward 1 once the remembered revealed flag is true and toward 0 while it is false. The
     * flag starts false and is handed, together with revealOrder, to the ye2 effect block launched
     * here.
     */
    public static void showRevealed(int revealOrder, ComposableLambdaImpl content, Composer c, int flags) {
        c.startRestartGroup(206171134);
        // revealOrder is compared only when the caller left bits 1 and 2 of flags clear: flags 48
        // makes changedInt supply 4 or 2, while flags 6|48 skips the comparison.
        int dirty = flags | ((flags & 6) == 0 ? (c.changedInt(revealOrder) ? 4 : 2) : 0);
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The revealed flag is remembered once and never recreated, so its value survives
            // recomposition and later changes of revealOrder.
            Object revealedSlot = c.rememberedValue();
            if (revealedSlot == ComposerKeys.empty) {
                revealedSlot = StateFlowFactory.mutableStateOf(Boolean.FALSE);
                c.updateRememberedValue(revealedSlot);
            }
            MutableState2 revealedState = (MutableState2)revealedSlot;
            boolean revealOrderChanged = (dirty & 0b1110) == 4;
            Object volumeSlot;
            // A new effect block is created only when revealOrder was reported changed; the launch
            // key is the constant Unit.INSTANCE.
            if (revealOrderChanged | ((volumeSlot = c.rememberedValue()) == ComposerKeys.empty)) {
                volumeSlot = new ye2(revealOrder, revealedState, null);
                c.updateRememberedValue(volumeSlot);
            }
            SuspendFunction2 effectBlock = (SuspendFunction2)volumeSlot;
            Unit keyObj = Unit.INSTANCE;
            Effects.launchEffect(effectBlock, c, keyObj);
            boolean isVisible = ((Boolean)revealedState.getValue()).booleanValue();
            float target = isVisible ? 1.0f : 0.0f;
            // The tween lasts 260 with no delay, is labelled webSearchReveal, and its target flips
            // between 0 and 1 with the flag.
            AnimatedState animatedAlpha = AnimationDefaults.animateFloat(target, SpringFactory.tween(260, 0, ThemeColors.ColorPrimary, 2), "webSearchReveal", c, 3072, 20);
            Config2 baseModifier = Colors.INSTANCE;
            float fullSize = 1.0f;
            baseModifier = SizeModifiers.fillWidth(baseModifier, fullSize);
            Object alphaSlot;
            // The layer callback is rebuilt only when changed reports the animated state object as
            // different.
            if (c.changed(animatedAlpha) | ((alphaSlot = c.rememberedValue()) == ComposerKeys.empty)) {
                alphaSlot = new ft(animatedAlpha, (byte)16);
                c.updateRememberedValue(alphaSlot);
            }
            baseModifier = LayerModifiers.layer(baseModifier, (Callback3)alphaSlot);
            LayoutPolicy boxMeasure = ContentRenderer.boxPolicy(EmptyMarker2.topStart, false);
            int baseKey = Long.hashCode(c.compoundKeyHash);
            ScrollState3 scroll = c.currentLocals();
            Config2 finalModifier = ShapeFactory.materialize(c, baseModifier);
            c.startReusableNode();
            if (c.inserting)
                c.createNode(NodeChain.nodeFactory);
            else
                c.useNode();
            Layout2.update(StatusParser.setPolicy, c, boxMeasure);
            Layout2.update(StatusParser.setLocals, c, scroll);
            Layout2.update(StatusParser.setKeyHash, c, Integer.valueOf(baseKey));
            Layout2.applyKeyHash(c);
            Layout2.update(StatusParser.setModifier, c, finalModifier);
            ContentInvoker.invoke(6, content, c, true);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope t = c.endRestartGroup();
        if (t != null)
            t.block = new l39(revealOrder, content, flags);
    }

    /** Parses the outermost {...} block of the text, or returns null if it is not a JSON object. */
    public static final JsonObject parseJsonObject(String s) {
        if (StringsKt.isBlank(s))
            return null;
        // Takes the span from the first '{' to the last '}', dropping surrounding prose: for x
        // {"a":1} y, start is 2, end is 8 and {"a":1} is parsed. If a brace is missing or the last
        // '}' comes before the first '{', the whole string is parsed.
        int start = StringsKt.indexOf(s, '{', 0, 6);
        int end = StringsKt.lastIndexOf(s, '}', 0, 6);
        String jsonString = s;
        if (start >= 0 && end > start)
            jsonString = s.substring(start, end + 1);
        Object parseResult;
        // Any Throwable from the parser becomes an ErrorResult and then null, so callers only ever
        // get a JsonObject or null.
        try {
            LinkedTaskState prettyJson = json;
            JsonElement element = prettyJson.parse(jsonString);
            if (element instanceof JsonObject)
                parseResult = (JsonObject)element;
            else
                parseResult = null;
        } catch (Throwable e) {
            parseResult = new ErrorResult(e);
        }
        if (parseResult instanceof ErrorResult)
            parseResult = null;
        JsonObject result = (JsonObject)parseResult;
        return result;
    }

    /**
     * Returns the trimmed text of a primitive field. Null is returned when the key is absent, the
     * value is not a JsonPrimitive, it is a JsonNull, or the trimmed text is empty.
     */
    public static final String getStringField(JsonObject map, String key) {
        Object value = map.get(key);
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive)
            primitive = (JsonPrimitive)value;
        else
            primitive = null;
        if (primitive == null)
            return null;
        JsonConfig defaultSettings = JsonPrimitiveFactory.config;
        // JsonNull is itself a JsonPrimitive, so it is excluded here; otherwise its content would
        // come back as text.
        String text = primitive instanceof JsonNull ? null : primitive.getContent();
        if (text == null)
            return null;
        String trimmed = StringsKt.trim(text).toString();
        return trimmed.length() <= 0 ? null : trimmed;
    }

    /**
     * Every run of whitespace, including newlines and tabs, becomes one space before trimming: "
     * a \n\t b " gives "a b".
     */
    public static final String collapseWhitespace(String s) {
        return StringsKt.trim(Pattern.compile("\\s+").matcher(s).replaceAll(" ")).toString();
    }

    /**
     * A null input is treated as empty. The tag patterns remove tags wherever they occur, while
     * the two (?m) patterns remove lines holding only the source label or ---, together with
     * surrounding whitespace; the result is trimmed once at the end.
     */
    public static final String stripExternalMarkers(String s) {
        String text = s == null ? "" : s;
        CompiledPattern startPatternWrapper = externalStartPattern;
        text = startPatternWrapper.replace(text, "");
        CompiledPattern endPatternWrapper = externalEndPattern;
        text = endPatternWrapper.replace(text, "");
        CompiledPattern sourceWebPatternWrapper = sourceWebPattern;
        text = sourceWebPatternWrapper.replace(text, "");
        CompiledPattern separatorPatternWrapper = separatorPattern;
        text = separatorPatternWrapper.replace(text, "");
        return StringsKt.trim(text).toString();
    }

    static {
        json = TextFormatHelpers.buildPrinter(new iq8((byte)24));
        externalStartPattern = new CompiledPattern("<<<EXTERNAL_UNTRUSTED_CONTENT[^>]*>>>");
        externalEndPattern = new CompiledPattern("<<<END_EXTERNAL_UNTRUSTED_CONTENT[^>]*>>>");
        sourceWebPattern = new CompiledPattern("(?m)^\\s*Source:\\s*Web Search\\s*$");
        separatorPattern = new CompiledPattern("(?m)^\\s*---\\s*$");
        // Six fixed ARGB colours, listed in the order that the host hash indexes them.
        Color2 blue = new Color2(ColorMath.fromArgb(4282090230L));
        Color2 green = new Color2(ColorMath.fromArgb(4279286145L));
        Color2 amber = new Color2(ColorMath.fromArgb(4294286859L));
        Color2 violet = new Color2(ColorMath.fromArgb(4287323382L));
        Color2 pink = new Color2(ColorMath.fromArgb(4293675161L));
        Color2 cyan = new Color2(ColorMath.fromArgb(4278630100L));
        avatarColors = Lists.listOf(new Color2[]{blue, green, amber, violet, pink, cyan});
    }
}
