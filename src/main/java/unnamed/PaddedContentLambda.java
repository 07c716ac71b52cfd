/*
 * Holds thirty-one values captured at construction and, on each call with a composer and a flags
 * integer, lays out a scaffold whose content callback is cached in the composer. invoke first asks
 * the composer whether this pass must run, and skips to the group end if it need not. Otherwise it
 * builds fixed padding settings and checks every captured input except the padding and layout node
 * against the composer's record. It creates a new ConnectionSummaryBuilder only when one of those
 * inputs changed or nothing is stored yet. The builder, the layout node and the padding values are
 * then handed to ComposeHelpers2.ScaffoldLayout. All fields are final and set once, so any state
 * that differs between passes lives in the composer.
 */
package unnamed;

import kotlin.Unit;

/**
 * Serves as a two-argument function whose first argument must be a Composer and whose second must
 * be an Integer; arguments of any other type fail at the casts inside invoke.
 */
public final class PaddedContentLambda implements SuspendFunction2 {
    /**
     * Used only as the first argument to PaddingKt.paddingValues and never checked for changes, so
     * a new padding value alters the layout without rebuilding the cached builder.
     */
    public final float padding;
    /**
     * Not checked for changes; it is passed straight to ScaffoldLayout on each pass that runs, so
     * a different node here never causes the builder to be rebuilt.
     */
    public final LayoutNode layoutNode;
    public final AnimatedState firstState;
    /**
     * Unlike most inputs, this is not copied into a local; invoke reads the field both for the
     * change check and when building the builder.
     */
    public final ActionCallback actionCallback;
    public final GatewayProfile gatewayProfile;
    public final NodeViewModel nodeViewModel;
    public final Callback3 callback;
    public final MutableState2 firstMutableState;
    public final AnimatedState secondState;
    public final MutableState2 secondMutableState;
    public final GatewayChannelsSummary channelsSummary;
    public final MutableState2 thirdMutableState;
    public final NodeInfo nodeInfo;
    public final AnimatedState thirdState;
    public final MutableState2 fourthMutableState;
    public final HomeInfo homeInfo;
    public final AnimatedState fourthState;
    public final AnimatedState fifthState;
    /**
     * These three ints and the flag below are checked with composer.changed like the state fields,
     * so a change in any one of them rebuilds the builder.
     */
    public final int firstValue;
    public final int secondValue;
    public final boolean flag;
    public final int thirdValue;
    public final AnimatedState sixthState;
    public final GatewayDreamingSummary dreamingSummary;
    public final MutableState2 fifthMutableState;
    public final AnimatedState seventhState;
    public final AnimatedState eighthState;
    public final AnimatedState ninthState;
    public final AnimatedState tenthState;
    public final AnimatedState eleventhState;
    public final AnimatedState twelfthState;

    /**
     * Stores each argument unchanged in the field of the same name; nothing is validated, so a
     * null argument is kept and only matters once invoke uses it.
     */
    public PaddedContentLambda(float padding, LayoutNode layoutNode, AnimatedState firstState, ActionCallback actionCallback,
            GatewayProfile gatewayProfile, NodeViewModel nodeViewModel, Callback3 callback,
            MutableState2 firstMutableState, MutableState2 secondState, MutableState2 secondMutableState,
            GatewayChannelsSummary channelsSummary, MutableState2 thirdMutableState, NodeInfo nodeInfo,
            MutableState2 thirdState, MutableState2 fourthMutableState, HomeInfo homeInfo, MutableState2 fourthState,
            MutableState2 fifthState, int firstValue, int secondValue, boolean flag, int thirdValue, MutableState2 sixthState,
            GatewayDreamingSummary dreamingSummary, MutableState2 fifthMutableState, MutableState2 seventhState,
            MutableState2 eighthState, MutableState2 ninthState, MutableState2 tenthState,
            MutableState2 eleventhState, MutableState2 twelfthState) {
        this.padding = padding;
        this.layoutNode = layoutNode;
        this.firstState = firstState;
        this.actionCallback = actionCallback;
        this.gatewayProfile = gatewayProfile;
        this.nodeViewModel = nodeViewModel;
        this.callback = callback;
        this.firstMutableState = firstMutableState;
        this.secondState = secondState;
        this.secondMutableState = secondMutableState;
        this.channelsSummary = channelsSummary;
        this.thirdMutableState = thirdMutableState;
        this.nodeInfo = nodeInfo;
        this.thirdState = thirdState;
        this.fourthMutableState = fourthMutableState;
        this.homeInfo = homeInfo;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.thirdValue = thirdValue;
        this.sixthState = sixthState;
        this.dreamingSummary = dreamingSummary;
        this.fifthMutableState = fifthMutableState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
    }

    /**
     * Runs one composition pass. Bit 0 of flags, and whether the low two bits equal 2, go to
     * shouldExecute; for example flags 2 gives the arguments 0 and false, and flags 3 gives 1 and
     * true.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        Composer composer = (Composer) rawComposer;
        int flags = (Integer) rawFlags;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The size modifier, padding spec and padding values are built fresh on each pass that
            // runs and are not part of the cached builder.
            SizeModifier sizeModifier = SizeModifiers.DEFAULT;
            PaddingSpec paddingSpec = new PaddingSpec(14.0f, true, new Logger3((byte) 12));
            PaddingValues paddingValues = PaddingKt.paddingValues(this.padding, 8.0f, 5);
            AnimatedState firstState = this.firstState;
            // Each step ORs in one more check with bitwise | instead of ||. That way every changed
            // or changedInstance call runs on every pass, in the same order, even after an earlier
            // one has already returned true. The profile, view model, summaries, node info and
            // home info use changedInstance; the states, callbacks, ints and flag use changed.
            boolean changedUpToActionCallback = composer.changed(firstState) | composer.changed(this.actionCallback);
            GatewayProfile gatewayProfile = this.gatewayProfile;
            boolean changedUpToGatewayProfile = changedUpToActionCallback | composer.changedInstance(gatewayProfile);
            NodeViewModel nodeViewModel = this.nodeViewModel;
            boolean changedUpToNodeViewModel = changedUpToGatewayProfile | composer.changedInstance(nodeViewModel);
            Callback3 callback = this.callback;
            boolean changedUpToCallback = changedUpToNodeViewModel | composer.changed(callback);
            MutableState2 firstMutableState = this.firstMutableState;
            boolean changedUpToFirstMutableState = changedUpToCallback | composer.changed(firstMutableState);
            AnimatedState secondState = this.secondState;
            boolean changedUpToSecondState = changedUpToFirstMutableState | composer.changed(secondState);
            MutableState2 secondMutableState = this.secondMutableState;
            boolean changedUpToSecondMutableState = changedUpToSecondState | composer.changed(secondMutableState);
            GatewayChannelsSummary channelsSummary = this.channelsSummary;
            boolean changedUpToChannelsSummary = changedUpToSecondMutableState | composer.changedInstance(channelsSummary);
            MutableState2 thirdMutableState = this.thirdMutableState;
            boolean changedUpToThirdMutableState = changedUpToChannelsSummary | composer.changed(thirdMutableState);
            NodeInfo nodeInfo = this.nodeInfo;
            boolean changedUpToNodeInfo = changedUpToThirdMutableState | composer.changedInstance(nodeInfo);
            AnimatedState thirdState = this.thirdState;
            boolean changedUpToThirdState = changedUpToNodeInfo | composer.changed(thirdState);
            MutableState2 fourthMutableState = this.fourthMutableState;
            boolean changedUpToFourthMutableState = changedUpToThirdState | composer.changed(fourthMutableState);
            HomeInfo homeInfo = this.homeInfo;
            boolean changedUpToHomeInfo = changedUpToFourthMutableState | composer.changedInstance(homeInfo);
            AnimatedState fourthState = this.fourthState;
            boolean changedUpToFourthState = changedUpToHomeInfo | composer.changed(fourthState);
            AnimatedState fifthState = this.fifthState;
            boolean changedUpToFifthState = changedUpToFourthState | composer.changed(fifthState);
            int firstValue = this.firstValue;
            boolean changedUpToFirstValue = changedUpToFifthState | composer.changed(firstValue);
            int secondValue = this.secondValue;
            boolean changedUpToSecondValue = changedUpToFirstValue | composer.changed(secondValue);
            boolean flag = this.flag;
            boolean changedUpToFlag = changedUpToSecondValue | composer.changed(flag);
            int thirdValue = this.thirdValue;
            boolean changedUpToThirdValue = changedUpToFlag | composer.changed(thirdValue);
            AnimatedState sixthState = this.sixthState;
            boolean changedUpToSixthState = changedUpToThirdValue | composer.changed(sixthState);
            GatewayDreamingSummary dreamingSummary = this.dreamingSummary;
            boolean changedUpToDreamingSummary = changedUpToSixthState | composer.changedInstance(dreamingSummary);
            MutableState2 fifthMutableState = this.fifthMutableState;
            boolean changedUpToFifthMutableState = changedUpToDreamingSummary | composer.changed(fifthMutableState);
            AnimatedState seventhState = this.seventhState;
            boolean changedUpToSeventhState = changedUpToFifthMutableState | composer.changed(seventhState);
            AnimatedState eighthState = this.eighthState;
            boolean changedUpToEighthState = changedUpToSeventhState | composer.changed(eighthState);
            AnimatedState ninthState = this.ninthState;
            boolean changedUpToNinthState = changedUpToEighthState | composer.changed(ninthState);
            AnimatedState tenthState = this.tenthState;
            boolean changedUpToTenthState = changedUpToNinthState | composer.changed(tenthState);
            AnimatedState eleventhState = this.eleventhState;
            boolean changedUpToEleventhState = changedUpToTenthState | composer.changed(eleventhState);
            AnimatedState twelfthState = this.twelfthState;
            boolean changedUpToTwelfthState = changedUpToEleventhState | composer.changed(twelfthState);
            // Reads the value an earlier pass stored at this position, or ComposerKeys.EMPTY if
            // nothing has been stored there yet.
            Object remembered = composer.rememberedValue();
            // Rebuild the content only when an input changed or nothing has been remembered yet
            if (changedUpToTwelfthState || remembered == ComposerKeys.EMPTY) {
                // The builder takes the locals gathered above plus this.actionCallback, in a
                // different order from the fields: the summaries, node and home info, the three
                // ints and the flag come first, then the callbacks and states.
                remembered = new ConnectionSummaryBuilder(channelsSummary, nodeInfo, homeInfo, firstValue, secondValue, flag, thirdValue, dreamingSummary, firstState, this.actionCallback, gatewayProfile, nodeViewModel, callback, firstMutableState, secondState, secondMutableState, thirdMutableState, thirdState, fourthMutableState, fourthState, fifthState, sixthState, fifthMutableState, seventhState, eighthState, ninthState, tenthState, eleventhState, twelfthState);
                // Storing the new builder means the next pass reads it back as the remembered
                // value and reuses it until some input changes.
                composer.updateRememberedValue(remembered);
            }
            // The cast to Callback3 depends on the stored value being a builder created in the
            // branch above. It goes to ScaffoldLayout together with this pass's size modifier,
            // padding spec, padding values and layout node, while the two leading integers and the
            // two false arguments are the same on every call.
            ComposeHelpers2.ScaffoldLayout(24582, 488, null, null, paddingSpec, null, (Callback3) remembered, composer, this.layoutNode, sizeModifier, paddingValues, false, false);
        } else {
            // Taken when shouldExecute returns false: no input is checked, no builder is created,
            // and the composer moves past this group's content.
            composer.skipToGroupEnd();
        }
        // Returns Unit from both branches, so the result carries no information about which path
        // was taken.
        return Unit.INSTANCE;
    }
}
