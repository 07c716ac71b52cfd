package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * The onboarding setup code step (moved out of ScreenContentLambda, where it was id 0): a top bar
 * with the back action, then a scrolling column with the "Connect Gateway" header and the setup
 * guide link, and the footer with the step's two actions below it.
 */
public final class SetupCodeStepContent implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SetupCodeStepContent(ActionCallback actionCallback, ConnectHandler connectHandler, Context context, ActionCallback actionCallback2, ActionCallback actionCallback3) {
        this.third = actionCallback;
        this.fourth = connectHandler;
        this.fifth = context;
        this.first = actionCallback2;
        this.second = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.nodeFactory;
        Object empty = ComposerKeys.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                {
                    ActionCallback actionCallback = (ActionCallback) third;
                    ConnectHandler connectHandler = (ConnectHandler) fourth;
                    Context context = (Context) fifth;
                    ActionCallback actionCallback2 = (ActionCallback) first;
                    ActionCallback actionCallback3 = (ActionCallback) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Renders only when shouldExecute agrees, given bit 0 of changed and whether
                    // its two low bits differ from 2. Otherwise skipToGroupEnd keeps the previous
                    // output for the whole body.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        FillModifier fillModifier = SizeModifiers.fillMaxWidthModifier;
                        HorizontalAlignment start = EmptyMarker2.start;
                        VerticalArrangement top = Arrangements.top;
                        ColumnPolicy columnMeasure = ColumnLayouts.columnMeasure(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit compound key into an int. For example
                        // 0x100000001L gives 1 ^ 1 = 0.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier3 materialized = ModifierMaterializer.materialize(composer, fillModifier);
                        Node2.Companion.getClass();
                        // Opens the outer column node: a new node is created only while inserting,
                        // else the existing one is reused. Measure policy, local map, key hash and
                        // modifier are then set in that order. The node is closed by the end(true)
                        // after the footer.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        LayoutKeys setMeasurePolicy = StatusParser.setMeasurePolicy;
                        Updater.set(setMeasurePolicy, composer, columnMeasure);
                        LayoutKeys setLocalMap = StatusParser.setLocalMap;
                        Updater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        LayoutKeys setKeyHash = StatusParser.setKeyHash;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        Updater.updateKeyHash(composer);
                        LayoutKeys setModifier = StatusParser.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        Object[] inputs = new Object[0];
                                                OnboardingViews.topBar(new ErrorResult2("", ArrayHelpers.asList(inputs)), null, actionCallback, composer, 8);
                        Modifier3 scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(InsetModifiers.withInsets(modifier), 1.0F), ScrollModifiers.rememberScrollState(composer), true);
                        ColumnPolicy columnMeasure2 = ColumnLayouts.columnMeasure(top, EmptyMarker2.centerHorizontally, composer, 48);
                        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap2 = composer.currentLocalMap();
                        Modifier3 materialized2 = ModifierMaterializer.materialize(composer, scrollModifier);
                        // Inner scrolling column nested inside the outer one; closed by the first
                        // end(true). The footer below is therefore placed in the outer column,
                        // outside the scroll area.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnMeasure2);
                        Updater.set(setLocalMap, composer, localMap2);
                        KeyHashes.apply(keyHash2, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, materialized2);
                        OnboardingViews.header(6, composer, true);
                        OnboardingViews.introCard(LocalizedStringsKt.text("Connect Gateway"),
                                LocalizedStringsKt.text("Scan a QR code or use the setup code from your OpenClaw Gateway."), HeaderIcons.connect, composer,
                                384);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
                        boolean changedInputs = composer.changedInstance(connectHandler) | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        // The setup guide action is rebuilt only when the connect handler or context
                        // instance changes, or nothing is remembered yet. Otherwise the same
                        // callback object is reused across recompositions.
                        if (changedInputs || remembered == empty) {
                            remembered = new SetupGuideAction(connectHandler, context);
                            composer.updateRememberedValue(remembered);
                        }
                        OnboardingViews.setupGuideButton((ActionCallback) remembered, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
                        composer.end(true);
                        // The footer lambda is remembered under a fixed key; changing the key
                        // makes it a different remembered lambda.
                        OnboardingViews.bottomBar(ComposableLambdas.remember(532456331, new ActionPairLambda(actionCallback2, actionCallback3, (byte) 1), composer), composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
