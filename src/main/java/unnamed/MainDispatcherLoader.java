package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Resolves the main-thread dispatcher when the class is loaded.
 */
public abstract class MainDispatcherLoader
{
    /** Dispatcher backed by the main looper. */
    public static final ViewHolder2 mainDispatcher;

    static
    {
        int processors = CpuInfo.AVAILABLE_PROCESSORS;
        MainDispatcherFactory candidate = null;
        String property = null;
        try
        {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        }
        catch (final SecurityException unused)
        {
        }
        if (property != null)
        {
            Boolean.parseBoolean(property);
        }
        Iterator it;
        try
        {
            it = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        }
        catch (Throwable e)
        {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        it.getClass();
        IterableWrapper wrapper = new IterableWrapper(it, (byte) 2);
        Iterator factories = Sequences.asSequence(new IterableSourceAdapter(wrapper)).iterator();
        if (factories.hasNext())
        {
            candidate = (MainDispatcherFactory) factories.next();
            if (factories.hasNext())
            {
                candidate.getClass();
                do
                {
                    ((MainDispatcherFactory) factories.next()).getClass();
                }
                while (factories.hasNext());
            }
        }
        ViewHolder2 viewHolder = null;
        if (candidate != null)
        {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null)
            {
                viewHolder = new ViewHolder2(MainHandlerUtil.createAsyncHandler(mainLooper));
            }
            else
            {
                Logger4.warn("The main looper is not available");
            }
        }
        else
        {
            Logger4.warn("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = viewHolder;
    }
}
