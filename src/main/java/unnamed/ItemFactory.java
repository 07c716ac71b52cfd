/*
 * Declares one method that builds an item handle from an object, an item spec and an owner.
 */
package unnamed;

public interface ItemFactory {
    ItemHandle create(Object obj, ItemSpec itemSpec, Owner owner);
}
