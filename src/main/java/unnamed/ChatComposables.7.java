package unnamed;
import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every show method below follows one pattern. It ORs three bits per parameter into the caller's
 * flags: 4 when the composer call reports a change, 2 when it does not. The body runs again only
 * when some slot differs or bit 0 is set. Afterwards it stores a lambda on the recompose scope
 * that calls the same method again with the same arguments and the original flags.
 */
public abstract class ChatComposables {
    public static final List emptyList;
    public static final j38 defaultStyle;

    public static final Map readMap(md5 state) {
        // This throws ClassCastException when the state holds something other than a Map.
        return (Map) state.getValue();
    }

    public static final void scrollToQuotedMessage(PromptResult promptResult, Context context, ToolCallResult toolCallResult, v32 coroutineScope, int index, String quote) {
        List items = promptResult.items;
        String normalizedQuote = TextNormalizer.normalize(quote);
        Integer targetIndex;
        // Look through the later messages for the first one whose text contains the quote.
        search: {
            if (normalizedQuote.length() != 0) {
                int size = items.size();
                // Only items after index are searched. When index is the last position or beyond,
                // the loop does not run and the toast is shown.
                for (int candidate = index + 1; candidate < size; candidate++) {
                    Object item = items.get(candidate);
                    MessageEntry messageEntry;
                    if (item instanceof MessageEntry) {
                        messageEntry = (MessageEntry) item;
                    } else {
                        messageEntry = null;
                    }
                    if (messageEntry != null) {
                        ChatMessage chatMessage = messageEntry.message;
                        String text = ContentExtractor.extract(chatMessage.content);
                        if (!ky7.J(text)) {
                            if (HashUtil.areEqual(chatMessage.role, "user")) {
                                // For user messages, a parsed body replaces the full text before
                                // matching. When parsing fails or gives no body, the full text is
                                // used.
                                ParsedQuote parsedQuote = TextNormalizer.parse(text);
                                if (parsedQuote != null) {
                                    String body = parsedQuote.body;
                                    if (body != null) {
                                        text = body;
                                    }
                                }
                            }
                            // When stripping markdown leaves text that ky7.J accepts, the raw text
                            // is used instead.
                            String plainText = MarkdownRenderer.stripMarkdown(text);
                            if (ky7.J(plainText)) {
                                plainText = text;
                            }
                            // Both the markdown-stripped form and the raw form are normalized and
                            // tried, so markup inside the message does not block a match. The
                            // first later message that matches wins.
                            if (ky7.v(TextNormalizer.normalize(plainText), normalizedQuote, false) || ky7.v(TextNormalizer.normalize(text), normalizedQuote, false)) {
                                targetIndex = candidate;
                                break search;
                            }
                        }
                    }
                }
            }
            // This is reached when the normalized quote is empty or no later message matches.
            targetIndex = null;
        }
        if (targetIndex == null) {
            Toast.makeText(context, LocalizedStringsKt.getAppString("Quoted message is not in this conversation."), 0).show();
            return;
        }
        ReconnectConfig reconnectConfig = toolCallResult.reconnectConfig;
        ScrollToQuoteLambda scrollAction = new ScrollToQuoteLambda(toolCallResult, targetIndex, null, (byte) 4);
        ReconnectLaunchTask launchTask = new ReconnectLaunchTask(reconnectConfig, false, scrollAction, null);
        // targetIndex is a position in promptResult.items, the same list that was searched. The
        // launch uses y32.UNDISPATCHED as its start mode.
        iga.f(coroutineScope, null, y32.UNDISPATCHED, launchTask, 1);
    }

    public static final boolean readBoolean3(md5 state) {
        // Unboxing throws NullPointerException when the state holds null.
        return (Boolean) state.getValue();
    }

    public static final void showAuthStatus(AuthStatus authStatus, boolean isActive, ma3 primaryAction, ma3 secondaryAction, ma3 trailingAction, ic3 composer, int changed) {
        composer.h0(-1024646480);
        int dirty = changed | (composer.f(authStatus) ? 4 : 2) | (composer.g(isActive) ? 32 : 16) | (composer.h(primaryAction) ? 256 : 128) | (composer.h(secondaryAction) ? 2048 : 1024) | (composer.h(trailingAction) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, which is five slots all reading "unchanged". The
        // mask 9363 adds bit 0, so a set bit 0 also forces the body to run.
        if (composer.X(dirty & 1, (dirty & 9363) != 9362)) {
            AuthMode authMode = AuthModeResolver.resolve(authStatus);
            // statusText and the accent color apply only when authenticated equals Boolean.FALSE.
            boolean notAuthenticated = Objects2.areEqual(authStatus.authenticated, Boolean.FALSE);
            String statusText;
            if (!notAuthenticated) {
                statusText = null;
            } else {
                AuthFailure failure = authStatus.failure;
                // A null failure maps to -1 and shows "Unavailable", as case 3 does. Cases 1 and 2
                // show "Authentication needed". Any other case index ends in
                // Assertions2.unreachable() and returns without drawing anything.
                int caseIndex = failure == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$ix1[failure.ordinal()];
                if (caseIndex != -1) {
                    if (caseIndex != 1 && caseIndex != 2) {
                        if (caseIndex != 3) {
                            Assertions2.unreachable();
                            return;
                        } else {
                            statusText = LocalizedStringsKt.getAppString("Unavailable");
                        }
                    } else {
                        statusText = LocalizedStringsKt.getAppString("Authentication needed");
                    }
                } else {
                    statusText = LocalizedStringsKt.getAppString("Unavailable");
                }
            }
            boolean clickable = authMode != AuthMode.Disabled;
            v85 modifier = to7.g(to7.c(s85.a, 1.0f), 58.0f, 0.0f, 2);
            long containerColor = fs1.f;
            long contentColor;
            if (notAuthenticated) {
                composer.g0(-1137721831);
                contentColor = ((SizeInfo) composer.j(LocalProvider.sizeInfo)).accentColor;
            } else {
                composer.g0(-1137720812);
                contentColor = ((SizeInfo) composer.j(LocalProvider.sizeInfo)).contentColor;
            }
            composer.q(false);
            // (dirty & 896) == 256 tests whether slot 2 (bits 7 to 9) holds the "changed" value 4
            // << 6, which is primaryAction. (dirty & 7168) == 2048 tests slot 3, which is
            // secondaryAction. trailingAction is not a key because only the ActionRowContent below
            // receives it.
            boolean invalid = composer.d(authMode.ordinal()) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048);
            Object onClick = composer.S();
            // cx1.a marks a slot that has nothing stored yet, so the first run always builds the
            // click action.
            if (invalid || onClick == cx1.a) {
                onClick = new DispatchAction(authMode, primaryAction, secondaryAction, (byte) 10);
                composer.p0(onClick);
            }
            y18.b((ma3) onClick, modifier, clickable, null, containerColor, contentColor, 0.0f, 0.0f, null, null, au9.c(-617389307, new ActionRowContent(authStatus, trailingAction, notAuthenticated, statusText, isActive), composer), composer, 24624, 968);
        } else {
            composer.a0();
        }
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PairingScreenLambda(authStatus, isActive, primaryAction, secondaryAction, trailingAction, changed, (byte) 3);
        }
    }

    public static final StoredValue readStoredValue(md5 state) {
        // This throws ClassCastException when the state holds something other than a StoredValue.
        return (StoredValue) state.getValue();
    }

    public static final void showAssistantMessage(AttachmentSection attachmentSection, ChatUiState chatUiState, ma3 onOpened, ma3 onAction, SelectionState selectionState, Set selectedIds, String inputText, boolean enabled, ChatContextUsage chatContextUsage, List items, ApprovalPolicy approvalPolicy, boolean busy, boolean visible, String statusText, boolean compact, oa3 onSelect, ma3 onDismissRequest, oa3 onUpdate, oa3 onToggle, oa3 onRemove, ic3 composer, int changed) {
        composer.h0(-920304443);
        int dirty = changed | (composer.h(attachmentSection) ? 4 : 2) | (composer.f(chatUiState) ? 32 : 16) | (composer.h(onOpened) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024) | (composer.f(selectionState) ? 16384 : 8192);
        dirty |= composer.f(selectedIds) ? 131072 : 65536;
        dirty |= composer.f(inputText) ? 1048576 : 524288;
        dirty |= composer.g(enabled) ? 8388608 : 4194304;
        dirty |= composer.f(chatContextUsage) ? 67108864 : 33554432;
        dirty |= composer.f(items) ? 536870912 : 268435456;
        // A null approvalPolicy is compared as ordinal -1, so switching between null and a real
        // policy still counts as a change.
        int dirty1 = (composer.d(approvalPolicy == null ? -1 : approvalPolicy.ordinal()) ? 4 : 2) | (composer.g(busy) ? 32 : 16) | (composer.g(visible) ? 256 : 128) | (composer.f(statusText) ? 2048 : 1024) | (composer.g(compact) ? 16384 : 8192) | (composer.h(onSelect) ? 131072 : 65536) | (composer.h(onDismissRequest) ? 1048576 : 524288) | (composer.h(onUpdate) ? 8388608 : 4194304) | (composer.h(onToggle) ? 67108864 : 33554432) | (composer.h(onRemove) ? 536870912 : 268435456);
        // Ten parameters fill one int at three bits each, so the twenty inputs are split across
        // dirty and dirty1. 306783378 is the value 2 in all ten slots (2 + 16 + 128 + ... +
        // 2·8^9). The body is skipped only when both ints read "unchanged" everywhere and bit 0 of
        // dirty is clear.
        if (composer.X(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 306783379) != 306783378)) {
            // Both states use empty input arrays, so nothing passed to this method ever resets
            // them.
            Object[] noInputs = new Object[0];
            Object expandedFactory = composer.S();
            vq2 empty = cx1.a;
            if (expandedFactory == empty) {
                expandedFactory = new ChatIconProvider((byte) 24);
                composer.p0(expandedFactory);
            }
            md5 expandedState = (md5) d3a.c(noInputs, (ma3) expandedFactory, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object detailsFactory = composer.S();
            if (detailsFactory == empty) {
                detailsFactory = new ChatIconProvider((byte) 25);
                composer.p0(detailsFactory);
            }
            md5 detailsState = (md5) d3a.c(noInputs2, (ma3) detailsFactory, composer, 48);
            // The effect lambda is rebuilt when visible (dirty1 slot 2), onOpened (dirty slot 2)
            // or the expanded state object changes. It is keyed on visible as well.
            boolean invalid = ((dirty1 & 896) == 256) | composer.f(expandedState) | ((dirty & 896) == 256);
            Object effect = composer.S();
            if (invalid || effect == empty) {
                effect = new AuthSyncLambda(visible, onOpened, expandedState, null);
                composer.p0(effect);
            }
            rs9.g((cb3) effect, composer, Boolean.valueOf(visible));
            // onDismissRequest sits in dirty1's slot 6 (bits 19 to 21). Shifting right by 18 and
            // masking with 14 moves its bits into slot 0, matching its position as the first
            // argument.
            o85.a(onDismissRequest, bba.d(attachmentSection.sheetConfig, composer), o85.f(composer, 6, 2), 0.0f, false, null, fs1.f, ((SizeInfo) composer.j(LocalProvider.sizeInfo)).contentColor, 0L, null, null, new p85(false), au9.c(850150183, new SendButtonContent(onOpened, expandedState, onDismissRequest, chatUiState, approvalPolicy, compact, onSelect, inputText, enabled, chatContextUsage, detailsState, items, onAction, visible, busy, statusText, onUpdate, selectionState, selectedIds, onToggle, onRemove), composer), composer, ((dirty1 >> 18) & 14) | 1572864, 3456, 3896);
        } else {
            composer.a0();
        }
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new MessageBlockScope(attachmentSection, chatUiState, onOpened, onAction, selectionState, selectedIds, inputText, enabled, chatContextUsage, items, approvalPolicy, busy, visible, statusText, compact, onSelect, onDismissRequest, onUpdate, onToggle, onRemove, changed);
        }
    }

    public static final void showLabelText(String text, long color, boolean emphasized, boolean alignEnd, String contentDescription, boolean animated, ic3 composer, int changed) {
        composer.h0(-420365294);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.e(color) ? 32 : 16) | (composer.g(emphasized) ? 256 : 128) | (composer.g(alignEnd) ? 2048 : 1024) | (composer.f(contentDescription) ? 16384 : 8192) | (composer.g(animated) ? 131072 : 65536);
        if (composer.X(dirty & 1, (74899 & dirty) != 74898)) {
            ve8 textStyle = ve8.b(((ThemeTokens) composer.j(LocalProvider.themeTokens)).bodyStyle, 0L, 0L, s73.r, null, 0L, 0L, null, 0, 16777211);
            // The flags are re-packed for renderMarkdown's own argument positions. dirty & 1022
            // keeps the text, color and emphasized slots where they are. contentDescription and
            // animated move up two slots (<< 6), from bits 13 to 18 into bits 19 to 24. alignEnd
            // is not forwarded, because it is turned into an alignment value here.
            MarkdownRenderer.renderMarkdown(text, color, emphasized, textStyle, false, alignEnd ? vq2.n0 : vq2.m0, contentDescription, animated, composer, (dirty & 1022) | ((dirty << 6) & 3670016) | ((dirty << 6) & 29360128), 16);
        } else {
            composer.a0();
        }
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new LabelTextScope(text, color, emphasized, alignEnd, contentDescription, animated, changed);
        }
    }

    public static final void showTitleCard(String title, String subtitle, ic3 composer, int changed) {
        composer.h0(-789570736);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(subtitle) ? 32 : 16);
        if (composer.X(dirty & 1, (dirty & 19) != 18)) {
            v85 modifier = to7.c(s85.a, 1.0f);
            ((WrapperTheme) composer.j(LocalProvider.wrapperTheme)).getClass();
            ex6 shape = fx6.b(12.0f);
            rp2 key = LocalProvider.sizeInfo;
            y18.a(modifier, shape, ((SizeInfo) composer.j(key)).cardColor, ((SizeInfo) composer.j(key)).contentColor, 0.0f, 0.0f, cga.a(1.0f, ((SizeInfo) composer.j(key)).borderColor), au9.c(623613909, new TitleCardScope(title, subtitle, (byte) 5), composer), composer, 12582918, 48);
        } else {
            composer.a0();
        }
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new TitleCardScope((byte) 6, changed, title, subtitle);
        }
    }

    public static final void showThinkingIndicator(List options, String selectedLabel, boolean supported, boolean available, boolean active, boolean forceEnabled, ma3 onClick, ic3 composer, int changed) {
        composer.h0(29978461);
        int dirty = changed | (composer.f(options) ? 4 : 2) | (composer.f(selectedLabel) ? 32 : 16) | (composer.g(supported) ? 256 : 128) | (composer.g(available) ? 2048 : 1024) | (composer.g(active) ? 16384 : 8192) | (composer.g(forceEnabled) ? 131072 : 65536) | (composer.h(onClick) ? 1048576 : 524288);
        if (composer.X(dirty & 1, (599187 & dirty) != 599186)) {
            boolean enabled;
            // forceEnabled enables the button even when the model is unsupported or unavailable.
            // Otherwise both flags must be true.
            if (supported && available || forceEnabled) {
                enabled = true;
            } else {
                enabled = false;
            }
            String languageCode = LocaleHelpers.current().languageCode;
            OptionMatch optionMatch = findOptionByLabel(selectedLabel, options);
            String appString = LocalizedStringsKt.getAppString("Thinking");
            long labelColor;
            if (enabled) {
                composer.g0(-1255453402);
                labelColor = ThemeAccess.colors(composer).accentColor;
            } else {
                composer.g0(-1255452377);
                labelColor = ThemeAccess.colors(composer).mutedColor;
            }
            composer.q(false);
            long iconColor;
            if (enabled) {
                composer.g0(-1255450431);
                iconColor = ThemeAccess.colors(composer).contentColor;
            } else {
                composer.g0(-1255449561);
                iconColor = ThemeAccess.colors(composer).mutedColor;
            }
            composer.q(false);
            ContentState contentState = ContentStateFactory.current(composer);
            ThemeAccess.shapes(composer);
            v85 modifier = to7.k(s85.a, 48.0f);
            // The semantics lambda is rebuilt when options (slot 0), selectedLabel (slot 1),
            // active (slot 4), the "Thinking" string or the language code changes. supported and
            // available are not keys because the lambda does not receive them.
            boolean invalid = (dirty & 14) == 4 | (composer.f(appString) | (dirty & 57344) == 16384 | (dirty & 112) == 32) | composer.f(languageCode);
            Object semantics = composer.S();
            vq2 empty = cx1.a;
            if (invalid || semantics == empty) {
                SettingsActionFunction settingsAction = new SettingsActionFunction((byte) 2, appString, selectedLabel, options, languageCode, active);
                composer.p0(settingsAction);
                semantics = settingsAction;
            }
            v85 semanticsModifier = r87.a(modifier, false, (oa3) semantics);
            ex6 shape = fx6.a;
            long containerColor = fs1.f;
            // 3670016 masks slot 6 (bits 19 to 21), and 1048576 is its "changed" value, so this
            // tracks onClick.
            boolean clickInvalid = composer.h(contentState) | (3670016 & dirty) == 1048576;
            Object clickAction = composer.S();
            if (clickInvalid || clickAction == empty) {
                clickAction = new ThinkingIconLambda(contentState, onClick, (byte) 1);
                composer.p0(clickAction);
            }
            y18.b((ma3) clickAction, semanticsModifier, enabled, shape, containerColor, 0L, 0.0f, 0.0f, null, null, au9.c(-229951064, new ThinkingContent(labelColor, optionMatch, iconColor, active), composer), composer, 24576, 992);
        } else {
            composer.a0();
        }
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ThinkingScope(options, selectedLabel, supported, available, active, forceEnabled, onClick, changed);
        }
    }

    public static final void showConnectionErrorActions(ma3 onFixConnection, ma3 onCopyDiagnostics, v85 modifier, ic3 composer, int changed) {
        composer.h0(634582709);
        // 384 fills the modifier slot without asking the composer, so that slot never triggers a
        // rerun on its own.
        int dirty = changed | (composer.h(onFixConnection) ? 4 : 2) | (composer.h(onCopyDiagnostics) ? 32 : 16) | 384;
        v85 resolvedModifier;
        if (composer.X(dirty & 1, (dirty & 147) != 146)) {
            s85 companion = s85.a;
            v85 fillModifier = to7.c(companion, 1.0f);
            at1 measurePolicy = ys1.a(new gu(8.0f, true, new zv2((byte) 12)), vq2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            g66 localMap = composer.l();
            v85 materializedModifier = mu9.d(composer, fillModifier);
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
            String fixLabel = LocalizedStringsKt.getAppString("Fix connection");
            ActionButtons.primaryButton(((dirty << 3) & 112) | 384, 8, onFixConnection, composer, is9.a(), to7.c(companion, 1.0f), fixLabel, false);
            String copyLabel = LocalizedStringsKt.getAppString("Copy diagnostics");
            ActionButtons.secondaryButton((dirty & 112) | 384, 8, onCopyDiagnostics, composer, lv9.b(), to7.c(companion, 1.0f), copyLabel, false);
            composer.q(true);
            resolvedModifier = companion;
        } else {
            composer.a0();
            resolvedModifier = modifier;
        }
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new LambdaCallback(onFixConnection, onCopyDiagnostics, resolvedModifier, changed, (byte) 9);
        }
    }

    public static final void showSourcesSection(ArrayList sources, String content, boolean expanded, oa3 onExpandedChange, ic3 composer, int changed) {
        composer.h0(-862653775);
        int dirty = changed | (composer.f(sources) ? 4 : 2) | (composer.f(content) ? 32 : 16) | (composer.g(expanded) ? 256 : 128) | (composer.h(onExpandedChange) ? 2048 : 1024);
        if (composer.X(dirty & 1, (dirty & 1171) != 1170)) {
            String preview = MicNoneIcon.truncatePreview(content);
            composer.e0(-81582306, content);
            ContentHolder contentHolder = RememberContent.rememberContent(composer);
            composer.q(false);
            boolean holderChanged = composer.f(contentHolder);
            Object interactionObject = composer.S();
            vq2 empty = cx1.a;
            // The interaction source and the bounds state are recreated whenever contentHolder
            // changes, so they never outlive the holder they belong to.
            if (holderChanged || interactionObject == empty) {
                interactionObject = new sc0();
                composer.p0(interactionObject);
            }
            sc0 interactionSource = (sc0) interactionObject;
            boolean holderChanged2 = composer.f(contentHolder);
            Object stateObject = composer.S();
            if (holderChanged2 || stateObject == empty) {
                stateObject = pca.b(null);
                composer.p0(stateObject);
            }
            md5 boundsState = (md5) stateObject;
            v85 baseModifier = s85.a;
            // A collapsed section with a preview shows only the truncated preview text. When there
            // is no preview, or the section is expanded, every source is rendered in order.
            if (preview != null && !expanded) {
                composer.g0(1766170384);
                LabelInfo labelInfo = LabelResolver.resolve(content, composer, 0);
                ItemId chipColors = ChatBubbleComposables.rememberChipColors(composer);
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
                    onPositioned = new StateUpdateAction(boundsState, (byte) 13);
                    composer.p0(onPositioned);
                }
                v85 columnModifier = lz9.b(hoverModifier, (oa3) onPositioned);
                at1 measurePolicy = ys1.a(new gu(4.0f, true, new zv2((byte) 12)), vq2.m0, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                g66 localMap = composer.l();
                v85 materializedModifier = mu9.d(composer, columnModifier);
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
                    MarkdownRenderer.renderMarkdown((String) sources.get(index), ((SizeInfo) composer.j(LocalProvider.sizeInfo)).contentColor, false, ve8.b(((ThemeTokens) composer.j(LocalProvider.themeTokens)).bodyStyle, 0L, 0L, s73.r, null, 0L, 0L, null, 0, 16777211), false, null, null, false, composer, 384, 240);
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
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ListActions(sources, content, expanded, onExpandedChange, changed, (byte) 8);
        }
    }

    public static final void showErrorBanner(String message, ma3 onRetry, ma3 onDismiss, ic3 composer, int changed) {
        composer.h0(-2063845878);
        int dirty = (composer.f(message) ? 4 : 2) | changed | (composer.h(onRetry) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        if (composer.X(dirty & 1, (dirty & 147) != 146)) {
            lr9.c(null, new n06(10.0f, 7.0f, 10.0f, 7.0f), au9.c(-1195731310, new ErrorBannerScope(message, onRetry, onDismiss), composer), composer, 432, 1);
        } else {
            composer.a0();
        }
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ErrorBannerScope(message, onRetry, onDismiss, changed, (byte) 1);
        }
    }

    public static final void showRelatedItems(List items, boolean visible, ma3 onClick, oa3 onSelect, ic3 composer, int changed) {
        composer.h0(-344093510);
        int dirty = changed | (composer.f(items) ? 4 : 2) | (composer.g(visible) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if (composer.X(dirty & 1, (dirty & 1171) != 1170)) {
            SizeInfo sizeInfo = (SizeInfo) composer.j(LocalProvider.sizeInfo);
            x42 easing = kq2.a;
            // Both specs are built from the same arguments, so the fade and the size change run on
            // the same timing.
            ll8 fadeSpec = hda.g(220, 0, easing, 2);
            ll8 sizeSpec = hda.g(220, 0, easing, 2);
            v85 fillModifier = to7.c(s85.a, 1.0f);
            at1 measurePolicy = ys1.a(fb5.c, vq2.m0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            g66 localMap = composer.l();
            v85 materializedModifier = mu9.d(composer, fillModifier);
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
            ru9.a(i84.c.a(new el2(0.0f)), au9.c(144402116, new ListActions(onClick, sizeInfo, items, visible), composer), composer, 56);
            d94.e(visible, null, zu2.b(fadeSpec, 12).a(zu2.c(sizeSpec, 2)), zu2.g(fadeSpec, 12).a(zu2.d(sizeSpec, 2)), null, au9.c(1364620204, new ComposeLambdaHolder(sizeInfo, items, onSelect, (byte) 7), composer), composer, (dirty & 112) | 1572870);
            composer.q(true);
        } else {
            composer.a0();
        }
        zm6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ListActions(items, visible, onClick, onSelect, changed, (byte) 7);
        }
    }

}
