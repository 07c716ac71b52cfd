/*
 * Abstract base whose subclasses each supply create, producing a FactoryResult.
 */
package unnamed;

public abstract class AbstractFactory implements FactorySpec {
    public abstract FactoryResult create();
}
