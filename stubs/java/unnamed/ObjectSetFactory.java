// Stand-in for androidx.collection empty ObjectIntMap (renamed).
package unnamed;

public abstract class ObjectSetFactory {
    public static final ObjectSet DEFAULT = new ObjectSet();
}
