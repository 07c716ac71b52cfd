package unnamed;

/**
 * Runs one of three {@link SessionUpdateListener} callbacks for the captured
 * request, chosen by {@link #mode}.
 */
public final class DispatchRunnable2 implements Runnable
{
    public final byte mode;
    public final SessionUpdateListener listener;
    public final CaptureResult2 request;

    public DispatchRunnable2(SessionUpdateListener listener, CaptureResult2 request, byte mode)
    {
        this.mode = mode;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                listener.dispatchAdded(request);
                break;
            case 1:
                listener.dispatchChanged(request);
                break;
            default:
                listener.dispatchRemoved(request);
                break;
        }
    }
}
