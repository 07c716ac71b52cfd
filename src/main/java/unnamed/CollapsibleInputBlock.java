/*
 * Renders an expanded message-input panel as a composable lambda: a themed background box holds a
 * padded column, and a collapse icon row is drawn over that column. The column has a top spacer
 * and then a weighted box that places a hint text and the text field together. The constructor
 * captures the collapse action, the icon row's shape holder, the current text, the change callback
 * and the length limit, and invoke reads them on every composition. Each of the three layout nodes
 * follows the same sequence: read the key hash and locals, materialize the modifier, start the
 * node, create or reuse it, then set the policy, locals, hash and modifier. The nodes are closed
 * innermost first.
 */
package unnamed;
import kotlin.Unit;

import java.util.WeakHashMap;

public final class CollapsibleInputBlock implements ComposableFunction {
    public final ActionCallback onCollapse;
    public final StateHolder shape;
    public final String text;
    public final Callback3 onChange;
    public final int maxLength;

    public CollapsibleInputBlock(ActionCallback onCollapse, StateHolder shape, String text, Callback3 onChange, int maxLength) {
        this.onCollapse = onCollapse;
        this.shape = shape;
        this.text = text;
        this.onChange = onChange;
        this.maxLength = maxLength;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActionBarSlot actionBar = (ActionBarSlot) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Composition runs only when shouldExecute allows it, based on the low change bit and
        // whether the 0x11 bits equal 16. Otherwise the else branch calls skipToGroupEnd and keeps
        // the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            WeakHashMap cache = Caches.cache;
            // The top inset is converted through the density provider once. It is then added to
            // two paddings: the column's top padding (10 plus the inset) and the icon row's top
            // padding (the inset plus 6). For example, an inset of 24 gives 34 and 30.
            float insetTop = DensityProvider.of(ChatShareComponentsKt.rememberInsetsHolder(composer).insets, composer).value();
            FillModifier fill = SizeModifiers.FILL;
            LocalKey theme = LocalProvider.THEME;
            Config2 background = ModifierBuilder.background(fill, ((SizeInfo) composer.consume(theme)).colorValue, ShapeDefaults.DEFAULT);
            AlignmentValue boxAlignment = EmptyMarker2.boxAlignment;
            MeasurePolicy boxPolicy = ContentRenderer.provide(boxAlignment, false);
            // The hash, the locals and the materialized modifier are read before startNode, so
            // they describe the current composition position and not the new node.
            int compositeKeyHash = Long.hashCode(composer.compositeKey);
            ScrollState3 locals = composer.currentLocals();
            Config2 materialized = ShapeFactory.modifierOf(composer, background);
            Node2.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            ComposerDsl root = NodeChain.ROOT;
            // On first composition, inserting is true and a node is created from the root factory.
            // On recomposition the existing node is reused, and the following set calls update
            // only its properties.
            if (inserting) {
                composer.createNode(root);
            } else {
                composer.useNode();
            }
            LayoutKeys setRoot = Layout2.setRoot;
            NodeUpdater.set(setRoot, composer, boxPolicy);
            LayoutKeys setLocals = Layout2.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hashValue = compositeKeyHash;
            LayoutKeys setHash = Layout2.setHash;
            NodeUpdater.set(setHash, composer, hashValue);
            NodeUpdater.endUpdate(composer);
            LayoutKeys setModifier = Layout2.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The second value is the top padding, so the column clears the inset plus 10. The
            // sides get 20 and the bottom gets 16.
            Config2 rowPadding = PaddingKt.padding(fill, 20.0F, 10.0F + insetTop, 20.0F, 16.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(FillDefaults.DEFAULT, EmptyMarker2.columnAlignment, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.compositeKey);
            ScrollState3 locals2 = composer.currentLocals();
            Config2 materialized2 = ShapeFactory.modifierOf(composer, rowPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(root);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setRoot, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals2);
            Helpers.setCompositeHash(compositeKeyHash2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            BaseModifier base = BaseModifier.INSTANCE;
            // The column's first child is a 52-unit spacer, so the input box starts below it.
            Spacers.spacer(composer, SizeModifiers.size(base, 52.0F));
            Config2 weighted = SizeModifiers.scale(new ScaleFlagNode(1.0F, true), 1.0F);
            MeasurePolicy boxPolicy2 = ContentRenderer.provide(boxAlignment, false);
            int compositeKeyHash3 = Long.hashCode(composer.compositeKey);
            ScrollState3 locals3 = composer.currentLocals();
            Config2 materialized3 = ShapeFactory.modifierOf(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(root);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setRoot, composer, boxPolicy2);
            NodeUpdater.set(setLocals, composer, locals3);
            Helpers.setCompositeHash(compositeKeyHash3, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized3);
            // The local text shadows the field and is passed both to the empty test and to the
            // text field.
            String text = this.text;
            // Both branches open a replaceable group, each with its own key. When the text
            // switches between empty and non-empty, the hint group is replaced rather than
            // mismatched with stored slots. The empty group in the else branch keeps the group
            // structure balanced.
            if (text.length() == 0) {
                composer.startReplaceableGroup(313907723);
                String hint = LocalizedStringsKt.getAppString("Message OpenClaw");
                Callback5 hintStyle = ChatComposables.smallTextStyle(composer);
                // The hint uses the theme's hint color and the small text style.
                Texts.text(hint, null, ((SizeInfo) composer.consume(theme)).hintColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, hintStyle, composer, 0,
                        24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(314150267);
                composer.endGroup(false);
            }
            // The input style is the small text style with only its color replaced by the theme's
            // text color.
            Callback5 inputStyle = Callback5.copy(ChatComposables.smallTextStyle(composer), ((SizeInfo) composer.consume(theme)).textColor, 0L, null, null, 0L, 0L, null, 0, 16777214);
            long accentColor = ((SizeInfo) composer.consume(theme)).accentColor;
            // The action callback is created only on first composition and stored in the slot
            // table. Later compositions read back the same instance, so the text field receives a
            // stable callback.
            Object remembered = composer.rememberedValue();
            if (remembered == CompositionSentinel.EMPTY) {
                remembered = new ActionLambda((byte) 17);
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onAction = (ActionCallback) remembered;
            // The text field gets the current text, the change callback, the accent color and
            // maxLength. It is emitted after the hint inside the same weighted box.
            FontSwitcherKt.FontSwitcher(text, this.onChange, true, inputStyle, accentColor, false, onAction, this.maxLength, fill, true, null, composer, 102433152, 6, 2560);
            // The first call closes the weighted box and the second closes the column. The icon
            // row that follows therefore becomes a child of the outer background box.
            composer.endGroup(true);
            composer.endGroup(true);
            IconVector icon = ContextScope.collapseIcon();
            String label = LocalizedStringsKt.getAppString("Collapse input");
            AlignmentValue iconAlignment = EmptyMarker2.iconAlignment;
            // The icon row is aligned by iconAlignment. It is padded from the top by the inset
            // plus 6 and from the end by 16, so it sits within the column's top area.
            Config2 iconPadding = PaddingKt.paddingWithDefaults(InsetsDefaults.DEFAULT.insets(base, iconAlignment), 0.0F, insetTop + 6.0F, 16.0F, 0.0F, 9);
            // Tapping the row invokes onCollapse. The shape holder captured at construction is
            // passed through unchanged.
            ModeOverlay.singleLabeledRow(icon, label, this.onCollapse, iconPadding, false, false, 0.0F, null, this.shape, composer, 0, 240);
            // Closes the outer background box that was opened first.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
