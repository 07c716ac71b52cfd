package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShareFlowFactory implements oa3 {
    public final AtomicBoolean started;
    public final Context context;
    public final ma3 actionCallback;
    public final ExecutorService executor;
    public final fm4 owner;
    public final ld6 processor;
    public final c60 closeable;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean finished;
    public final oa3 callback;
    public ShareFlowFactory(AtomicBoolean started, Context context, ma3 actionCallback, ExecutorService executor, fm4 owner, ld6 processor, c60 closeable, AtomicBoolean cancelled, AtomicBoolean finished, oa3 callback) {
        this.started = started;
        this.context = context;
        this.actionCallback = actionCallback;
        this.executor = executor;
        this.owner = owner;
        this.processor = processor;
        this.closeable = closeable;
        this.cancelled = cancelled;
        this.finished = finished;
        this.callback = callback;
    }

    @Override
    public final Object b(Object obj) {
        vj2 receiver = (vj2) obj;
        receiver.getClass();
        AtomicBoolean token = this.started;
        token.set(true);
        me6 defaultMode = me6.b;
        Context context = this.context;
        eu0 handle = n0a.e(context);
        dp6 previewSize = new dp6();
        dp6 textureTransform = new dp6();
        dp6 colorFormat = new dp6();
        yo6 changeFlag = new yo6();
        qu5 listenerCallback = new qu5(handle, changeFlag, this.actionCallback, this.executor, receiver, this.owner, previewSize, textureTransform, colorFormat, this.processor, this.closeable, this.cancelled, this.finished, token, this.callback);
        handle.a(listenerCallback, context.getMainExecutor());
        return new nv5(changeFlag, token, colorFormat, textureTransform, previewSize);
    }
}
