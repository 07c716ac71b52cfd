package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ChatMessageSectionsKt {
    private ChatMessageSectionsKt() {
    }

    /**
     * Cuts text to at most 700 chars and 12 lines and appends an ellipsis; returns null when nothing is cut.
     */
    public static String truncatePreview(String str) {
        // A 1000-char string is first capped at end = 700. A 300-char string keeps end = 300.
        int end = Math.min(str.length(), 700);
        // The first line is counted before any newline is seen, so the 12th newline is where the
        // cut falls.
        int lines = 1;
        // Do not split a surrogate pair.
        if (1 <= end && end < str.length() && Character.isHighSurrogate(str.charAt(end - 1)) && Character.isLowSurrogate(str.charAt(end))) {
            end--;
        }
        // Only chars before end are scanned. With 20 short lines, end moves to the index of the
        // 12th newline, which keeps 12 lines and drops that newline.
        for (int i = 0; i < end; i++) {
            if (str.charAt(i) == '\n') {
                if (lines == 12) {
                    end = i;
                    break;
                }
                lines++;
            }
        }
        // Null means nothing was cut. An empty string, or one of up to 700 chars with at most 11
        // newlines, returns null.
        if (end == str.length()) {
            return null;
        }
        // The result is the kept prefix, passed through StringsKt.m0, followed by a single U+2026
        // ellipsis char.
        return cf3.l(StringsKt.m0(str.substring(0, end)).toString(), "\u2026");
    }

    public static final void showSourcesSection(ArrayList sources, String content, boolean expanded, oa3 onExpandedChange, ComposerScope composer, int changed) {
        composer.h0(-862653775);
        int dirty = changed | (composer.f(sources) ? 4 : 2) | (composer.f(content) ? 32 : 16) | (composer.g(expanded) ? 256 : 128) | (composer.h(onExpandedChange) ? 2048 : 1024);
        if (composer.X(dirty & 1, (dirty & 1171) != 1170)) {
            String preview = truncatePreview(content);
            composer.e0(-81582306, content);
            ContentHolder contentHolder = RememberContent.rememberContent(composer);
            composer.q(false);
            boolean holderChanged = composer.f(contentHolder);
            Object interactionObject = composer.S();
            Object empty = cx1.a;
            // The interaction source and the bounds state are recreated whenever contentHolder
            // changes, so they never outlive the holder they belong to.
            if (holderChanged || interactionObject == empty) {
                interactionObject = new InteractionSource();
                composer.p0(interactionObject);
            }
            InteractionSource interactionSource = (InteractionSource) interactionObject;
            boolean holderChanged2 = composer.f(contentHolder);
            Object stateObject = composer.S();
            if (holderChanged2 || stateObject == empty) {
                stateObject = pca.b(null);
                composer.p0(stateObject);
            }
            ValueState boundsState = (ValueState) stateObject;
            v85 baseModifier = s85.a;
            // A collapsed section with a preview shows only the truncated preview text. When there
            // is no preview, or the section is expanded, every source is rendered in order.
            if (preview != null && !expanded) {
                composer.g0(1766170384);
                LabelInfo labelInfo = LabelResolver.resolve(content, composer, 0);
                ItemId chipColors = ChatTextSelection.rememberChipColors(composer);
                if (labelInfo != null) {
                    v85 labelModifier = labelInfo.modifier;
                    if (labelModifier != null) {
                        baseModifier = labelModifier;
                    }
                }
                v85 textModifier = baseModifier.d(chipColors.modifier);
                ve8 textStyle = ve8.b(((ThemeTokens) composer.j(LocalProvider.themeTokens)).bodyStyle, 0L, 0L, s73.r, null, 0L, 0L, null, 0, 16777211);
                long textColor = ((SizeInfo) composer.j(LocalProvider.sizeInfo)).contentColor;
                boolean layoutInvalid = composer.h(chipColors) | composer.h(labelInfo);
                Object onTextLayout = composer.S();
                if (layoutInvalid || onTextLayout == empty) {
                    onTextLayout = new LabelAction(chipColors, labelInfo, (byte) 2);
                    composer.p0(onTextLayout);
                }
                zd8.b(preview, textModifier, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (oa3) onTextLayout, textStyle, composer, 0, 0, 65528);
                composer.q(false);
            } else {
                composer.g0(1766595580);
                v85 hoverModifier = gf8.c(baseModifier, interactionSource);
                boolean stateChanged = composer.f(boundsState);
                Object onPositioned = composer.S();
                if (stateChanged || onPositioned == empty) {
                    onPositioned = new BoundsStateSetter(boundsState);
                    composer.p0(onPositioned);
                }
                v85 columnModifier = lz9.b(hoverModifier, (oa3) onPositioned);
                at1 measurePolicy = ys1.a(new gu(4.0f, true, new zv2((byte) 12)), vq2.m0, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                v85 materializedModifier = ModifierMaterializer.materialize(composer, columnModifier);
                ww1.k.getClass();
                composer.j0();
                if (composer.S) {
                    composer.k(zg4.R0);
                } else {
                    composer.s0();
                }
                j15.g(rp9.w, composer, measurePolicy);
                j15.g(rp9.s, composer, localMap);
                j15.g(rp9.x, composer, Integer.valueOf(keyHash));
                j15.f(composer);
                j15.g(rp9.r, composer, materializedModifier);
                composer.g0(-488128201);
                int size = sources.size();
                for (int index = 0; index < size; index++) {
                    MarkdownRenderer.Markdown((String) sources.get(index), ((SizeInfo) composer.j(LocalProvider.sizeInfo)).contentColor, false, ve8.b(((ThemeTokens) composer.j(LocalProvider.themeTokens)).bodyStyle, 0L, 0L, s73.r, null, 0L, 0L, null, 0, 16777211), false, null, null, false, composer, 384, 240);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            // The "View all" / "Close" link appears only when truncatePreview returned a preview.
            // Without one, everything is already shown and there is nothing to toggle.
            if (preview != null) {
                composer.g0(1767219238);
                String toggleLabel = expanded ? LocalizedStringsKt.getAppString("Close") : LocalizedStringsKt.getAppString("View all");
                // The toggle is rebuilt when onExpandedChange (slot 3), expanded (slot 2), the
                // bounds state, the holder or the interaction source changes.
                boolean toggleInvalid = (dirty & 7168) == 2048 | (dirty & 896) == 256 | composer.f(boundsState) | composer.h(contentHolder) | composer.h(interactionSource);
                Object onToggle = composer.S();
                if (toggleInvalid || onToggle == empty) {
                    ToggleSourcesAction toggleAction = new ToggleSourcesAction((byte) 1, onExpandedChange, contentHolder, boundsState, interactionSource, expanded);
                    composer.p0(toggleAction);
                    onToggle = toggleAction;
                }
                TextActions.linkButton(toggleLabel, (ma3) onToggle, composer, 0);
                composer.q(false);
            } else {
                composer.g0(1767998609);
                composer.q(false);
            }
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new SourcesSectionRestart(sources, content, expanded, onExpandedChange, changed);
        }
    }

    public static final void showActionSheet(SpeechStatus status0, ma3 action, ComposerScope composer, int flags) {
        composer.h0(158330524);
        // status0 is tracked by its ordinal, so a change to a different constant is what marks it
        // changed.
        int dirty = flags | (composer.d(status0.ordinal()) ? 4 : 2) | (composer.h(action) ? 32 : 16);
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            y18.b(action, null, false, fx6.b(999.0F), ((SizeInfo) composer.j(LocalProvider.colors)).chipSurface, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdas.remember(873045489, new SpeechStatusContent(status0), composer), composer, dirty >> 3 & 0xe, 998);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StatusActionLambda((byte) 16, flags, status0, action);
        }
    }
}
