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

public final class ChatMessageBubbleKt {
    private ChatMessageBubbleKt() {
    }

    /**
     * Renders one chat message as a column that holds a bubble. The trailing ints carry
     * per-parameter change bits, three bits per slot starting at bit 1, plus default bits in
     * defaults.
     */
    public static final void renderMessage(String sessionKey, String actionLabel, String role, boolean isLive, List blocks,
            Long timestamp, oa3 onCopy, oa3 onRegenerate, boolean showActions, oa3 onPrimaryAction,
            oa3 onSecondaryAction, ma3 onDismiss, boolean actionsDisabled, SpeechState speechState, cb3 onSpeak,
            boolean showDetails, boolean showExtras, eb3 header, cb3 footerContent, fb3 actions, String userName,
            Long durationMs, oa3 onItemClick, cb3 onLongPress, String testTag, boolean highlighted, ComposerScope composer,
            int changed, int changed1, int changed2, int defaults) {
        SpeechState activeSpeech = speechState;
        composer.h0(2101151493);

        // Change-tracking bits for the first group of parameters
        int dirty;
        // A slot is computed only when the caller left its bits at zero in changed. Otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(sessionKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(actionLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(role) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isLive) ? 2048 : 1024;
        }
        // The top bit of the blocks slot (0x8000) in changed picks whether composer.f or
        // composer.h compares blocks. Unlike most slots, this one is always recomputed and ORed
        // in.
        boolean blocksChanged = (0x8000 & changed) == 0 ? composer.f(blocks) : composer.h(blocks);
        dirty |= blocksChanged ? 16384 : 8192;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(timestamp) ? 131072 : 65536;
        }
        dirty |= composer.h(onCopy) ? 1048576 : 524288;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onRegenerate) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(showActions) ? 67108864 : 33554432;
        }
        dirty |= composer.h(onPrimaryAction) ? 536870912 : 268435456;

        // Second group
        int dirty1 = (composer.h(onSecondaryAction) ? 4 : 2) | changed1;
        int dismissDefault = defaults & 0x800;
        if (dismissDefault != 0) {
            // A defaulted parameter sets both bits of its slot (0x30 here). So it never matches
            // the all-unchanged pattern in the skip test.
            dirty1 |= 0x30;
        } else {
            dirty1 |= composer.h(onDismiss) ? 32 : 16;
        }
        int actionsDisabledDefault = defaults & 0x1000;
        if (actionsDisabledDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.g(actionsDisabled) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.f(speechState) ? 2048 : 1024;
        }
        dirty1 |= composer.h(onSpeak) ? 16384 : 8192;
        dirty1 |= composer.g(showDetails) ? 131072 : 65536;
        dirty1 |= composer.g(showExtras) ? 1048576 : 524288;
        dirty1 |= composer.f(header) ? 8388608 : 4194304;
        dirty1 |= composer.f(footerContent) ? 67108864 : 33554432;
        dirty1 |= composer.f(actions) ? 536870912 : 268435456;

        // Third group
        int userNameDefault = defaults & 0x100000;
        int dirty2;
        if (userNameDefault != 0) {
            dirty2 = changed2 | 6;
        } else {
            dirty2 = changed2 | (composer.f(userName) ? 4 : 2);
        }
        int durationDefault = defaults & 0x200000;
        if (durationDefault != 0) {
            dirty2 |= 0x30;
        } else {
            dirty2 |= composer.f(durationMs) ? 32 : 16;
        }
        int itemClickDefault = defaults & 0x400000;
        if (itemClickDefault != 0) {
            dirty2 |= 0x180;
        } else {
            // The test is written inverted, but the result is the same as the other slots: 256
            // when composer.h is true and 128 otherwise.
            dirty2 |= !composer.h(onItemClick) ? 128 : 256;
        }
        int longPressDefault = defaults & 0x800000;
        if (longPressDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.h(onLongPress) ? 2048 : 1024;
        }
        dirty2 |= composer.f(testTag) ? 16384 : 8192;
        dirty2 |= composer.g(highlighted) ? 131072 : 65536;

        SetupLambda restart;
        RecomposeScopeImpl scope;
        Long resolvedDuration;
        cb3 resolvedLongPress;
        oa3 resolvedItemClick;
        ma3 resolvedDismiss;
        String resolvedUserName;
        // The body runs unless composer.X allows a skip. The mask 0x12492493 keeps bit 0 plus the
        // 2-bit of every three-bit slot. 306783378 (0x12492492) means every slot has that bit set
        // and bit 0 is clear. dirty2 checks only its six slots with 0x12493 and 74898 (0x12492).
        if (composer.X(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            if (dismissDefault != 0) {
                resolvedDismiss = null;
            } else {
                resolvedDismiss = onDismiss;
            }
            if (actionsDisabledDefault != 0) {
                // A defaulted actionsDisabled becomes false. The restart lambda then receives
                // false, not the caller's value.
                actionsDisabled = false;
            }
            if (userNameDefault != 0) {
                resolvedUserName = null;
            } else {
                resolvedUserName = userName;
            }
            if (durationDefault != 0) {
                resolvedDuration = null;
            } else {
                resolvedDuration = durationMs;
            }
            // cx1.a marks a slot with nothing remembered yet. It is compared by identity.
            Object empty = cx1.a;
            if (itemClickDefault != 0) {
                Object remembered = composer.S();
                if (remembered == empty) {
                    // The default item-click handler is created once and then remembered.
                    remembered = new ItemClickDefault();
                    composer.p0(remembered);
                }
                resolvedItemClick = (oa3) remembered;
            } else {
                resolvedItemClick = onItemClick;
            }
            if (longPressDefault != 0) {
                resolvedLongPress = MessageBubbleDefaults.defaultLongPress;
            } else {
                resolvedLongPress = onLongPress;
            }
            String normalizedRole = StringsKt.k0(role).toString();
            // Locale.US keeps the role comparisons below independent of the device locale.
            Locale locale = Locale.US;
            String lowercase = HashUtils.toLower(locale, normalizedRole, locale);
            boolean isUser = lowercase.equals("user");
            String displayName;
            // A display name applies only to user messages, and only when it is non-empty after
            // StringsKt.k0.
            if (resolvedUserName == null || (displayName = StringsKt.k0(resolvedUserName).toString()) == null || !isUser
                    || displayName.length() <= 0) {
                displayName = null;
            }
            String roleLabel;
            if (isUser) {
                if (displayName == null) {
                    roleLabel = LocalizedStringsKt.getAppString("You");
                } else {
                    roleLabel = displayName;
                }
            } else if (lowercase.equals("system")) {
                roleLabel = LocalizedStringsKt.getAppString("System");
            } else {
                roleLabel = LocalizedStringsKt.getAppString("OpenClaw");
            }
            // Live messages always get the live subtitle. System messages get "System". For
            // everything else the subtitle is the display name, which is null for non-user roles.
            String subtitle = isLive ? LocalizedStringsKt.getAppString("OpenClaw \u00b7 Live")
                    : lowercase.equals("system") ? LocalizedStringsKt.getAppString("System")
                            : displayName == null ? null : displayName;

            // Keep only the blocks that can be shown; at most four images, the rest are counted
            ArrayList visible = new ArrayList<>();
            Iterator iterator = blocks.iterator();
            int imageCount = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ContentBlock block = (ContentBlock) next;
                String type = block.type;
                String text = block.text;
                boolean keep;
                switch (type) {
                    case "canvas":
                        // Canvas blocks are kept only for the assistant role and only when they
                        // carry a widget.
                        keep = lowercase.equals("assistant") && block.widget != null;
                        break;
                    case "text":
                        keep = text != null && !StringsKt.J(text);
                        break;
                    case "image":
                        // keep is decided before the increment, so only the first four images in
                        // arrival order are kept (counts 0 to 3). Images after that are still
                        // counted.
                        keep = imageCount < 4;
                        imageCount++;
                        break;
                    case "thinking":
                        keep = text != null && !StringsKt.J(text);
                        break;
                    default:
                        keep = Objects2.areEqual(block.type, "file") || MessageBlockTypes.isToolUse(block)
                                || MessageBlockRendering.isRenderable(block);
                        break;
                }
                if (keep) {
                    visible.add(next);
                }
            }
            // Sorting happens after filtering. So which four images survive depends on the
            // original order, not the sorted order.
            List sorted = CollectionsKt.d0(visible, new BlockOrderComparator());
            // Surplus images are reported rather than shown. For example, 6 images give 2 hidden
            // and 3 images give 0.
            int hidden = imageCount - 4;
            int hiddenImages = hidden < 0 ? 0 : hidden;
            PrefixedContent prefixed;
            if (isUser) {
                PrefixRules rules = MessagePrefixParser.rules;
                // Find the first text block in sorted with non-empty text. textIndex is -1 when
                // there is none, and then no prefix is parsed.
                Iterator blockIterator = sorted.iterator();
                int textIndex = 0;
                while (true) {
                    if (!blockIterator.hasNext()) {
                        textIndex = -1;
                        break;
                    }
                    ContentBlock block = (ContentBlock) blockIterator.next();
                    if (!Objects2.areEqual(block.type, "text")) {
                        textIndex++;
                        continue;
                    }
                    String text = block.text;
                    if (text != null && text.length() != 0) {
                        break;
                    }
                    textIndex++;
                }
                parse: {
                    if (textIndex >= 0) {
                        String text = ((ContentBlock) sorted.get(textIndex)).text;
                        // A null text is parsed as an empty string.
                        ParsedPrefix parsedPrefix = MessagePrefixParser.parse(text == null ? "" : text);
                        if (parsedPrefix != null) {
                            // Work on a copy so that sorted stays intact. sorted is still handed
                            // to UptimeLabelContent alongside the prefixed blocks.
                            ArrayList remaining = new ArrayList<>(sorted);
                            // If nothing usable is left after the prefix, the text block is
                            // dropped. Otherwise it is replaced by a copy that carries the
                            // remaining text.
                            if (StringsKt.J(parsedPrefix.text)) {
                                remaining.remove(textIndex);
                            } else {
                                remaining.set(textIndex, ContentBlock.copy$default(
                                        (ContentBlock) sorted.get(textIndex), parsedPrefix.text, null, null, null,
                                        null, null, null, 65533));
                            }
                            prefixed = new PrefixedContent(parsedPrefix.prefix, remaining);
                            break parse;
                        }
                    }
                    prefixed = null;
                }
            } else {
                prefixed = null;
            }
            List shown;
            if (prefixed != null) {
                shown = prefixed.blocks;
            } else {
                shown = sorted;
            }
            // Nothing is emitted only when there is neither a shown block nor a parsed prefix. A
            // user message that held only a prefix still renders. This early return registers its
            // own restart (tag 1) and skips the one at the end.
            if (shown.isEmpty() && prefixed == null) {
                scope = composer.v();
                if (scope != null) {
                    restart = new SetupLambda(sessionKey, actionLabel, role, isLive, blocks, timestamp, onCopy,
                            onRegenerate, showActions, onPrimaryAction, onSecondaryAction, resolvedDismiss,
                            actionsDisabled, speechState, onSpeak, showDetails, showExtras, header, footerContent,
                            actions, resolvedUserName, resolvedDuration, resolvedItemClick, resolvedLongPress, testTag,
                            highlighted, changed, changed1, changed2, defaults, (byte) 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // The tracker may be absent. In that case hasActive is false, toggleActive is null,
            // and isActive depends only on how Objects2.areEqual treats null against sessionKey.
            ActiveMessageTracker tracker = (ActiveMessageTracker) composer.j(ActiveMessageLocals.current);
            boolean isActive = Objects2.areEqual(tracker != null ? (String) tracker.activeId.getValue() : null, sessionKey);
            boolean hasActive = tracker != null && (String) tracker.activeId.getValue() != null;
            String plainText = MessageBubbles.extractText(shown);
            boolean noActionTarget = isLive || sessionKey == null;
            boolean isPatternMessage;
            check: {
                // A pattern message must be a user message whose shown blocks are all text. Its
                // text must match TextPatterns, and the message must not be the active one.
                if (isUser && !shown.isEmpty()) {
                    allText: {
                        if (!shown.isEmpty()) {
                            Iterator textIterator = shown.iterator();
                            do {
                                if (!textIterator.hasNext()) {
                                    break allText;
                                }
                            } while (Objects2.areEqual(((ContentBlock) textIterator.next()).type, "text"));
                            isPatternMessage = false;
                            break check;
                        }
                    }
                    if (TextPatterns.match(MessageBubbles.extractText(shown)) != null && !isActive) {
                        isPatternMessage = true;
                    } else {
                        isPatternMessage = false;
                    }
                } else {
                    isPatternMessage = false;
                }
            }
            Object[] keys = {sessionKey, plainText};
            Object initial = composer.S();
            if (initial == empty) {
                initial = new InitialStates();
                composer.p0(initial);
            }
            ValueState expandedState = (ValueState) d3a.c(keys, (ma3) initial, composer, 48);
            // A speech state counts only when its key is this message's sessionKey.
            if (speechState == null || !speechState.key.equals(sessionKey)) {
                activeSpeech = null;
            }
            ma3 speakAction;
            // Speaking is offered only for finished assistant messages that have a key and text.
            if (!isLive && sessionKey != null && lowercase.equals("assistant") && !StringsKt.J(plainText)) {
                // Each branch opens a group with its own key and closes it with q(false). Both
                // branches must stay balanced.
                composer.g0(554867095);
                // Rebuild the speak lambda when the sessionKey slot (bits 1-3) or the onSpeak slot
                // (bits 13-15) reads 4, or when plainText changes.
                boolean invalid = (dirty & 0xe) == 4 | (dirty1 & 0xe000) == 16384 | composer.f(plainText);
                Object remembered = composer.S();
                if (invalid || remembered == empty) {
                    remembered = new SpeakAction(onSpeak, sessionKey, plainText);
                    composer.p0(remembered);
                }
                speakAction = (ma3) remembered;
                composer.q(false);
            } else {
                composer.g0(554940875);
                composer.q(false);
                speakAction = null;
            }
            oa3 toggleActive;
            if (sessionKey != null && tracker != null) {
                composer.g0(555063325);
                boolean invalid = composer.h(tracker) | (dirty & 0xe) == 4;
                Object remembered = composer.S();
                if (invalid || remembered == empty) {
                    remembered = new ActiveToggle(tracker, sessionKey);
                    composer.p0(remembered);
                }
                toggleActive = (oa3) remembered;
                composer.q(false);
            } else {
                composer.g0(555131339);
                composer.q(false);
                toggleActive = null;
            }
            Boolean effectKey = isActive;
            // The effect and the disposable are rebuilt when isActive or the tracker changes, and
            // both are keyed on isActive.
            boolean effectInvalid = composer.g(isActive) | composer.h(tracker);
            Object effect = composer.S();
            if (effectInvalid || effect == empty) {
                effect = new ActiveEffect(isActive, tracker, null);
                composer.p0(effect);
            }
            rs9.g((cb3) effect, composer, effectKey);
            Boolean disposeKey = isActive;
            boolean disposeInvalid = composer.g(isActive) | composer.h(tracker);
            Object dispose = composer.S();
            if (disposeInvalid || dispose == empty) {
                dispose = new ActiveDisposable(isActive, tracker);
                composer.p0(dispose);
            }
            rs9.c(disposeKey, (oa3) dispose, composer);

            // Outer column
            s85 modifierCompanion = s85.a;
            v85 columnModifier = to7.c(modifierCompanion, 1.0F);
            nx6 columnPolicy = mx6.a(isUser ? fb5.b : fb5.a, vq2.X, composer, 0);
            // The node steps run in this order: take the hash, read locals, build the modifier,
            // then j0. After that comes k when inserting, or s0 when reusing. The setters then
            // apply policy, locals, hash and modifier. The box below repeats the same order.
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            v85 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.j0();
            boolean inserting = composer.S;
            nt3 constructor = zg4.R0;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.s0();
            }
            iw1 setMeasurePolicy = rp9.w;
            j15.g(setMeasurePolicy, composer, columnPolicy);
            iw1 setLocals = rp9.s;
            j15.g(setLocals, composer, locals);
            Integer hash = hashCode;
            iw1 setHash = rp9.x;
            j15.g(setHash, composer, hash);
            j15.f(composer);
            iw1 setModifier = rp9.r;
            j15.g(setModifier, composer, materialized);

            // Bubble box, narrower for the user's own messages
            v85 bubbleModifier = to7.c(modifierCompanion, isUser ? 0.88F : 1.0F);
            boolean labelChanged = composer.f(roleLabel);
            Object semantics = composer.S();
            if (labelChanged || semantics == empty) {
                semantics = new BubbleLabelSemantics(roleLabel);
                composer.p0(semantics);
            }
            v85 labeledModifier = r87.a(bubbleModifier, true, (oa3) semantics);
            cy4 boxPolicy = tb0.c(isUser ? vq2.w : vq2.d, false);
            int boxHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            v85 boxModifier = ModifierMaterializer.materialize(composer, labeledModifier);
            composer.j0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.s0();
            }
            j15.g(setMeasurePolicy, composer, boxPolicy);
            j15.g(setLocals, composer, boxLocals);
            HashUtils.applyCompositeKeyHash(boxHash, composer, setHash, composer);
            j15.g(setModifier, composer, boxModifier);
            // The copy lambda is rebuilt when the onCopy slot (bits 19-21) reads 4, when shown or
            // plainText changes, or when the sessionKey slot reads 4.
            boolean copyInvalid = (dirty & 0x380000) == 1048576 | composer.h(shown) | composer.f(plainText)
                    | (dirty & 0xe) == 4;
            Object copyAction = composer.S();
            if (copyInvalid || copyAction == empty) {
                copyAction = new MessageCopyAction(onCopy, sessionKey, shown, plainText);
                composer.p0(copyAction);
            }
            ma3 onCopyClick = (ma3) copyAction;
            // The action row appears only for user messages that have an action label and have
            // showActions set.
            boolean showActionRow = isUser && actionLabel != null && showActions;
            ma3 primaryAction;
            if (actionLabel == null) {
                composer.g0(-35159813);
                composer.q(false);
                primaryAction = null;
            } else {
                composer.g0(-35159812);
                // 0x70000000 is the onPrimaryAction slot. The value 536870912 is 4 in that slot.
                boolean paramChanged = (dirty & 0x70000000) == 536870912;
                boolean invalid = composer.f(actionLabel) | paramChanged;
                Object remembered = composer.S();
                if (invalid || remembered == empty) {
                    remembered = new MessageLabelAction(onPrimaryAction, actionLabel);
                    composer.p0(remembered);
                }
                primaryAction = (ma3) remembered;
                composer.q(false);
            }
            ma3 secondaryAction;
            if (actionLabel == null) {
                composer.g0(-35089443);
                composer.q(false);
                secondaryAction = null;
            } else {
                composer.g0(-35089442);
                // The onSecondaryAction slot is bits 1-3 of dirty1.
                boolean paramChanged = (dirty1 & 0xe) == 4;
                boolean invalid = composer.f(actionLabel) | paramChanged;
                Object remembered = composer.S();
                if (invalid || remembered == empty) {
                    remembered = new MessageLabelAction(onSecondaryAction, actionLabel);
                    composer.p0(remembered);
                }
                secondaryAction = (ma3) remembered;
                composer.q(false);
            }
            // Actions are disabled while any message is active, not just this one. They are also
            // disabled for live messages and for messages without a key.
            boolean actionsEnabled = !noActionTarget && !actionsDisabled && !hasActive;
            boolean speaking = activeSpeech != null && activeSpeech.isActive();
            ComposableLambdaX content = ComposableLambdas.remember(-2022328014,
                    new UptimeLabelContent(sorted, timestamp, isUser, resolvedDuration, prefixed, onRegenerate, subtitle,
                            isPatternMessage, plainText, shown, isActive, expandedState, hiddenImages, sessionKey,
                            lowercase, resolvedLongPress, activeSpeech, resolvedItemClick, isLive, testTag, highlighted,
                            showDetails, actions, showExtras, footerContent, header, onSpeak),
                    composer);
            MessageBubbles.Bubble(plainText, onCopyClick, toggleActive, null, showActionRow, primaryAction,
                    secondaryAction, resolvedDismiss, actionsEnabled, speaking, speakAction, content, composer,
                    dirty1 << 18 & 0x1c00000);
            // One q(true) closes the box and the other closes the outer column. Both are needed to
            // match the two node openings.
            composer.q(true);
            composer.q(true);
        } else {
            // On a skip, the raw parameters flow into the restart lambda unchanged.
            composer.a0();
            resolvedDismiss = onDismiss;
            resolvedUserName = userName;
            resolvedDuration = durationMs;
            resolvedItemClick = onItemClick;
            resolvedLongPress = onLongPress;
        }
        scope = composer.v();
        if (scope == null) {
            return;
        }
        // The restart lambda receives the resolved defaults and the original bitmasks, so a
        // recomposition reuses the same choices.
        restart = new SetupLambda(sessionKey, actionLabel, role, isLive, blocks, timestamp, onCopy, onRegenerate,
                showActions, onPrimaryAction, onSecondaryAction, resolvedDismiss, actionsDisabled, speechState, onSpeak,
                showDetails, showExtras, header, footerContent, actions, resolvedUserName, resolvedDuration,
                resolvedItemClick, resolvedLongPress, testTag, highlighted, changed, changed1, changed2, defaults,
                (byte) 0);
        scope.d = restart;
    }
}
