/*
 * Checks lists of section names against a fixed list of five defaults. Both methods map every
 * entry through StringsKt.k0 and keep only results found among the defaults. normalizeSections
 * combines the kept names with the defaults they lack, via CollectionsKt.U. filterSections returns
 * the kept names alone, or the defaults when that result is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SectionNames {
    public static final List defaultSections = CollectionsKt.i(new String[]{"settings", "work", "home", "skills", "threads"});
    /**
     * This is the same list object as defaultSections, not a copy.
     */
    public static final List fallbackSections = SectionNames.defaultSections;

    public static final ArrayList normalizeSections(List rawSections) {
        // A null list throws NullPointerException here, before any work.
        rawSections.getClass();
        List list = SectionNames.defaultSections;
        Set set = CollectionsKt.n0(list);
        // The int passed to ArrayList is only an initial capacity and does not affect the
        // contents.
        ArrayList arrayList = new ArrayList(CollectionsKt.e(rawSections, 10));
        Iterator it = rawSections.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            arrayList.add(StringsKt.k0(s).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            // Only mapped names present in the default set survive; everything else is dropped.
            if (set.contains((String) obj)) {
                arrayList2.add(obj);
            }
        }
        Iterable iterable2 = CollectionsKt.m0(arrayList2);
        List list2 = CollectionsKt.j0(iterable2);
        Iterable iterable3 = list;
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : iterable3) {
            // Collects, in default order, the defaults absent from the kept names; kept names
            // [home, work] yield [settings, skills, threads].
            if (!list2.contains((String) obj2)) {
                arrayList3.add(obj2);
            }
        }
        return CollectionsKt.U(list2, arrayList3);
    }

    public static final List filterSections(List rawSections) {
        rawSections.getClass();
        List list = SectionNames.defaultSections;
        Set set = CollectionsKt.n0(list);
        ArrayList arrayList = new ArrayList(CollectionsKt.e(rawSections, 10));
        Iterator it = rawSections.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            arrayList.add(StringsKt.k0(s).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (set.contains((String) obj)) {
                arrayList2.add(obj);
            }
        }
        List list2 = CollectionsKt.C(arrayList2);
        // An empty result falls back to the full default list instead of returning nothing.
        return list2.isEmpty() ? SectionNames.fallbackSections : list2;
    }
}
