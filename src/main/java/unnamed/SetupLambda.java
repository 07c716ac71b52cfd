/*
 * Captures every argument of one ChatMessageBubbleKt.renderMessage call so that the call can be
 * repeated later through invoke with a composer. The switch on $variant has two branches that make
 * the identical call, so every variant value gives the same result, and invoke returns Unit either
 * way.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class SetupLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; it is the last constructor argument but the first field
     * assigned.
     */
    public final byte $variant;
    public final String $trailingDescription;
    public final String $hint;
    public final String $tag;
    public final boolean $trailingEnabled;
    public final List $leadingIcons;
    public final Long $statusExpiryMs;
    /**
     * Values typed oa3, ma3, cb3, eb3 and fb3 are only stored and forwarded to renderMessage,
     * never read here.
     */
    public final oa3 $onLeadingClick;
    public final oa3 $onTrailingClick;
    public final boolean $clickable;
    public final oa3 $onClick;
    public final oa3 $onClear;
    public final ma3 $shape;
    public final boolean $trailingVisible;
    public final SpeechState $colors;
    public final cb3 $trailing;
    public final boolean $animated;
    public final boolean $selectable;
    public final eb3 $style;
    public final cb3 $trailingContent;
    public final fb3 $layout;
    public final String $label;
    public final Long $duration;
    public final oa3 $onChange;
    public final cb3 $leading;
    public final String $placeholder;
    public final boolean $focusable;
    /**
     * These are the masks from the original call; the first three go through
     * Bits.updateChangedFlags on each invoke, while $changed3 is passed as stored.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;

    /**
     * The parameters arrive in renderMessage's argument order, with the masks and then the variant
     * appended.
     */
    public SetupLambda(String trailingDescription, String hint, String tag, boolean trailingEnabled, List leadingIcons, Long statusExpiryMs, oa3 onLeadingClick, oa3 onTrailingClick, boolean clickable, oa3 onClick, oa3 onClear, ma3 shape, boolean trailingVisible, SpeechState colors, cb3 trailing, boolean animated, boolean selectable, eb3 style, cb3 trailingContent, fb3 layout, String label, Long duration, oa3 onChange, cb3 leading, String placeholder, boolean focusable, int changed, int changed1, int changed2, int changed3, byte variant) {
        this.$variant = variant;
        this.$trailingDescription = trailingDescription;
        this.$hint = hint;
        this.$tag = tag;
        this.$trailingEnabled = trailingEnabled;
        this.$leadingIcons = leadingIcons;
        this.$statusExpiryMs = statusExpiryMs;
        this.$onLeadingClick = onLeadingClick;
        this.$onTrailingClick = onTrailingClick;
        this.$clickable = clickable;
        this.$onClick = onClick;
        this.$onClear = onClear;
        this.$shape = shape;
        this.$trailingVisible = trailingVisible;
        this.$colors = colors;
        this.$trailing = trailing;
        this.$animated = animated;
        this.$selectable = selectable;
        this.$style = style;
        this.$trailingContent = trailingContent;
        this.$layout = layout;
        this.$label = label;
        this.$duration = duration;
        this.$onChange = onChange;
        this.$leading = leading;
        this.$placeholder = placeholder;
        this.$focusable = focusable;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.$variant;
        Unit unit = Unit.INSTANCE;
        int changed2 = this.$changed2;
        int changed1 = this.$changed1;
        int changed = this.$changed;
        switch (variant) {
            case 0: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 sets bit 0 of the first mask, the bit that the composables shown here
                // pass as the first argument to shouldExecute.
                int flags = Bits.updateChangedFlags(changed | 1);
                int flags1 = Bits.updateChangedFlags(changed1);
                int flags2 = Bits.updateChangedFlags(changed2);
                // Arguments are forwarded in the stored order, followed by the composer and the
                // four masks; the rebuilt masks replace the stored first three.
                ChatMessageBubbleKt.renderMessage(this.$trailingDescription, this.$hint, this.$tag, this.$trailingEnabled, this.$leadingIcons, this.$statusExpiryMs, this.$onLeadingClick, this.$onTrailingClick, this.$clickable, this.$onClick, this.$onClear, this.$shape, this.$trailingVisible, this.$colors, this.$trailing, this.$animated, this.$selectable, this.$style, this.$trailingContent, this.$layout, this.$label, this.$duration, this.$onChange, this.$leading, this.$placeholder, this.$focusable, composer, flags, flags1, flags2, this.$changed3);
                return unit;
            }
            default: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // The mask handling matches the first branch: only the first three masks are
                // rebuilt.
                int flags = Bits.updateChangedFlags(changed | 1);
                int flags1 = Bits.updateChangedFlags(changed1);
                int flags2 = Bits.updateChangedFlags(changed2);
                ChatMessageBubbleKt.renderMessage(this.$trailingDescription, this.$hint, this.$tag, this.$trailingEnabled, this.$leadingIcons, this.$statusExpiryMs, this.$onLeadingClick, this.$onTrailingClick, this.$clickable, this.$onClick, this.$onClear, this.$shape, this.$trailingVisible, this.$colors, this.$trailing, this.$animated, this.$selectable, this.$style, this.$trailingContent, this.$layout, this.$label, this.$duration, this.$onChange, this.$leading, this.$placeholder, this.$focusable, composer, flags, flags1, flags2, this.$changed3);
                return unit;
            }
        }
    }
}
