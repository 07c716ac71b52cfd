package unnamed;

import kotlin.Unit;

public final class PendingAttachmentAction implements ActionBlock {
    public final NodeViewModel gate;
    public final SessionRef item;
    public final SubscriptionRegistry resolver;
    public final AttachmentStore store;
    public final ContentLauncher sink;
    public final byte kind;

    public PendingAttachmentAction(NodeViewModel agentViewState, SessionRef resourceKey, SubscriptionRegistry subscriptionRegistry, AttachmentStore attachmentStore, ContentLauncher contentLauncher, byte b) {
        this.kind = b;
        this.gate = agentViewState;
        this.item = resourceKey;
        this.resolver = subscriptionRegistry;
        this.store = attachmentStore;
        this.sink = contentLauncher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NodeViewModel agentViewState = this.gate;
                SessionRef resourceKey = this.item;
                // The session check runs first, so resolveName is never called for a non-current
                // item.
                if (agentViewState.isCurrentSession(resourceKey)) {
                    String name = this.resolver.resolveName(resourceKey);
                    if (name != null) {
                        // The store entry is added before launch, so it already exists when the
                        // launcher runs.
                        AttachmentStore.add(this.store, resourceKey, name);
                        this.sink.launch("image/*");
                        break;
                    }
                }
                break;
            case 1:
                NodeViewModel agentViewState2 = this.gate;
                SessionRef resourceKey2 = this.item;
                if (agentViewState2.isCurrentSession(resourceKey2)) {
                    String name2 = this.resolver.resolveName(resourceKey2);
                    if (name2 != null) {
                        AttachmentStore.add(this.store, resourceKey2, name2);
                        this.sink.launch(MimeFilters.documentTypes);
                        break;
                    }
                }
                break;
            default:
                NodeViewModel agentViewState3 = this.gate;
                SessionRef resourceKey3 = this.item;
                if (agentViewState3.isCurrentSession(resourceKey3)) {
                    String name3 = this.resolver.resolveName(resourceKey3);
                    if (name3 != null) {
                        AttachmentStore.add(this.store, resourceKey3, name3);
                        this.sink.launch(MimeFilters.mediaTypes);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
