/*
 * Draws one of three card bodies, chosen by the type byte given at construction. Type 5 is a
 * single line asking to connect the gateway. Type 7 is a single line saying device pairing actions
 * are unavailable and pointing to the gateway host. Any other value gives a column with the title
 * "No nodes or paired devices." over a body line. Each body runs only when shouldRender accepts
 * the change flags and otherwise calls skip; text sizes and styles come from the theme and size
 * locals read through the composer.
 */
package unnamed;
import kotlin.Unit;


/**
 * The nodes and devices page's three cards (NodesDevicesPanel's fields, BlockRevealStyles fields): the
 * ConnectionStateContent cases 5 (gateway not connected), 6 (no nodes or paired devices) and 7 (no device pairing
 * actions in this session), moved here unchanged
 * (the text style is TextStyleSpec in the build); the bag's cases hand on.
 */
public final class NodesDevicesNotice implements SuspendFunction2 {
    /**
     * Set once. Any value other than 5 or 7 falls to the default branch and gets the empty-list
     * column.
     */
    public final byte type;

    public NodesDevicesNotice(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both are read for every type, but only the column branch uses them: nodeFactory to
        // create its layout node and base to materialize its modifier.
        NodeConstructor nodeFactory = NodeChain.nodeFactory;
        Colors base = Colors.base;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String body = LocalizedStringsKt.getAppString("Connect the gateway to load nodes and paired devices.");
                    TextStyleSpec bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    // The line uses the secondary size with the body style, the same pair as case
                    // 7's text and the column's second line.
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The command names in this text must match what users type on the Gateway
                    // host. Change them only with the commands.
                    String body = LocalizedStringsKt.getAppString("Device pairing actions are unavailable in this Gateway session. Run openclaw devices list on the Gateway host and manage the request there. Node capability approval is separate and still uses nodes approve <request id>.");
                    TextStyleSpec bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            default: { // case 6
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    ColumnPolicy policy = ModifierFactory.columnPolicy(new PaddingSpec(3.0F, true, new Logger4((byte) 12)), EmptyMarker2.columnAlignment, composer, 6);
                    // The key hash, the current locals and the materialized modifier are gathered
                    // before startNode and then written onto the node.
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
                    Node2.companion.getClass();
                    composer.startNode();
                    // A first composition creates the layout node with nodeFactory; later runs
                    // reuse the node already in the slots. The setters below update it in either
                    // case.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    Layout2.set(StatusParser.policySetter, composer, policy);
                    Layout2.set(StatusParser.localsSetter, composer, locals);
                    Layout2.set(StatusParser.hashSetter, composer, keyHash);
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    String title = LocalizedStringsKt.getAppString("No nodes or paired devices.");
                    LocalKey themeTokensKey = CompositionLocalsKt.themeTokens;
                    TextStyleSpec titleStyle = ((ThemeTokens) composer.read(themeTokensKey)).titleStyle;
                    LocalKey sizeInfoKey = CompositionLocalsKt.sizeInfo;
                    // The title uses the primary size with the title style, and the body line
                    // below uses the secondary size with the body style.
                    Emitter2.emit(title, null, ((SizeInfo) composer.read(sizeInfoKey)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 0x1FFFA);
                    String body = LocalizedStringsKt.getAppString("Linked phones and node hosts will appear here after pairing.");
                    TextStyleSpec bodyStyle = ((ThemeTokens) composer.read(themeTokensKey)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(sizeInfoKey)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                    // end(true) closes the node opened by startNode, so both texts above are its
                    // children; anything emitted after this call would land outside the column.
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
        }
    }
}
