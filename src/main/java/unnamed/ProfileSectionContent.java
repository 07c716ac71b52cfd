/*
 * Composable body for the profile section. With no GatewayProfile, it shows a status screen chosen
 * by the ProfileState held in nicknameFlow. With a profile, it shows avatar, nickname and email
 * rows. Retry and edit callbacks sit in the composer's remembered slot and are rebuilt only when
 * their inputs change or the slot is still EMPTY. In every branch, each startReplaceGroup or
 * startReusableNode is matched by an end call before the branch finishes, and any change must keep
 * those pairs balanced.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

/**
 * The profile section (variant 0; its other body, the screen wrapper of variant 1, is
 * ChatScreenToggleContent now). Fields are typed Object, so invoke casts each one to the type the
 * constructor stored.
 */
public final class ProfileSectionContent implements SuspendFunction2 {
    /**
     * Picks the switch branch in invoke, and the constructor always sets it to 0.
     */
    public final byte variant;
    public final Object profile;
    public final Object client;
    public final Object editor;
    /**
     * invoke reads this holder's value as the ProfileState that picks which screen appears when
     * there is no profile.
     */
    public final Object nicknameFlow;
    public final Object avatarFlow;
    public final Object statusFlow;
    public final Object onSave;
    public final Object onCancel;
    public final Object onEdit;
    public final Object onRefresh;
    public final NodeViewModel session;
    /**
     * When false, the avatar and nickname rows get no edit callback and their inline actions are
     * switched off.
     */
    public final boolean showLabels;

    public ProfileSectionContent(GatewayProfile profile, ScopeHolder client, NodeViewModel session, boolean showLabels, PermissionLauncher editor, MutableState2 nicknameFlow, MutableState2 avatarFlow, MutableState2 statusFlow, MutableState2 onSave, MutableState2 onCancel, MutableState2 onEdit, MutableState2 onRefresh) {
        this.variant = (byte)0;
        this.profile = profile;
        this.client = client;
        this.session = session;
        this.showLabels = showLabels;
        this.editor = editor;
        this.nicknameFlow = nicknameFlow;
        this.avatarFlow = avatarFlow;
        this.statusFlow = statusFlow;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onEdit = onEdit;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                // When the composer reports nothing to run, the whole section is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ScopeHolder uiState = (ScopeHolder) this.client;
                    NodeViewModel viewModel = this.session;

                    GatewayProfile gatewayProfile = (GatewayProfile) this.profile;
                    // With no profile, the state from nicknameFlow picks one of five screens:
                    // loading, not connected, unsupported, failed, or an empty group for
                    // ProfileReady.
                    if (gatewayProfile == null) {
                        composer.startReplaceGroup(305537732);
                        ProfileState state = (ProfileState) ((MutableState2) this.nicknameFlow).getValue();
                        // The loading screen is a full-width padded column, spaced 10 and
                        // centered, that holds an 18 dp progress indicator and a text, both in the
                        // accent color.
                        if (Objects2.equal(state, ProfileLoading.INSTANCE)) {
                            composer.startReplaceGroup(305602708);
                            Colors modifierBase = Colors.DEFAULT;
                            Config2 modifier01 = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
                            Config2 modifier02 = PaddingKt.padding(modifier01, 20.0F, 16.0F);
                            AlignmentSpec alignment = EmptyMarker2.CENTER;
                            Logger3 logger3 = new Logger3((byte) 12);
                            ColumnPolicy columnMeasurePolicy = ColumnPolicies.measurePolicy(new PaddingSpec(10.0F, true, logger3), alignment, composer, 54);
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            LocalValues localValues = composer.currentLocalValues();
                            Config2 materializedModifier = ShapeFactory.materialize(composer, modifier02);
                            Node2.COMPANION.getClass();
                            // The column node is created when the composer is inserting and reused
                            // otherwise. Its measure policy, local values, hash and modifier are
                            // then set on it.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(Node2.FACTORY);
                            } else {
                                composer.useNode();
                            }
                            Layout2.set(StatusParser.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
                            Layout2.set(StatusParser.SET_DENSITY, composer, localValues);
                            Layout2.set(StatusParser.SET_HASH, composer, Integer.valueOf(hashCode));
                            Layout2.apply(composer);
                            Layout2.set(StatusParser.SET_MODIFIER, composer, materializedModifier);
                            Config2 indicatorSize = SizeModifiers.size(modifierBase, 18.0F);
                            LocalKey textStyle = LocalProvider.LOCAL_COLORS;
                            ProgressIndicator.show(indicatorSize, ((SizeInfo) composer.consume(textStyle)).accentColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                            Callback5 call = ((ThemeTokens) composer.consume(LocalProvider.LOCAL_TYPOGRAPHY)).bodyStyle;
                            Emitter2.text("正在加载网关资料…", null, ((SizeInfo) composer.consume(textStyle)).accentColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, call, composer, 6, 0, 131066);
                            // end(true) closes the reusable node, and end(false) closes the
                            // loading group.
                            composer.end(true);
                            composer.end(false);
                        } else if (Objects2.equal(state, ProfileNotConnected.INSTANCE)) {
                            composer.startReplaceGroup(306221778);
                            // The retry action is rebuilt when uiState or viewModel changes, or
                            // when the slot is still EMPTY on first composition. Otherwise the
                            // remembered instance is reused.
                            boolean changed = composer.changed(uiState) | composer.changed(viewModel);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                                // The not-connected action and the failure action differ only in
                                // this last argument, which is 0 here and 1 for failure.
                                ProfileAction profileContentAction = new ProfileAction(uiState, (MutableState2) this.avatarFlow, (MutableState2) this.statusFlow, viewModel, (MutableState2) this.onSave, (MutableState2) this.onCancel, (byte) 0);
                                composer.updateRememberedValue(profileContentAction);
                                rememberedValue = profileContentAction;
                            }
                            AboutContent.ShowErrorWithRetry("网关未连接", "连接网关后可以查看和修改个人资料。", (ActionCallback) rememberedValue, composer, 54);
                            composer.end(false);
                        } else if (Objects2.equal(state, ProfileUnsupported.INSTANCE)) {
                            composer.startReplaceGroup(306458556);
                            // The unsupported-version screen passes null as its action, so it
                            // offers no retry.
                            AboutContent.ShowErrorWithRetry("当前网关版本不支持个人资料", "升级网关后再试。", null, composer, 438);
                            composer.end(false);
                        } else if (state instanceof ProfileFailed) {
                            composer.startReplaceGroup(306684205);
                            String message = ((ProfileFailed) state).message;
                            // A failure without a message falls back to a generic retry-later
                            // text.
                            if (message == null) {
                                message = "请稍后重试。";
                            }
                            boolean changed2 = composer.changed(uiState) | composer.changed(viewModel);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == ComposerConstants.EMPTY) {
                                ProfileAction profileContentAction2 = new ProfileAction(uiState, (MutableState2) this.avatarFlow, (MutableState2) this.statusFlow, viewModel, (MutableState2) this.onSave, (MutableState2) this.onCancel, (byte) 1);
                                composer.updateRememberedValue(profileContentAction2);
                                rememberedValue2 = profileContentAction2;
                            }
                            AboutContent.ShowErrorWithRetry("加载失败", message, (ActionCallback) rememberedValue2, composer, 6);
                            composer.end(false);
                        } else {
                            // Any state other than the five handled ones throws through
                            // ResultFactory.invalidBranch. ProfileReady opens and closes an empty
                            // group and draws nothing.
                            if (!(state instanceof ProfileReady)) {
                                throw ResultFactory.invalidBranch(-1929806594, composer, false);
                            }
                            composer.startReplaceGroup(-1929762090);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(306989307);
                        boolean showInlineActions = this.showLabels;
                        ActionCallback avatarAction;
                        // Without inline actions, the avatar callback is null. An empty group
                        // still opens here, so both branches open a group.
                        if (!showInlineActions) {
                            composer.startReplaceGroup(307272554);
                            composer.end(false);
                            avatarAction = null;
                        } else {
                            composer.startReplaceGroup(307067458);
                            // The avatar picker action is rebuilt only when the editor launcher
                            // changes.
                            boolean changed3 = composer.changed((PermissionLauncher) this.editor);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed3 || rememberedValue3 == ComposerConstants.EMPTY) {
                                AvatarPickAction avatarPickContract = new AvatarPickAction((PermissionLauncher) this.editor, (byte) 1);
                                composer.updateRememberedValue(avatarPickContract);
                                rememberedValue3 = avatarPickContract;
                            }
                            avatarAction = (ActionCallback) rememberedValue3;
                            composer.end(false);
                        }
                        // The trailing content of the avatar row is a remembered
                        // AvatarContentAction built from the profile and the view model.
                        AboutContent.ItemHeader("头像", null, null, avatarAction, showInlineActions, ComposeUtils.rememberTransition(1827855677, new AvatarContentAction(gatewayProfile, viewModel, (byte) 21), composer), composer, 196614, 6);
                        String displayName = gatewayProfile.displayName;
                        // A null or blank display name shows the not-set placeholder. For example,
                        // "  " passes isBlank, becomes null and falls through to that placeholder.
                        String shownName = "未设置";
                        if (displayName != null) {
                            if (StringsKt.isBlank(displayName)) {
                                displayName = null;
                            }
                            if (displayName != null) {
                                shownName = displayName;
                            }
                        }
                        ActionCallback nicknameAction = null;
                        if (!showInlineActions) {
                            composer.startReplaceGroup(307964970);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(307835793);
                            // The nickname action has no change keys, unlike the other actions. It
                            // is built once while the slot is EMPTY and reused after that.
                            Object rememberedValue4 = composer.rememberedValue();
                            if (rememberedValue4 == ComposerConstants.EMPTY) {
                                EditNicknameAction editNicknameContract = new EditNicknameAction((MutableState2) this.onEdit, (MutableState2) this.onRefresh, (byte) 10);
                                composer.updateRememberedValue(editNicknameContract);
                                rememberedValue4 = editNicknameContract;
                            }
                            nicknameAction = (ActionCallback) rememberedValue4;
                            composer.end(false);
                        }
                        AboutContent.ItemHeader("昵称", null, shownName, nicknameAction, showInlineActions, null, composer, 6, 34);
                        // Emails are joined with ", ". An empty list gives an empty string, which
                        // is shown as the not-linked placeholder instead.
                        String emails = CollectionsKt.joinToString(gatewayProfile.emails, ", ", null, null, null, 62);
                        // The email row is never editable: it gets no callback, and its inline
                        // actions are off.
                        AboutContent.ItemHeader("关联邮箱", null, emails.length() == 0 ? "未关联" : emails, null, false, null, composer, 24582, 42);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any other variant: the screen wrapper that was variant 1 is ChatScreenToggleContent now.
            default:
                return Unit.INSTANCE;
        }
    }
}
