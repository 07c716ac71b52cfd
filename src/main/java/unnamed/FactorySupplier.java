package unnamed;

/**
 * Creates a {@link HostDelegate} or a {@link HostController} for the captured
 * {@link FactoryHost} on each call, chosen by {@link #mode}.
 */
public final class FactorySupplier implements ActionCallback
{
    public final byte mode;
    public final FactoryHost callback;

    public FactorySupplier(FactoryHost callback, byte mode)
    {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object get()
    {
        switch (mode)
        {
            case 0:
                return new HostDelegate(callback);
            default:
                return new HostController(callback);
        }
    }
}
