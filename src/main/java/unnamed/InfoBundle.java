/*
 * Groups an options builder, a tag map, a listener set and an optional template reference,
 * compared by value across all four fields. The second constructor reads a bit mask to swap in
 * defaults. Bit 1 gives a fresh OptionsBuilder, bit 2 an empty LinkedHashMap and bit 8 a null
 * template, while the listener set is always a new LinkedHashSet.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {
    public final OptionsBuilder options;
    public final Map<String,Object> tags;
    public final Set<Object> listeners;
    public TemplateRef template;

    public InfoBundle(OptionsBuilder optionsBuilder, Map<String,Object> map, Set<Object> set, TemplateRef templateRef) {
        this.options = optionsBuilder;
        this.tags = map;
        this.listeners = set;
        this.template = templateRef;
    }
    /**
     * Example: mask 3 keeps only the given template, mask 8 keeps the given options and map, and
     * mask 0 keeps all three arguments.
     */
    public InfoBundle(OptionsBuilder optionsBuilder, LinkedHashMap<String,Object> linkedHashMap, TemplateRef templateRef, int i) {
        this((i & 1) != 0 ? new OptionsBuilder((byte) 0) : optionsBuilder, (i & 2) != 0 ? new LinkedHashMap() : linkedHashMap, new LinkedHashSet(), (i & 8) != 0 ? null : templateRef);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : !(obj instanceof InfoBundle) ? false : !Objects2.areEqual(this.options, ((InfoBundle) obj).options) ? false : !Objects2.areEqual(this.tags, ((InfoBundle) obj).tags) ? false : !Objects2.areEqual(this.listeners, ((InfoBundle) obj).listeners) ? false : Objects2.areEqual(this.template, ((InfoBundle) obj).template);
    }

    @Override
    public final int hashCode() {
        // The template contributes its int value, or 0 when null, so two bundles whose templates
        // share that value hash alike.
        return (this.listeners.hashCode() + ((this.tags.hashCode() + (this.options.hashCode() * 31)) * 31)) * 31 + (this.template != null ? Integer.hashCode(this.template.value) : 0);
    }

    @Override
    public final String toString() {
        OptionsBuilder optionsBuilder = this.options;
        Map<String,Object> map = this.tags;
        Set<Object> set = this.listeners;
        return "InfoBundle(options=" + optionsBuilder + ", tags=" + map + ", listeners=" + set + ", template=" + this.template + ")";
    }
}
