/*
 * Draws the limited-access notice as a column node holding two localized texts: a title in the
 * theme's title style and primary colour, then a body in the body style and secondary colour.
 * invoke either builds that column or skips its group. On the building path, the node it starts is
 * closed by composer.end(true) after both texts are emitted.
 */
package unnamed;
import kotlin.Unit;

/**
 * The gateway details' limited-access card (ContentLambdas.limitedAccessCard): ConnectionStateContent's
 * default case, moved here unchanged (the text style is TextStyleSpec in the build; its unused read of AccessScopes.defaults,
 * a class in no source file, left out); the bag's default hands on.
 */
public final class LimitedAccessNotice implements SuspendFunction2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        NodeConstructor nodeFactory = NodeChain.nodeFactory;
        Colors base = Colors.base;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0 and 1 of changed equal 2. So changed = 2
        // passes 0 and false here, while changed = 3 passes 1 and true.
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            // Spacing is 4.0F here against 3.0F in the bag's other columns.
            ColumnPolicy policy = ModifierFactory.columnPolicy(new PaddingSpec(4.0F, true, new Logger4((byte) 12)), EmptyMarker2.columnAlignment, composer, 6);
            // Long.hashCode folds the 64-bit compound key into an int by XOR of its high and low
            // halves.
            int keyHash = Long.hashCode(composer.keyHash);
            ScrollState3 locals = composer.currentLocals();
            Modifier3 modifier = ShapeFactory.materialize(composer, base);
            // getClass() is called only so that a null companion fails here with a
            // NullPointerException.
            Node2.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            Layout2.set(StatusParser.policySetter, composer, policy);
            Layout2.set(StatusParser.localsSetter, composer, locals);
            Layout2.set(StatusParser.hashSetter, composer, keyHash);
            // Layout2.prepare sits between the key hash and the modifier; keep that order when
            // adding setters.
            Layout2.prepare(composer);
            Layout2.set(StatusParser.modifierSetter, composer, modifier);
            String title = LocalizedStringsKt.getAppString("Limited Gateway access");
            LocalKey themeTokensKey = CompositionLocalsKt.themeTokens;
            TextStyleSpec titleStyle = ((ThemeTokens) composer.read(themeTokensKey)).titleStyle;
            LocalKey sizeInfoKey = CompositionLocalsKt.sizeInfo;
            Emitter2.emit(title, null, ((SizeInfo) composer.read(sizeInfoKey)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 0x1FFFA);
            String body = LocalizedStringsKt.getAppString("Use a secure wss:// or Tailscale Serve Gateway, generate a full-access setup code in the Control UI or with openclaw qr, then scan or paste it below and reconnect to enable settings and upgrades.");
            TextStyleSpec bodyStyle = ((ThemeTokens) composer.read(themeTokensKey)).bodyStyle;
            Emitter2.emit(body, null, ((SizeInfo) composer.read(sizeInfoKey)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
            composer.end(true);
        } else {
            composer.skip();
        }
        return unit;
    }
}
