package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public AttachScope scope;
    public AttachState state;
    public ViewAttachment attachment;
    public boolean attached;
    public final View view;

    public AttachStateListener(View view) {
        this.view = view;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        ViewAttachment attachment = this.attachment;
        if (attachment == null) {
            return;
        }
        this.attached = true;
        Owner owner = attachment.owner;
        Source4 source4 = attachment.source;
        JobBinder.attach(source4, CoroutineStarters.launch(owner.scope, (ExecutionContext) owner.config.contextProvider.getValue(), new ResumeLambda(owner, source4, null, (byte) 0), 2));
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        ViewAttachment attachment = this.attachment;
        if (attachment != null) {
            ObserverRegistry registry = attachment.registry;
            attachment.job.cancel(null);
            ViewObserver observer = attachment.observer;
            if (observer != null && registry != null) {
                registry.removeObserver(observer);
            }
            if (registry != null) {
                registry.removeObserver(attachment);
            }
        }
    }
}
