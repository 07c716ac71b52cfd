/*
 * Holds one shared Container built with 0, and makes a new no-argument Container on each create
 * call.
 */
package unnamed;

public abstract class ContainerFactory {
    public static final Container DEFAULT;

    static {
        DEFAULT = new Container(0);
    }

    public static final Container create() {
        return new Container();
    }
}
