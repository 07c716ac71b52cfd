/*
 * Holds one reusable two-argument body for several Compose screens and picks the body by the byte
 * stored in $id$. Each constructor fixes an id, or takes one, and spreads its arguments over five
 * untyped slots. invoke receives the Composer and an Integer of changed-flags, casts the slots
 * back to the types that id expects, and draws that body, returning Unit. Most bodies check
 * composer.shouldExecute first and otherwise skip the group. Callbacks are cached with
 * rememberedValue and updateRememberedValue and rebuilt only when a keyed input changed. Body 10
 * builds body 11 for each row, so the slot order of the generic constructors must match what case
 * 11 reads.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable content bodies shared by several screens; {@link #$id$} selects which body
 * {@link #invoke} runs, and the five slots hold that body's captured values.
 */
public final class ScreenContentLambda implements SuspendFunction2 {
    /**
     * Selects the switch branch in invoke. Ids 1 to 13 have their own case, and any other value,
     * including the 14 set by the first constructor, runs the default file-preview body.
     */
    public final byte $id$;
    /**
     * The five slots carry different types per id. A maintainer adding a body must read them in
     * invoke in the same positions its constructor writes them, because every cast in invoke is
     * unchecked until it runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the file-preview body. The id 14 reaches the default branch, which reads first,
     * second, third, fourth and fifth in exactly this argument order.
     */
    public ScreenContentLambda(NodeViewModel nodeViewModel, String str, ActionCallback actionCallback, Callback3 callback3, Callback3 callback32, int flags) {
        this.$id$ = 14;
        this.first = nodeViewModel;
        this.second = str;
        this.third = actionCallback;
        this.fourth = callback3;
        this.fifth = callback32;
    }

    /**
     * Builds body 1, the pair of update buttons. The callback goes to third, the context to fifth,
     * the handler to fourth, the update info to first and the label string to second, matching the
     * casts in case 1.
     */
    public ScreenContentLambda(ActionCallback actionCallback, Context context, ConnectHandler connectHandler, UpdateInfo updateInfo, String str) {
        this.$id$ = 1;
        this.third = actionCallback;
        this.fifth = context;
        this.fourth = connectHandler;
        this.first = updateInfo;
        this.second = str;
    }

    /**
     * Builds body 7, the endpoint row. The endpoint goes to fourth and the three callbacks to
     * third, first and second in that order, so case 7 hands them to endpointRow as first, second
     * and third callback.
     */
    public ScreenContentLambda(GatewayEndpoint gatewayEndpoint, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, Modifier3 modifier3, int flags) {
        this.$id$ = 7;
        this.fourth = gatewayEndpoint;
        this.third = actionCallback;
        this.first = actionCallback2;
        this.second = actionCallback3;
        this.fifth = modifier3;
    }

    /**
     * Builds body 8, a box that lays out a child lambda and then a callback. The slot order
     * matches case 8, with the composable content in fourth.
     */
    public ScreenContentLambda(Modifier3 modifier3, MutableState2 mutableState2, ComposableLambdaImpl composableLambdaImpl, Callback5 callback5, ActionCallback actionCallback) {
        this.$id$ = 8;
        this.first = modifier3;
        this.second = mutableState2;
        this.fourth = composableLambdaImpl;
        this.fifth = callback5;
        this.third = actionCallback;
    }

    /**
     * Builds body 3, the attachment view. The Callback3 goes to fourth and the ActionCallback to
     * third, the reverse of their argument order, as case 3 expects.
     */
    public ScreenContentLambda(AttachmentItem attachmentItem, Bounds bounds, Callback3 callback3, ActionCallback actionCallback, AttachmentHandler attachmentHandler, int flags) {
        this.$id$ = 3;
        this.first = attachmentItem;
        this.second = bounds;
        this.fourth = callback3;
        this.third = actionCallback;
        this.fifth = attachmentHandler;
    }

    /**
     * Generic constructor for ids without a typed constructor. The first argument lands in third
     * and the next four in first, second, fourth and fifth. For example, case 10 passes (gateway,
     * viewModel, selectedState, enabledState, state, 11), so case 11 reads the gateway from third.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.$id$ = b;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Same slot mapping as the six-argument generic constructor. The extra int is not stored.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.$id$ = b;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Builds body 6, the mascot panel. The string goes to fourth, the state to fifth and the three
     * callbacks to third, first and second, matching case 6.
     */
    public ScreenContentLambda(String str, MascotState mascotState, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, int flags) {
        this.$id$ = 6;
        this.fourth = str;
        this.fifth = mascotState;
        this.third = actionCallback;
        this.first = actionCallback2;
        this.second = actionCallback3;
    }

    /**
     * Renders the body chosen by $id$. obj is the Composer, and obj2 is the boxed changed-flags
     * Integer. Every branch returns Unit, except the two exhaustive-enum fallthroughs, which call
     * noWhenBranchMatched and return null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id and slots are copied into locals once, so each case can cast the ones it needs.
        byte id = this.$id$;
        // The empty modifier is what cases 10 and 11 materialize for their layout node, so those
        // nodes get no extra modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // The node factory is passed to createNode when a layout node is inserted for the first
        // time.
        NodeFactory nodeFactory = LayoutNodes.nodeFactory;
        // Sentinel returned by rememberedValue when nothing is cached yet. Comparing against it
        // forces the first creation of every remembered callback.
        EmptyMarker2 empty = ComposerMarkers.empty;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case opens its own block so that locals with similar names do not clash across
        // bodies.
        switch (id) {
            // Body 1 draws two text buttons: a fixed-label one bound directly to the captured
            // callback, and a second one whose action is a cached multi-step task.
            case 1:
                {
                    ActionCallback actionCallback5 = (ActionCallback) third;
                    Context context2 = (Context) fifth;
                    ConnectHandler connectHandler2 = (ConnectHandler) fourth;
                    UpdateInfo updateInfo = (UpdateInfo) first;
                    String str3 = (String) second;
                    Composer composer2 = (Composer) obj;
                    int iIntValue2 = (Integer) obj2;
                    // The body runs only when shouldExecute agrees. Its second argument is false
                    // when the low two flag bits equal 2. Otherwise the whole group is skipped at
                    // skipToGroupEnd.
                    if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                        Buttons.textButton(actionCallback5, null, false, null, null, null, UpdateLabels.label, composer2, 805306368, 510);
                        // The task is rebuilt when any of its four inputs changed. The three
                        // object inputs are compared by instance, and the callback by changed.
                        boolean zH2 = composer2.changedInstance(context2) | composer2.changedInstance(connectHandler2) | composer2.changedInstance(updateInfo) | composer2.changed(actionCallback5);
                        Object objS4 = composer2.rememberedValue();
                        // A task is created when an input changed or when this is the first
                        // composition, and it is cached for later recompositions.
                        if (zH2 || objS4 == empty) {
                            MultiStepTask multiStepTask = new MultiStepTask(context2, connectHandler2, updateInfo, actionCallback5, (byte) 1);
                            composer2.updateRememberedValue(multiStepTask);
                            objS4 = multiStepTask;
                        }
                        // The second button's label is a remembered TextLambda built from the
                        // captured string, and it runs the cached task on click.
                        Buttons.textButton((ActionCallback) objS4, null, false, null, null, null, ComposableLambdas.remember(1245996825, new TextLambda(str3, (byte) 0), composer2), composer2,
                                805306368, 510);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body 2 is the manual update-check settings row. It derives a status message, an
            // optional error colour and an optional click handler from the check state and the
            // selected release channel.
            case 2:
                {
                    // Body 2 has no typed constructor. Its values arrive through a generic
                    // constructor, so third holds the update info and first the status.
                    UpdateInfo updateInfo2 = (UpdateInfo) third;
                    UpdateStatus updateStatus = (UpdateStatus) first;
                    NodeViewModel nodeViewModel = (NodeViewModel) second;
                    AnimatedState mutableState2 = (MutableState2) fourth;
                    AnimatedState animatedState = (AnimatedState) fifth;
                    Composer composer3 = (Composer) obj;
                    int iIntValue3 = (Integer) obj2;
                    if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                        // checking and result are read from the same state value. The checking
                        // flag is read again below for the row's busy argument and its handler.
                        boolean z = ((UpdateCheckState) mutableState2.getValue()).checking;
                        UpdateCheckResult msVar = ((UpdateCheckState) mutableState2.getValue()).result;
                        ReleaseChannel channel = (ReleaseChannel) animatedState.getValue();
                        String str4;
                        String prefix;
                        String suffix;
                        String str2;
                        // Message priority is checking first, then an up-to-date result, then a
                        // failed status by reason, then a found update, then the idle prompt
                        // naming the channel.
                        if (z) {
                            str4 = channel.name;
                            prefix = "正在连接 ";
                            suffix = "…";
                            str2 = Texts.concat(prefix, str4, suffix);
                        } else if (msVar instanceof UpToDate) {
                            str2 = "连接正常，已是最新版本";
                        } else if (msVar instanceof UpdateStatus) {
                            int iOrdinal = ((UpdateStatus) msVar).reason.ordinal();
                            if (iOrdinal != 0) {
                                if (iOrdinal != 1) {
                                    if (iOrdinal != 2) {
                                        // Any other ordinal has no message. The body stops here
                                        // and returns null instead of Unit.
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    // Reason 2 appends a note to the channel name that no Release
                                    // exists yet.
                                    str2 = channel.name.concat(" 还没有发布 Release");
                                } else {
                                    // Reason 1 appends a note to the channel name that the
                                    // returned data could not be read.
                                    str2 = channel.name.concat(" 返回了无法识别的数据");
                                }
                            } else {
                                // Reason 0 wraps the channel name in a cannot-connect message that
                                // asks the user to check the network.
                                str4 = channel.name;
                                prefix = "无法连接 ";
                                suffix = "，请检查网络后重试";
                                str2 = Texts.concat(prefix, str4, suffix);
                            }
                        } else if (updateInfo2 != null) {
                            str2 = "连接正常，发现新版本 ".concat(updateInfo2.version);
                        } else {
                            // Fallback prompt: connect to the channel and read its latest Release.
                            str4 = channel.name;
                            prefix = "连接 ";
                            suffix = "，读取最新 Release";
                            str2 = Texts.concat(prefix, str4, suffix);
                        }
                        Color2 color;
                        // The message is coloured with the theme's error colour only when a status
                        // is captured in first. With no status, the row gets a null colour.
                        if (updateStatus != null) {
                            composer3.startReplaceGroup(1529432392);
                            // Each branch opens its own replace group, even when empty, so the
                            // group structure is keyed consistently on both paths.
                            long e = ((SizeInfo) composer3.consume(LocalProvider.colors)).errorColor;
                            composer3.end(false);
                            color = new Color2(e);
                        } else {
                            composer3.startReplaceGroup(167776700);
                            composer3.end(false);
                            color = null;
                        }
                        // This flag is passed to the row as a busy indicator.
                        boolean z2 = ((UpdateCheckState) mutableState2.getValue()).checking;
                        ActionCallback onCheck;
                        // While a check is running, the row gets a null click handler, so no
                        // second check can be started from here.
                        if (((UpdateCheckState) mutableState2.getValue()).checking) {
                            composer3.startReplaceGroup(167969335);
                            composer3.end(false);
                            onCheck = null;
                        } else {
                            composer3.startReplaceGroup(168018346);
                            // The handler that starts a check is cached per view-model instance
                            // and rebuilt only when that instance changes.
                            boolean zH3 = composer3.changedInstance(nodeViewModel);
                            Object objS5 = composer3.rememberedValue();
                            if (zH3 || objS5 == empty) {
                                objS5 = new ViewModelAction(nodeViewModel, (byte) 0);
                                composer3.updateRememberedValue(objS5);
                            }
                            onCheck = (ActionCallback) objS5;
                            composer3.end(false);
                        }
                        // The row shows the fixed title and button text, with the derived message,
                        // colour, busy flag and handler.
                        SettingsRows.actionRow("手动检查更新", "检查", null, str2, color, null, z2, false, onCheck,
                                false, null, null, composer3, 100663350, 6, 6244);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body 3 forwards straight to the attachment view. It has no skip check, so it renders
            // on every invocation.
            case 3:
                {
                    AttachmentItem attachmentItem = (AttachmentItem) first;
                    Bounds bounds = (Bounds) second;
                    Callback3 callback3 = (Callback3) fourth;
                    ActionCallback actionCallback6 = (ActionCallback) third;
                    AttachmentHandler attachmentHandler = (AttachmentHandler) fifth;
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The changed-flags argument is not taken from obj2. A fresh value from
                    // ChangedFlags.update is passed instead. The getClass call above only forces
                    // the Integer to be non-null.
                    Attachments.attachmentView(attachmentItem, bounds, callback3, actionCallback6, attachmentHandler, composer4, ChangedFlags.update(3073));
                    return unit;
                }
            // Body 4 forwards its captured prompt, two suspend callbacks, a callback and a
            // modifier to the question prompt composable.
            case 4:
                {
                    ChatQuestionPrompt chatQuestionPrompt = (ChatQuestionPrompt) third;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) first;
                    SuspendFunction2 suspendFunction22 = (SuspendFunction2) second;
                    Callback3 callback32 = (Callback3) fourth;
                    Modifier3 modifier3 = (Modifier3) fifth;
                    Composer composer5 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    QuestionPrompts.prompt(chatQuestionPrompt, suspendFunction2, suspendFunction22, callback32, modifier3, composer5, ChangedFlags.update(9));
                    return unit;
                }
            // Body 5 lists pairing requests. For each one it decides whether it can be approved,
            // caches approve and reject actions, and puts a divider between rows.
            case 5:
                {
                    // With the generic constructor, third is the model, first the permissions,
                    // second the list of already granted scopes, fourth the pending mutation and
                    // fifth a shared state.
                    Model model = (Model) third;
                    PairingPermissions permissions = (PairingPermissions) first;
                    Iterable list = (List) second;
                    GatewayDevicePairingMutation gatewayDevicePairingMutation = (GatewayDevicePairingMutation) fourth;
                    MutableState2 mutableState22 = (MutableState2) fifth;
                    Composer composer6 = (Composer) obj;
                    int iIntValue6 = (Integer) obj2;
                    // Like body 1, the list is skipped entirely when the composer reports nothing
                    // to execute.
                    if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                        // active gates approval: an inactive model marks every request as not
                        // approvable.
                        Iterable iterable = model.requests;
                        boolean z3 = model.active;
                        // i is the zero-based row index, compared with the last index to decide
                        // whether a divider follows.
                        int i = 0;
                        for (Object obj3 : iterable) {
                            int i2 = i + 1;
                            // Guards against the counter wrapping negative after Integer.MAX_VALUE
                            // rows, by throwing instead of using a negative index.
                            if (i < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            // Roles, scopes and granted scopes are each trimmed, stripped of empty
                            // strings and de-duplicated into sets before any comparison. An
                            // all-blank list therefore counts as empty.
                            PairingRequest request = (PairingRequest) obj3;
                            // A request is approvable when every requested scope is covered by a requested
                            // role, and the granted scopes either include operator.admin or cover them all.
                            boolean approvable;
                            // Every path that leaves notApprovable or rejected falls through to
                            // approvable = false. Only reaching the end of the approve branch sets
                            // true and breaks out of decided.
                            decided: {
                                rejected: {
                                    notApprovable: {
                                        // An inactive model, or permissions that do not allow
                                        // Approve, skip the whole check and end as not approvable.
                                        if (z3) {
                                            Set defaults = ScopeDefaults.values;
                                            permissions.getClass();
                                            list.getClass();
                                            request.getClass();
                                            // The getClass calls before this line act as non-null
                                            // checks on the permissions, the granted list and the
                                            // request.
                                            if (permissions.allows(PairingAction.Approve)) {
                                                Iterable roles = request.roles;
                                                // Each role is trimmed. For example, [" operator ",
                                                // ""] becomes ["operator", ""], and the next loop
                                                // drops the empty entry.
                                                ArrayList trimmedRoles = new ArrayList<>(ListFactory.collectionSizeOrDefault(roles, 10));
                                                for (String role : (Iterable<String>) roles) {
                                                    trimmedRoles.add(StringUtils.trim(role).toString());
                                                }
                                                // Empty roles are removed before building the set,
                                                // so a blank role can never produce the prefix "."
                                                // below.
                                                ArrayList nonEmptyRoles = new ArrayList<>();
                                                int size = trimmedRoles.size();
                                                int i3 = 0;
                                                while (i3 < size) {
                                                    Object item = trimmedRoles.get(i3);
                                                    i3++;
                                                    if (((String) item).length() > 0) {
                                                        nonEmptyRoles.add(item);
                                                    }
                                                }
                                                // The role set drops duplicates, so the same role
                                                // sent twice is checked once.
                                                Set roleSet = CollectionUtils.toSet(nonEmptyRoles);
                                                Iterable scopes = request.scopes;
                                                ArrayList trimmedScopes = new ArrayList<>(ListFactory.collectionSizeOrDefault(scopes, 10));
                                                for (String scope : (Iterable<String>) scopes) {
                                                    trimmedScopes.add(StringUtils.trim(scope).toString());
                                                }
                                                ArrayList nonEmptyScopes = new ArrayList<>();
                                                int size1 = trimmedScopes.size();
                                                int i4 = 0;
                                                while (i4 < size1) {
                                                    Object item = trimmedScopes.get(i4);
                                                    i4++;
                                                    if (((String) item).length() > 0) {
                                                        nonEmptyScopes.add(item);
                                                    }
                                                }
                                                // Scopes get the same trim, drop-empty and set
                                                // treatment as roles. With no scopes left, the
                                                // coverage loop is skipped.
                                                Iterable scopeSet = (Iterable) CollectionUtils.toSet(nonEmptyScopes);
                                                boolean scopesIsCollection = scopeSet instanceof Collection;
                                                // The coverage loop runs only for a non-empty scope
                                                // set. A request asking for no scopes passes this
                                                // stage.
                                                if (!scopesIsCollection || !((Collection) scopeSet).isEmpty()) {
                                                    // Every scope must start with some role followed by
                                                    // a dot. For example, scope "operator.read" is
                                                    // covered by role "operator".
                                                    scopeLoop: for (String scope : (Iterable<String>) scopeSet) {
                                                        Iterable roleIterable = (Iterable) roleSet;
                                                        // Scopes but no roles means nothing can cover them,
                                                        // so the request is not approvable.
                                                        if (roleIterable instanceof Collection
                                                                && ((Collection) roleIterable).isEmpty()) {
                                                            break notApprovable;
                                                        }
                                                        // The roles are tried in set order, and the first
                                                        // prefix match moves on to the next scope.
                                                        for (String role : (Iterable<String>) roleIterable) {
                                                            boolean matches;
                                                            // "operator" is handled by a fixed "operator."
                                                            // prefix, and other roles by the role name plus a
                                                            // dot. Both give the same prefix for this role.
                                                            if (Objects2.areEqual(role, "operator")) {
                                                                matches = StringPrefixes.startsWith(scope, "operator.", false);
                                                            } else {
                                                                matches = StringPrefixes.startsWith(scope, role + ".", false);
                                                            }
                                                            // A match moves to the next scope without looking at
                                                            // the remaining roles.
                                                            if (matches) {
                                                                continue scopeLoop;
                                                            }
                                                        }
                                                        // No role covered this scope, so the whole request
                                                        // is not approvable.
                                                        break notApprovable;
                                                    }
                                                }
                                                // The already granted scopes from the second slot
                                                // get the same trim, drop-empty and set treatment.
                                                ArrayList trimmedGranted = new ArrayList<>(ListFactory.collectionSizeOrDefault(list, 10));
                                                for (String granted : (Iterable<String>) list) {
                                                    trimmedGranted.add(StringUtils.trim(granted).toString());
                                                }
                                                ArrayList nonEmptyGranted = new ArrayList<>();
                                                int size2 = trimmedGranted.size();
                                                int i5 = 0;
                                                while (i5 < size2) {
                                                    Object item = trimmedGranted.get(i5);
                                                    i5++;
                                                    if (((String) item).length() > 0) {
                                                        nonEmptyGranted.add(item);
                                                    }
                                                }
                                                // A granted set containing operator.admin jumps
                                                // straight past the checks below and approves.
                                                Set grantedSet = CollectionUtils.toSet(nonEmptyGranted);
                                                // Without operator.admin, two more conditions apply:
                                                // every role must be exactly "operator", and every
                                                // requested scope must be satisfied by the granted
                                                // set.
                                                approved: {
                                                    if (!grantedSet.contains("operator.admin")) {
                                                        Iterable roleIterable = (Iterable) roleSet;
                                                        // An empty role set, or one holding only "operator",
                                                        // passes this block. Any other role, such as "node",
                                                        // breaks to rejected even if its scopes were
                                                        // covered.
                                                        onlyOperator: {
                                                            if (!(roleIterable instanceof Collection)
                                                                    || !((Collection) roleIterable).isEmpty()) {
                                                                // The do-while moves past roles equal to "operator"
                                                                // and stops at the first other role.
                                                                Iterator iterator = roleIterable.iterator();
                                                                do {
                                                                    if (!iterator.hasNext()) {
                                                                        break onlyOperator;
                                                                    }
                                                                } while (Objects2.areEqual((String) iterator.next(), "operator"));
                                                                // Reached only when a role other than "operator" was
                                                                // found.
                                                                break rejected;
                                                            }
                                                        }
                                                        // With an empty scope set, the loop is skipped and
                                                        // the request is approved.
                                                        if (!scopesIsCollection || !((Collection) scopeSet).isEmpty()) {
                                                            // operator.read is satisfied by granted read or
                                                            // write, operator.write only by granted write, and
                                                            // any other scope only by an exact entry. For
                                                            // example, scopes {operator.read} with granted
                                                            // {operator.write} pass.
                                                            Iterator iterator = scopeSet.iterator();
                                                            String scope;
                                                            do {
                                                                if (!iterator.hasNext()) {
                                                                    break approved;
                                                                }
                                                                scope = (String) iterator.next();
                                                            } while (Objects2.areEqual(scope, "operator.read")
                                                                    ? grantedSet.contains("operator.read")
                                                                    || grantedSet.contains("operator.write")
                                                                    : Objects2.areEqual(scope, "operator.write")
                                                                    ? grantedSet.contains("operator.write")
                                                                    : grantedSet.contains(scope));
                                                            // A requested scope the granted set does not satisfy
                                                            // rejects the request.
                                                            break rejected;
                                                        }
                                                    }
                                                }
                                                // Reached when the granted set contains
                                                // operator.admin, or when every scope is satisfied
                                                // and the roles are only "operator".
                                                approvable = true;
                                                break decided;
                                            }
                                        }
                                    }
                                }
                                // Shared result for the not-approvable and rejected paths.
                                approvable = false;
                            }
                            // Actions are enabled only when the model is active and the
                            // permissions are enabled.
                            boolean z5 = z3 && permissions.enabled;
                            // True only while no pairing mutation is held in the fourth slot.
                            boolean z6 = gatewayDevicePairingMutation == null;
                            // Both actions are keyed on the shared state and the request instance.
                            // The remembered slots follow call order, so these two lookups must
                            // stay in this sequence.
                            boolean zF = composer6.changed(mutableState22) | composer6.changedInstance(request);
                            Object objS6 = composer6.rememberedValue();
                            if (zF || objS6 == empty) {
                                objS6 = new RequestAction(request, mutableState22, (byte) 0);
                                composer6.updateRememberedValue(objS6);
                            }
                            ActionCallback actionCallback7 = (ActionCallback) objS6;
                            // The same keys as above, with selector 1 in place of 0, for the row's
                            // second action.
                            boolean zF2 = composer6.changed(mutableState22) | composer6.changedInstance(request);
                            Object objS7 = composer6.rememberedValue();
                            if (zF2 || objS7 == empty) {
                                objS7 = new RequestAction(request, mutableState22, (byte) 1);
                                composer6.updateRememberedValue(objS7);
                            }
                            // The row gets the request, the approval decision, the two flags and
                            // the two cached actions.
                            PairingRows.requestRow(request, approvable, z5, z6, actionCallback7, (ActionCallback) objS7, composer6, 0);
                            // A divider is drawn after every row except the last. For example,
                            // three requests give dividers after rows 0 and 1.
                            if (i != ListFactory.lastIndex(model.requests)) {
                                composer6.startReplaceGroup(-370231838);
                                // Dividers use thickness 1 and the theme's divider colour.
                                Dividers.divider(null, 1.0F, ((SizeInfo) composer6.consume(LocalProvider.colors)).dividerColor, composer6, 48, 1);
                                composer6.end(false);
                            } else {
                                // An empty group keeps the group structure the same whether or not
                                // a divider was drawn.
                                composer6.startReplaceGroup(-370154586);
                                composer6.end(false);
                            }
                            i = i2;
                        }
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body 6 forwards its string, state and three callbacks to the mascot panel, with no
            // skip check.
            case 6:
                {
                    String str5 = (String) fourth;
                    MascotState mascotState = (MascotState) fifth;
                    ActionCallback actionCallback10 = (ActionCallback) third;
                    ActionCallback actionCallback8 = (ActionCallback) first;
                    ActionCallback actionCallback9 = (ActionCallback) second;
                    Composer composer7 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passes a fresh value from ChangedFlags.update instead of the incoming flags.
                    ErrorMessages.mascotPanel(str5, mascotState, actionCallback10, actionCallback8, actionCallback9, composer7, ChangedFlags.update(1));
                    return unit;
                }
            // Body 7 forwards an endpoint, three callbacks and a modifier to the endpoint row,
            // with no skip check.
            case 7:
                {
                    GatewayEndpoint gatewayEndpoint = (GatewayEndpoint) fourth;
                    ActionCallback actionCallback11 = (ActionCallback) third;
                    ActionCallback actionCallback12 = (ActionCallback) first;
                    ActionCallback actionCallback13 = (ActionCallback) second;
                    Modifier3 modifier32 = (Modifier3) fifth;
                    Composer composer8 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The callbacks go in the order third, first, second, which is the order the
                    // typed constructor received them.
                    ErrorMessages.endpointRow(gatewayEndpoint, actionCallback11, actionCallback12, actionCallback13, modifier32, composer8, ChangedFlags.update(1));
                    return unit;
                }
            // Body 8 emits a box layout node that reports layout through a cached callback, then
            // renders the captured content lambda and then the captured callback.
            case 8:
                {
                    Modifier3 modifier33 = (Modifier3) first;
                    MutableState2 mutableState23 = (MutableState2) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                    Callback5 callback53 = (Callback5) fifth;
                    ActionCallback actionCallback14 = (ActionCallback) third;
                    Composer composer9 = (Composer) obj;
                    int iIntValue9 = (Integer) obj2;
                    // The node is emitted only when the composer does not skip this group.
                    if (composer9.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                        // The layout callback is created only on first composition, with no change
                        // keys, so it keeps the state instance captured at that time.
                        Object objS8 = composer9.rememberedValue();
                        if (objS8 == empty) {
                            objS8 = new DispatchFunction(mutableState23, (byte) 25);
                            composer9.updateRememberedValue(objS8);
                        }
                        // The layout callback is attached to the captured modifier before
                        // materializing it.
                        Modifier3 modifier3B = LayoutModifiers.onLayout(modifier33, (Callback3) objS8);
                        // The box aligns children to the top start, and the true argument is
                        // passed unchanged to boxMeasure.
                        BoxMeasure boxMeasure = ContentRenderer.boxMeasure(EmptyMarker2.topStart, true);
                        // The compound key hash is stored on the node as an Integer with the
                        // measure policy, local map and modifier.
                        int iHashCode2 = Long.hashCode(composer9.compoundKeyHash);
                        LocalMap localMap = composer9.currentLocalMap();
                        Modifier3 modifier3D = ModifierMaterializer.materialize(composer9, modifier3B);
                        Node2.Companion.getClass();
                        // A reusable node is started. A new node is created while inserting, and
                        // otherwise the existing one is reused.
                        composer9.startReusableNode();
                        // This insert-or-reuse step is repeated in bodies 10 and 11.
                        if (composer9.inserting) {
                            composer9.createNode(nodeFactory);
                        } else {
                            composer9.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are written in this order.
                        // updateKeyHash runs between the key hash and the modifier.
                        Updater.set(StatusParser.setMeasurePolicy, composer9, boxMeasure);
                        Updater.set(StatusParser.setLocalMap, composer9, localMap);
                        Integer keyHashValue = iHashCode2;
                        Updater.set(StatusParser.setKeyHash, composer9, keyHashValue);
                        Updater.updateKeyHash(composer9);
                        Updater.set(StatusParser.setModifier, composer9, modifier3D);
                        // The content lambda is called with flags 0 and then the callback with the
                        // action and flags 6, so both become children of this box.
                        content.invoke(composer9, 0);
                        callback53.invoke(actionCallback14, composer9, 6);
                        // end(true) closes the node group opened by startReusableNode.
                        composer9.end(true);
                    } else {
                        composer9.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body 9 shows one text button whose action is a cached task built from the five
            // captured values.
            case 9:
                {
                    MutableState2 mutableState24 = (MutableState2) third;
                    GithubFeedContinuation githubFeedContinuation = (GithubFeedContinuation) first;
                    MutableState2 mutableState25 = (MutableState2) second;
                    ScopeHolder scopeHolder = (ScopeHolder) fourth;
                    NodeViewModel nodeViewModel2 = (NodeViewModel) fifth;
                    Composer composer10 = (Composer) obj;
                    int iIntValue10 = (Integer) obj2;
                    if (composer10.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                        // The task is rebuilt when any of its five inputs changed. The first three
                        // are compared with changed, and the scope holder and view model by
                        // instance.
                        boolean zF3 = composer10.changed(mutableState24) | composer10.changed(githubFeedContinuation) | composer10.changed(mutableState25) | composer10.changedInstance(scopeHolder) | composer10.changedInstance(nodeViewModel2);
                        Object objS9 = composer10.rememberedValue();
                        if (zF3 || objS9 == empty) {
                            ActionTask actionTask = new ActionTask(githubFeedContinuation, scopeHolder, mutableState24, mutableState25, nodeViewModel2, (byte) 10);
                            composer10.updateRememberedValue(actionTask);
                            objS9 = actionTask;
                        }
                        // The button uses a fixed label from ToolUiHelpers.
                        Buttons.textButton((ActionCallback) objS9, null, false, null, null, null, ToolUiHelpers.label, composer10, 805306368, 510);
                    } else {
                        composer10.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body 10 is the paired-gateways section: a column with a title, then either an empty
            // message or one list row per gateway.
            case 10:
                {
                    AnimatedState gatewaysState = (AnimatedState) third;
                    NodeViewModel nodeViewModel3 = (NodeViewModel) first;
                    AnimatedState animatedState2 = (AnimatedState) second;
                    AnimatedState animatedState3 = (AnimatedState) fourth;
                    MutableState2 mutableState26 = (MutableState2) fifth;
                    Composer composer11 = (Composer) obj;
                    int iIntValue11 = (Integer) obj2;
                    if (composer11.shouldExecute(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                        // The column spaces its children by 4 and aligns them to the start.
                        ColumnMeasure columnMeasure = ColumnLayouts.columnMeasure(new Spacing(4.0F, true, new SpacingAlignment((byte) 12)), EmptyMarker2.start, composer11, 6);
                        int iHashCode3 = Long.hashCode(composer11.compoundKeyHash);
                        LocalMap localMap2 = composer11.currentLocalMap();
                        Modifier3 modifier3D2 = ModifierMaterializer.materialize(composer11, modifier);
                        Node2.Companion.getClass();
                        composer11.startReusableNode();
                        if (composer11.inserting) {
                            composer11.createNode(nodeFactory);
                        } else {
                            composer11.useNode();
                        }
                        Updater.set(StatusParser.setMeasurePolicy, composer11, columnMeasure);
                        Updater.set(StatusParser.setLocalMap, composer11, localMap2);
                        Integer keyHashValue = iHashCode3;
                        Updater.set(StatusParser.setKeyHash, composer11, keyHashValue);
                        Updater.updateKeyHash(composer11);
                        Updater.set(StatusParser.setModifier, composer11, modifier3D2);
                        // The title uses the theme's title style and primary text colour.
                        String title = TextResources.text("Gateways");
                        LocalKey typographyKey = LocalProvider.textStyles;
                        TextStyleSpec titleStyle = ((TextStyles) composer11.consume(typographyKey)).title;
                        LocalKey colorsKey = LocalProvider.colors;
                        TextViews.text(title, null, ((SizeInfo) composer11.consume(colorsKey)).primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer11, 0, 0, 131066);
                        // An empty gateway list shows only the secondary-coloured message in its
                        // own replace group.
                        if (((List) gatewaysState.getValue()).isEmpty()) {
                            composer11.startReplaceGroup(-1120158506);
                            String emptyText = TextResources.text("No paired gateways.");
                            TextStyleSpec bodyStyle = ((TextStyles) composer11.consume(typographyKey)).body;
                            TextViews.text(emptyText, null, ((SizeInfo) composer11.consume(colorsKey)).secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, bodyStyle, composer11, 0, 0, 131066);
                            composer11.end(false);
                        } else {
                            // The rows are drawn inside one replace group, which is closed after
                            // the loop.
                            composer11.startReplaceGroup(-1119983790);
                            // Each gateway gets a row, and the counter catches index overflow in
                            // the same way as body 5.
                            Iterator iterator = ((List) gatewaysState.getValue()).iterator();
                            int i3 = 0;
                            while (iterator.hasNext()) {
                                Object obj4 = iterator.next();
                                int i4 = i3 + 1;
                                if (i3 < 0) {
                                    ListFactory.throwIndexOverflow();
                                    throw null;
                                }
                                PairedGateway gateway = (PairedGateway) obj4;
                                // A divider goes before every row but the first, which is the
                                // mirror of body 5's after-every-row-but-last.
                                if (i3 > 0) {
                                    composer11.startReplaceGroup(-591831369);
                                    Dividers.divider(null, 0.0F, ((SizeInfo) composer11.consume(LocalProvider.colors)).dividerColor, composer11, 0, 3);
                                } else {
                                    composer11.startReplaceGroup(-1166855203);
                                }
                                // This end closes whichever of the two replace groups was just
                                // started.
                                composer11.end(false);
                                String str6 = gateway.name;
                                String str7 = gateway.id;
                                int iOrdinal2 = gateway.kind.ordinal();
                                String str8;
                                if (iOrdinal2 != 0) {
                                    if (iOrdinal2 != 1) {
                                        // Any other kind has no subtitle, and the body returns
                                        // null mid-column.
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    str8 = str7;
                                } else {
                                    // The subtitle is the host and port joined by a colon.
                                    str8 = gateway.host + ":" + gateway.port;
                                }
                                // Leading content is an icon lambda built from the gateway and the
                                // selected-id state.
                                ComposableLambdaImpl leading = ComposableLambdas.remember(-1797715578, new GatewayIconLambda(gateway, animatedState2, (byte) 22), composer11);
                                // Trailing content is body 11 of this class, created through the
                                // generic constructor. The gateway lands in third and the view
                                // model in first, as case 11 reads them.
                                ComposableLambdaImpl trailing = ComposableLambdas.remember(2098538951, new ScreenContentLambda(gateway, nodeViewModel3, animatedState2, animatedState3, mutableState26, (byte) 11), composer11);
                                ActionCallback onSelect;
                                // The currently selected gateway, whose id equals the state value,
                                // gets a null select handler. Other gateways get a cached handler
                                // keyed on view model and gateway.
                                if (Objects2.areEqual(str7, (String) animatedState2.getValue())) {
                                    composer11.startReplaceGroup(-1165548429);
                                    composer11.end(false);
                                    onSelect = null;
                                } else {
                                    composer11.startReplaceGroup(-1165499542);
                                    boolean zH = composer11.changedInstance(nodeViewModel3) | composer11.changedInstance(gateway);
                                    Object objS = composer11.rememberedValue();
                                    if (zH || objS == empty) {
                                        objS = new BoundAction(nodeViewModel3, gateway, (byte) 25);
                                        composer11.updateRememberedValue(objS);
                                    }
                                    onSelect = (ActionCallback) objS;
                                    composer11.end(false);
                                }
                                // The row shows the name, the derived subtitle, both slots and the
                                // select handler.
                                ChannelComponents.listItem(str6, null, str8, null, leading, trailing, onSelect, composer11, 221184, 10);
                                i3 = i4;
                            }
                            composer11.end(false);
                        }
                        // end(true) closes the column node.
                        composer11.end(true);
                    } else {
                        composer11.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body 11 is the trailing control for one gateway row: a switch and a text button laid
            // out in a row.
            case 11:
                {
                    PairedGateway gateway2 = (PairedGateway) third;
                    NodeViewModel nodeViewModel4 = (NodeViewModel) first;
                    AnimatedState animatedState4 = (AnimatedState) second;
                    AnimatedState animatedState5 = (AnimatedState) fourth;
                    MutableState2 mutableState27 = (MutableState2) fifth;
                    Composer composer12 = (Composer) obj;
                    int iIntValue12 = (Integer) obj2;
                    // Like the other layout bodies, it emits nothing when the composer skips.
                    if (composer12.shouldExecute(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                        VerticalAlignment centerVertically = EmptyMarker2.centerVertically;
                        // The row arranges from the start and centres its children vertically.
                        RowMeasure rowMeasure = RememberedPairs.rowMeasure(Arrangements.start, centerVertically, composer12, 48);
                        int iHashCode4 = Long.hashCode(composer12.compoundKeyHash);
                        LocalMap localMap3 = composer12.currentLocalMap();
                        Modifier3 modifier3D3 = ModifierMaterializer.materialize(composer12, modifier);
                        Node2.Companion.getClass();
                        composer12.startReusableNode();
                        if (composer12.inserting) {
                            composer12.createNode(nodeFactory);
                        } else {
                            composer12.useNode();
                        }
                        Updater.set(StatusParser.setMeasurePolicy, composer12, rowMeasure);
                        Updater.set(StatusParser.setLocalMap, composer12, localMap3);
                        Integer keyHashValue = iHashCode4;
                        Updater.set(StatusParser.setKeyHash, composer12, keyHashValue);
                        Updater.updateKeyHash(composer12);
                        Updater.set(StatusParser.setModifier, composer12, modifier3D3);
                        String str9 = gateway2.id;
                        // The switch is on when this gateway is the selected one, or when its id
                        // is in the list held by the fourth-slot state.
                        boolean zD = Objects2.areEqual(str9, (String) animatedState4.getValue()) || ((List) animatedState5.getValue()).contains(str9);
                        // The toggle handler is keyed on the view-model and gateway instances.
                        boolean zH4 = composer12.changedInstance(nodeViewModel4) | composer12.changedInstance(gateway2);
                        Object objS10 = composer12.rememberedValue();
                        if (zH4 || objS10 == empty) {
                            objS10 = new ContinuationDispatcher(nodeViewModel4, gateway2, (byte) 16);
                            composer12.updateRememberedValue(objS10);
                        }
                        // The fourth argument is false for the selected gateway, whose switch is
                        // always shown on.
                        Switches.toggle(zD, (Callback3) objS10, null, !Objects2.areEqual(str9, (String) animatedState4.getValue()), null, composer12, 0, 108);
                        // The button action is keyed only on the gateway. It captures the
                        // fifth-slot state but is not rebuilt when that slot alone changes.
                        boolean zH5 = composer12.changedInstance(gateway2);
                        Object objS11 = composer12.rememberedValue();
                        if (zH5 || objS11 == empty) {
                            objS11 = new BoundAction(gateway2, mutableState27, (byte) 28);
                            composer12.updateRememberedValue(objS11);
                        }
                        // The button uses a fixed label from GatewayLabels.
                        Buttons.textButton((ActionCallback) objS11, null, false, null, null, null, GatewayLabels.label, composer12, 805306368, 510);
                        // end(true) closes the row node.
                        composer12.end(true);
                    } else {
                        composer12.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body 12 forwards a list, three strings and a callback to the option list, with no
            // skip check.
            case 12:
                {
                    List list2 = (List) third;
                    String str10 = (String) first;
                    String str11 = (String) second;
                    String str12 = (String) fourth;
                    Callback3 callback33 = (Callback3) fifth;
                    Composer composer13 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passes a fresh value from ChangedFlags.update instead of the incoming flags.
                    OptionLists.optionList(list2, str10, str11, str12, callback33, composer13, ChangedFlags.update(1));
                    return unit;
                }
            // Body 13 forwards a list, two strings, a callback and a modifier to the option field.
            case 13:
                {
                    List list3 = (List) third;
                    String str13 = (String) first;
                    String str14 = (String) second;
                    Callback3 callback34 = (Callback3) fourth;
                    Modifier3 modifier34 = (Modifier3) fifth;
                    Composer composer14 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Passes a fresh value from ChangedFlags.update instead of the incoming flags.
                    OptionLists.optionField(list3, str13, str14, callback34, modifier34, composer14, ChangedFlags.update(1));
                    return unit;
                }
            // Every id not matched above lands here. The constructor that sets 14 fills the slots
            // in the order this branch reads them.
            default:
                {
                    NodeViewModel nodeViewModel5 = (NodeViewModel) first;
                    String str15 = (String) second;
                    ActionCallback actionCallback15 = (ActionCallback) third;
                    Callback3 callback35 = (Callback3) fourth;
                    Callback3 callback36 = (Callback3) fifth;
                    Composer composer15 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The file preview gets the view model, the string, an action and two
                    // callbacks.
                    FilePreviewUi.preview(nodeViewModel5, str15, actionCallback15, callback35, callback36, composer15, ChangedFlags.update(9));
                    return unit;
                }
        }
    }
}
