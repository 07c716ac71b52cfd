package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The chat screen's bottom bar (the composer area): the connection banner while the gateway is away (Dismiss hides it
 * until the next connection), the screen's notice (staging and queueing failures), the model button (opens the session
 * settings sheet: model, permissions, stop), Session actions (opens the session actions sheet: new chat, reset, rename) and
 * the model line, the staged attachments with the attach actions (Image, Add attachment, Camera), then the top bar of the
 * composer (TopBarContent) unless voice input shows it in the header.
 */
public final class ChatBottomBarContent implements Function2 {
    public final boolean customReasoning;
    public final boolean canAdmin;
    public final boolean hasSelection;
    public final boolean muted;
    public final boolean canWrite;
    public final boolean isTablet;
    public final ChatTarget target;
    public final boolean backgroundBusy;
    public final boolean running;
    public final SessionFeed feed;
    public final ChatScreenState screenState;
    public final BooleanState voiceInputState;
    public final String draft;
    public final BooleanState draftTooLongState;
    public final BooleanState queueFailedState;
    public final DraftStore drafts;
    public final List attachments;
    public final boolean optionEnabled;
    public final boolean reasoningEnabled;
    public final JsonConfigBlock sessionConfig;
    public final String modelLabel;
    public final ModelCatalog catalog;
    public final boolean modelLocked;
    public final ScreenScope scope;
    public final BooleanState sessionKeyState;
    public final ActionBlock onAbort;
    public final boolean disconnected;
    public final boolean showConnectionBanner;
    public final String hostLabel;
    public final boolean sending;
    public final NativeText notice;
    public final NativeText modelDescription;
    public final SessionHost sessionHost;
    public final SheetController actionsSheet;
    public final SheetController settingsSheet;
    public final PickerState photoPicker;
    public final ResultLauncher photoLauncher;
    public final PickerState documentPicker;
    public final ResultLauncher documentLauncher;
    public final BooleanState captureUriState;
    public final ContentResolver resolver;
    public final Context context;
    public final PickerState capturePicker;
    public final ResultLauncher captureLauncher;
    public final ResultLauncher permissionLauncher;
    public final SessionRunner runner;
    public final PickerState attachmentSelection;
    public final ScrollRequests scrollRequests;
    public final ActionBlock onOpenAttachments;
    public final ActionBlock onSend;
    public final String gatewayLabel;
    public final BooleanState agentScopeState;
    public final BooleanState selectionsState;
    public final BooleanState modelOverrideState;
    public final InputFocus inputFocus;
    public final boolean selecting;
    public final AttachmentBatch batch;
    public final BooleanState suggestionsState;
    public final BooleanState sessionOptionsState;
    public final BooleanState connectionState;
    public final BooleanState thinkingState;
    public final BooleanState historyLoadingState;
    public final BooleanState respondingState;
    public final BooleanState queuedCountState;
    public final BooleanState draftTextState;
    public final BooleanState recentModelsState;
    public final BooleanState bannerDismissedState;
    public final BooleanState artifactsState;
    public final BooleanState feedItemsState;
    public final BooleanState feedLoadingState;
    public final BooleanState feedErrorState;
    public final BooleanState runStatusState;
    public final BooleanState highlightedMessageState;
    public final BooleanState expandedMessagesState;
    public final BooleanState scrollTargetState;
    public final BooleanState selectedModelState;
    public final CounterState scrollCounter;
    public final ComposableBlock topBar;
    public final ComposableBlock banner;
    public final BooleanState pickerRequestState;
    public final BooleanState jumpPendingState;
    public final CounterState highlightCounter;

    public ChatBottomBarContent(boolean customReasoning, boolean canAdmin, boolean hasSelection, boolean muted, boolean canWrite, boolean isTablet, ChatTarget target, boolean backgroundBusy, boolean running, SessionFeed feed, ChatScreenState screenState, BooleanState voiceInputState, String draft, BooleanState draftTooLongState, BooleanState queueFailedState, DraftStore drafts, List attachments, boolean optionEnabled, boolean reasoningEnabled, JsonConfigBlock sessionConfig, String modelLabel, ModelCatalog catalog, boolean modelLocked, ScreenScope scope, BooleanState sessionKeyState, ActionBlock onAbort, boolean disconnected, boolean showConnectionBanner, String hostLabel, boolean sending, NativeText notice, NativeText modelDescription, SessionHost sessionHost, SheetController actionsSheet, SheetController settingsSheet, PickerState photoPicker, ResultLauncher photoLauncher, PickerState documentPicker, ResultLauncher documentLauncher, BooleanState captureUriState, ContentResolver resolver, Context context, PickerState capturePicker, ResultLauncher captureLauncher, ResultLauncher permissionLauncher, SessionRunner runner, PickerState attachmentSelection, ScrollRequests scrollRequests, ActionBlock onOpenAttachments, ActionBlock onSend, String gatewayLabel, BooleanState agentScopeState, BooleanState selectionsState, BooleanState modelOverrideState, InputFocus inputFocus, boolean selecting, AttachmentBatch batch, BooleanState suggestionsState, BooleanState sessionOptionsState, BooleanState connectionState, BooleanState thinkingState, BooleanState historyLoadingState, BooleanState respondingState, BooleanState queuedCountState, BooleanState draftTextState, BooleanState recentModelsState, BooleanState bannerDismissedState, BooleanState artifactsState, BooleanState feedItemsState, BooleanState feedLoadingState, BooleanState feedErrorState, BooleanState runStatusState, BooleanState highlightedMessageState, BooleanState expandedMessagesState, BooleanState scrollTargetState, BooleanState selectedModelState, CounterState scrollCounter, ComposableBlock topBar, ComposableBlock banner, BooleanState pickerRequestState, BooleanState jumpPendingState, CounterState highlightCounter) {
        this.customReasoning = customReasoning;
        this.canAdmin = canAdmin;
        this.hasSelection = hasSelection;
        this.muted = muted;
        this.canWrite = canWrite;
        this.isTablet = isTablet;
        this.target = target;
        this.backgroundBusy = backgroundBusy;
        this.running = running;
        this.feed = feed;
        this.screenState = screenState;
        this.voiceInputState = voiceInputState;
        this.draft = draft;
        this.draftTooLongState = draftTooLongState;
        this.queueFailedState = queueFailedState;
        this.drafts = drafts;
        this.attachments = attachments;
        this.optionEnabled = optionEnabled;
        this.reasoningEnabled = reasoningEnabled;
        this.sessionConfig = sessionConfig;
        this.modelLabel = modelLabel;
        this.catalog = catalog;
        this.modelLocked = modelLocked;
        this.scope = scope;
        this.sessionKeyState = sessionKeyState;
        this.onAbort = onAbort;
        this.disconnected = disconnected;
        this.showConnectionBanner = showConnectionBanner;
        this.hostLabel = hostLabel;
        this.sending = sending;
        this.notice = notice;
        this.modelDescription = modelDescription;
        this.sessionHost = sessionHost;
        this.actionsSheet = actionsSheet;
        this.settingsSheet = settingsSheet;
        this.photoPicker = photoPicker;
        this.photoLauncher = photoLauncher;
        this.documentPicker = documentPicker;
        this.documentLauncher = documentLauncher;
        this.captureUriState = captureUriState;
        this.resolver = resolver;
        this.context = context;
        this.capturePicker = capturePicker;
        this.captureLauncher = captureLauncher;
        this.permissionLauncher = permissionLauncher;
        this.runner = runner;
        this.attachmentSelection = attachmentSelection;
        this.scrollRequests = scrollRequests;
        this.onOpenAttachments = onOpenAttachments;
        this.onSend = onSend;
        this.gatewayLabel = gatewayLabel;
        this.agentScopeState = agentScopeState;
        this.selectionsState = selectionsState;
        this.modelOverrideState = modelOverrideState;
        this.inputFocus = inputFocus;
        this.selecting = selecting;
        this.batch = batch;
        this.suggestionsState = suggestionsState;
        this.sessionOptionsState = sessionOptionsState;
        this.connectionState = connectionState;
        this.thinkingState = thinkingState;
        this.historyLoadingState = historyLoadingState;
        this.respondingState = respondingState;
        this.queuedCountState = queuedCountState;
        this.draftTextState = draftTextState;
        this.recentModelsState = recentModelsState;
        this.bannerDismissedState = bannerDismissedState;
        this.artifactsState = artifactsState;
        this.feedItemsState = feedItemsState;
        this.feedLoadingState = feedLoadingState;
        this.feedErrorState = feedErrorState;
        this.runStatusState = runStatusState;
        this.highlightedMessageState = highlightedMessageState;
        this.expandedMessagesState = expandedMessagesState;
        this.scrollTargetState = scrollTargetState;
        this.selectedModelState = selectedModelState;
        this.scrollCounter = scrollCounter;
        this.topBar = topBar;
        this.banner = banner;
        this.pickerRequestState = pickerRequestState;
        this.jumpPendingState = jumpPendingState;
        this.highlightCounter = highlightCounter;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-741949166);
        if (showConnectionBanner) {
            composer.startReplaceGroup(1);
            String text = hostLabel == null || hostLabel.isEmpty() ? LocalizedStringsKt.tr("Gateway offline")
                    : LocalizedStringsKt.tr("Gateway offline") + " · " + hostLabel;
            MaterialText.text(text, null, composer);
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                bannerDismissedState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }, null, true, (Function2) (c, ch) -> {
                MaterialText.text(LocalizedStringsKt.tr("Dismiss"), null, (Composer) c);
                return UnitValue.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        if (notice != null) {
            composer.startReplaceGroup(2);
            MaterialText.text(LocalizedStringsKt.resolveNativeText(notice), null, composer);
            composer.endReplaceGroup();
        }
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
            settingsSheet.show(new SheetItem(target.sessionKey, target.sessionKey));
            return UnitValue.INSTANCE;
        }, null, true, (Function2) (c, ch) -> {
            MaterialText.text(modelLabel, null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
            actionsSheet.show(new SheetItem(target.sessionKey, target.sessionKey));
            return UnitValue.INSTANCE;
        }, null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.tr("Session actions"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        if (modelDescription != null) {
            composer.startReplaceGroup(3);
            MaterialText.text(LocalizedStringsKt.resolveNativeText(modelDescription), null, composer);
            composer.endReplaceGroup();
        }
        // The composer's attachments: each one staged for this target (by name) until Send takes it along, then the attach
        // actions: the photo picker (images), the document picker (any file), whose picks ImportResultCallback stages, and the camera.
        for (Object item : attachments) {
            PendingAttachment attachment = (PendingAttachment) item;
            composer.startMovableGroup(4, attachment.id);
            MaterialText.text(attachment.fileName, null, composer);
            composer.endMovableGroup();
        }
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
            photoPicker.waiting = true;
            photoLauncher.launch("image/*");
            return UnitValue.INSTANCE;
        }, null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.tr("Image"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
            documentPicker.waiting = true;
            documentLauncher.launch(new String[]{"*/*"});
            return UnitValue.INSTANCE;
        }, null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.tr("Add attachment"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
            // The camera writes its picture to a file of the app's cache shared through the file provider; the camera
            // permission is asked first and, granted, starts the capture (TargetActionLambda 2, CaptureResultCallback stages it).
            java.io.File photo = new java.io.File(context.getCacheDir(), "camera/" + java.util.UUID.randomUUID() + ".jpg");
            photo.getParentFile().mkdirs();
            captureUriState.setValue(androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photo));
            permissionLauncher.launch(android.Manifest.permission.CAMERA);
            return UnitValue.INSTANCE;
        }, null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.tr("Camera"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        if (!Boolean.TRUE.equals(voiceInputState.getValue())) {
            topBar.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
