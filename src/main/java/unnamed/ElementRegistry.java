/*
 * Registers named child schemas for a registry that carries its own name. A HashSet catches
 * duplicate names, and four lists run in parallel in registration order. register appends the
 * name, the schema, an empty child list and false at the same position in each list, so index i in
 * any of them describes the i-th element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
    public final String name;
    public List children;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList elements;
    public final ArrayList childLists;
    public final ArrayList selected;

    public ElementRegistry(String name) {
        this.name = name;
        this.children = EmptyList.INSTANCE;
        this.names = new ArrayList<>();
        this.nameSet = new HashSet<>();
        this.elements = new ArrayList<>();
        this.childLists = new ArrayList<>();
        this.selected = new ArrayList<>();
    }

    public static void register(ElementRegistry elementRegistry, String name, ValueSchema child) {
        // HashSet.add returns false for a name that is already present. A second registration of
        // the same name therefore throws IllegalArgumentException, naming the registry, before any
        // list is changed.
        if (!elementRegistry.nameSet.add(name)) {
            String message = Helpers.startBuilder("Element with name '", name, "' is already registered in ").append(elementRegistry.name).toString();
            throw new IllegalArgumentException(message.toString());
        }
        elementRegistry.names.add(name);
        elementRegistry.elements.add(child);
        elementRegistry.childLists.add(EmptyList.INSTANCE);
        elementRegistry.selected.add(Boolean.valueOf(false));
    }
}
