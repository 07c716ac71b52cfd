/*
 * Draws the detail view of one GatewayLogEntry, with the selector byte choosing which part to
 * draw. The default kind draws a summary list of time, level and subsystem. It then adds two
 * Surface2 blocks whose content lambdas are new instances of this class for the same entry, with
 * kinds 0 and 1. Kind 0 draws a Message label above the entry's message, and kind 1 draws a Raw
 * label above the raw text after it has gone through Truncator.b with 4000.
 */
package unnamed;

import java.util.Locale;

public final class LogOverlayContent implements cb3 {
    /**
     * 0 selects the message block and 1 the raw block. Every other byte value selects the summary
     * layout that contains both.
     */
    public final byte kind;
    public final GatewayLogEntry logData;

    public LogOverlayContent(GatewayLogEntry logEntry, byte b) {
        this.kind = b;
        this.logData = logEntry;
    }


    /**
     * obj is the composer and obj2 the changed flags. Every branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        GatewayLogEntry logEntry = this.logData;
        s85 root = s85.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        nt3 nodeFactory = NodeChain.R0;
        switch (this.kind) {
            case 0:
                ComposerScope composer = (ComposerScope) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the low two bits of changed equal 2, as
                // with changed 2 or 6, while 0, 1 and 3 give true. When X returns false, a0 runs
                // instead and nothing is drawn.
                if (composer.X(changed & 1, (changed & 3) != 2)) {
                    Logger4 logger = new Logger4((byte) 12);
                    // A new Logger4 and a PaddingSpec of 6.0f are built on every pass through this
                    // branch and combined with ColorToken.m0 into the container modifier.
                    at1 modifier = ModifierFactory.a(new PaddingSpec(6.0f, true, logger), ColorToken.m0, composer, 6);
                    int k = Long.hashCode(composer.T);
                    ScrollState3 state = composer.l();
                    v85 shape = ShapeFactory.d(composer, root);
                    UiNodes.k.getClass();
                    composer.j0();
                    // composer.S decides between k with nodeFactory and s0. The Layout2 calls
                    // after it run in both cases and apply the modifier, the state, the hash of
                    // composer.T and the shape under their LayoutKeys.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    Layout2.g(LayoutKeys.w, composer, modifier);
                    Layout2.g(LayoutKeys.s, composer, state);
                    Layout2.g(LayoutKeys.x, composer, Integer.valueOf(k));
                    Layout2.f(composer);
                    Layout2.g(LayoutKeys.r, composer, shape);
                    String message = LocalizedStringsKt.d("Message");
                    CompositionKey compositionKey = LocalProvider.colorScheme;
                    // The label takes color c and the body text takes d, while kind 1 uses f for
                    // its body. Typography k styles both lines here, but kind 1 styles its raw
                    // body with l.
                    Color2 color = ((ColorScheme2) composer.j(compositionKey)).c;

                    CompositionKey typographyKey = LocalProvider.d;
                    zd8.b(message, null, ((TypographyScheme) composer.j(typographyKey)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, color, composer, 0, 0, 131066);
                    String messageText = logEntry.message;
                    Color2 messageColor = ((ColorScheme2) composer.j(compositionKey)).d;
                    zd8.b(messageText, null, ((TypographyScheme) composer.j(typographyKey)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageColor, composer, 0, 0, 131066);
                    // q(true) pairs with the earlier j0, so both zd8.b calls sit between the two.
                    composer.q(true);
                } else {
                    composer.a0();
                }
                return unit;
            case 1:
                ComposerScope composer2 = (ComposerScope) obj;
                int changed2 = (Integer) obj2;
                if (composer2.X(changed2 & 1, (changed2 & 3) != 2)) {
                    Logger4 logger2 = new Logger4((byte) 12);
                    at1 modifier2 = ModifierFactory.a(new PaddingSpec(6.0f, true, logger2), ColorToken.m0, composer2, 6);
                    int k2 = Long.hashCode(composer2.T);
                    ScrollState3 state2 = composer2.l();
                    v85 shape2 = ShapeFactory.d(composer2, root);
                    UiNodes.k.getClass();
                    composer2.j0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.s0();
                    }
                    Layout2.g(LayoutKeys.w, composer2, modifier2);
                    Layout2.g(LayoutKeys.s, composer2, state2);
                    Layout2.g(LayoutKeys.x, composer2, Integer.valueOf(k2));
                    Layout2.f(composer2);
                    Layout2.g(LayoutKeys.r, composer2, shape2);
                    String raw = LocalizedStringsKt.d("Raw");
                    CompositionKey compositionKey2 = LocalProvider.colorScheme;
                    Color2 color2 = ((ColorScheme2) composer2.j(compositionKey2)).c;

                    CompositionKey typographyKey2 = LocalProvider.d;
                    zd8.b(raw, null, ((TypographyScheme) composer2.j(typographyKey2)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, color2, composer2, 0, 0, 131066);
                    // Only the raw body goes through Truncator.b with 4000, not its label.
                    String rawText = Truncator.b(4000, logEntry.raw);
                    Color2 rawColor = ((ColorScheme2) composer2.j(compositionKey2)).f;
                    zd8.b(rawText, null, ((TypographyScheme) composer2.j(typographyKey2)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, rawColor, composer2, 0, 0, 131066);
                    composer2.q(true);
                } else {
                    composer2.a0();
                }
                return unit;
            default:
                ComposerScope composer3 = (ComposerScope) obj;
                int changed3 = (Integer) obj2;
                if (composer3.X(changed3 & 1, (changed3 & 3) != 2)) {
                    String time = LocalizedStringsKt.d("Time");
                    // The time, level and subsystem rows are all built with false as their third
                    // InfoRow argument.
                    String timeText = TimeFormatter.formatLogTime(logEntry.time);
                    InfoRow timeRow = new InfoRow(time, timeText, false);
                    // Level is upper-cased with Locale.ROOT, so "warn" shows as "WARN" whatever
                    // the device locale is. A null level shows "LOG", and a null subsystem shows
                    // the localized "Unknown".
                    SummaryRow.render(ListFactory.i(new InfoRow[]{timeRow, new InfoRow(LocalizedStringsKt.d("Level"), logEntry.level != null ? logEntry.level.toUpperCase(Locale.ROOT) : "LOG", false), new InfoRow(LocalizedStringsKt.d("Subsystem"), logEntry.subsystem != null ? logEntry.subsystem : LocalizedStringsKt.d("Unknown"), false)}), composer3, 0);
                    // Each child lambda has its own fixed key and wraps the same entry, with kind
                    // 0 for the message block and kind 1 for the raw block. The two are drawn in
                    // that order below the summary.
                    Surface2.c(null, null, ComposableLambdaFactory.c(-1065369916, new LogOverlayContent(logEntry, (byte) 0), composer3), composer3, 384, 3);
                    Surface2.c(null, null, ComposableLambdaFactory.c(-573551507, new LogOverlayContent(logEntry, (byte) 1), composer3), composer3, 384, 3);
                } else {
                    composer3.a0();
                }
                return unit;
        }
    }
}
