/*
 * Builds a scrollable settings column by emitting layout nodes and text directly into a
 * UiComposer. The column holds an appearance heading, a row of two theme-mode previews, a
 * scrolling row of theme cards, a scrolling row of accent swatches and a run of titled rounded
 * containers whose contents come from remembered composable lambdas. Values read from the state
 * fields decide which preview, card and swatch look selected, and the callbacks built for them all
 * act on the shared NodeViewModel. Every node opened with startReusableNode is later closed with
 * end(true), and the two item loops sit in replace groups closed with end(false), so starts and
 * ends must stay paired.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class SettingsScreen implements SuspendFunction2 {

    public final ShapeSpec shape;
    public final float horizontalPadding;
    public final AnimatedState featureFlagState;
    public final boolean isLightMode;
    public final NodeViewModel settings;
    public final boolean isExpanded;
    public final boolean isCompact;
    public final AnimatedState themeState;
    public final AnimatedState accentColorState;
    public final ActionCallback onThemeSelected;
    public final InputStyle onAccentSelected;
    public final AnimatedState onVibrationChanged;
    public final FloatHolder onDisplayModeChanged;
    public final AnimatedState onDisplayChanged;
    public final AnimatedState status;
    public final Context context;
    public final MutableState2 events;
    public final MutableState2 onLanguageSelected;

    /**
     * Every argument is stored unchanged; the MutableState2 arguments are kept under the
     * AnimatedState field types and the Context argument app becomes context.
     */
    public SettingsScreen(ShapeSpec shape,float horizontalPadding,AnimatedState featureFlagState,boolean isLightMode,NodeViewModel settings,boolean isExpanded,boolean isCompact,MutableState2 themeState,MutableState2 accentColorState,ActionCallback onThemeSelected,InputStyle onAccentSelected,MutableState2 onVibrationChanged,FloatHolder onDisplayModeChanged,MutableState2 onDisplayChanged,MutableState2 status,Context app,MutableState2 events,MutableState2 onLanguageSelected) {
        this.shape = shape;
        this.horizontalPadding = horizontalPadding;
        this.featureFlagState = featureFlagState;
        this.isLightMode = isLightMode;
        this.settings = settings;
        this.isExpanded = isExpanded;
        this.isCompact = isCompact;
        this.themeState = themeState;
        this.accentColorState = accentColorState;
        this.onThemeSelected = onThemeSelected;
        this.onAccentSelected = onAccentSelected;
        this.onVibrationChanged = onVibrationChanged;
        this.onDisplayModeChanged = onDisplayModeChanged;
        this.onDisplayChanged = onDisplayChanged;
        this.status = status;
        this.context = app;
        this.events = events;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // These four keys are applied to each emitted node in the same order: measure policy,
        // composition locals, key hash, modifier.
        LayoutKeys r=StatusParser.setModifier;
        LayoutKeys x=StatusParser.setCompositeKeyHash;
        LayoutKeys s=StatusParser.setCompositionLocals;
        LayoutKeys w=StatusParser.setMeasurePolicy;
        UiComposer $composer = (UiComposer) p1;
        int $changed = (Integer)p2;
        // Example: $changed of 2 gives i1 0 and i2 false, while 3 gives i1 1 and i2 true;
        // shouldExecute decides from these two flags.
        int i1 = $changed & 1;
        boolean i2 = ($changed & 3) != 2;
        VerticalBias m0 = EmptyMarker2.verticalAlignment;
        // Only composes when the inputs changed; otherwise skips to the end of the group
        if ($composer.shouldExecute(i1, i2)) {
            // The column fills the available size and scrolls using shape; horizontalPadding is
            // one padding amount and a second padding call adds 24.
            Config2 xx = PaddingModifiers.padding(ModifierExt.scroll(SizeModifiers.Fill, this.shape,true),0,this.horizontalPadding,0,0,13);
            xx=PaddingModifiers.padding(xx, 0, 0,0,24, 7);
            ColumnPolicy m = ModifierFactory.columnPolicy(Arrangements.top, ColorToken.start,$composer, 0);
            // The key hash is captured before the node starts and applied to it afterwards through
            // applyKeyHash; the row nodes below repeat this pattern.
            int l = Long.hashCode($composer.compoundKeyHash);
            ScrollState3 composition = $composer.currentLocals();
            Config2 columnModifier = ShapeFactory.materializeModifier($composer, xx);
            Node2.companion.getClass();
            $composer.startReusableNode();
            // A fresh node is created only while the composer is inserting; otherwise the existing
            // node at this position is reused.
            if ($composer.inserting) $composer.createNode(NodeChain.nodeFactory);
            else $composer.useNode();
            Layout2.set(w,$composer,m);
            Layout2.set(s,$composer,composition);
            HashUtils.applyKeyHash(l,$composer, x, $composer);
            Layout2.set(r,$composer,columnModifier);
            TextStyleSpec baseStyle = ((Callback5) $composer.consume(LocalProvider.textStyle)).baseStyle;
            long sp = Units.sp(30);
            long lineHeight = Units.sp(36);
            // The heading style copies the current base text style with a 30sp size, a 36sp line
            // height and the heading weight.
            TextStyleSpec value2 = TextStyleSpec.copy(baseStyle, 0L, sp, FontWeights.heading, null, 0L, lineHeight, null, 0, 16646137);
            long k = ((SizeInfo)$composer.consume(LocalProvider.colors)).textColor;
            Colors base = Colors.empty;
            Config2 c22=PaddingModifiers.padding(base,4,8,0,18,4);
            boolean bl4 = $composer.changed(this.featureFlagState);
            Object appearance = $composer.rememberedValue();
            // The graphics-layer lambda is rebuilt only when featureFlagState changed or nothing
            // was remembered yet; otherwise the same instance is reused.
            if (bl4 || appearance == ComposerConstants.empty) {
                appearance = new AppearanceLambda(this.featureFlagState,(byte)0);
                $composer.updateRememberedValue(appearance);
            }
            TextKt.text(
                    "外观",
                    LayerModifiers.graphicsLayer(c22, (Callback3)appearance),
                    k,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    value2,
                    $composer,
                    6,
                    0,
                    131064);
            Config2 config22 = SizeModifiers.fillWidth(base, 1F);
            // The row's measure policy is remembered from a PaddingSpec of 12 together with the
            // shared vertical alignment m0.
            RememberedPair h = RememberedPairs.rememberPair(new PaddingSpec(12F,true,new Logger4((byte)12)), m0, $composer, 6);
            int i3 = Long.hashCode($composer.compoundKeyHash);
            ScrollState3 composition2 = $composer.currentLocals();
            Config2 rowModifier = ShapeFactory.materializeModifier($composer, config22);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(NodeChain.nodeFactory);
            else $composer.useNode();
            Layout2.set(w,$composer,h);
            Layout2.set(s,$composer,composition2);
            HashUtils.applyKeyHash(i3,$composer, x, $composer);
            Layout2.set(r,$composer,rowModifier);
            // Exactly one preview is marked, since the first gets !isLightMode and the second
            // isLightMode; with isLightMode true only the second is selected.
            boolean value3 = !this.isLightMode;
            NodeViewModel call2 = this.settings;
            boolean settingsChanged = $composer.changedInstance(call2);
            Object onToggle = $composer.rememberedValue();
            // Each preview gets its own remembered ModeSelectCallback, tagged 1 or 2, rebuilt when
            // the settings instance changes.
            if (settingsChanged || onToggle == ComposerConstants.empty) {
                onToggle = new ModeSelectCallback(call2,(byte)1);
                $composer.updateRememberedValue(onToggle);
            }
            ActionCallback modeSelectCallback1 = (ActionCallback)onToggle;
            // The weight is the constant 1.0F, so this check always passes and the clamp below
            // leaves it at 1.0F.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            AppearanceComponents.ThemeModePreview(false,value3,modeSelectCallback1,new ScaleFlagNode(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),$composer,6);
            boolean settingsChanged2 = $composer.changedInstance(call2);
            onToggle = $composer.rememberedValue();
            if (settingsChanged2 || onToggle == ComposerConstants.empty) {
                onToggle = new ModeSelectCallback(call2,(byte)2);
                $composer.updateRememberedValue(onToggle);
            }
            ActionCallback modeSelectCallback3 = (ActionCallback)onToggle;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            AppearanceComponents.ThemeModePreview(true,this.isLightMode,modeSelectCallback3,new ScaleFlagNode(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),$composer,6);
            // Closes the row node, so the spacer and containers that follow go back into the
            // column.
            $composer.end(true);
            Spacers.spacer($composer,SizeModifiers.height(base,12F));
            // The container's content lambda is remembered under a fixed key and receives
            // isExpanded, the settings and isCompact.
            MiuixComponentsKt.RoundedContainer(null, ComposableLambdas.rememberLambda(2003123834, new FollowSystemToggle(this.isExpanded,call2,this.isCompact), $composer),$composer,48);
            MiuixComponentsKt.SmallTitleText("主题",PaddingModifiers.padding(base,0,18, 0,0,13), $composer,54,0);
            // The theme row and the accent row each fill the width and scroll with their own
            // remembered scroll state, passing false where the column passed true.
            Config2 pm = PaddingModifiers.paddingSymmetric(ModifierExt.scroll(SizeModifiers.fillWidth(base, 1F),ModifierExt.rememberScrollState($composer),false),0,4.0f,1);
            RememberedPair themeRowPolicy = RememberedPairs.rememberPair( new PaddingSpec(10F,true,new Logger4((byte)12)), m0, $composer, 6);
            int l2 = Long.hashCode($composer.compoundKeyHash);
            ScrollState3 composition3 = $composer.currentLocals();
            Config2 v4 = ShapeFactory.materializeModifier($composer,pm);
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(NodeChain.nodeFactory);
            else $composer.useNode();
            Layout2.set(w,$composer,themeRowPolicy);
            Layout2.set(s,$composer,composition3);
            HashUtils.applyKeyHash(l2,$composer,x,$composer);
            Layout2.set(r,$composer,v4);
            // The card loop sits inside this replace group, which end(false) closes before
            // end(true) closes the row node.
            $composer.startReplaceGroup(-1837365081);
            Iterator iterator = ThemeOption.all.iterator();
            AnimatedState collectAsState;
            collectAsState = this.themeState;
            while (iterator.hasNext()) {
                ThemeOption themeOption = (ThemeOption)iterator.next();
                // A card is selected when its option is the same instance as the current
                // themeState value.
                boolean value5 = themeOption == (ThemeOption)collectAsState.getValue();
                // The non-short-circuit | runs both checks every time; the callback is rebuilt
                // when the settings instance or the option's ordinal changed.
                boolean h2 = $composer.changedInstance(call2) | $composer.changedInt(themeOption.ordinal());
                Object onSelect = $composer.rememberedValue();
                if (h2 || onSelect == ComposerConstants.empty) {
                    onSelect = new ThemeSelectAction(call2,themeOption);
                    $composer.updateRememberedValue(onSelect);
                }
                AppearanceComponents.ThemeItemCard(themeOption,value5,(ActionCallback)onSelect,$composer,0);
            }
            $composer.end(false);
            $composer.end(true);
            MiuixComponentsKt.SmallTitleText("强调色", PaddingModifiers.padding(base, 0, 14, 0F, 0F, 13), $composer, 54, 0);
            Config2 pm2 = PaddingModifiers.paddingSymmetric(ModifierExt.scroll(SizeModifiers.fillWidth(base, 1F), ModifierExt.rememberScrollState($composer), false), 0.0f, 2, 1);
            RememberedPair b2 = RememberedPairs.rememberPair(new PaddingSpec(2F, true, new Logger4((byte)12)), m0, $composer, 6);
            int hashCode6 = Long.hashCode($composer.compoundKeyHash);
            ScrollState3 composition4 = $composer.currentLocals();
            Config2 v5 = ShapeFactory.materializeModifier($composer,pm2);
            Node2.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) $composer.createNode(NodeChain.nodeFactory);
            else $composer.useNode();
            Layout2.set(w, $composer, b2);
            Layout2.set(s, $composer, composition4);
            HashUtils.applyKeyHash(hashCode6, $composer, x, $composer);
            Layout2.set(r, $composer, v5);
            $composer.startReplaceGroup(-2141221961);
            // A null entry stands for the theme's own accent color
            ArrayList accents = ListUtils.plus(ListFactory.listOf((Object) null), ColorPalette.defaultColors);
            // With a palette of n colors the list has n + 1 entries, the null entry first.
            int size = accents.size();
            int i = 0;
            while (i < size) {
                Object item = accents.get(i);
                i++;
                Long accent = (Long) item;
                // The null entry shows the current theme option's accentColor, so its swatch
                // follows the theme selection; other entries show their own value.
                long l4 = accent != null ? accent.longValue() : ((ThemeOption) collectAsState.getValue()).accentColor;
                boolean value6 = Objects2.areEqual(accent, (Long) accentColorState.getValue());
                boolean value7 = $composer.changedInstance(call2) | $composer.changed(accent);
                Object onAccent = $composer.rememberedValue();
                if (value7 || onAccent == ComposerConstants.empty) {
                    // AccentSelectAction receives the entry itself, so picking the first swatch
                    // passes null rather than the theme color it displays.
                    onAccent = new AccentSelectAction(call2,accent);
                    $composer.updateRememberedValue(onAccent);
                }
                AppearanceComponents.ColorSwatch(accent,l4,value6,(ActionCallback)onAccent,$composer,0);
            }
            $composer.end(false);
            $composer.end(true);
            MiuixComponentsKt.SmallTitleText("显示", PaddingModifiers.padding(base, 0, 18, 0F, 0F, 13), $composer, 54, 0);
            // A new lambda object is built on each composition and handed to rememberLambda under
            // its fixed key, carrying the display and vibration callbacks together with the
            // settings.
            DisplaySettingsLambda displaySettings = new DisplaySettingsLambda(this.onThemeSelected,this.onAccentSelected,this.onVibrationChanged,call2,this.onDisplayModeChanged,this.onDisplayChanged,(byte)3);
            MiuixComponentsKt.RoundedContainer(null,ComposableLambdas.rememberLambda(821822961, displaySettings, $composer),$composer,48);
            MiuixComponentsKt.SmallTitleText("震动", PaddingModifiers.padding(base, 0, 18, 0F, 0F, 13), $composer, 54, 0);
            MiuixComponentsKt.RoundedContainer(null, ComposableLambdas.rememberLambda(924299954, new StorageLambda(call2,this.status), $composer),$composer,48);
            MiuixComponentsKt.SmallTitleText("存储", PaddingModifiers.padding(base, 0F, 18, 0F, 0F, 13), $composer, 54, 0);
            MiuixComponentsKt.RoundedContainer(null,ComposableLambdas.rememberLambda(1026776947, new EditorLambda(call2,this.context,(byte)5), $composer),$composer,48);
            MiuixComponentsKt.SmallTitleText("语言", PaddingModifiers.padding(base, 0F, 18, 0F, 0F, 13), $composer, 54, 0);
            MiuixComponentsKt.RoundedContainer(null,ComposableLambdas.rememberLambda(1129253940, new LanguageLambda(this.events,this.onLanguageSelected,(byte)0), $composer),$composer,48);
            // Closes the outer column node, balancing the first startReusableNode.
            $composer.end(true);
        } else $composer.skipToGroupEnd();
        // Returns the unit value whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
