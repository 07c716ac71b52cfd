/*
 * Builds NodeHolder instances, each with a lazily evaluated MultiStepTask, and shares one Codec
 * across every holder this factory creates.
 */
package unnamed;

import android.content.Context;

public final class CameraSessionFactory {
    public final Codec codecFactory = new Codec((byte) 13);

    public final NodeHolder create(Context context, Config2 config, Source2 source, long timeout, Dispatcher dispatcher, Callback4 callback) throws WrappedCauseException {
        // The getClass call fails fast with a NullPointerException when context is null.
        context.getClass();
        // A timeout of -1 means no Duration2 is passed, so the task gets null; when no dispatcher
        // is supplied, a new one is built on a freshly created scope.
        return new NodeHolder(new LazyValue(new MultiStepTask(this, context, config, timeout == -1 ? null : new Duration2(timeout), (byte) 3)), context, config, this.codecFactory, source, callback, dispatcher == null ? new Dispatcher(Scope3.create(new OptionsBuilder((byte) 1).scope)) : dispatcher);
    }
}
