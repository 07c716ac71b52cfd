/*
 * Property-reference object for ShareUi's id. get casts the receiver to ShareUi and reads its id
 * field directly, and ID is the shared instance carrying the property name and getter signature.
 */
package unnamed;

public final class IdPropertyReference extends PropertyReference {
    public static final IdPropertyReference ID = new IdPropertyReference(ShareUi.class, "id", "getId()Ljava/lang/String;");

    public IdPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ShareUi) receiver).id;
    }
}
