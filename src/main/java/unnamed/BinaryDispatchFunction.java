/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * composer and an integer. The constructor used fixes kind: the (String, boolean, ma3, v85, int)
 * form sets 1, the (String, boolean, v85, ma3, int) form sets 0, and the CardData form sets 2. The
 * fields primary, secondary and action are typed Object or db3, so l casts them back to the types
 * its kind implies. A kind paired with fields from another constructor would therefore fail with a
 * ClassCastException.
 */
package unnamed;

public final class BinaryDispatchFunction implements cb3 {
    public final byte kind;
    public final Object primary;
    public final boolean enabled;
    public final db3 action;
    public final Object secondary;
    public final int changed;

    public BinaryDispatchFunction(String primary, boolean enabled, ma3 action, v85 secondary, int changed) {
        this.kind = 1;
        this.primary = primary;
        this.enabled = enabled;
        this.action = action;
        this.secondary = secondary;
        this.changed = changed;
    }

    public BinaryDispatchFunction(String primary, boolean enabled, v85 secondary, ma3 action, int changed) {
        this.kind = 0;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.action = action;
        this.changed = changed;
    }

    public BinaryDispatchFunction(boolean enabled, CardData primary, Long secondary, ComposableLambdaX action, int defaults, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
        this.changed = changed;
    }

    @Override // unnamed.cb3
    public final Object l(Object obj, Object obj2) {
        // This is the flag word captured at construction. Kinds 0 and 1 set its lowest bit before
        // passing it through b2a.b.
        int changed = this.changed;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String label = (String) this.primary;
                v85 modifier = (v85) this.secondary;
                ma3 onClick = (ma3) this.action;
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // The integer argument is only null-checked and cast, and its value is not used.
                // The row gets the stored label, modifier, callback and enabled flag.
                FlagRow.show(b2a.b(changed | 1), onClick, composer, modifier, label, this.enabled);
                return unit;
            }
            case 1: {
                String label = (String) this.primary;
                ma3 onClick = (ma3) this.action;
                v85 modifier = (v85) this.secondary;
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                FlagItem.show(b2a.b(changed | 1), onClick, composer, modifier, label, this.enabled);
                return unit;
            }
            // Every kind other than 0 and 1 lands here, which from the constructors means 2. This
            // branch passes the stored changed value unaltered, beside a fixed value from b2a.b.
            default: {
                CardData data = (CardData) this.primary;
                Long value = (Long) this.secondary;
                ComposableLambdaX content = (ComposableLambdaX) this.action;
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = b2a.b(3073);
                ItemCard.show(this.enabled, data, value, content, composer, updatedFlags, this.changed);
                return unit;
            }
        }
    }
}
