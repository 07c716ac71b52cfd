package unnamed;
import kotlin.Unit;

/**
 * The automations list's notice cards (AutomationCards' fields): ConnectionStateContent cases 27
 * (gateway not connected) and 28 (no automations), moved here unchanged (the text style is TextStyleSpec in the build);
 * the bag's cases hand on.
 */
public final class AutomationsNotice implements SuspendFunction2 {
    public final byte type;

    public AutomationsNotice(byte type) {
        this.type = type;
    }

    /**
     * Body for type 28. It is the same stacked title-and-body layout as type 6, with the
     * automation texts.
     */
    private final Object renderEmptyAutomations(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only the low two bits of changed are used. When they equal 2, the second argument is
        // false, which lets the composer skip this body if nothing it reads has changed.
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            // This is a column with 3.0F spacing. The default case uses 4.0F for its longer text.
            ColumnPolicy policy = ModifierFactory.columnPolicy(new PaddingSpec(3.0F, true, new Logger4((byte) 12)), EmptyMarker2.columnAlignment, composer, 6);
            // Folds the 64-bit key into an int by XORing its halves. For example, 0x1_00000002L
            // gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.keyHash);
            // The locals are captured before startNode, so they are the scope the node is entered
            // from.
            ScrollState3 locals = composer.currentLocals();
            Modifier3 modifier = ShapeFactory.materialize(composer, Colors.base);
            // Dereferences the companion, so a null companion throws here before any node is
            // opened.
            Node2.companion.getClass();
            composer.startNode();
            // A new node is created only on the first insertion. Later passes reuse the existing
            // node, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(NodeChain.nodeFactory);
            } else {
                composer.reuseNode();
            }
            Layout2.set(StatusParser.policySetter, composer, policy);
            Layout2.set(StatusParser.localsSetter, composer, locals);
            Layout2.set(StatusParser.hashSetter, composer, keyHash);
            // Policy, locals and hash are set before prepare, and the modifier after it. Every
            // node block in this class keeps this order.
            Layout2.prepare(composer);
            Layout2.set(StatusParser.modifierSetter, composer, modifier);
            String title = LocalizedStringsKt.getAppString("No automations yet.");
            LocalKey themeTokensKey = CompositionLocalsKt.themeTokens;
            // Style and color are read fresh on each pass, so theme and size changes reach the
            // text.
            TextStyleSpec titleStyle = ((ThemeTokens) composer.read(themeTokensKey)).titleStyle;
            LocalKey sizeInfoKey = CompositionLocalsKt.sizeInfo;
            // This mask clears two more bits than the 0x3FFFE used where color and style are null.
            // Change the mask together with those arguments.
            Emitter2.emit(title, null, ((SizeInfo) composer.read(sizeInfoKey)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 0x1FFFA);
            String body = LocalizedStringsKt.getAppString("Scheduled work created on the gateway will appear here.");
            TextStyleSpec bodyStyle = ((ThemeTokens) composer.read(themeTokensKey)).bodyStyle;
            Emitter2.emit(body, null, ((SizeInfo) composer.read(sizeInfoKey)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
            // Closes the node opened by startNode. It must run on every path that started one.
            composer.end(true);
        } else {
            // In the skip branch no node was started, so end is not called.
            composer.skip();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String body = LocalizedStringsKt.getAppString("Connect the gateway to load automations.");
                    TextStyleSpec bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            default:
                // case 28: kept in a separate method; the output is the same as an inline case.
                return renderEmptyAutomations(composerArg, changedArg);
        }
    }
}
