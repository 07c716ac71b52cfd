package unnamed;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * The providers page's title pieces, moved unchanged out of PreviewContent (its variants 26, 27 and 28): 27 draws a
 * provider's initials (StatusComposablesKt.SectionTitle's content), 26 and 28 restart HeaderTitle and SectionTitle.
 */
public final class ProviderTitleContent implements SuspendFunction2 {
    public final byte variant;
    public final String text;

    public ProviderTitleContent(String str, byte b) {
        this.variant = b;
        this.text = str;
    }

    /** The restart form: the int argument affects nothing that is rendered. */
    public ProviderTitleContent(String str, int marker, byte b) {
        this.variant = b;
        this.text = str;
    }

    /**
     * Variant 27: a box holding up to two initials taken from the text, drawn in the accent color
     * at caption size and centered with TextAlignment(3).
     */
    private final Object renderInitials(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            BoxPolicy policy = ContentRenderer.create(EmptyMarker2.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier modifier = ShapeFactory.composeModifier(composer, Colors.DEFAULT);
            // emit the layout node that hosts the initials
            composer.startNode();
            // A node is created only while the composer is inserting. Otherwise the node already
            // at this position is reused, so the property updates below go to that existing node.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeProperties.MEASURE_POLICY, composer, policy);
            NodeUpdates.set(NodeProperties.LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(NodeProperties.KEY_HASH, composer, keyHashValue);
            // The flush sits between the key hash and the modifier in every node block in this
            // file. Keep that order if a property is added or moved.
            NodeUpdates.flush(composer);
            NodeUpdates.set(NodeProperties.MODIFIER, composer, modifier);
            char[] separators = {' ', '-', '_'};
            // Splits on space, hyphen and underscore. Runs of separators leave empty or blank
            // pieces, which the loop below drops, so "ada  -lee" yields "ada" and "lee".
            Iterable parts = StringsKt.split$default(this.text, separators, 6);
            ArrayList arrayList = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    arrayList.add(part);
                }
            }
            // Only the first two non-blank words count. "mary jane watson" contributes "mary" and
            // "jane", and "watson" is ignored.
            Iterable firstTwo = CollectionsKt.take(arrayList, 2);
            ArrayList arrayList2 = new ArrayList<>();
            for (String part : (Iterable<String>) firstTwo) {
                String truncate = Truncator.truncate(part);
                // A word whose truncate result is null adds nothing to the initials, so fewer than
                // two letters can come out of two words.
                if (truncate != null) {
                    arrayList2.add(truncate);
                }
            }
            String joinToString$default = CollectionsKt.joinToString$default(arrayList2, "", null, null, null, 62);
            // Empty or blank text, or text whose words all truncate to null or blank, shows "AI"
            // rather than an empty label.
            String initials = StringsKt.isBlank(joinToString$default) ? "AI" : joinToString$default;
            Callback5 color2 = ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).caption;
            Text.emitText(initials, null, ((SizeInfo) composer.consume(LocalProvider.COLORS)).accent,
                    null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, color2, composer, 0, 0,
                    130042);
            // Closes the node opened by startNode above. Every branch that calls startNode must
            // reach endGroup(true) before returning, or the composer's group nesting stays
            // unbalanced.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 28: hands the text to SectionTitle. The caller's flags are unboxed, which still
     * throws if obj2 is null or is not an Integer, but the flags are never passed on.
     */
    private final Object renderBadge(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed updateChangedFlags(1) goes to the callee in place of the caller's flags.
        // Variants 3, 9, 13 and 26 do the same.
        int flags = Bits.updateChangedFlags(1);
        StatusComposablesKt.SectionTitle(this.text, composer, flags);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 26: always delegates to HeaderTitle with fixed flags.
                StatusComposablesKt.HeaderTitle(this.text, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27:
                return renderInitials(obj, obj2);
            default:
                return renderBadge(obj, obj2);
        }
    }
}
