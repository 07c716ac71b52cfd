package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

/**
 * The profile page (route Profile): the profile section (ProfileSectionContent) over the page's
 * states, loaded from the gateway once it is connected (ProfileAction; that load also clears the editor's error) and again by 刷新资料; its nickname row opens the
 * nickname editor here (field, "保存" through users.setDisplayName, "取消" or the system Back), and the message or
 * error of the last action shows under it. The section's host, DataInfoScreen (out of
 * the build), keeps the profile state in the view model; this one is written from what the section takes. The avatar row opens the photo picker (an activity-result
 * launcher); the picked image is uploaded as the avatar (AvatarUploadCoroutine).
 */
public final class ProfileScreen {
    private ProfileScreen() {
    }

    public static void content(final NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1943871611);
        final SnapshotMutableState profile = OnboardingFlowKt.remember(composer, null);
        final SnapshotMutableState state = OnboardingFlowKt.remember(composer, ProfileLoading.INSTANCE);
        final SnapshotMutableState message = OnboardingFlowKt.remember(composer, null);
        final SnapshotMutableState error = OnboardingFlowKt.remember(composer, null);
        // The editor is of the profile of the gateway it was opened on: another gateway closes it.
        final SnapshotMutableState editing = OnboardingFlowKt.remember(composer, StateUtils.collectAsState(viewModel.serverIdFlow, composer).getValue(), Boolean.FALSE);
        final SnapshotMutableState editorError = OnboardingFlowKt.remember(composer, null);
        final SnapshotMutableState draft = OnboardingFlowKt.remember(composer, "");
        final SnapshotMutableState saving = OnboardingFlowKt.remember(composer, Boolean.FALSE);
        final RememberedCoroutineScope pageScope = EffectsKt.rememberScope(composer);
        final ScopeHolder scope = pageScope::getCoroutineContext;
        final Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        final SnapshotMutableState uploading = OnboardingFlowKt.remember(composer, Boolean.FALSE);
        // The avatar row's photo picker: the picked image is uploaded as the avatar (none when the user backs out).
        Callback3 onPicked = new Callback3() {
            @Override
            public Object invoke(Object picked) {
                if (picked != null) {
                    ProfileCallsKt.launchAvatarUpload(pageScope, context, (Uri) picked, viewModel, profile, uploading, message, error);
                }
                return UnitValue.INSTANCE;
            }
        };
        ResultLauncher launcher = ActivityResults.rememberLauncher(new PickerContract((byte) 1), onPicked, composer);
        final Boolean connected = (Boolean) StateUtils.collectAsState(viewModel.isGatewayConnected(), composer).getValue();
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect(new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object effectScope, Object continuation) {
                editorError.setValue(null);
                new ProfileAction(scope, profile, state, viewModel, message, error, (byte) 0).invoke();
                return UnitValue.INSTANCE;
            }
        }, composer, java.util.Arrays.asList(connected, generation));

        // The page header (DataInfoScreen): a spinner while the profile loads, else 刷新资料, which loads it
        // again (RefreshAction kind 2: the section's retry with the same states), off while busy (here the avatar upload).
        if (state.getValue() == ProfileLoading.INSTANCE) {
            composer.startReplaceGroup(-1943871613);
            ProgressIndicator.show(SizeModifiers.size(ModifierRoot.INSTANCE, 20.0f), ((SizeInfo) composer.consume(LocalProvider.LOCAL_COLORS)).accentColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1943871614);
            ChannelComponents.showOptionChip(48, 8, new ProfileAction(scope, profile, state, viewModel, message, error, (byte) 2), (UiComposer) composer,
                    RefreshIcons.refresh(), null, "刷新资料", !Boolean.TRUE.equals(uploading.getValue()));
            composer.endReplaceGroup();
        }
        // The section's title on the page (DataInfoScreen), over the section, whether or not a profile is shown.
        MiuixComponentsKt.SmallTitleText("基础资料", null, composer, 6, 2);
        new ProfileSectionContent((GatewayProfile) profile.getValue(), scope, viewModel, true, launcher, state, profile, state,
                message, error, editing, editorError).invoke(composer, Integer.valueOf(0));

        if (Boolean.TRUE.equals(editing.getValue()) && profile.getValue() != null) {
            composer.startReplaceGroup(-1943871612);
            // The system Back closes the editor, as 取消 does.
            BackHandlers.backHandler(true, (kotlin.jvm.functions.Function0) () -> {
                editing.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }, composer, 0, 0);
            GatewayProfile current = (GatewayProfile) profile.getValue();
            // The editor starts from the name the profile has; keyed by the profile's id, so that the profile read again (a new
            // photo, a Refresh) leaves the name being typed.
            Effects.launchedEffect(new Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object effectScope, Object continuation) {
                    draft.setValue(current.displayName != null ? current.displayName : "");
                    return UnitValue.INSTANCE;
                }
            }, composer, current.id);
            Callback3 onDraft = new Callback3() {
                @Override
                public Object invoke(Object text) {
                    draft.setValue(text);
                    return UnitValue.INSTANCE;
                }
            };
            UiComposer ui = (UiComposer) composer;
            ChannelComponents.showSelectField((String) draft.getValue(), onDraft, "昵称", null, 0, null, !Boolean.TRUE.equals(saving.getValue()), false, 0, ui, 0, 312);
            if (editorError.getValue() != null) {
                MaterialText.text(editorError.getValue(), null, composer);
            }
            ActionCallback onSave = new ActionCallback() {
                @Override
                public Object invoke() {
                    ProfileCallsKt.launchSaveDisplayName(pageScope, viewModel, kotlin.text.StringsKt.trim((CharSequence) draft.getValue()).toString(), profile, editing, saving, editorError, message, error, draft);
                    return UnitValue.INSTANCE;
                }
            };
            ActionCallback onCancel = new ActionCallback() {
                @Override
                public Object invoke() {
                    editing.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
            };
            // Blank is as the profile card judges it (Kotlin's isBlank, which takes in the full-width space, unlike String.trim).
            boolean canSave = !Boolean.TRUE.equals(saving.getValue()) && !kotlin.text.StringsKt.isBlank((CharSequence) draft.getValue());
            ChannelComponents.showTagChip(0, 20, onSave, ui, null, null, "保存", canSave);
            ChannelComponents.showToggleChip(0, 20, onCancel, ui, null, null, "取消", true);
            composer.endReplaceGroup();
        }
        if (message.getValue() != null) {
            MaterialText.text(message.getValue(), null, composer);
        }
        if (error.getValue() != null) {
            MaterialText.text(error.getValue(), null, composer);
        }
        composer.endReplaceGroup();
    }
}
