/*
 * Draws one message bubble's body inside a single layout node built from the captured message
 * fields. When the composer's check on the change flags passes, it sets up the node with a policy
 * chosen by isUser and a modified s85.a, adds the optional prefix text, adapts the item-click
 * callback and runs ChatMessageContent2 in place with the remaining captures; otherwise it calls
 * a0 and draws nothing.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The inside of a message bubble (the surface content UptimeLabelContent passes on): the prefix of a
 * user message, then the message column ChatMessageContent2 (text, thinking, images, media, canvas,
 * footer, the content slot and the speech action). Its captures line up with ChatMessageContent2's
 * in order; isUser also aligns the text to the end.
 */
public final class ComposeContentLambda implements cb3 {
    public final boolean isUser;
    public final PrefixedContent prefixed;
    public final oa3 onRegenerate;
    public final String subtitle;
    public final boolean isPattern;
    public final String plainText;
    public final List blocks;
    public final boolean isActive;
    public final ValueState expanded;
    public final int hiddenImages;
    public final String key;
    public final String role;
    public final cb3 content;
    public final SpeechState speech;
    public final oa3 onItemClick;
    public final boolean isLive;
    public final String testTag;
    public final boolean highlighted;
    public final boolean showDetails;
    public final fb3 actions;
    public final boolean showExtras;
    public final cb3 footer;
    public final eb3 header;
    public final cb3 onSpeak;

    public ComposeContentLambda(boolean isUser, PrefixedContent prefixed, oa3 onRegenerate, String subtitle,
            boolean isPattern, String plainText, List blocks, boolean isActive, ValueState expanded, int hiddenImages,
            String key, String role, cb3 content, SpeechState speech, oa3 onItemClick, boolean isLive,
            String testTag, boolean highlighted, boolean showDetails, fb3 actions, boolean showExtras, cb3 footer,
            eb3 header, cb3 onSpeak) {
        this.isUser = isUser;
        this.prefixed = prefixed;
        this.onRegenerate = onRegenerate;
        this.subtitle = subtitle;
        this.isPattern = isPattern;
        this.plainText = plainText;
        this.blocks = blocks;
        this.isActive = isActive;
        this.expanded = expanded;
        this.hiddenImages = hiddenImages;
        this.key = key;
        this.role = role;
        this.content = content;
        this.speech = speech;
        this.onItemClick = onItemClick;
        this.isLive = isLive;
        this.testTag = testTag;
        this.highlighted = highlighted;
        this.showDetails = showDetails;
        this.actions = actions;
        this.showExtras = showExtras;
        this.footer = footer;
        this.header = header;
        this.onSpeak = onSpeak;
    }

    @Override
    public Object invoke(Object s, Object i) {
        ComposerScope composer = (ComposerScope) s;
        int changed = (Integer) i;
        // The check gets bit 0 of changed and whether its low two bits differ from 2: changed 2
        // gives 0 and false, changed 3 gives 1 and true.
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            at1 policy = ys1.a(fb5.c, isUser ? vq2.o0 : vq2.m0, composer, 0);
            int hash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            // The node's modifier is s85.a passed through tz9.m with 12, 8, 12 and 8, then
            // materialized against this composer.
            v85 modifier = ModifierMaterializer.materialize(composer, tz9.m(s85.a, 12.0f, 8.0f, 12.0f, 8.0f, 0));
            composer.j0();
            // Whichever way S goes, the same j15 writes follow, so the node gets the policy,
            // locals, hash and modifier in both cases.
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, policy);
            j15.g(rp9.s, composer, locals);
            j15.g(rp9.x, composer, Integer.valueOf(hash));
            j15.f(composer);
            j15.g(rp9.r, composer, modifier);
            // Each outcome opens its own keyed group with g0 and closes it with q(false), so the
            // group calls stay balanced whether or not a prefix is shown.
            if (prefixed != null) {
                composer.g0(-1366283052);
                CaptionTextKt.SmallText(prefixed.prefix, s85.a, composer, 0, 2);
                composer.q(false);
            } else {
                composer.g0(-1366281337);
                composer.q(false);
            }
            // The message column: every part of the message, its footer, the content slot and the
            // speech action.
            final oa3 itemClick = onItemClick;
            // ChatMessageContent2 takes a Callback3: null or an existing Callback3 passes through
            // unchanged, while any other oa3 is wrapped so that its b forwards to invoke.
            Callback3 onPartClick = itemClick == null || itemClick instanceof Callback3 ? (Callback3) itemClick : new Callback3() {
                @Override
                public Object b(Object value) {
                    return itemClick.invoke(value);
                }
            };
            // Runs in the current composer with flags 0; expanded must be a MutableState2 at run
            // time or the cast throws ClassCastException, and isUser is passed here as well as to
            // the policy.
            new ChatMessageContent2(subtitle, isPattern, plainText, blocks, isActive, (MutableState2) expanded, hiddenImages, key, role,
                    content, speech, onPartClick, isLive, isUser, testTag, highlighted, showDetails, actions, showExtras, footer, header,
                    onSpeak).invoke(composer, 0);
            composer.q(true);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }
}
