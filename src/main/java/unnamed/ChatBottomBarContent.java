/*
 * Builds the chat bottom bar from values captured once in the constructor, so a change to a plain
 * field needs a new instance, while the BooleanState fields are read or written each time a block
 * runs. Invoke emits everything under one replace group, in order: the optional offline banner,
 * the notice, the two sheet buttons, the model description, one keyed chip per staged attachment,
 * the three attach buttons, and the top bar. Button callbacks write shared state: Dismiss sets
 * bannerDismissedState, and the pickers set a waiting flag before their launcher starts. The
 * camera button stores a file-provider Uri in captureUriState before asking for the camera
 * permission.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The chat screen's bottom bar (the composer area): the connection banner while the gateway is away (Dismiss hides it
 * until the next connection), the screen's notice (staging and queueing failures), the model button (opens the session
 * settings sheet: model, permissions, stop), Session actions (opens the session actions sheet: new chat, reset, rename) and
 * the model line, the staged attachments (each with Remove attachment) with the attach actions (Image, Add attachment,
 * Camera), then the top bar of the composer (TopBarContent) unless voice input shows it in the header.
 */
public final class ChatBottomBarContent implements Function2 {
    /**
     * Its sessionKey labels both sheet items, and the whole target goes to unstage.
     */
    public final ChatTarget target;
    public final BooleanState voiceInputState;
    /**
     * A raw List; invoke casts each element to PendingAttachment, so any other element type throws
     * ClassCastException while composing.
     */
    public final List attachments;
    public final String modelLabel;
    /**
     * Chosen by the caller; this class only writes bannerDismissedState and never reads it.
     */
    public final boolean showConnectionBanner;
    public final String hostLabel;
    public final NativeText notice;
    public final NativeText modelDescription;
    public final SheetController actionsSheet;
    public final SheetController settingsSheet;
    public final SessionHost sessionHost;
    /**
     * Its waiting flag is set to true just before photoLauncher starts.
     */
    public final PickerState photoPicker;
    public final ResultLauncher photoLauncher;
    /**
     * Gets the same waiting flag treatment before documentLauncher starts.
     */
    public final PickerState documentPicker;
    public final ResultLauncher documentLauncher;
    /**
     * Receives the file-provider Uri of the next camera picture before the permission request goes
     * out.
     */
    public final BooleanState captureUriState;
    public final Context context;
    public final ResultLauncher permissionLauncher;
    public final BooleanState bannerDismissedState;
    public final ComposableBlock topBar;
    public final ComposableBlock banner;

    public ChatBottomBarContent(boolean customReasoning, boolean canAdmin, boolean hasSelection, boolean muted, boolean canWrite, boolean isTablet, ChatTarget target, boolean backgroundBusy, boolean running, SessionFeed feed, ChatScreenState screenState, BooleanState voiceInputState, String draft, BooleanState draftTooLongState, BooleanState queueFailedState, DraftStore drafts, List attachments, boolean optionEnabled, boolean reasoningEnabled, JsonConfigBlock sessionConfig, String modelLabel, ModelCatalog catalog, boolean modelLocked, ScreenScope scope, BooleanState sessionKeyState, ActionBlock onAbort, boolean disconnected, boolean showConnectionBanner, String hostLabel, boolean sending, NativeText notice, NativeText modelDescription, SessionHost sessionHost, SheetController actionsSheet, SheetController settingsSheet, PickerState photoPicker, ResultLauncher photoLauncher, PickerState documentPicker, ResultLauncher documentLauncher, BooleanState captureUriState, ContentResolver resolver, Context context, PickerState capturePicker, ResultLauncher captureLauncher, ResultLauncher permissionLauncher, SessionRunner runner, PickerState attachmentSelection, ScrollRequests scrollRequests, ActionBlock onOpenAttachments, ActionBlock onSend, String gatewayLabel, BooleanState agentScopeState, BooleanState selectionsState, BooleanState modelOverrideState, InputFocus inputFocus, boolean selecting, AttachmentBatch batch, BooleanState suggestionsState, BooleanState sessionOptionsState, BooleanState connectionState, BooleanState thinkingState, BooleanState historyLoadingState, BooleanState respondingState, BooleanState queuedCountState, BooleanState draftTextState, BooleanState recentModelsState, BooleanState bannerDismissedState, BooleanState artifactsState, BooleanState feedItemsState, BooleanState feedLoadingState, BooleanState feedErrorState, BooleanState runStatusState, BooleanState highlightedMessageState, BooleanState expandedMessagesState, BooleanState scrollTargetState, BooleanState selectedModelState, CounterState scrollCounter, ComposableBlock topBar, ComposableBlock banner, BooleanState pickerRequestState, BooleanState jumpPendingState, CounterState highlightCounter) {
        this.target = target;
        this.voiceInputState = voiceInputState;
        this.attachments = attachments;
        this.modelLabel = modelLabel;
        this.showConnectionBanner = showConnectionBanner;
        this.hostLabel = hostLabel;
        this.notice = notice;
        this.modelDescription = modelDescription;
        this.actionsSheet = actionsSheet;
        this.settingsSheet = settingsSheet;
        this.sessionHost = sessionHost;
        this.photoPicker = photoPicker;
        this.photoLauncher = photoLauncher;
        this.documentPicker = documentPicker;
        this.documentLauncher = documentLauncher;
        this.captureUriState = captureUriState;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.bannerDismissedState = bannerDismissedState;
        this.topBar = topBar;
        this.banner = banner;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The fixed outer key plus the inner keys 1, 2 and 3 let each conditional block keep its
        // own slot when another one appears or disappears.
        composer.startReplaceGroup(-741949166);
        if (showConnectionBanner) {
            composer.startReplaceGroup(1);
            // Only the fixed words are translated; for example, hostLabel "home" gives "Gateway
            // offline · home", and a null or empty label gives the translated words alone.
            String text = hostLabel == null || hostLabel.isEmpty() ? LocalizedStringsKt.tr("Gateway offline")
                    : LocalizedStringsKt.tr("Gateway offline") + " · " + hostLabel;
            MaterialText.text(text, null, composer);
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                // Only sets the flag to TRUE; nothing in this class sets it back.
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
            // The NativeText is resolved to a string at compose time, so it follows the current
            // locale.
            MaterialText.text(LocalizedStringsKt.resolveNativeText(notice), null, composer);
            composer.endReplaceGroup();
        }
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
            // Both SheetItem arguments are the same session key.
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
        // The composer's attachments: each one staged for this target (by name) until Send takes it along or its Remove attachment
        // takes it off, then the attach actions: the photo picker (images), the document picker (any file), whose picks
        // ImportResultCallback stages, and the camera.
        for (Object item : attachments) {
            PendingAttachment attachment = (PendingAttachment) item;
            // Keying the movable group by attachment id keeps each chip tied to its own file when
            // the list order changes or an earlier chip goes.
            composer.startMovableGroup(4, attachment.id);
            MaterialText.text(attachment.fileName, null, composer);
            // The chip has a close icon, "Remove attachment", that takes this one file off.
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                // Passes both the target and the attachment, so the file is removed from this
                // target's staged set.
                sessionHost.unstage(target, attachment);
                return UnitValue.INSTANCE;
            }, null, true, (Function2) (c, ch) -> {
                MaterialText.text(LocalizedStringsKt.tr("Remove attachment"), null, (Composer) c);
                return UnitValue.INSTANCE;
            }, composer);
            composer.endMovableGroup();
        }
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
            // The flag is already true by the time the picker's result comes back.
            photoPicker.waiting = true;
            // The MIME filter limits the photo picker to images.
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
            // Creates the camera folder if it is missing; the path always has a parent, so
            // getParentFile is not null here.
            photo.getParentFile().mkdirs();
            // The authority is the package name plus ".fileprovider"; FileProvider throws
            // IllegalArgumentException if no provider with that authority covers the cache path.
            captureUriState.setValue(androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photo));
            // Storing the Uri first means the capture that starts after the grant can read it from
            // captureUriState.
            permissionLauncher.launch(android.Manifest.permission.CAMERA);
            return UnitValue.INSTANCE;
        }, null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.tr("Camera"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        // Boolean.TRUE.equals treats a null value as false, so the top bar appears unless voice
        // input is exactly TRUE.
        if (!Boolean.TRUE.equals(voiceInputState.getValue())) {
            // Called with changed flags 0.
            topBar.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
