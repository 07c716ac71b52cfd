package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The onboarding welcome step (moved out of UiLambda, where it was kind 1): a full-size column whose
 * upper part scrolls (header, intro card, feature and security sections) above a bottom bar that
 * holds the continue action.
 */
public final class WelcomeStepContent implements Function2 {
    public final MascotState state;
    public final ActionCallback blocks;

    public WelcomeStepContent(MascotState state, ActionCallback blocks) {
        this.state = state;
        this.blocks = blocks;
    }

    @Override
    public final Object invoke(Object composerISpecies, Object valueRaw) {
                    MascotState state = this.state;
                    ActionCallback blocks = this.blocks;
                    UiComposer comp = (UiComposer) composerISpecies;
                    int boxedValue = (Integer) valueRaw;
                    if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    FillModifier contentRenderer = SizeModifiers.FILL_MAX_SIZE;
                    VerticalArrangement top = Arrangements.TOP;
                    ColumnPolicy outerPolicy = ColumnLayouts.columnPolicy(top, ColorToken.START, comp, 0);
                    int iHash = Long.hashCode(comp.compoundKey);
                    ScrollState3 locals = comp.localMap();
                    ModifierChain outerMod = ComposeUtils.materialize(comp, contentRenderer);
                    NodeFactory factory = ActiveNode.CONSTRUCTOR;
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                    Layout2.set(setPolicy, comp, outerPolicy);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    Layout2.set(setLocals, comp, locals);
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    Layout2.set(setKeyHash, comp, iHash);
                    Layout2.finishKeyHash(comp);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    // The outer column's modifier is applied with weight 1 and then given full
                    // width and vertical scroll. The result becomes the base modifier of the inner
                    // column.
                    ModifierChain scrollMod = ScrollModifiers.scroll(
                            SizeModifiers.fillMaxWidth(LayoutHelpers.setModifierWithWeight(comp, outerMod, setModifier, 1.0F, true), 1.0F),
                            ScrollModifiers.rememberScroll(comp), true);
                    ColumnPolicy innerPolicy = ColumnLayouts.columnPolicy(top, ColorToken.CENTER_HORIZONTALLY, comp, 48);
                    int innerHash = Long.hashCode(comp.compoundKey);
                    ScrollState3 innerLocals = comp.localMap();
                    ModifierChain innerMod = ComposeUtils.materialize(comp, scrollMod);
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(setPolicy, comp, innerPolicy);
                    Layout2.set(setLocals, comp, innerLocals);
                    LayoutHelpers.setKeyHash(innerHash, comp, setKeyHash, comp);
                    Layout2.set(setModifier, comp, innerMod);
                    // The header and intro card are placed inside the scrolling inner column,
                    // which is centered horizontally.
                    OnboardingViews.header(6, comp, false);
                    OnboardingViews.introCard(LocalizedStringsKt.getAppString("Welcome to OpenClaw"),
                            LocalizedStringsKt.getAppString("Turn this device into a secure OpenClaw node for chat, voice, camera, and device tools."),
                            ComposableLambdaFactory.remember(-447782358, new OnboardingContent(state, (byte) 12), comp),
                            comp, 384);
                    Spacers.spacer(comp, SizeModifiers.height(root, 24.0F));
                    OnboardingViews.featureSection(0, comp);
                    Spacers.spacer(comp, SizeModifiers.height(root, 16.0F));
                    OnboardingViews.securitySection(0, comp);
                    Spacers.spacer(comp, SizeModifiers.height(root, 24.0F));
                    // This closes the inner, scrolling column before bottomBar is emitted. The
                    // bottom bar therefore sits in the outer column below the scrolled content and
                    // does not scroll with it.
                    comp.endGroup(true);
                    // The bottom bar's content is remembered under its own key, and the blocks
                    // callback is passed into it.
                    OnboardingViews.bottomBar(
                            ComposableLambdaFactory.remember(452414743, new ActionContent(blocks, (byte) 6), comp), comp, 6);
                    comp.endGroup(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
    }
}
