package unnamed;
import kotlin.Unit;

import java.util.List;

/**
 * Holds many small composable bodies in one class. The type byte picks which one invoke runs; the
 * field is final, so one instance always renders the same body.
 */
public final class ConnectionStateContent implements SuspendFunction2 {
    public final byte type;

    public ConnectionStateContent(byte type) {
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
            TextAppearance titleStyle = ((ThemeTokens) composer.read(themeTokensKey)).titleStyle;
            LocalKey sizeInfoKey = CompositionLocalsKt.sizeInfo;
            // This mask clears two more bits than the 0x3FFFE used where color and style are null.
            // Change the mask together with those arguments.
            Emitter2.emit(title, null, ((SizeInfo) composer.read(sizeInfoKey)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 0x1FFFA);
            String body = LocalizedStringsKt.getAppString("Scheduled work created on the gateway will appear here.");
            TextAppearance bodyStyle = ((ThemeTokens) composer.read(themeTokensKey)).bodyStyle;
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
        // These are hoisted once because most cases below build a node from them.
        NodeConstructor nodeFactory = NodeChain.nodeFactory;
        Colors base = Colors.base;
        Unit unit = Unit.INSTANCE;
        // A byte allows values from -128 to 127. Anything outside 0..28, including negatives,
        // falls through to default.
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String body = LocalizedStringsKt.getAppString("The diary is waiting for its first entry.");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                // Every case returns Unit whether it rendered or skipped.
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy policy = TextCompat.measurePolicy(EmptyMarker2.centerAlignment, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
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
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    TextAppearance badgeStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).badgeStyle;
                    // The literal "D" is passed with flags 6 instead of 0, unlike the localized
                    // texts.
                    Emitter2.emit("D", null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 6, 0, 0x1FFFA);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Only the text is supplied; color and style come from the emitter's defaults,
                    // matching the 0x3FFFE mask.
                    Emitter2.emit(LocalizedStringsKt.getAppString("SHA-256 fingerprint"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String body = LocalizedStringsKt.getAppString("No recent log entries.");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The current isDark value is passed through, so the provided theme follows
                    // the outer one.
                    CompositionLocalsKt.provideTheme((Boolean) composer.read(ThemeLocals.isDark), null, null, ThemeContent.content, composer, 0xC00, 6);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 5:
            case 6:
                // The nodes and devices page's cards, moved unchanged into NodesDevicesNotice.
                return new NodesDevicesNotice(this.type).invoke(composerArg, changedArg);
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The command names in this text must match what users type on the Gateway
                    // host. Change them only with the commands.
                    String body = LocalizedStringsKt.getAppString("Device pairing actions are unavailable in this Gateway session. Run openclaw devices list on the Gateway host and manage the request there. Node capability approval is separate and still uses nodes approve <request id>.");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy policy = TextCompat.measurePolicy(EmptyMarker2.centerAlignment, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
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
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    // The avatar icon is fixed at 40.0F and tinted with the primary color.
                    IconView.draw(AvatarIcon.get(), null, SizeModifiers.size(base, 40.0F), ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).primary, composer, 0x1B0, 0);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            // Types 9, 10 and 11 draw nothing. They only honor the skip request.
            case 9:
            case 10:
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The condition is inverted here because the render path has no content.
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skip();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy policy = TextCompat.measurePolicy(EmptyMarker2.centerAlignment, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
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
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    // Flags 0x180 go with a description string. Flags 0x1B0 are used where the
                    // description is null.
                    IconView.draw(IconCache.copyIcon(), LocalizedStringsKt.getAppString("Copy approval command"), SizeModifiers.size(base, 18.0F), 0L, composer, 0x180, 8);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Aligned to an edge, not the center, unlike the other icon boxes.
                    BoxPolicy policy = TextCompat.measurePolicy(EmptyMarker2.edgeAlignment, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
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
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    IconView.draw(BackIcon.get(), LocalizedStringsKt.getAppString("Back"), SizeModifiers.size(base, 23.0F), 0L, composer, 0x180, 8);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The message content for index 0 is decided inside show.
                    ErrorMessages.show(0, composer);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy policy = TextCompat.measurePolicy(EmptyMarker2.centerAlignment, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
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
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    // Decorative icon with no description, sized at 22.0F.
                    IconView.draw(BadgeIcon.get(), null, SizeModifiers.size(base, 22.0F), 0L, composer, 0x1B0, 8);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy policy = TextCompat.measurePolicy(EmptyMarker2.centerAlignment, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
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
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    IconView.draw(HeaderIcon.get(), null, SizeModifiers.size(base, 28.0F), 0L, composer, 0x1B0, 8);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy policy = TextCompat.measurePolicy(EmptyMarker2.centerAlignment, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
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
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    // Gives the close button in the scanner an accessible label.
                    IconView.draw(CloseIcon.get(), LocalizedStringsKt.getAppString("Close scanner"), SizeModifiers.size(base, 20.0F), 0L, composer, 0x180, 8);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String title = LocalizedStringsKt.getAppString("Connection details");
                    TextAppearance titleStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).titleStyle;
                    Emitter2.emit(title, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Still waiting for approval"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String body = LocalizedStringsKt.getAppString("Run the approve command on the Gateway computer, then check again.");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Type 21 draws nothing. It only honors the skip request.
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skip();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String body = LocalizedStringsKt.getAppString("Search threads");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // No size modifier is passed here, so the flags 12 leave size and tint to
                    // IconView's defaults.
                    IconView.draw(CloseIcon.get(), LocalizedStringsKt.getAppString("Clear thread search"), null, 0L, composer, 0, 12);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String title = LocalizedStringsKt.getAppString("Delete group?");
                    TextAppearance titleStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).titleStyle;
                    Emitter2.emit(title, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String title = LocalizedStringsKt.getAppString("Delete thread?");
                    TextAppearance titleStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).titleStyle;
                    Emitter2.emit(title, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String body = LocalizedStringsKt.getAppString("This permanently deletes the thread and its transcript.");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String body = LocalizedStringsKt.getAppString("Connect the gateway to load automations.");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 28:
                // Kept in a separate method; the output is the same as an inline case.
                return renderEmptyAutomations(composerArg, changedArg);
            // Also handles every type outside 0..28, so an unexpected byte shows the
            // limited-access notice.
            default:
                // The limited-access card, moved unchanged into LimitedAccessNotice.
                return new LimitedAccessNotice().invoke(composerArg, changedArg);
        }
    }
}
