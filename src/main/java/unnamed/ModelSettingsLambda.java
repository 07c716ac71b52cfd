/*
 * Groups four callbacks for one attachment section of a chat session, and label picks which one
 * invoke runs. Each branch is guarded first, by repository.matches(target), hasPendingAction or
 * the session's model lock, using state read from viewModel. Branch 0 selects a model and the
 * default branch toggles a favorite, both by calling viewModel directly. Branches 1 and 2 launch a
 * ChatViewModelTask, with UNDISPATCHED start, on the current session's chat view model scope,
 * passing the target id.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ModelSettingsLambda implements UnaryFunction {
    /**
     * The first constructor sets 0, the second sets 1, and the third takes any byte.
     */
    public final byte label;
    public final NodeViewModel viewModel;
    public final AttachmentSection target;
    public final FilterPredicate repository;

    public ModelSettingsLambda(FilterPredicate repository, AttachmentSection target, NodeViewModel viewModel) {
        this.label = (byte) 0;
        this.repository = repository;
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.label;
        boolean handled = true;
        LaunchMode start = LaunchMode.UNDISPATCHED;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object item = null;
        AttachmentSection target = this.target;
        FilterPredicate repository = this.repository;
        NodeViewModel viewModel = this.viewModel;
        switch (b) {
            case 0:
                String str = (String) obj;
                // Selection needs both a matching section and a session ready to talk; otherwise
                // this branch does nothing and returns Unit.
                if (repository.matches(target) && ChatComposables.isReadyToTalk(viewModel)) {
                    viewModel.selectModel(str);
                }
                return unit;
            case 1:
                // Unlike the other branches, this one returns a Boolean telling the caller whether
                // the policy task was launched.
                ApprovalPolicy approvalPolicy = (ApprovalPolicy) obj;
                if (ChatComposables.hasPendingAction(repository, target, viewModel)) {
                    boolean hasAdminScope = GatewayConnectionUtilsKt.hasAdminScope((Collection) viewModel.grantedScopes.stateFlow.getValue());
                    // Full additionally requires admin scope among the granted scopes. Full
                    // without admin returns false and launches nothing, while any other policy
                    // proceeds.
                    if (ApprovalPolicy.Full != approvalPolicy || hasAdminScope) {
                        String id = target.id;
                        ChatViewModel chatViewModel = viewModel.currentSession().chatViewModel;
                        CoroutineStarters.createDeferredWithDefaults(chatViewModel.scope, null, start, new ChatViewModelTask(chatViewModel, id, approvalPolicy, null, (byte) 20), 1);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                String str6 = (String) obj;
                // Linear search for the first model whose id equals the argument. A null argument
                // matches none, because equals(null) is false, so modelInfo stays null.
                Iterator it = ((Iterable) viewModel.getModels().getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (ModelInfos.idOf((ModelInfo) next).equals(str6)) {
                        item = next;
                        break;
                    }
                }
                ModelInfo modelInfo = (ModelInfo) item;
                if (repository.matches(target)) {
                    SessionEntry sessionEntryFindMatchingItem = ChatComposables.findMatchingItem(viewModel, target);
                    // A session entry whose modelSelectionLocked is TRUE blocks the change; a
                    // missing entry or a null flag does not.
                    if (!RuntimeChecks.areEqual(sessionEntryFindMatchingItem != null ? sessionEntryFindMatchingItem.modelSelectionLocked : null, Boolean.TRUE)) {
                        // A null id goes straight to the task. A non-null id needs a found model
                        // whose selection is Select, so an id missing from the list leaves
                        // modelInfo null and nothing happens.
                        if (str6 == null || (modelInfo != null ? ModelInfos.selectionOf(modelInfo) : null) == ModelSelection.Select) {
                            repository.markHandled(target);
                            String id2 = target.id;
                            ChatViewModel chatViewModel2 = viewModel.currentSession().chatViewModel;
                            CoroutineStarters.createDeferredWithDefaults(chatViewModel2.scope, null, start, new ChatViewModelTask(chatViewModel2, id2, str6, null, (byte) 19), 1);
                        }
                    }
                }
                return unit;
            default:
                String str7 = (String) obj;
                Iterator it2 = ((Iterable) viewModel.getModels().getValue()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    if (ModelInfos.idOf((ModelInfo) next2).equals(str7)) {
                        item = next2;
                        break;
                    }
                }
                ModelInfo modelInfo2 = (ModelInfo) item;
                if (repository.matches(target)) {
                    SessionEntry sessionEntryFindMatchingItem2 = ChatComposables.findMatchingItem(viewModel, target);
                    // The favorite toggles only for a found model in an unlocked session.
                    // Available null still qualifies; available FALSE does not.
                    if (!RuntimeChecks.areEqual(sessionEntryFindMatchingItem2 != null ? sessionEntryFindMatchingItem2.modelSelectionLocked : null, Boolean.TRUE) && modelInfo2 != null && !RuntimeChecks.areEqual(modelInfo2.available, Boolean.FALSE)) {
                        viewModel.toggleModelFavorite(str7);
                    }
                }
                return unit;
        }
    }

    /**
     * Differs from the first constructor only in parameter order and the label it sets, which is
     * 1.
     */
    public ModelSettingsLambda(NodeViewModel nodeViewModel, AttachmentSection attachmentSection, FilterPredicate filterPredicate) {
        this.label = (byte) 1;
        this.viewModel = nodeViewModel;
        this.target = attachmentSection;
        this.repository = filterPredicate;
    }

    public ModelSettingsLambda(NodeViewModel nodeViewModel, FilterPredicate filterPredicate, AttachmentSection attachmentSection, byte b) {
        this.label = b;
        this.viewModel = nodeViewModel;
        this.repository = filterPredicate;
        this.target = attachmentSection;
    }
}
