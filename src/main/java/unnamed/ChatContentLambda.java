/*
 * Captures every input of a chat screen and, when invoked through i with two booleans, a composer
 * and a change mask, turns them into one ChatComposables.ChatContent call. Each run first folds
 * the two booleans into a dirty mask and asks composer.X whether to do work. If there is work, it
 * reads each state holder's current value, derives flags such as inputEnabled, showEmptyState and
 * showIntro, and builds or reuses 24 callbacks. Every callback follows one pattern: read
 * composer.S(), rebuild when a key check reports a change or the slot equals cx1.a, then store it
 * with composer.p0.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.List;
import java.util.Set;

public final class ChatContentLambda implements fb3 {
    /**
     * Read only as the first argument to ChatComposables.computeInputEnabled.
     */
    public final boolean enabledFlag;

    /**
     * Feeds computeInputEnabled and is also passed straight to ChatContent.
     */
    public final boolean showDetails;

    /**
     * A true value makes both showEmptyState and showIntro false; it also feeds
     * computeInputEnabled and is passed to ChatContent as is.
     */
    public final boolean hasHeader;

    /**
     * Used only as the last argument of computeInputEnabled.
     */
    public final boolean noMessages;

    /**
     * Reaches ChatContent only as readOnlyActive, which also needs the feature toggle to be
     * enabled.
     */
    public final boolean readOnly;

    /**
     * When true, showEmptyState and showIntro are both false; the raw value is passed on as well.
     */
    public final boolean selectable;

    /**
     * Its id decides showEmptyState, and it is a key of 13 of the 24 remembered callbacks, so
     * passing a different instance rebuilds each of those on the next run.
     */
    public final SessionRef chatConfig;

    /**
     * Must be false for both showEmptyState and showIntro.
     */
    public final boolean expanded;

    /**
     * Must be false for showEmptyState but is ignored by showIntro; it is also a key of the send
     * callback and the first value given to RequestLambda.
     */
    public final boolean collapsed;

    /**
     * Wrapped as a reference to its finish() method and also captured by the request and result
     * callbacks, each rebuilt when this handler changes.
     */
    public final FinishHandler finishHandler;
    /**
     * Supplies the abortChat() reference and is a key of 12 of the remembered callbacks.
     */
    public final NodeViewModel viewModel;
    /**
     * Its Boolean value is passed as flagValue, and the StateLambda built from it with tag 14
     * becomes onFlagChange.
     */
    public final ValueState flagState;
    public final String title;
    /**
     * inputState and selectionState are keys of, and captured by, the client-input, multi-step and
     * edit callbacks.
     */
    public final ValueState inputState;
    public final ValueState selectionState;
    public final ClientScope clientScope;
    public final List entries;
    public final boolean allowRetry;
    public final boolean allowCopy;
    public final ChatContextUsage contextUsage;
    public final String subtitle;
    public final ChatInputConfig inputConfig;
    public final boolean canSend;
    /**
     * Captured by the launch, scope-action, request and send callbacks.
     */
    public final v32 scope;
    /**
     * Captured by the launch callback and by both filter callbacks.
     */
    public final ValueState pendingState;
    /**
     * Passed twice: wrapped in a CallbackLambda as onDismiss, and again unwrapped near the end of
     * the ChatContent call.
     */
    public final ma3 dismissAction;
    public final boolean showToolbar;
    public final boolean showFooter;
    public final String primaryText;
    public final boolean showBadge;
    public final NativeText headerText;
    public final NativeText footerText;
    public final ResourceManager resourceManager;
    public final FilterPredicate primaryFilter;
    public final FilterPredicate secondaryFilter;
    public final zw0 imageLauncher;
    public final PermissionLauncher imagePermission;
    /**
     * fileLauncher and filePermission are shared by two PendingAttachmentAction callbacks, tags 1
     * and 2, which have identical keys.
     */
    public final zw0 fileLauncher;
    public final PermissionLauncher filePermission;
    public final ValueState captureUriState;
    public final ContentResolver contentResolver;
    public final Context appContext;
    /**
     * Used, together with the two permission launchers after it, only by the import callback.
     */
    public final zw0 cameraLauncher;
    public final PermissionLauncher cameraPermission;
    public final PermissionLauncher storagePermission;
    /**
     * Captured by the request and send callbacks.
     */
    public final PermissionRequester permissionRequester;
    /**
     * Captured by the request and result callbacks.
     */
    public final zw0 resultLauncher;
    public final ModelPickerState modelPickerState;
    public final ma3 settingsAction;
    public final ma3 historyAction;
    public final String secondaryText;
    public final ValueState editState;
    public final ValueState editTextState;
    public final ValueState draftTextState;
    public final lu3 listState;
    public final boolean wideLayout;
    public final MessageActions messageActions;
    public final vv7 planActivityState;
    /**
     * Must hold a ChatItems; only its items list is passed on.
     */
    public final ValueState chatItemsState;
    /**
     * Must hold a FeatureToggle; its enabled flag is read twice per run, once for
     * computeInputEnabled and once for readOnlyActive.
     */
    public final ValueState featureToggleState;
    public final ValueState loadingState;
    /**
     * uploadingState and processingState only feed busy; processingState is not read when
     * uploading is already true.
     */
    public final ValueState uploadingState;
    public final ValueState processingState;
    /**
     * Must hold a Number and is read four times per run: above 0 sets hasPending, exactly 0 is
     * required by showEmptyState and showIntro, and the int itself is passed as pendingCount.
     */
    public final ValueState pendingCountState;
    /**
     * Only tested against null; any non-null value sets hasError.
     */
    public final ValueState errorMessageState;
    public final ValueState selectedIdsState;
    public final ValueState menuOpenState;
    public final vv7 suggestionsState;
    /**
     * Its value is cast to ChatCallback and passed on; showIntro needs it to be an
     * IdleChatCallback or a CompletedChatCallback.
     */
    public final vv7 callbackState;
    /**
     * elapsedState and progressState must hold a Number, converted to long and float respectively.
     */
    public final vv7 elapsedState;
    public final vv7 progressState;
    public final ValueState noticeState;
    public final vv7 keyboardVisibleState;
    public final vv7 scrolledState;
    public final ValueState indicatorState;
    public final ValueState placeholderState;
    /**
     * Read through h() as the int passed just before the composer.
     */
    public final f26 selectedIndexState;
    /**
     * Never passed directly: each run wraps topBarContent in a new ContentSlotLambda for au9.c,
     * and the bottom-bar wrapper also receives bottomVisible.
     */
    public final ComposableLambdaX topBarContent;
    public final ComposableLambdaX bottomBarContent;
    /**
     * Used only by the dialog setter callback.
     */
    public final ValueState dialogState;
    /**
     * sheetState and sheetIndexState are captured by a SheetLambda that, like the dialog setter,
     * has no key.
     */
    public final ValueState sheetState;
    public final f26 sheetIndexState;

    /**
     * Stores each argument in the field of the same name without checks, so a null shows up only
     * when i() dereferences that field.
     */
    public ChatContentLambda(boolean enabledFlag, boolean showDetails, boolean hasHeader, boolean noMessages,
            boolean readOnly, boolean selectable, SessionRef chatConfig, boolean expanded, boolean collapsed,
            FinishHandler finishHandler, NodeViewModel viewModel, ValueState flagState, String title, ValueState inputState,
            ValueState selectionState, ClientScope clientScope, List entries, boolean allowRetry, boolean allowCopy,
            ChatContextUsage contextUsage, String subtitle, ChatInputConfig inputConfig, boolean canSend, v32 scope,
            ValueState pendingState, ma3 dismissAction, boolean showToolbar, boolean showFooter, String primaryText,
            boolean showBadge, NativeText headerText, NativeTextResource footerText, ResourceManager resourceManager,
            FilterPredicate primaryFilter, FilterPredicate secondaryFilter, zw0 imageLauncher,
            PermissionLauncher imagePermission, zw0 fileLauncher, PermissionLauncher filePermission,
            ValueState captureUriState, ContentResolver contentResolver, Context appContext, zw0 cameraLauncher,
            PermissionLauncher cameraPermission, PermissionLauncher storagePermission,
            PermissionRequester permissionRequester, zw0 resultLauncher, ModelPickerState modelPickerState,
            ma3 settingsAction, ma3 historyAction, String secondaryText, ValueState editState, ValueState editTextState,
            ValueState draftTextState, lu3 listState, boolean wideLayout, MessageActions messageActions,
            ValueState planActivityState, ValueState chatItemsState, ValueState featureToggleState, ValueState loadingState,
            ValueState uploadingState, ValueState processingState, ValueState pendingCountState, ValueState errorMessageState,
            ValueState selectedIdsState, ValueState menuOpenState, ValueState suggestionsState, ValueState callbackState, ValueState elapsedState,
            ValueState progressState, ValueState noticeState, ValueState keyboardVisibleState, ValueState scrolledState, ValueState indicatorState,
            ValueState placeholderState, f26 selectedIndexState, ComposableLambdaX topBarContent, ComposableLambdaX bottomBarContent, ValueState dialogState,
            ValueState sheetState, f26 sheetIndexState) {
        super();
        this.enabledFlag = enabledFlag;
        this.showDetails = showDetails;
        this.hasHeader = hasHeader;
        this.noMessages = noMessages;
        this.readOnly = readOnly;
        this.selectable = selectable;
        this.chatConfig = chatConfig;
        this.expanded = expanded;
        this.collapsed = collapsed;
        this.finishHandler = finishHandler;
        this.viewModel = viewModel;
        this.flagState = flagState;
        this.title = title;
        this.inputState = inputState;
        this.selectionState = selectionState;
        this.clientScope = clientScope;
        this.entries = entries;
        this.allowRetry = allowRetry;
        this.allowCopy = allowCopy;
        this.contextUsage = contextUsage;
        this.subtitle = subtitle;
        this.inputConfig = inputConfig;
        this.canSend = canSend;
        this.scope = scope;
        this.pendingState = pendingState;
        this.dismissAction = dismissAction;
        this.showToolbar = showToolbar;
        this.showFooter = showFooter;
        this.primaryText = primaryText;
        this.showBadge = showBadge;
        this.headerText = headerText;
        this.footerText = footerText;
        this.resourceManager = resourceManager;
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
        this.imageLauncher = imageLauncher;
        this.imagePermission = imagePermission;
        this.fileLauncher = fileLauncher;
        this.filePermission = filePermission;
        this.captureUriState = captureUriState;
        this.contentResolver = contentResolver;
        this.appContext = appContext;
        this.cameraLauncher = cameraLauncher;
        this.cameraPermission = cameraPermission;
        this.storagePermission = storagePermission;
        this.permissionRequester = permissionRequester;
        this.resultLauncher = resultLauncher;
        this.modelPickerState = modelPickerState;
        this.settingsAction = settingsAction;
        this.historyAction = historyAction;
        this.secondaryText = secondaryText;
        this.editState = editState;
        this.editTextState = editTextState;
        this.draftTextState = draftTextState;
        this.listState = listState;
        this.wideLayout = wideLayout;
        this.messageActions = messageActions;
        this.planActivityState = planActivityState;
        this.chatItemsState = chatItemsState;
        this.featureToggleState = featureToggleState;
        this.loadingState = loadingState;
        this.uploadingState = uploadingState;
        this.processingState = processingState;
        this.pendingCountState = pendingCountState;
        this.errorMessageState = errorMessageState;
        this.selectedIdsState = selectedIdsState;
        this.menuOpenState = menuOpenState;
        this.suggestionsState = suggestionsState;
        this.callbackState = callbackState;
        this.elapsedState = elapsedState;
        this.progressState = progressState;
        this.noticeState = noticeState;
        this.keyboardVisibleState = keyboardVisibleState;
        this.scrolledState = scrolledState;
        this.indicatorState = indicatorState;
        this.placeholderState = placeholderState;
        this.selectedIndexState = selectedIndexState;
        this.topBarContent = topBarContent;
        this.bottomBarContent = bottomBarContent;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.sheetIndexState = sheetIndexState;
    }

    /**
     * Receives inputActive, bottomVisible, the composer and the caller's change mask; the casts
     * throw if an argument has another type, and a null Boolean or Integer fails on unboxing. The
     * result is always kotlin.Unit.
     */
    @Override
    public final Object i(Object first, Object second, Object composerArg, Object changedArg) {
        boolean inputActive = (Boolean) first;
        boolean bottomVisible = (Boolean) second;
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        // change flags for the two boolean parameters
        int dirty;
        // Bits 0x6 carry what the caller knows about inputActive; when both are 0 the composer is
        // asked, which adds 4 if it reports a change and 2 if not. With changed=0 and no change,
        // dirty becomes 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(inputActive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for bottomVisible, adding 32 for changed and 16 for unchanged;
        // with changed=0 and neither value changed, dirty ends as 18.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(bottomVisible) ? 32 : 16;
        }

        // 0x93 selects bits 0x01, 0x02, 0x10 and 0x80, and 146 is 0x92. So the second argument is
        // false only when both parameters are marked unchanged, bit 0x80 is set and bit 0x01 is
        // clear. With dirty=18, 18 & 0x93 is 18, so it is true.
        if (composer.X(dirty & 1, (dirty & 0x93) != 146)) {
            ValueState flagState = this.flagState;
            boolean flagValue = (Boolean) flagState.getValue();
            PlanActivity planActivity = (PlanActivity) planActivityState.getValue();
            vv7 draftTextState = this.draftTextState;
            String draftText = (String) draftTextState.getValue();
            List chatItems = ((ChatItems) this.chatItemsState.getValue()).items;
            vv7 featureToggleState = this.featureToggleState;
            boolean featureEnabled = ((FeatureToggle) featureToggleState.getValue()).enabled;
            vv7 loadingState = this.loadingState;
            boolean loading = (Boolean) loadingState.getValue();
            // The || short-circuit skips reading processingState when uploading is already true.
            boolean busy = (Boolean) uploadingState.getValue() || (Boolean) processingState.getValue();
            vv7 pendingCountState = this.pendingCountState;
            boolean hasPending = ((Number) pendingCountState.getValue()).intValue() > 0;
            boolean hasError = errorMessageState.getValue() != null;
            boolean enabledFlag = this.enabledFlag;
            boolean showDetails = this.showDetails;
            boolean hasHeader = this.hasHeader;
            // The nine booleans go in this fixed order; swapping two of them still compiles but
            // changes the result.
            boolean inputEnabled = ChatComposables.computeInputEnabled(enabledFlag, showDetails, featureEnabled,
                    loading, busy, hasHeader, hasPending, hasError, noMessages);
            // Reads the toggle again instead of reusing featureEnabled; both reads come from the
            // same state holder within one run.
            boolean readOnlyActive = ((FeatureToggle) featureToggleState.getValue()).enabled && this.readOnly;
            // selectedIdsState must hold a List. CollectionsKt.n0 turns it into the Set passed on as
            // selectedIds.
            Set selectedIds = CollectionsKt.n0((List) selectedIdsState.getValue());
            // A second read of loadingState, passed to ChatContent as loadingValue, while loading
            // goes only to computeInputEnabled.
            boolean loadingValue = (Boolean) loadingState.getValue();
            boolean menuOpen = (Boolean) menuOpenState.getValue();
            int pendingCount = ((Number) pendingCountState.getValue()).intValue();
            List suggestions = (List) this.suggestionsState.getValue();
            vv7 callbackState = this.callbackState;
            ChatCallback callback = (ChatCallback) callbackState.getValue();
            long elapsed = ((Number) elapsedState.getValue()).longValue();
            float progress = ((Number) this.progressState.getValue()).floatValue();
            boolean selectable = this.selectable;
            SessionRef chatConfig = this.chatConfig;
            boolean expanded = this.expanded;
            boolean collapsed = this.collapsed;
            String configId;
            boolean showEmptyState;
            // Every condition must hold: not selectable, a non-null chatConfig.id for which StringsKt.J
            // returns false, a pending count of exactly 0, neither expanded nor collapsed, and no
            // header. The null test runs first, so StringsKt.J never receives null.
            if (!selectable && (configId = chatConfig.id) != null && !StringsKt.J(configId)
                    && ((Number) pendingCountState.getValue()).intValue() == 0 && !expanded && !collapsed
                    && !hasHeader) {
                showEmptyState = true;
            } else {
                showEmptyState = false;
            }

            FinishHandler finishHandler = this.finishHandler;
            // The finish reference is rebuilt only when composer.h reports a change in
            // finishHandler, or when the slot read from composer.S() is still the empty marker
            // cx1.a. Otherwise the object cached on an earlier run is reused.
            boolean finishHandlerChanged = composer.h(finishHandler);
            Object rememberedFinish = composer.S();
            Object empty = cx1.a;
            if (finishHandlerChanged || rememberedFinish == empty) {
                // reference to finishHandler.finish()
                rememberedFinish = new MethodRefLambda(0, finishHandler, FinishHandler.class, "finish", "finish()Z", 8);
                // In the JVM descriptor finish()Z, Z marks a no-argument method returning boolean.
                composer.p0(rememberedFinish);
            }
            ma3 onFinish = (ma3) rememberedFinish;

            ChatNotice notice = (ChatNotice) this.noticeState.getValue();
            // Unlike showEmptyState, this ignores collapsed and chatConfig but requires an idle or
            // completed callback. Example: not selectable, count 0, not expanded, no header and a
            // CompletedChatCallback give true even when collapsed is true.
            boolean showIntro = !selectable && ((Number) pendingCountState.getValue()).intValue() == 0 && !expanded
                    && !hasHeader
                    && (callbackState.getValue() instanceof IdleChatCallback
                            || callbackState.getValue() instanceof CompletedChatCallback);
            boolean keyboardVisible = (Boolean) this.keyboardVisibleState.getValue();
            boolean scrolled = (Boolean) scrolledState.getValue();
            ChatIndicator indicator = (ChatIndicator) indicatorState.getValue();
            String placeholder = (String) placeholderState.getValue();

            NodeViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object rememberedAbort = composer.S();
            if (viewModelChanged || rememberedAbort == empty) {
                // reference to viewModel.abortChat()
                rememberedAbort = new MethodRefGroup(0, viewModel, NodeViewModel.class, "abortChat", "abortChat()V", 0,
                        (byte) 6);
                composer.p0(rememberedAbort);
            }
            ob3 onAbort = (ob3) rememberedAbort;

            int selectedIndex = selectedIndexState.h();

            // State holders, the two strings and dismissAction are checked with composer.f, other
            // object keys with composer.h, and the boolean collapsed with composer.g; keep that
            // choice when adding a key.
            boolean flagStateChanged = composer.f(flagState);
            Object rememberedFlag = composer.S();
            if (flagStateChanged || rememberedFlag == empty) {
                rememberedFlag = new StateLambda(flagState, (byte) 14);
                composer.p0(rememberedFlag);
            }
            oa3 onFlagChange = (oa3) rememberedFlag;

            // A fresh ContentSlotLambda is constructed on every run and handed to au9.c with a
            // fixed integer key; the bottom-bar call below uses a different key.
            ComposableLambdaX topBar = au9.c(2106688344, new ContentSlotLambda(topBarContent, (byte) 1), composer);
            ComposableLambdaX bottomBar = au9.c(956159547, new FlaggedSlotLambda(bottomVisible, this.bottomBarContent, (byte) 2),
                    composer);

            ValueState inputState = this.inputState;
            ValueState selectionState = this.selectionState;
            ClientScope clientScope = this.clientScope;
            // The non-short-circuit | runs every key check on each pass, so the number of composer
            // calls is the same whichever key changed; with || the later checks would be skipped.
            boolean clientInputChanged = composer.f(inputState) | composer.f(selectionState)
                    | composer.h(clientScope) | composer.h(chatConfig);
            Object rememberedClientInput = composer.S();
            if (clientInputChanged || rememberedClientInput == empty) {
                rememberedClientInput = new ClientInputLambda(clientScope, chatConfig, inputState, selectionState,
                        (byte) 1);
                composer.p0(rememberedClientInput);
            }
            oa3 onClientInput = (oa3) rememberedClientInput;

            v32 scope = this.scope;
            ValueState pendingState = this.pendingState;
            boolean launchChanged = composer.h(scope) | composer.h(viewModel) | composer.f(pendingState);
            Object rememberedLaunch = composer.S();
            if (launchChanged || rememberedLaunch == empty) {
                rememberedLaunch = new ScopeLaunchLambda(scope, viewModel, pendingState, (byte) 15);
                composer.p0(rememberedLaunch);
            }
            oa3 onLaunch = (oa3) rememberedLaunch;

            boolean scopeActionChanged = composer.h(scope) | composer.h(viewModel);
            Object rememberedScopeAction = composer.S();
            if (scopeActionChanged || rememberedScopeAction == empty) {
                // PairActionLambda is built here from scope and viewModel with tag 5, and again
                // below from resourceManager and chatConfig with tag 4.
                rememberedScopeAction = new PairActionLambda(scope, viewModel, (byte) 5);
                composer.p0(rememberedScopeAction);
            }
            oa3 onScopeAction = (oa3) rememberedScopeAction;

            ma3 dismissAction = this.dismissAction;
            boolean dismissChanged = composer.f(dismissAction);
            Object rememberedDismiss = composer.S();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new CallbackLambda(dismissAction, (byte) 0);
                composer.p0(rememberedDismiss);
            }
            oa3 onDismiss = (oa3) rememberedDismiss;

            ResourceManager resourceManager = this.resourceManager;
            // Same keys as the client-input callback, except that resourceManager takes the place
            // of clientScope.
            boolean multiStepChanged = composer.f(inputState) | composer.f(selectionState)
                    | composer.h(resourceManager) | composer.h(chatConfig);
            Object rememberedMultiStep = composer.S();
            if (multiStepChanged || rememberedMultiStep == empty) {
                rememberedMultiStep = new MultiStepTask(resourceManager, chatConfig, inputState, selectionState,
                        (byte) 7);
                composer.p0(rememberedMultiStep);
            }
            ma3 multiStepAction = (ma3) rememberedMultiStep;

            FilterPredicate primaryFilter = this.primaryFilter;
            boolean primaryFilterChanged = composer.h(primaryFilter) | composer.h(chatConfig)
                    | composer.f(pendingState);
            Object rememberedPrimaryFilter = composer.S();
            if (primaryFilterChanged || rememberedPrimaryFilter == empty) {
                // Both filter callbacks use FilterActionLambda with the same chatConfig and
                // pendingState; only the predicate and the tag (0 here, 1 below) differ.
                rememberedPrimaryFilter = new FilterActionLambda(primaryFilter, chatConfig, pendingState, (byte) 0);
                composer.p0(rememberedPrimaryFilter);
            }
            ma3 primaryFilterAction = (ma3) rememberedPrimaryFilter;

            FilterPredicate secondaryFilter = this.secondaryFilter;
            boolean secondaryFilterChanged = composer.h(secondaryFilter) | composer.h(chatConfig)
                    | composer.f(pendingState);
            Object rememberedSecondaryFilter = composer.S();
            if (secondaryFilterChanged || rememberedSecondaryFilter == empty) {
                rememberedSecondaryFilter = new FilterActionLambda(secondaryFilter, chatConfig, pendingState,
                        (byte) 1);
                composer.p0(rememberedSecondaryFilter);
            }
            ma3 secondaryFilterAction = (ma3) rememberedSecondaryFilter;

            zw0 imageLauncher = this.imageLauncher;
            PermissionLauncher imagePermission = this.imagePermission;
            // The three PendingAttachmentAction callbacks share viewModel, chatConfig and
            // resourceManager. The image one uses tag 0 with its own launcher and permission; the
            // two file ones reuse fileLauncher and filePermission with tags 1 and 2.
            boolean imageChanged = composer.h(viewModel) | composer.h(chatConfig) | composer.h(resourceManager)
                    | composer.h(imageLauncher) | composer.h(imagePermission);
            Object rememberedImage = composer.S();
            if (imageChanged || rememberedImage == empty) {
                rememberedImage = new PendingAttachmentAction(viewModel, chatConfig, resourceManager, imageLauncher,
                        imagePermission, (byte) 0);
                composer.p0(rememberedImage);
            }
            ma3 imageAction = (ma3) rememberedImage;

            zw0 fileLauncher = this.fileLauncher;
            PermissionLauncher filePermission = this.filePermission;
            boolean fileChanged = composer.h(viewModel) | composer.h(chatConfig) | composer.h(resourceManager)
                    | composer.h(fileLauncher) | composer.h(filePermission);
            Object rememberedFile = composer.S();
            if (fileChanged || rememberedFile == empty) {
                rememberedFile = new PendingAttachmentAction(viewModel, chatConfig, resourceManager, fileLauncher,
                        filePermission, (byte) 1);
                composer.p0(rememberedFile);
            }
            ma3 fileAction = (ma3) rememberedFile;

            // Keys identical to the previous block; it still needs its own slot because it caches
            // a different object, built with tag 2.
            boolean fileExtraChanged = composer.h(viewModel) | composer.h(chatConfig) | composer.h(resourceManager)
                    | composer.h(fileLauncher) | composer.h(filePermission);
            Object rememberedFileExtra = composer.S();
            if (fileExtraChanged || rememberedFileExtra == empty) {
                rememberedFileExtra = new PendingAttachmentAction(viewModel, chatConfig, resourceManager, fileLauncher,
                        filePermission, (byte) 2);
                composer.p0(rememberedFileExtra);
            }
            ma3 fileExtraAction = (ma3) rememberedFileExtra;

            ValueState captureUriState = this.captureUriState;
            ContentResolver contentResolver = this.contentResolver;
            Context appContext = this.appContext;
            zw0 cameraLauncher = this.cameraLauncher;
            PermissionLauncher cameraPermission = this.cameraPermission;
            PermissionLauncher storagePermission = this.storagePermission;
            // Nine keys, listed in a different order from the constructor arguments; both lists
            // must name the same nine values, or the cached import callback can keep captures that
            // no longer match.
            boolean importChanged = composer.h(viewModel) | composer.h(chatConfig) | composer.h(resourceManager)
                    | composer.f(captureUriState) | composer.h(contentResolver) | composer.h(appContext)
                    | composer.h(cameraLauncher) | composer.h(cameraPermission) | composer.h(storagePermission);
            Object rememberedImport = composer.S();
            if (importChanged || rememberedImport == empty) {
                rememberedImport = new AttachmentImportLambda(viewModel, chatConfig, resourceManager, appContext,
                        cameraLauncher, cameraPermission, storagePermission, captureUriState, contentResolver,
                        (byte) 3);
                composer.p0(rememberedImport);
            }
            ma3 importAction = (ma3) rememberedImport;

            boolean resourceActionChanged = composer.h(resourceManager) | composer.h(chatConfig);
            Object rememberedResourceAction = composer.S();
            if (resourceActionChanged || rememberedResourceAction == empty) {
                rememberedResourceAction = new PairActionLambda(resourceManager, chatConfig, (byte) 4);
                composer.p0(rememberedResourceAction);
            }
            oa3 onResourceAction = (oa3) rememberedResourceAction;

            Object rememberedDialogSetter = composer.S();
            // No key check: the setter is created only while the slot is empty and then kept,
            // holding the dialogState it was first built with.
            if (rememberedDialogSetter == empty) {
                rememberedDialogSetter = new StateSetterLambda(dialogState, (byte) 3);
                composer.p0(rememberedDialogSetter);
            }
            cb3 onDialogChange = (cb3) rememberedDialogSetter;

            PermissionRequester permissionRequester = this.permissionRequester;
            zw0 resultLauncher = this.resultLauncher;
            // The seven keys match the seven captured values; ChatActionLambda is built here
            // without a tag byte, unlike the edit callback below.
            boolean requestChanged = composer.h(scope) | composer.h(chatConfig) | composer.h(resourceManager)
                    | composer.h(viewModel) | composer.h(permissionRequester) | composer.h(finishHandler)
                    | composer.h(resultLauncher);
            Object rememberedRequest = composer.S();
            if (requestChanged || rememberedRequest == empty) {
                rememberedRequest = new ChatActionLambda(scope, chatConfig, resourceManager, viewModel,
                        permissionRequester, finishHandler, resultLauncher);
                composer.p0(rememberedRequest);
            }
            ma3 requestAction = (ma3) rememberedRequest;

            boolean resultChanged = composer.h(resultLauncher) | composer.h(resourceManager)
                    | composer.h(finishHandler);
            Object rememberedResult = composer.S();
            if (resultChanged || rememberedResult == empty) {
                // DispatchAction serves two callbacks with different captures: tag 12 here with
                // the result launcher, and tag 13 below with appContext and the two texts.
                rememberedResult = new DispatchAction(resultLauncher, finishHandler, resourceManager, (byte) 12);
                composer.p0(rememberedResult);
            }
            ma3 resultAction = (ma3) rememberedResult;

            // collapsed is a boolean, so it is checked with composer.g, and RequestLambda receives
            // it first.
            boolean sendChanged = composer.g(collapsed) | composer.h(permissionRequester) | composer.h(scope)
                    | composer.h(chatConfig) | composer.h(viewModel) | composer.h(clientScope);
            Object rememberedSend = composer.S();
            if (sendChanged || rememberedSend == empty) {
                rememberedSend = new RequestLambda(collapsed, permissionRequester, scope, chatConfig, viewModel,
                        clientScope);
                composer.p0(rememberedSend);
            }
            ma3 sendAction = (ma3) rememberedSend;

            boolean viewActionChanged = composer.h(viewModel);
            Object rememberedViewAction = composer.S();
            if (viewActionChanged || rememberedViewAction == empty) {
                rememberedViewAction = new ViewActionHandler(viewModel, (byte) 3);
                composer.p0(rememberedViewAction);
            }
            oa3 onViewAction = (oa3) rememberedViewAction;

            Object rememberedSheet = composer.S();
            // Like the dialog setter, this is created once and never rebuilt.
            if (rememberedSheet == empty) {
                rememberedSheet = new SheetLambda(sheetState, sheetIndexState, (byte) 2);
                composer.p0(rememberedSheet);
            }
            ma3 sheetAction = (ma3) rememberedSheet;

            String secondaryText = this.secondaryText;
            String primaryText = this.primaryText;
            boolean shareChanged = composer.h(appContext) | composer.f(secondaryText) | composer.f(primaryText);
            Object rememberedShare = composer.S();
            if (shareChanged || rememberedShare == empty) {
                rememberedShare = new DispatchAction(appContext, secondaryText, primaryText, (byte) 13);
                composer.p0(rememberedShare);
            }
            ma3 shareAction = (ma3) rememberedShare;
            // onAbort was cast to ob3 and is cast again to ma3, so the MethodRefGroup must
            // implement both interfaces or this line throws ClassCastException.
            ma3 abortAction = (ma3) onAbort;

            ValueState editState = this.editState;
            ValueState editTextState = this.editTextState;
            boolean editChanged = composer.h(viewModel) | composer.h(chatConfig) | composer.f(editState)
                    | composer.f(editTextState) | composer.f(draftTextState) | composer.f(inputState)
                    | composer.f(selectionState);
            Object rememberedEdit = composer.S();
            if (editChanged || rememberedEdit == empty) {
                rememberedEdit = new ChatActionLambda(viewModel, chatConfig, editState, editTextState, draftTextState,
                        inputState, selectionState, (byte) 4);
                composer.p0(rememberedEdit);
            }
            ma3 editAction = (ma3) rememberedEdit;

            boolean taskChanged = composer.h(viewModel) | composer.h(chatConfig);
            Object rememberedTask = composer.S();
            if (taskChanged || rememberedTask == empty) {
                rememberedTask = new TaskRunner(viewModel, chatConfig, (byte) 8);
                composer.p0(rememberedTask);
            }
            ma3 taskAction = (ma3) rememberedTask;

            // The last argument keeps only bits 0x0e of dirty, which hold the flags for
            // inputActive, ChatContent's first argument, and ORs in the fixed 0x46c00; with
            // dirty=18 that is 2 | 0x46c00 = 0x46c02. bottomVisible's flags are dropped because it
            // reaches ChatContent only inside the bottom-bar wrapper.
            ChatComposables.ChatContent(inputActive, flagValue, onFlagChange, topBar, bottomBar, planActivity, title,
                    onClientInput, entries, draftText, chatItems, allowRetry, showDetails, allowCopy, inputEnabled,
                    contextUsage, subtitle, readOnlyActive, inputConfig, selectedIds, canSend, onLaunch,
                    onScopeAction, onDismiss, loadingValue, showToolbar, showFooter, menuOpen, primaryText,
                    pendingCount, showBadge, hasHeader, headerText, footerText, multiStepAction, suggestions,
                    primaryFilterAction, secondaryFilterAction, imageAction, fileAction, fileExtraAction,
                    importAction, onResourceAction, onDialogChange, callback, elapsed, progress, showEmptyState,
                    requestAction, resultAction, onFinish, notice, showIntro, sendAction, selectable,
                    keyboardVisible, scrolled, indicator, modelPickerState, placeholder, onViewAction, sheetAction,
                    settingsAction, historyAction, dismissAction, shareAction, abortAction, editAction, listState,
                    wideLayout, messageActions, taskAction, selectedIndex, composer, dirty & 0xe | 0x46c00);
        } else {
            // When composer.X returns false, no state is read and no callback is rebuilt; only
            // composer.a0() runs.
            composer.a0();
        }
        return kotlin.Unit.INSTANCE;
    }
}
