/*
 * Renders many small Compose content blocks from one class: the type byte given at construction
 * picks a branch, and invoke draws that branch into the Composer it is handed. Most branches
 * either emit one text looked up through getAppString, usually with a theme text style and a
 * SizeInfo color, or build a layout box node that holds one icon or letter. A few branches hand
 * the call to another content class, and four emit nothing at all. Every branch first checks
 * shouldRender and calls skip instead when it returns false.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

/**
 * The type is final, so a given instance always takes the same branch of invoke; one instance per
 * block is created with the matching number.
 */
public final class ConnectionStateContent implements SuspendFunction2 {
    public final byte type;

    public ConnectionStateContent(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        NodeConstructor nodeFactory = NodeChain.nodeFactory;
        Colors base = Colors.base;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldRender receives the lowest bit of changed and whether its low two bits
                // differ from 2: changed = 2 gives (0, false) and changed = 3 gives (1, true).
                // When it returns false the block only calls skip and emits nothing, and each case
                // below uses this same test.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The message is looked up through getAppString and drawn with the secondary
                    // SizeInfo color and the theme's body style.
                    String body = LocalizedStringsKt.getAppString("The diary is waiting for its first entry.");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Box node with center alignment, built in the order each box case in this
                    // switch repeats: measure policy, key hash, current locals and materialized
                    // modifier are all computed before the node is started.
                    BoxPolicy policy = TextCompat.measurePolicy(EmptyMarker2.centerAlignment, false);
                    // Long.hashCode folds the 64-bit key into an int as the high word XOR the low
                    // word, so a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.keyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 modifier = ShapeFactory.materialize(composer, base);
                    Node2.companion.getClass();
                    composer.startNode();
                    // On first composition the composer is inserting and builds a new node from
                    // nodeFactory; on recomposition it reuses the existing one, so the setters
                    // below always act on the node just started.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    // Policy, locals and hash are set before prepare and the modifier only after
                    // it; each box case keeps exactly this order.
                    Layout2.set(StatusParser.policySetter, composer, policy);
                    Layout2.set(StatusParser.localsSetter, composer, locals);
                    Layout2.set(StatusParser.hashSetter, composer, keyHash);
                    Layout2.prepare(composer);
                    Layout2.set(StatusParser.modifierSetter, composer, modifier);
                    TextAppearance badgeStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).badgeStyle;
                    // The child is the literal letter D, not passed through getAppString, drawn in
                    // the primary SizeInfo color with the theme's badge style.
                    Emitter2.emit("D", null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 6, 0, 0x1FFFA);
                    // Closes the node opened by startNode above; each box case pairs one startNode
                    // with one end(true).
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
                    // Unlike the styled text cases, this passes 0L for the color, null for the
                    // style and the mask 0x3FFFE, so no SizeInfo or theme tokens are read for it.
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
                    // Wraps ThemeContent.content in provideTheme, passing the current isDark value
                    // read from ThemeLocals.
                    CompositionLocalsKt.provideTheme((Boolean) composer.read(ThemeLocals.isDark), null, null, ThemeContent.content, composer, 0xC00, 6);
                } else {
                    composer.skip();
                }
                return unit;
            }
            // A new NodesDevicesNotice is built on every call and given this same type, so it
            // receives 5, 6 or 7 unchanged.
            case 5:
            case 6:
            case 7:
                // The nodes and devices page's cards, moved unchanged into NodesDevicesNotice.
                return new NodesDevicesNotice(this.type).invoke(composerArg, changedArg);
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
                    // Same box as in case 1, but its child is the avatar icon at size 40 in the
                    // primary SizeInfo color, with no content description.
                    IconView.draw(AvatarIcon.get(), null, SizeModifiers.size(base, 40.0F), ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).primary, composer, 0x1B0, 0);
                    composer.end(true);
                } else {
                    composer.skip();
                }
                return unit;
            }
            case 9:
            case 10:
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Types 9, 10 and 11 render no content: if shouldRender allows it nothing is
                // emitted, and otherwise the group is only skipped.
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
                    // Copy icon at size 18 with a description from getAppString and color 0L;
                    // labeled icons here pass 0x180, while the unlabeled ones pass 0x1B0.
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
                    // The one box in this switch built with edgeAlignment instead of
                    // centerAlignment; the rest of its setup matches the other boxes.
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
                    // Back icon at size 23, described through getAppString.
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
                    // Hands the whole block to ErrorMessages.show with 0 as its first argument.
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
                    // Badge icon at size 22 with no content description.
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
                    // Header icon at size 28 with no content description.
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
                    // Close icon at size 20, described through getAppString.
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
                    // Heading drawn in the primary SizeInfo color with the theme's title style.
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
                    // Plain text like case 2: color 0L, no style and the 0x3FFFE mask.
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
                    // Body text in the secondary SizeInfo color with the theme's body style.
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
                // Type 21 is another empty block that behaves exactly like types 9 to 11.
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skip();
                }
                return unit;
            }
            case 22: {
                // A fresh ThreadSearchPlaceholder is made on each call and gets both raw arguments
                // uncast, so this case does no casting of its own.
                return new ThreadSearchPlaceholder().invoke(composerArg, changedArg);
            }
            case 23: {
                // Same pattern as case 22, with a new ThreadSearchClearIcon each call.
                return new ThreadSearchClearIcon().invoke(composerArg, changedArg);
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Titles for the delete-group and delete-thread cases both use the title style
                    // and the primary SizeInfo color.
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
                    // Body text for the delete-thread case, in the secondary SizeInfo color with
                    // the body style.
                    String body = LocalizedStringsKt.getAppString("This permanently deletes the thread and its transcript.");
                    TextAppearance bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
                    Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
                } else {
                    composer.skip();
                }
                return unit;
            }
            // AutomationsNotice is created anew and given this type, so it receives 27 or 28.
            case 27:
            case 28:
                // Moved unchanged into AutomationsNotice.
                return new AutomationsNotice(this.type).invoke(composerArg, changedArg);
            // Also reached by any byte outside 0 to 28, including negative ones, since a byte
            // ranges from -128 to 127; LimitedAccessNotice is given no type.
            default:
                // The limited-access card, moved unchanged into LimitedAccessNotice.
                return new LimitedAccessNotice().invoke(composerArg, changedArg);
        }
    }
}
