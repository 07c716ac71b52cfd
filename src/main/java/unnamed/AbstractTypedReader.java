package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class AbstractTypedReader implements ValueReader, StructureReader {
    public static final void DashboardLinkButton(NodeViewModel viewModel, String sessionKey, Action onDismiss, UiComposer composer, int i) {
        sessionKey.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-90068774);
        int i3 = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(sessionKey) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            final MutableState2 collectAsStateWithLifecycle = StateUtils.collectAsState(viewModel.statusFlow, composer);
            final MutableState2 collectAsStateWithLifecycle2 = StateUtils.collectAsState(viewModel.agentInfoFlow, composer);
            final MutableState2 collectAsStateWithLifecycle3 = StateUtils.collectAsState(viewModel.detailsFlow, composer);
            final AnimatedState collectAsStateWithLifecycle4 = StateUtils.collectAsState(viewModel.getSelectedAgentId(), composer);
            final AnimatedState collectAsStateWithLifecycle5 = StateUtils.collectAsState(viewModel.getDefaultAgentId(), composer);
            AgentInfo agentInfo = (AgentInfo) collectAsStateWithLifecycle2.getValue();
            String dashboardUrl;
            resolveUrl: {
                if (agentInfo != null) {
                    String baseUrl = agentInfo.baseUrl;
                    String agentId = (String) collectAsStateWithLifecycle4.getValue();
                    if (agentId == null) {
                        agentId = (String) collectAsStateWithLifecycle5.getValue();
                    }
                    String trimmedKey = StringExt.trim(sessionKey).toString();
                    if (trimmedKey.length() <= 0) {
                        trimmedKey = null;
                    }
                    if (trimmedKey == null) {
                        dashboardUrl = null;
                    } else {
                        List parts = StringExt.split(trimmedKey, new char[]{}, 6);
                        ValuePair agentKey;
                        parseAgentKey: {
                            if (parts.size() >= 3 && StringMatching.equalsText((String) CollectionExt.first(parts), "agent")) {
                                String agentName = StringExt.trim((String) parts.get(1)).toString();
                                if (agentName.length() <= 0) {
                                    agentName = null;
                                }
                                if (agentName != null) {
                                    List rest = CollectionExt.drop(parts, 2);
                                    checkRest: {
                                        if (!rest.isEmpty()) {
                                            Iterator it2 = rest.iterator();
                                            do {
                                                if (!it2.hasNext()) {
                                                    break checkRest;
                                                }
                                            } while (((String) it2.next()).length() != 0);
                                            // An empty part makes the key invalid.
                                            agentKey = null;
                                            break parseAgentKey;
                                        }
                                    }
                                    String rest2 = CollectionExt.joinToString(rest, ":", null, null, null, 62);
                                    agentKey = new ValuePair(agentName, rest2);
                                } else {
                                    agentKey = null;
                                }
                            } else {
                                agentKey = null;
                            }
                        }
                        if (agentKey != null || !StringMatching.startsWith(trimmedKey, "agent:", true)) {
                            if (agentKey != null) {
                                String agentId2 = (String) agentKey.first;
                                if (agentId2 != null) {
                                    agentId = agentId2;
                                }
                            }
                            if (agentId != null) {
                                String trimmedAgentId = StringExt.trim(agentId).toString();
                                if (trimmedAgentId != null) {
                                    if (trimmedAgentId.length() <= 0) {
                                        trimmedAgentId = null;
                                    }
                                    if (trimmedAgentId != null) {
                                        Locale locale = Locale.ROOT;
                                        String lowered = LocaleStrings.lowercase(locale, trimmedAgentId, locale);
                                        Pattern pattern = Pattern.compile("");
                                        pattern.getClass();
                                        String normalized = pattern.matcher(lowered).replaceAll("-");
                                        normalized.getClass();
                                        String agentIdSegment = StringExt.take(64, StringExt.trimChar(normalized, '-'));
                                        if (agentIdSegment.length() == 0) {
                                            agentIdSegment = "main";
                                        }
                                        if (agentKey != null) {
                                            String keyRest = (String) agentKey.second;
                                            if (keyRest != null) {
                                                trimmedKey = keyRest;
                                            }
                                        }
                                        List keyParts = StringExt.split(trimmedKey, new char[]{}, 6);
                                        checkKeyParts: {
                                            if (!keyParts.isEmpty()) {
                                                Iterator it4 = keyParts.iterator();
                                                do {
                                                    if (!it4.hasNext()) {
                                                        break checkKeyParts;
                                                    }
                                                } while (((String) it4.next()).length() != 0);
                                                dashboardUrl = null;
                                                break resolveUrl;
                                            }
                                        }
                                        Collection segments;
                                        if (agentKey == null && (trimmedKey.equalsIgnoreCase("main") || trimmedKey.equalsIgnoreCase("global"))) {
                                            segments = EmptyCollection.INSTANCE;
                                        } else {
                                            List knownPrefix = ListBuilders.listOf("~key");
                                            ArrayList encodedParts = new ArrayList<>(ListBuilders.sizeOrDefault(keyParts, 10));
                                            Iterator it6 = keyParts.iterator();
                                            while (it6.hasNext()) {
                                                encodedParts.add(encodeSegment((String) it6.next()));
                                            }
                                            segments = CollectionExt.plus(knownPrefix, encodedParts);
                                        }
                                        Uri origin = Uri.parse(StringExt.trimEnd(baseUrl, '/'));
                                        origin.getClass();
                                        String encodedPath = origin.getEncodedPath();
                                        String dashPrefix = StringExt.trimEnd(encodedPath == null ? "" : encodedPath, '/');
                                        GrowableList list1 = ListBuilders.newBuilder();
                                        list1.add("dashboard");
                                        list1.add(encodeSegment(agentIdSegment));
                                        list1.addAll(segments);
                                        String joinedPathParts = CollectionExt.joinToString(ListBuilders.build(list1), "/", null, null, null, 62);
                                        dashboardUrl = origin.buildUpon().encodedPath(dashPrefix + "/" + joinedPathParts).clearQuery().fragment(null)
                                                .build().toString();
                                    } else {
                                        dashboardUrl = null;
                                    }
                                } else {
                                    dashboardUrl = null;
                                }
                            } else {
                                dashboardUrl = null;
                            }
                        } else {
                            dashboardUrl = null;
                        }
                    }
                } else {
                    dashboardUrl = null;
                }
            }
            Object[] inputs = {sessionKey};
            Object initializer = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (initializer == empty) {
                initializer = new InitialValueFactory((byte) 5);
                composer.updateRememberedValue(initializer);
            }
            MutableState2 visible = (MutableState2) StateCollector.rememberSaveable(inputs, (Action) initializer, composer, 48);
            if ((Boolean) visible.getValue()) {
                composer.startReplaceGroup(1116523953);
                boolean shouldExecute$iv = composer.changed(visible);
                Object value$iv = composer.rememberedValue();
                if (shouldExecute$iv || value$iv == empty) {
                    value$iv = new ScopedAction(visible, (byte) 14);
                    composer.updateRememberedValue(value$iv);
                }
                ComposeBackIcons.BackHandler(false, (Action) value$iv, composer, 0, 1);
                boolean shouldExecute$iv2 = composer.changed(visible);
                Object value$iv2 = composer.rememberedValue();
                if (shouldExecute$iv2 || value$iv2 == empty) {
                    value$iv2 = new ScopedAction(visible, (byte) 15);
                    composer.updateRememberedValue(value$iv2);
                }
                FocusOwnerDelegate.show(viewModel, sessionKey, (Action) value$iv2, composer, (i3 << 3) & 896 | (i3 & 14 | 8), 2);
                composer.endGroup(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new ComposableRestarter(viewModel, sessionKey, onDismiss, i, (byte) 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1116853576);
            composer.endGroup(false);
            CompositionKey localThemeProvider = LocalProvider.theme;
            ((ThemeProvider) composer.consume(localThemeProvider)).getClass();
            ((ThemeProvider) composer.consume(localThemeProvider)).getClass();
            ChannelComponents.showTitledSection(null, new PaddingSpec(24.0f, 14.0f, 24.0f, 6.0f), null, 0L,
                    ComposeUtils.rememberTransition(1316631700, new ScreenLambda(onDismiss, dashboardUrl, visible, collectAsStateWithLifecycle3, collectAsStateWithLifecycle2, collectAsStateWithLifecycle, (byte) 1), composer), composer, 24576, 13);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope2 = composer.endRestartGroup();
        if (restartScope2 != null) {
            restartScope2.updateBlock = new ComposableRestarter(viewModel, sessionKey, onDismiss, i, (byte) 1);
        }
    }

    public static final String encodeSegment(String rawSegment) {
        String segment = rawSegment;
        if (Objects2.areEqual(segment, ".")) {
            return "~dot";
        }
        if (Objects2.areEqual(segment, "..")) {
            return "~dotdot";
        }
        String encodeSegment = Uri.encode(segment);
        encodeSegment.getClass();
        String str = encodeSegment;
        String escapeSegment = StringMatching.replaceAll(str, ".", "");
        if (StringMatching.startsWith(escapeSegment, "~", false)) {
            return "~" + escapeSegment;
        }
        return escapeSegment;
    }

    public static final FocusStatus requestChildFocus(FocusNode focusNode, int focusDirection) {
        int ordinal = focusNode.getFocusState().ordinal();
        FocusStatus none = FocusStatus.None;
        if (ordinal != 0) {
            FocusStatus childStatus = null;
            FocusStatus cancelled = FocusStatus.Cancelled;
            if (ordinal == 1) {
                FocusNode activeChild = FocusTraversal.findActiveChild(focusNode);
                if (activeChild != null) {
                    FocusStatus status = requestChildFocus(activeChild, focusDirection);
                    if (status != none) {
                        childStatus = status;
                    }
                    if (childStatus == null) {
                        if (!focusNode.processingCustomExit) {
                            focusNode.processingCustomExit = true;
                            try {
                                FocusConfig properties = focusNode.fetchFocusProperties();
                                FocusChangeScope scope = new FocusChangeScope(focusDirection);
                                FocusCoordinator focusOwner = (FocusCoordinator) ((AndroidOwner) NodeUtils.requireOwner(focusNode)).getFocusOwner();
                                FocusNode previousFocus = focusOwner.activeFocusNode();
                                properties.onExit.accept(scope);
                                FocusNode currentFocus = focusOwner.activeFocusNode();
                                if (scope.cancelled) {
                                    FocusTarget cancelTarget = FocusTarget.cancel;
                                    return cancelled;
                                }
                                if (previousFocus == currentFocus || currentFocus == null) {
                                    return none;
                                }
                                if (FocusTarget.requested == FocusTarget.fallback) {
                                    return cancelled;
                                }
                                return FocusStatus.Redirected;
                            } finally {
                                focusNode.processingCustomExit = false;
                            }
                        }
                        return none;
                    }
                    return childStatus;
                }
                Logger3.illegalState("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                Assertions2.noWhenBranchMatched();
                return null;
            }
        }
        return none;
    }

    public static final FocusStatus requestFocusOn(FocusNode focusNode, int focusDirection) {
        if (focusNode.processingCustomEnter) {
            return FocusStatus.None;
        }
        focusNode.processingCustomEnter = true;
        try {
            FocusConfig properties = focusNode.fetchFocusProperties();
            FocusChangeScope scope = new FocusChangeScope(focusDirection);
            FocusCoordinator focusOwner = (FocusCoordinator) ((AndroidOwner) NodeUtils.requireOwner(focusNode)).getFocusOwner();
            FocusNode previousFocus = focusOwner.activeFocusNode();
            properties.onEnter.accept(scope);
            FocusNode currentFocus = focusOwner.activeFocusNode();
            FocusStatus status = FocusStatus.Cancelled;
            if (scope.cancelled) {
                FocusTarget cancelTarget = FocusTarget.cancel;
                return status;
            }
            if (previousFocus != currentFocus && currentFocus != null) {
                if (FocusTarget.requested == FocusTarget.fallback) {
                    return status;
                }
                return FocusStatus.Redirected;
            }
            return FocusStatus.None;
        } finally {
            focusNode.processingCustomEnter = false;
        }
    }

    public static final FocusStatus requestFocusAncestor(FocusNode focusNode, int focusDirection) {
        int ordinal = focusNode.getFocusState().ordinal();
        FocusStatus none = FocusStatus.None;
        if (ordinal != 0) {
            FocusStatus ancestorStatus = null;
            if (ordinal == 1) {
                FocusNode activeChild = FocusTraversal.findActiveChild(focusNode);
                if (activeChild != null) {
                    return requestChildFocus(activeChild, focusDirection);
                }
                Logger3.illegalState("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!focusNode.node.attached) {
                        Failures.failIllegalState("visitAncestors called on an unattached node");
                    }
                    // Walk up the ancestors to the nearest focus node.
                    UiNode node = focusNode.node.parent;
                    NodeChain layoutNode = NodeUtils.requireLayoutNode(focusNode);
                    UiNode found;
                    search: while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        if ((((UiNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                            for (; node != null; node = node.parent) {
                                if ((node.kindSet & 0x400) != 0) {
                                    found = node;
                                    ObjectArrayList3 stack = null;
                                    while (found != null) {
                                        if (found instanceof FocusNode) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingUiNode) {
                                            UiNode delegate = ((DelegatingUiNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new ObjectArrayList3(new UiNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = NodeUtils.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeHolder nodeHolder = layoutNode.nodes;
                            if (nodeHolder != null) {
                                node = (TailModifierNode) nodeHolder.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    FocusNode ancestor = (FocusNode) found;
                    if (ancestor == null) {
                        return none;
                    }
                    int ancestorOrdinal = ancestor.getFocusState().ordinal();
                    if (ancestorOrdinal != 0) {
                        if (ancestorOrdinal != 1) {
                            if (ancestorOrdinal != 2) {
                                if (ancestorOrdinal == 3) {
                                    FocusStatus status = requestFocusAncestor(ancestor, focusDirection);
                                    if (status != none) {
                                        ancestorStatus = status;
                                    }
                                    if (ancestorStatus == null) {
                                        return requestFocusOn(ancestor, focusDirection);
                                    }
                                    return ancestorStatus;
                                }
                                Assertions2.noWhenBranchMatched();
                                return null;
                            }
                            return FocusStatus.Cancelled;
                        }
                        return requestFocusAncestor(ancestor, focusDirection);
                    }
                    return requestFocusOn(ancestor, focusDirection);
                }
                Assertions2.noWhenBranchMatched();
                return null;
            }
        }
        return none;
    }

    public static final boolean moveFocusOut(FocusNode focusNode) {
        FocusCoordinator focusOwner = (FocusCoordinator) ((AndroidOwner) NodeUtils.requireOwner(focusNode)).getFocusOwner();
        FocusNode currentFocusedItem = focusOwner.activeFocusNode();
        FocusNodeState previousState = focusNode.getFocusState();
        if (currentFocusedItem == focusNode) {
            focusNode.dispatchFocusCallbacks(previousState, previousState);
            return true;
        }
        if (currentFocusedItem != null && !currentFocusedItem.committed || focusNode.committed
                || ((FocusCoordinator) ((AndroidOwner) NodeUtils.requireOwner(focusNode)).getFocusOwner()).transactions.hasOngoing()) {
            ObjectArrayList3 currentListOfAncestors;
            if (currentFocusedItem != null) {
                currentListOfAncestors = new ObjectArrayList3(new FocusNode[16]);
                if (!currentFocusedItem.node.attached) {
                    Failures.failIllegalState("visitAncestors called on an unattached node");
                }
                UiNode node = currentFocusedItem.node.parent;
                NodeChain layoutNode = NodeUtils.requireLayoutNode(currentFocusedItem);
                while (layoutNode != null) {
                    if ((((UiNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; node != null; node = node.parent) {
                            if ((node.kindSet & 0x400) != 0) {
                                UiNode current = node;
                                ObjectArrayList3 stack = null;
                                while (current != null) {
                                    if (current instanceof FocusNode) {
                                        currentListOfAncestors.add((FocusNode) current);
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingUiNode) {
                                        UiNode delegate = ((DelegatingUiNode) current).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new ObjectArrayList3(new UiNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeUtils.popOrNull(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.parentNode();
                    if (layoutNode != null) {
                        NodeHolder nodeHolder = layoutNode.nodes;
                        if (nodeHolder != null) {
                            node = (TailModifierNode) nodeHolder.tail;
                            continue;
                        }
                    }
                    node = null;
                }
            } else {
                currentListOfAncestors = null;
            }
            Object[] newFocusedItems = new FocusNode[16];
            Object[] notNewFocusedItems = new FocusNode[16];
            if (!focusNode.node.attached) {
                Failures.failIllegalState("visitAncestors called on an unattached node");
            }
            UiNode node = focusNode.node.parent;
            NodeChain layoutNode = NodeUtils.requireLayoutNode(focusNode);
            boolean currentIsAncestor = false;
            int newCount = 0;
            int notNewCount = 0;
            while (layoutNode != null) {
                if ((((UiNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                    for (; node != null; node = node.parent) {
                        if ((node.kindSet & 0x400) != 0) {
                            UiNode current = node;
                            ObjectArrayList3 stack = null;
                            while (current != null) {
                                boolean searchingChildren;
                                if (current instanceof FocusNode) {
                                    FocusNode ancestor = (FocusNode) current;
                                    if (Objects2.areEqual(currentListOfAncestors != null ? Boolean.valueOf(currentListOfAncestors.remove(ancestor)) : null, Boolean.TRUE)) {
                                        int newSize = newCount + 1;
                                        if (newFocusedItems.length < newSize) {
                                            int length = newFocusedItems.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(newFocusedItems, 0, grown, 0, length);
                                            newFocusedItems = grown;
                                        }
                                        newFocusedItems[newCount] = ancestor;
                                        newCount = newSize;
                                    } else {
                                        int newSize = notNewCount + 1;
                                        if (notNewFocusedItems.length < newSize) {
                                            int length = notNewFocusedItems.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(notNewFocusedItems, 0, grown, 0, length);
                                            notNewFocusedItems = grown;
                                        }
                                        notNewFocusedItems[notNewCount] = ancestor;
                                        notNewCount = newSize;
                                    }
                                    if (ancestor == currentFocusedItem) {
                                        currentIsAncestor = true;
                                    }
                                    searchingChildren = false;
                                } else {
                                    searchingChildren = true;
                                }
                                if (searchingChildren && (current.kindSet & 0x400) != 0 && current instanceof DelegatingUiNode) {
                                    UiNode delegate = ((DelegatingUiNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ObjectArrayList3(new UiNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeUtils.popOrNull(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.parentNode();
                NodeHolder nodeHolder;
                if (layoutNode != null && (nodeHolder = layoutNode.nodes) != null) {
                    node = (TailModifierNode) nodeHolder.tail;
                } else {
                    node = null;
                }
            }
            if (currentIsAncestor || currentFocusedItem == null || canClearFocus(currentFocusedItem, false)) {
                FocusEventDispatcher.observeReads(focusNode, new FocusChangeAction(focusNode, (byte) 3));
                int ordinal = focusNode.getFocusState().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Assertions2.noWhenBranchMatched();
                                return false;
                            }
                            ((FocusCoordinator) ((AndroidOwner) NodeUtils.requireOwner(focusNode)).getFocusOwner()).scheduleInvalidation(focusNode);
                        }
                    } else {
                        ((FocusCoordinator) ((AndroidOwner) NodeUtils.requireOwner(focusNode)).getFocusOwner()).scheduleInvalidation(focusNode);
                    }
                }
                FocusNodeState inactive = FocusNodeState.Inactive;
                FocusNodeState active = FocusNodeState.Active;
                if (!currentIsAncestor && currentFocusedItem != null) {
                    currentFocusedItem.dispatchFocusCallbacks(active, inactive);
                }
                FocusNodeState activeParent = FocusNodeState.ActiveParent;
                if (currentListOfAncestors != null) {
                    int index = currentListOfAncestors.size - 1;
                    Object[] content = currentListOfAncestors.content;
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            FocusNode ancestor = (FocusNode) content[index];
                            if (focusOwner.activeFocusNode() != focusNode) {
                                return false;
                            }
                            ancestor.dispatchFocusCallbacks(activeParent, inactive);
                        }
                    }
                }
                notNewCount--;
                if (notNewCount < notNewFocusedItems.length) {
                    for (; notNewCount >= 0; notNewCount--) {
                        FocusNode ancestor = (FocusNode) notNewFocusedItems[notNewCount];
                        if (focusOwner.activeFocusNode() != focusNode) {
                            return false;
                        }
                        ancestor.dispatchFocusCallbacks(ancestor == currentFocusedItem ? active : inactive, activeParent);
                    }
                }
                if (focusOwner.activeFocusNode() == focusNode) {
                    focusNode.dispatchFocusCallbacks(previousState, active);
                    if (focusOwner.activeFocusNode() == focusNode) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final boolean canClearFocus(FocusNode focusNode, boolean clearOnDetach) {
        int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusNode activeChild = FocusTraversal.findActiveChild(focusNode);
                if (activeChild != null ? canClearFocus(activeChild, clearOnDetach) : true) {
                    focusNode.dispatchFocusCallbacks(FocusNodeState.ActiveParent, FocusNodeState.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return clearOnDetach;
            }
            if (ordinal != 3) {
                Assertions2.noWhenBranchMatched();
                return false;
            }
        }
        return true;
    }

    @Override
    public float getFloat() {
        throwUnsupported();
        throw null;
    }

    @Override
    public long getLongAt(ValueSchema descriptor, int index) {
        descriptor.getClass();
        return getLong();
    }

    @Override
    public double getDouble() {
        throwUnsupported();
        throw null;
    }

    public void throwUnsupported() {
        throw new UnsupportedTypeException(ClassRefs.kotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public void skipValue(ValueSchema descriptor) {
        descriptor.getClass();
    }

    @Override
    public StructureReader withOptions(ValueSchema descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public ValueReader getObjectAt(ValueArray descriptor, int index) {
        ValueSchema elementSchema = descriptor.getElementSchema(index);
        return withScope(elementSchema);
    }

    @Override
    public boolean getBoolean() {
        throwUnsupported();
        throw null;
    }

    @Override
    public char getChar() {
        throwUnsupported();
        throw null;
    }

    @Override
    public double getDoubleAt(ValueArray descriptor, int index) {
        return getDouble();
    }

    @Override
    public char getCharAt(ValueArray descriptor, int index) {
        return getChar();
    }

    @Override
    public float getFloatAt(ValueArray descriptor, int index) {
        return getFloat();
    }

    @Override
    public byte getByteAt(ValueArray descriptor, int index) {
        return getByte();
    }

    @Override
    public String getStringAt(ValueSchema descriptor, int index) {
        descriptor.getClass();
        return getStringValue();
    }

    @Override
    public short getShortAt(ValueArray descriptor, int index) {
        return getShort();
    }

    @Override
    public ValueReader withScope(ValueSchema descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public Object decodeValue(ValueSchema descriptor, int index, Serializer serializer, Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        return readSerializable(serializer);
    }

    @Override
    public int getIntAt(ValueSchema descriptor, int index) {
        descriptor.getClass();
        return getInt();
    }

    @Override
    public String getStringValue() {
        throwUnsupported();
        throw null;
    }

    @Override
    public int getCount(ValueSchema descriptor) {
        descriptor.getClass();
        throwUnsupported();
        throw null;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public Object decodeOptional(ValueSchema descriptor, int index, Serializer serializer, Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        if (serializer.getSchema().isNullable() || isNullable()) {
            return readSerializable(serializer);
        }
        return null;
    }

    @Override
    public boolean getBooleanAt(ValueSchema descriptor, int index) {
        descriptor.getClass();
        return getBoolean();
    }

    @Override
    public abstract byte getByte();

    @Override
    public abstract short getShort();

    @Override
    public abstract int getInt();

    @Override
    public abstract long getLong();
}
