package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.os.Trace;

public final class AsyncImagePainter extends Painter implements RememberObserver {
    public static final ValueTransform DefaultTransform;
    public Callback3 transform;
    public PainterInput input;
    public float alpha;
    public ColorFilter colorFilter;
    public final MutableState state;
    public final MutableStateFlow requestFlow;
    public final MutableStateFlow resultFlow;
    public boolean running;
    public TaskHandle job;
    public ScopeHolder scope;
    public final ReadOnlyStateFlow resultState;
    public PainterFactory painterFactory;
    public ContentScale contentScale;
    public long drawSize;

    static {
        DefaultTransform = new ValueTransform((byte) 1);
    }

    public AsyncImagePainter(PainterInput input) {
        this.input = input;
        MutableStateFlow stateFlowCreate = FlowFactories.create(input);
        this.requestFlow = stateFlowCreate;
        MutableStateFlow stateFlowCreate2 = FlowFactories.create(EmptyState.INSTANCE);
        this.resultFlow = stateFlowCreate2;
        this.resultState = FlowUtils.asReadOnly(stateFlowCreate2);
        this.state = SnapshotStates.mutableStateOf(null);
        this.alpha = 1.0f;
        // Starts out as the unspecified size until the first draw.
        this.drawSize = 9205357640488583168L;
        this.transform = DefaultTransform;
        this.contentScale = ContentScales.DEFAULT_SCALE;
    }

    public final Painter getPainter() {
        return (Painter) this.state.getValue();
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        Painter painter = getPainter();
        return painter != null ? painter.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void onDraw(LayerDrawScope drawScope) {
        DrawScope drawScope2 = drawScope.drawScope;
        long j = drawScope2.getSize();
        if (!DensityUtils.sizeEquals(this.drawSize, j)) {
            this.drawSize = j;
        }
        Painter painter = getPainter();
        if (painter != null) {
            painter.draw(drawScope, drawScope2.getSize(), this.alpha, this.colorFilter);
        }
    }

    @Override
    public final void onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            Painter painter = getPainter();
            RememberObserver rememberObserver = painter instanceof RememberObserver ? (RememberObserver) painter : null;
            if (rememberObserver != null) {
                rememberObserver.onRemembered();
            }
            launchRequest();
            this.running = true;
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final void onForgotten() {
        TaskHandle taskHandle = this.job;
        if (taskHandle != null) {
            taskHandle.cancel(null);
        }
        this.job = null;
        Painter painter = getPainter();
        RememberObserver rememberObserver = painter instanceof RememberObserver ? (RememberObserver) painter : null;
        if (rememberObserver != null) {
            rememberObserver.onForgotten();
        }
        this.running = false;
    }

    @Override
    public final void onAbandoned() {
        TaskHandle taskHandle = this.job;
        if (taskHandle != null) {
            taskHandle.cancel(null);
        }
        this.job = null;
        Painter painter = getPainter();
        RememberObserver rememberObserver = painter instanceof RememberObserver ? (RememberObserver) painter : null;
        if (rememberObserver != null) {
            rememberObserver.onAbandoned();
        }
        this.running = false;
    }

    public final void launchRequest() {
        PainterInput input = this.input;
        ScopeHolder scopeHolder = this.scope;
        if (scopeHolder == null) {
            ComparisonUtil.throwUninitialized("scope");
            throw null;
        }
        MultiBranchSuspendLambda multiBranchSuspendLambda = new MultiBranchSuspendLambda(this, input, null, (byte) 0);
        CoroutineContext scope = scopeHolder.getScope();
        int i = Sentinels.MARKER;
        ContextElement element = scope.get(InterceptorKey.INSTANCE);
        CoroutineDispatcher dispatcher = element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
        // A non-unconfined dispatcher is wrapped so the request still starts undispatched.
        LaunchedTask launchedTask = dispatcher != null && !dispatcher.equals(Dispatchers.Unconfined)
                ? Coroutines.launch(CoroutineScopes.create(new ForwardingContext(scopeHolder.getScope())), new ForwardingDispatcher(dispatcher), coroutineStart, multiBranchSuspendLambda)
                : Coroutines.launch(scopeHolder, Dispatchers.Unconfined, coroutineStart, multiBranchSuspendLambda);
        TaskHandle taskHandle = this.job;
        if (taskHandle != null) {
            taskHandle.cancel(null);
        }
        this.job = launchedTask;
    }

    public final ImageRequest updateRequest(ImageRequest request, boolean disableCaching) {
        Context context = request.context;
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(request, context);
        imageRequestBuilder.listener = new ListenerLambda(request, this, (byte) 7);
        RequestDefaults requestDefaults = request.defined;
        if (requestDefaults.sizeResolver == null) {
            imageRequestBuilder.sizeResolver = SizeResolvers.DEFAULT;
        }
        if (requestDefaults.scale == null) {
            ContentScale contentScale = this.contentScale;
            int i = Sentinels.MARKER;
            if (!ComparisonUtil.areEqual(contentScale, ContentScales.DEFAULT_SCALE) && !ComparisonUtil.areEqual(contentScale, ContentScales.ALT_SCALE)) {
                imageRequestBuilder.scale = Scale.FILL;
            } else {
                imageRequestBuilder.scale = Scale.FIT;
            }
        }
        if (requestDefaults.precision == null) {
            imageRequestBuilder.precision = Precision.INEXACT;
        }
        if (disableCaching) {
            imageRequestBuilder.networkCachePolicy = CachePolicy.DISABLED;
            imageRequestBuilder.diskCachePolicy = CachePolicy.DISABLED;
            imageRequestBuilder.memoryCachePolicy = CachePolicy.DISABLED;
        }
        return imageRequestBuilder.build();
    }

    public final void updateState(ImageState newState) {
        ImageState imageState = (ImageState) this.resultFlow.getValue();
        ImageState imageState2 = (ImageState) this.transform.invoke(newState);
        this.resultFlow.setValue(imageState2);
        if (imageState2 instanceof ImageStateSuccess) {
            ImageSource source = ((ImageStateSuccess) imageState2).result;
            ((ComposeSource) ThreadUtils.get(source.getData(), ThreadConfig.KEY)).getClass();
        } else if (imageState2 instanceof ImageStateError) {
            ImageSource source = ((ImageStateError) imageState2).result;
            ((ComposeSource) ThreadUtils.get(source.getData(), ThreadConfig.KEY)).getClass();
        }
        Painter painter = imageState2.getPainter();
        this.state.setValue(painter);
        if (imageState.getPainter() != imageState2.getPainter()) {
            Painter painter2 = imageState.getPainter();
            RememberObserver rememberObserver = painter2 instanceof RememberObserver ? (RememberObserver) painter2 : null;
            if (rememberObserver != null) {
                rememberObserver.onForgotten();
            }
            Painter painter3 = imageState2.getPainter();
            RememberObserver rememberObserver2 = painter3 instanceof RememberObserver ? (RememberObserver) painter3 : null;
            if (rememberObserver2 != null) {
                rememberObserver2.onRemembered();
            }
        }
    }
}
