/*
 * Gathers several UI callbacks in one class. Each constructor fixes kind and fills the four object
 * slots and the flag, and invoke casts the slots back to the types that kind's body expects before
 * acting on its argument. The slot a value lands in differs between constructors; for example,
 * kinds 0 and 1 put their ActionCallback in third. The bodies handle a text-field tap, navigation,
 * press animation, an accessibility description, and building list or card content. Every branch
 * returns UnitValue.INSTANCE except an unmatched navigation item, which returns null.
 */
package unnamed;

import java.util.List;

/**
 * One reusable callback whose behaviour is chosen by kind; any kind not 0 to 5 runs the kind-6
 * body. Kind 3 (the gateway web UI's WebView) is GatewayWebViewFactory.
 */
public final class SettingsActionFunction implements Callback3 {
    // Captured values; what each holds depends on kind
    public final Object first;
    /**
     * In kind 6 it enables cursor placement, in kind 5 it delays onDone, in kind 4 it picks fixed
     * press values, and in kind 2 it is the fast-mode state.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // Selects which lambda body invoke() runs
    public final byte kind;

    /**
     * Builds the kind-6 text tap handler.
     */
    public SettingsActionFunction(ScrollState2 textState, FocusEnabled focusRequester, boolean flag, PushState pushState, PointerMapper pointerMapper) {
        this.kind = (byte) 6;
        this.first = textState;
        this.second = focusRequester;
        this.flag = flag;
        this.third = pushState;
        this.fourth = pointerMapper;
    }

    /**
     * The caller chooses the slots here, and they must match the casts in the chosen kind's body,
     * or invoke throws ClassCastException.
     */
    public SettingsActionFunction(byte kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the kind-4 press animation, with the state holder in first and the color, scale and
     * alpha states in the other slots.
     */
    public SettingsActionFunction(boolean flag, StateHolder stateHolder, BooleanState colorState, AnimatedValue scaleState, AnimatedValue alphaState) {
        this.kind = (byte) 4;
        this.flag = flag;
        this.first = stateHolder;
        this.second = colorState;
        this.third = scaleState;
        this.fourth = alphaState;
    }

    /**
     * Kind 1 puts the policy in second and the header callback in third, which is the reverse of
     * the parameter order.
     */
    public SettingsActionFunction(List items, ActionCallback onHeader, ApprovalPolicy policy, boolean flag, Callback3 onItem) {
        this.kind = (byte) 1;
        this.first = items;
        this.third = onHeader;
        this.second = policy;
        this.flag = flag;
        this.fourth = onItem;
    }

    /**
     * Kind 0 puts the label in second and the click callback in third.
     */
    public SettingsActionFunction(String note, ActionCallback onClick, boolean flag, TimedItem item, String label) {
        this.kind = 0;
        this.first = note;
        this.third = onClick;
        this.flag = flag;
        this.fourth = item;
        this.second = label;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 6:
            default: {
                ScrollState2 textState = (ScrollState2) this.first;
                FocusEnabled focusRequester = (FocusEnabled) this.second;
                PushState pushState = (PushState) this.third;
                PointerMapper pointerMapper = (PointerMapper) this.fourth;
                PointerPosition position = (PointerPosition) arg;
                // Without focus, a tap only requests focus; with focus, it shows the keyboard when
                // a keyboard controller exists.
                if (!textState.hasFocus()) {
                    FocusEnabled.requestFocus(focusRequester);
                } else {
                    KeyboardController keyboard = textState.keyboardController;
                    if (keyboard != null) {
                        ((KeyboardControllerImpl) keyboard).show();
                    }
                }
                // Focus is read again after the branch above, and cursor placement also needs the
                // flag.
                if (textState.hasFocus() && this.flag) {
                    if (textState.getHandleState() != HandleState.Selection) {
                        TextLayoutInfo layout = textState.getLayoutResult();
                        if (layout != null) {
                            long packed = position.packed;
                            TextDelegateHolder holder = textState.valueHolder;
                            ValueChangeHandler onValueChange = textState.onValueChange;
                            // The tapped position is turned into a text offset by the layout and
                            // then remapped by pointerMapper; the selection is then collapsed to
                            // that offset, for example TextRanges.of(7, 7).
                            int offset = pointerMapper.mapOffset(layout.offsetForPosition(packed, true));
                            onValueChange.onChange(EditorValue.copy((EditorValue) holder.value, null, TextRanges.of(offset, offset), 5));
                            // The cursor handle is shown only when the text is not empty.
                            if (((StyledText) textState.textSource.value).text.length() > 0) {
                                textState.handleStateHolder.setValue(HandleState.Cursor);
                            }
                        }
                    } else {
                        // While a selection handle is active, the tap goes to pushState instead of
                        // moving the cursor.
                        pushState.handle(position);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Navigator navigator = (Navigator) this.first;
                UiScope scope = (UiScope) this.second;
                ActionCallback onDone = (ActionCallback) this.third;
                Counter counter = (Counter) this.fourth;
                NavItem navItem = (NavItem) arg;
                // Items are mapped by ordinal: ordinals 0 and 3 show sections, and 1, 2 and 4
                // navigate to targets.
                switch (navItem.ordinal()) {
                    case 1: navigator.navigateTo(NavTarget.Overview); break;
                    case 0: navigator.showSection(NavigationRoute.Home); break;
                    case 2: navigator.navigateTo(NavTarget.Chat); break;
                    case 3: navigator.showSection(NavigationRoute.Secondary); break;
                    case 4: navigator.navigateTo(NavTarget.Sessions); break;
                    default:
                        WhenBranches.noMatch();
                        return null;
                }
                // Reached only after a matched item, so the counter counts successful navigations.
                counter.setIntValue(counter.getIntValue() + 1);
                if (this.flag) {
                    // With the flag set, onDone runs from a TimeoutCoroutine launched in scope;
                    // otherwise it runs at once.
                    CoroutineUtils.launch(scope, null, null, new TimeoutCoroutine(onDone, null, (byte) 3), 3);
                } else {
                    onDone.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                MutableValue pressed = ((StateHolder) this.first).pressed;
                DerivedState colorState = (BooleanState) this.second;
                DerivedState scaleState = (DerivedState) this.third;
                DerivedState alphaState = (DerivedState) this.fourth;
                Node node = (Node) arg;
                // With the flag set, fixed values follow the pressed state: scale 1.0 and alpha
                // 1.0 when pressed, scale 0.8 and alpha 0.0 when not. Without the flag, the
                // animated scale and alpha values are used. Color always comes from colorState.
                node.setScaleX(!this.flag ? ((Number) scaleState.getValue()).floatValue() : (((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.8f));
                node.setScaleY(!this.flag ? ((Number) scaleState.getValue()).floatValue() : (((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.8f));
                node.setAlpha(!this.flag ? ((Number) alphaState.getValue()).floatValue() : (((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.0f));
                node.setColor(((Color3) colorState.getValue()).value);
                return UnitValue.INSTANCE;
            }
            case 2: {
                String description = (String) this.first;
                String effortValue = (String) this.second;
                List levels = (List) this.third;
                String extraLabel = (String) this.fourth;
                ConfigHolder receiver = (ConfigHolder) arg;
                receiver.getClass();
                ContentProperties.setDescription(receiver, description);
                // The effort value is trimmed, so " high " becomes "high", and a blank value falls
                // back to "off".
                String effectiveEffort = CharSequences.trim(effortValue).toString();
                if (((CharSequence) effectiveEffort).length() == 0) effectiveEffort = "off";
                Object effort = null;
                for (Object e : levels) {
                    if (StringBuilders.areEqual(((EffortLevel) e).value, effectiveEffort)) {
                        effort = e;
                        break;
                    }
                }
                EffortLevel level = (EffortLevel) effort;
                // A value that matches no level in levels still gets a label, from an EffortLevel
                // made with that value in both fields.
                String effortLabel = DescriptiveText.formatEffortLabel(level == null ? new EffortLevel(effectiveEffort, effectiveEffort) : level, extraLabel);
                String fastLabel = this.flag ? Localized.format("On") : Localized.format("Off");
                // The state description combines the effort label with the localized fast-mode
                // name and its On or Off state.
                ContentProperties.setStateDescription(receiver, Localized.format("$selectedLabel, $fastModeLabel: $fastModeState", effortLabel, Localized.format("Fast mode"), fastLabel));
                return UnitValue.INSTANCE;
            }
            case 1: {
                List items = (List) this.first;
                ActionCallback onHeader = (ActionCallback) this.third;
                ApprovalPolicy policy = (ApprovalPolicy) this.second;
                Callback3 onItem = (Callback3) this.fourth;
                ComposeBuilder eb = (ComposeBuilder) arg;
                eb.getClass();
                // A header item comes first, then one keyed item per list entry, all built with
                // the same policy, flag and onItem.
                ComposeBuilder.addContent(eb, null, new KeyedComposable(376593159, true, new ContentLambda(onHeader, (byte) 0)), 3);
                ChannelScreenLambda chatViewModel = new ChannelScreenLambda((byte) 17);
                int listSize = items.size();
                eb.addItems(listSize, new ItemBlock(chatViewModel, items, (byte) 7), new ItemKey(items, (byte) 3), new KeyedComposable(2039820996, true, new ItemContent(items, policy, this.flag, onItem)));
                return UnitValue.INSTANCE;
            }
            case 0: {
                String note = (String) this.first;
                String label = (String) this.second;
                ActionCallback onClick = (ActionCallback) this.third;
                TimedItem item = (TimedItem) this.fourth;
                ComposeBuilder msg = (ComposeBuilder) arg;
                msg.getClass();
                // Content order is the task card, then the note (added only when it is not null),
                // then two ResultCards with variants 0 and 1.
                ComposeBuilder.addContent(msg, null, new KeyedComposable(2081677826, true, new TaskCardContent(onClick, this.flag, item, label)), 3);
                if (note != null) {
                    ComposeBuilder.addContent(msg, null, new KeyedComposable(269818658, true, new ComposeSlotLambda(note, (byte) 1)), 3);
                }
                ComposeBuilder.addContent(msg, null, new KeyedComposable(-1464856917, true, new ResultCard(item, (byte) 0)), 3);
                ComposeBuilder.addContent(msg, null, new KeyedComposable(558642634, true, new ResultCard(item, (byte) 1)), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
