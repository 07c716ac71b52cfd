/*
 * Composable helpers that turn an agent's avatar field into an image on screen. `parseImageSource`
 * classifies the text as an http(s) `UrlSource`, a base64 `DataUrlSource`, or null. `displayImage`
 * sends SVG data URLs to `displaySvgUrl`, other data URLs to `displayDataImage`, URLs to
 * `displayUrlImage`, and null to the fallback. Each loader remembers a state holder and a load
 * effect keyed on its input, and shows the fallback until that state holds a bitmap or bytes;
 * bytes are drawn through `displayImageBytes`. Every function registers a restart callback with
 * its own arguments so it can be recomposed alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ImageLoader {
    public static final CompiledPattern HTTP_URL_PATTERN = new CompiledPattern("^https?://", 0);
    /**
     * Group 1 captures the MIME type, and the header must end in `;base64,`. As written, the
     * character class lists only lowercase letters, digits, `.`, `+` and `-` after `image/`.
     */
    public static final CompiledPattern DATA_URL_PATTERN = new CompiledPattern("^data:(image/[a-z0-9.+-]+);base64,", 0);

    public static final void displayImage(ImageSource source, float f, UiModifier modifier, ComposableContent fallbackContent, UiComposer composer, int i) {
        composer.startRestartGroup(1989085594);
        // Changed-flag encoding: each parameter has its own bit slot. In the low slot, 4 means
        // `source` changed and 2 means it is the same; for `f`, 32 means changed and 16 means the
        // same.
        int i1 = (composer.changed(source) ? 4 : 2) | i;
        int i2 = ((i & 48) == 0 ? i1 | (composer.changedFloat(f) ? 32 : 16) : i1) | 128;
        UiModifier modifier2;
        // The body is skipped only when the composer allows it and the masked flags equal 1170,
        // meaning every parameter is known unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            // Unless the defaults group is skipped, `modifier` is replaced by `DefaultModifier`,
            // so the caller's modifier is not passed on.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = DefaultModifier.INSTANCE;
            }
            // 896 covers bits 7–9, the modifier's slot, so those flags are cleared before the
            // children get them.
            int i3 = i2 & ~896;
            modifier2 = modifier;
            composer.endDefaults();
            if (source instanceof DataUrlSource) {
                composer.startReplaceGroup(-814661158);
                DataUrlSource dataUrlSource = (DataUrlSource) source;
                if (dataUrlSource.mimeType.equals("image/svg+xml")) {
                    composer.startReplaceGroup(-814618657);
                    // 8176 keeps bits 4–12 and drops the low source bits, because the child
                    // receives a different value (the data string) and must compute its own change
                    // flag.
                    displaySvgUrl(dataUrlSource.data, f, modifier2, fallbackContent, composer, i3 & 8176);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-814508545);
                    // 8190 keeps bits 1–12, including the source bits, because the same
                    // `DataUrlSource` object is passed on.
                    displayDataImage(dataUrlSource, f, modifier2, fallbackContent, composer, i3 & 8190);
                    composer.end(false);
                }
                composer.end(false);
            } else if (source instanceof UrlSource) {
                composer.startReplaceGroup(-814362938);
                displayUrlImage(((UrlSource) source).url, f, modifier2, fallbackContent, composer, i3 & 8176);
                composer.end(false);
            } else {
                // Any other non-null `ImageSource` type throws; only null reaches the fallback.
                if (source != null) {
                    throw ScopedDeclarationsManager.noBranchMatched(250813898, composer, false);
                }
                composer.startReplaceGroup(-814284880);
                fallbackContent.invoke(composer, 6);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope = new DisplayImageUpdate(source, f, modifier2, fallbackContent, i);
    }

    /**
     * When `source` changed (flag 4), a new empty state is remembered, so the old bitmap is
     * dropped and the fallback shows until the effect stores a new one.
     */
    public static final void displayDataImage(DataUrlSource source, float f, UiModifier modifier, ComposableContent fallbackContent, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-1826336063);
        if ((i & 6) == 0) {
            i2 = (composer.changed(source) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedFloat(f) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(fallbackContent) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            int sourceFlags = i2 & 14;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (sourceFlags == 4 || rememberedValue == empty) {
                rememberedValue = StateFlowFactory.create(null);
                composer.updateRememberedValue(rememberedValue);
            }
            ValueState state = (MutableValueState) rememberedValue;
            boolean changed2 = (sourceFlags == 4) | composer.changed(state);
            Object rememberedValue2 = composer.rememberedValue();
            // The load effect is rebuilt when the source or the state holder changes, so it always
            // writes into the current state.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LoadBitmapEffect(source, state, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectHelpers.runEffect((TwoArgFunction) rememberedValue2, composer, source);
            Bitmap bitmap = (Bitmap) state.getValue();
            if (bitmap == null) {
                composer.startReplaceGroup(268641773);
                // `i2 >> 9 & 14` moves the fallback's flag bits 10–11 down to bits 1–2, its change
                // flags for the child call.
                ScopedDeclarationsManager.invokeContent(i2 >> 9 & 14, fallbackContent, composer, false);
            } else {
                composer.startReplaceGroup(268672711);
                // The size `f` is applied first, then the caller's modifier.
                ChatUiUtils.bitmapImage(new BitmapImage(bitmap), null, Wrapper.then(NavigatorKt.size(ModifierRoot.INSTANCE, f), modifier), Defaults.NONE, composer, 24624, 232);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope = new ImageRetryUpdate(source, f, modifier, fallbackContent, i, (byte) 2);
    }

    /**
     * Same remember-and-effect pattern as `displayDataImage`, but the state holds an
     * `ImageResult`. A bitmap is drawn, SVG bytes go to `displayImageBytes`, and `NoImageResult`
     * or null shows the fallback.
     */
    public static final void displayUrlImage(String url, float f, UiModifier modifier, ComposableContent fallbackContent, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(1694090023);
        if ((i & 6) == 0) {
            i2 = (composer.changed(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedFloat(f) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(fallbackContent) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            int urlFlags = i2 & 14;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (urlFlags == 4 || rememberedValue == empty) {
                rememberedValue = StateFlowFactory.create(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValueState state = (MutableValueState) rememberedValue;
            boolean changed2 = composer.changed(state) | (urlFlags == 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LoadImageEffect(url, state, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectHelpers.runEffect((TwoArgFunction) rememberedValue2, composer, url);
            ImageResult imageResult = (ImageResult) state.getValue();
            if (imageResult instanceof BitmapImageResult) {
                composer.startReplaceGroup(-1524499313);
                Bitmap bitmap = ((BitmapImageResult) imageResult).bitmap;
                ChatUiUtils.bitmapImage(new BitmapImage(bitmap), null, Wrapper.then(NavigatorKt.size(ModifierRoot.INSTANCE, f), modifier), Defaults.NONE, composer, 24624, 232);
                composer.end(false);
            } else if (imageResult instanceof SvgImageResult) {
                composer.startReplaceGroup(-1524266503);
                displayImageBytes(((SvgImageResult) imageResult).svgBytes, f, modifier, fallbackContent, composer, i2 & 8176);
                composer.end(false);
            } else {
                // A result of any other type throws.
                if (!Equality.areEqual(imageResult, NoImageResult.INSTANCE) && imageResult != null) {
                    throw ScopedDeclarationsManager.noBranchMatched(227915514, composer, false);
                }
                composer.startReplaceGroup(-1524131901);
                ScopedDeclarationsManager.invokeContent(i2 >> 9 & 14, fallbackContent, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope = new ImageRetryUpdate(url, f, modifier, fallbackContent, i, (byte) 1);
    }

    /**
     * Used for SVG data URLs. The state holds raw bytes, drawn by `displayImageBytes` once
     * present; null shows the fallback.
     */
    public static final void displaySvgUrl(String str, float f, UiModifier modifier, ComposableContent fallbackContent, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-167227863);
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedFloat(f) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(fallbackContent) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            int strFlags = i2 & 14;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (strFlags == 4 || rememberedValue == empty) {
                rememberedValue = StateFlowFactory.create(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValueState state = (MutableValueState) rememberedValue;
            boolean changed2 = (strFlags == 4) | composer.changed(state);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LoadImageEffect(str, state, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectHelpers.runEffect((TwoArgFunction) rememberedValue2, composer, str);
            byte[] bytes = (byte[]) state.getValue();
            if (bytes == null) {
                composer.startReplaceGroup(277148517);
                ScopedDeclarationsManager.invokeContent(i2 >> 9 & 14, fallbackContent, composer, false);
            } else {
                composer.startReplaceGroup(277176510);
                displayImageBytes(bytes, f, modifier, fallbackContent, composer, i2 & 8176);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope = new ImageRetryUpdate(str, f, modifier, fallbackContent, i, (byte) 0);
    }

    public static final void displayImageBytes(byte[] bytes, float f, UiModifier modifier, ComposableContent fallbackContent, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-143603319);
        if ((i & 6) == 0) {
            // The first flag compares the array by instance, but the remembered request below is
            // rebuilt whenever `changed(bytes)` or the context reports a change.
            i2 = (composer.changedInstance(bytes) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedFloat(f) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(fallbackContent) ? 2048 : 1024;
        }
        RestartScope endRestartGroup;
        ImageBytesUpdate update;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            boolean changed = composer.changed(bytes) | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                RequestBuilder builder = new RequestBuilder(context);
                builder.data = bytes;
                // Images are requested at a fixed 256x256 pixel size
                ImageSize size = new ImageSize(new PixelDimension(256), new PixelDimension(256));
                builder.sizeResolver = new FixedSizeResolver(size);
                rememberedValue = builder.build();
                composer.updateRememberedValue(rememberedValue);
            }
            // The fallback is shown for any painter state that is not `ImageSuccess`, such as
            // loading or error.
            AsyncPainter painter = PainterFactory.rememberPainter((ImageRequest) rememberedValue, composer, 22);
            if (!((PainterState) StateUtils.observe(painter.resultState, composer).getValue() instanceof ImageSuccess)) {
                composer.startReplaceGroup(-298519814);
                fallbackContent.invoke(composer, i2 >> 9 & 14);
                composer.end(false);
                // The fallback path ends the restart group and returns early with update kind 0;
                // the success path reaches the shared end with kind 1.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new ImageBytesUpdate(bytes, f, modifier, fallbackContent, i, (byte) 0);
                    endRestartGroup.updateScope = update;
                    return;
                }
                return;
            }
            // An empty replace group keeps the group structure the same across both branches.
            composer.startReplaceGroup(-298490023);
            composer.end(false);
            ChatUiUtils.painterImage(painter, null, Wrapper.then(NavigatorKt.size(ModifierRoot.INSTANCE, f), modifier), null, Defaults.NONE, 0.0f, null, composer, 24624, 104);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        update = new ImageBytesUpdate(bytes, f, modifier, fallbackContent, i, (byte) 1);
        endRestartGroup.updateScope = update;
    }

    /**
     * Trims `avatarUrl` and falls back to `avatar` when it is missing or blank. Both unusable
     * gives null.
     */
    public static final ImageSource parseImageSource(GatewayAgentSummary gatewayAgentSummary) {
        String trim;
        String avatarUrl = null;
        // Prefer avatarUrl; fall back to avatar when it is missing or blank
        if (gatewayAgentSummary.avatarUrl != null) {
            avatarUrl = StringsKt.trim(gatewayAgentSummary.avatarUrl).toString();
            if (avatarUrl.length() <= 0) {
                avatarUrl = null;
            }
        }
        if (avatarUrl == null) {
            String avatar = gatewayAgentSummary.avatar;
            if (avatar != null) {
                avatarUrl = StringsKt.trim(avatar).toString();
                if (avatarUrl.length() <= 0) {
                    avatarUrl = null;
                }
            }
            if (avatarUrl == null) {
                return null;
            }
        }
        // An http(s) value is returned as-is inside a `UrlSource`.
        if (((Pattern) HTTP_URL_PATTERN.pattern).matcher(avatarUrl).find()) {
            return new UrlSource(avatarUrl);
        }
        // Text longer than 2796230 characters is not parsed as a data URL and yields null.
        if (avatarUrl.length() <= 2796230) {
            Matcher matcher = ((Pattern) DATA_URL_PATTERN.pattern).matcher(avatarUrl);
            RegexMatch match;
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = new RegexMatch(matcher, avatarUrl);
            }
            if (match != null) {
                // Takes the text after the header and trims it. For example,
                // `data:image/png;base64, AAAA ` gives MIME `image/png` and data `AAAA`; an empty
                // payload gives null.
                trim = StringsKt.trim(avatarUrl.substring(match.range().last + 1)).toString();
                if (trim.length() <= 0) {
                    trim = null;
                }
                if (trim != null) {
                    String mimeType = (String) ((GroupValueList) match.groupValues()).get(1);
                    Locale locale = Locale.US;
                    // The MIME type is lowercased with `Locale.US`, so the result does not depend
                    // on the device locale.
                    String lowercase = HashUtils.lowercase(locale, mimeType, locale);
                    return new DataUrlSource(lowercase, trim);
                }
            }
        }
        return null;
    }

    /**
     * Decodes with `Base64` flag 0. Any exception, such as malformed input, becomes a failure
     * value, and the method then returns null.
     */
    public static final byte[] decodeBase64(String str) {
        Object result;
        try {
            result = Base64.decode(str, 0);
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        byte[] bArr = (byte[]) (result instanceof FailureResult ? null : result);
        // Undecodable, empty and oversized (more than 2 MiB) payloads are rejected
        if (bArr == null || bArr.length == 0 || bArr.length > 2097152) {
            return null;
        }
        return bArr;
    }
}
