/*
 * A singleton two-argument consumer whose static initializer assembles a lookup chain from
 * ModelEntry classes, and whose accept always throws.
 */
package unnamed;

public final class ModelLookupGuard implements Consumer3 {
    public static final ModelLookupGuard INSTANCE = new ModelLookupGuard();

    // Builds the nested lookup chain once, when the class is loaded.
    static {
        Class<ModelEntry> innerClass = ModelEntry.class;
        Class<ModelEntry> middleClass = ModelEntry.class;
        Class<ModelEntry> outerClass = ModelEntry.class;
        // Starts from a depth-1 LookupRoot and wraps it outward four times with ModelEntry, with
        // atDepth 2, 3 and 4 between the wraps, then passes the chain to finish; the result is not
        // stored.
        CanvasRestore.finish(CanvasRestore.withClass(ModelEntry.class, CanvasRestore.atDepth(CanvasRestore.withClass(outerClass, CanvasRestore.atDepth(CanvasRestore.withClass(middleClass, CanvasRestore.atDepth(CanvasRestore.withClass(innerClass, new LookupRoot(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally: it throws whatever CanvasRestore.unsupported builds from
        // the first argument.
        throw CanvasRestore.unsupported(obj);
    }
}
