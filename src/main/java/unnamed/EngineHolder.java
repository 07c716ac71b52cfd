/*
 * Pairs an EngineImpl with its Config and returns them unchanged through the base getters, with
 * the engine exposed as Engine.
 */
package unnamed;

public final class EngineHolder extends BundleBase {
    public final EngineImpl engine;
    public final Config config;

    public EngineHolder(EngineImpl engine, Config config) {
        this.engine = engine;
        this.config = config;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }

    @Override
    public final Engine getEngine() {
        return this.engine;
    }
}
