/*
 * Ties SessionRef owners to random tokens, node handles, stored text-run entries, session links
 * and an entry type, with one lock around the manager's own maps. Link and type maps live in state
 * flows exposed read-only as linkFlow and stateFlow, and updates publish a new map through
 * setValue instead of editing the published one. register and createToken issue UUID tokens,
 * update, putLinks and removeLink add or drop session ids in links, and setImages with setState
 * record stored content. clearMatching erases owners a predicate selects, and transferLinks folds
 * earlier owners into a new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ResourceManager {
    public final TextRunLayout store = new TextRunLayout((byte) 4);
    /**
     * Maps each token from register to its SessionRef; insertion order decides which tokens
     * register evicts first, and transferLinks repoints values without moving tokens.
     */
    public final LinkedHashMap handles;
    /**
     * Holds one NodeHandle per owner; update and clearMatching drop entries, and transferLinks can
     * carry one over to a new owner.
     */
    public final SkipState nodeMap;
    public final ChildJob tracker;
    public final ReadOnlyStateFlow storeFlow;
    /**
     * Owner to EntryType; setState and transferLinks never let Image replace an Attachment already
     * recorded.
     */
    public final MutableStateFlow2 stateMap;
    /**
     * Owner to LinkState, whose ids collect session ids and whose refs collect the refId values
     * passed to putLinks.
     */
    public final MutableStateFlow2 linkMap;
    public final ReadOnlyStateFlow stateFlow;
    public final ReadOnlyStateFlow linkFlow;
    /**
     * Copy of the tracker's pending requests taken once in the constructor; it does not follow
     * later tracker changes.
     */
    public final List entries;
    /**
     * Monitor for the manager's own maps; where code here nests locks it takes this one before
     * store.layout, keeping a single order.
     */
    public final Object lock = new Object();

    /**
     * Seeds linkMap by grouping the tracker's current pending requests by their key: requests
     * (A,x), (B,z), (A,y) become {A: LinkState from {x,y}, B: LinkState from {z}}, with owners in
     * first-seen order; stateMap starts from ComposerHolder.INSTANCE.
     */
    public ResourceManager(ParentScope parentScope, Dispatcher2 dispatcher2) {
        storeFlow = (ReadOnlyStateFlow)store.holder;
        handles = new LinkedHashMap<>();
        nodeMap = new SkipState();
        tracker = new ChildJob(parentScope, dispatcher2);
        LinkedHashMap keyMap = (LinkedHashMap)tracker.children;
        Collection children = keyMap.values();
        children.getClass();
        entries = CollectionsKt.toList(children);
        LinkedHashMap content = new LinkedHashMap();
        for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
            PendingRequest2 pending = (PendingRequest2)iterator.next();
            SessionRef owner = pending.key;
            Object value = content.get(owner);
            if (value == null) {
                value = new ArrayList<>();
                content.put(owner, value);
            }
            ((List)value).add(pending.item);
        }
        Map map = new LinkedHashMap<>(SessionMeta.mapCapacity(content.size()));
        for (Iterator iterator2 = content.entrySet().iterator(); iterator2.hasNext();) {
            Map.Entry entry = (Map.Entry)iterator2.next();
            Object key = entry.getKey();
            List list = (List)entry.getValue();
            LinkState state = new LinkState(2, CollectionsKt.toSet(list));
            map.put(key, state);
        }
        stateMap = StateFlows.create(ComposerHolder.INSTANCE);
        linkMap = StateFlows.create(map);
        stateFlow = ReadOnlyFlows.readOnly(stateMap);
        linkFlow = ReadOnlyFlows.readOnly(linkMap);
    }

    /**
     * Returns null without storing anything when the key's path is null or blank after trimming.
     * Otherwise, under lock, it evicts the oldest tokens until fewer than 32 remain, so a 33rd
     * registration drops the first token and the count stays at 32, then maps a new random UUID to
     * the key; registering one key twice yields two tokens.
     */
    public final String register(SessionRef key) {
        String path = key.key;
        if (path != null) {
            String trimmed = StringsKt.trim(path).toString();
            if (trimmed != null && (trimmed.length() <= 0 ? null : trimmed) != null) {
                synchronized (lock) {
                    // Evict the oldest handles once the limit is reached
                    while (handles.size() >= 32) {
                        LinkedHashMap hmap = handles;
                        Set keys = hmap.keySet();
                        keys.getClass();
                        String token = (String)CollectionsKt.firstOrNull(keys);
                        if (token == null) {
                            break;
                        }
                        hmap.remove(token);
                    }
                    String id = UUID.randomUUID().toString();
                    handles.put(id, key);
                    return id;
                }
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException for a null id; an unknown id leaves handles unchanged.
     */
    public final void unregister(String id) {
        id.getClass();
        synchronized (lock) {
            SessionRef owner = (SessionRef)handles.remove(id);
        }
    }

    /**
     * Links request.sessionId to the request's owner and, where the tracker knows the session, to
     * the pending request's key, merging both owners' links under that key through putLinks.
     */
    public final void update(UpdateRequest request, Boolean keepAlive) {
        request.getClass();
        synchronized (lock) {
            PendingRequest2 pending;
            SessionRef key;
            // With no keepAlive flag the tracker is only read, not asked to find a child, and the
            // session id goes into ids without a ref.
            if (keepAlive == null) {
                pending = (PendingRequest2)((LinkedHashMap)tracker.children).get(request.sessionId);
                key = pending != null ? pending.key : request.owner;
                putLinks(ArrayUtil.setOf(new SessionRef[] { request.owner, key }), key, request.sessionId, null);
                return;
            } else {
                pending = tracker.findChild(request.sessionId, keepAlive);
                key = pending != null ? pending.key : request.owner;
                // Unknown session: link it under the request owner alone, again without a ref.
                if (pending == null) {
                    putLinks(ListUtilsKt.singleton(request.owner), request.owner, request.sessionId, null);
                    return;
                }
                // When keeping alive, the request's attachment ids are removed from the store
                // under the resolved key, and the node handle is dropped only if it is still the
                // one this request carried, so a newer handle survives.
                if (keepAlive) {
                    LinkedHashSet attachmentIds = new LinkedHashSet();
                    for (Iterator iterator = request.attachments.iterator(); iterator.hasNext();) {
                        attachmentIds.add(((AttachmentItem)iterator.next()).id);
                    }
                    store.removeEntries(key, attachmentIds);
                    if (request.handle != null && ComparisonUtil.equal(nodeMap.get(key), request.handle)) {
                        nodeMap.remove(key);
                    }
                }
            }
            // Both the found path and the keepAlive false path end here, adding the session id to
            // ids and also to refs.
            Set owners = ArrayUtil.setOf(new SessionRef[] { request.owner, key });
            String sessionId = request.sessionId;
            putLinks(owners, key, sessionId, sessionId);
        }
    }

    /**
     * Collapses the links of owners plus key into one LinkState stored under key, with sessionId
     * added to ids and refId, when non-null, added to refs; the other owners' entries are removed.
     * Example: {A: ids {s1}, B: ids {s2}} with owners {A}, key B and session s3 gives {B: ids
     * {s1,s2,s3}}. It takes no lock itself; update calls it while holding lock.
     */
    public final void putLinks(Set owners, SessionRef key, String sessionId, String refId) {
        LinkedHashSet set2 = ListUtilsKt.plusOne(owners, key);
        LinkState current = mergeLinks(set2);
        Set updatedRefs = current.refs;
        if (refId != null) {
            updatedRefs = ListUtilsKt.plusOne(updatedRefs, refId);
        }
        LinkState state = new LinkState(
            ListUtilsKt.plusItem(current.ids, sessionId),
            updatedRefs);
        Map m = SessionMeta.minus((Map)linkMap.getValue(), set2);
        // An empty merged state leaves key absent instead of storing an empty entry.
        if (!state.isEmpty()) {
            if (m.isEmpty()) {
                m = Collections.singletonMap(key, state);
                m.getClass();
            } else {
                LinkedHashMap hmap = new LinkedHashMap(m);
                hmap.put(key, state);
                m = hmap;
            }
        }
        linkMap.setValue(null, m);
    }

    /**
     * Removes sessionId from the first owner, in map order, whose ids contain it; that owner is
     * dropped if its state becomes empty and otherwise keeps its refs. Nothing changes when no
     * owner holds the id.
     */
    public final void removeLink(String sessionId) {
        synchronized (lock) {
            Iterator iterator = ((Map)linkMap.getValue()).entrySet().iterator();
            Map.Entry entry = null;
            while (iterator.hasNext()) {
                Map.Entry candidate = (Map.Entry)iterator.next();
                if (((LinkState)candidate.getValue()).ids.contains(sessionId)) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null) {
                return;
            }
            SessionRef key = (SessionRef)entry.getKey();
            LinkState value = (LinkState)entry.getValue();
            LinkState state = new LinkState(
                ListUtilsKt.minus(value.ids, sessionId),
                value.refs);
            MutableStateFlow2 store = linkMap;
            Map next;
            if (state.isEmpty()) {
                next = SessionMeta.minusKey(key, (Map)linkMap.getValue());
            } else {
                Map current = (Map)linkMap.getValue();
                if (current.isEmpty()) {
                    next = Collections.singletonMap(key, state);
                } else {
                    LinkedHashMap copy = new LinkedHashMap(current);
                    copy.put(key, state);
                    next = copy;
                }
            }
            store.setValue(null, next);
        }
    }

    /**
     * Takes lock and then store.layout, the same order as setImages, and reports whether any
     * stored item's value equals the key.
     */
    public final boolean isStored(SessionRef key) {
        synchronized (lock) {
            synchronized (store.layout) {
                return ((SkipState)store.items).containsValue(key);
            }
        }
    }

    /**
     * Unions the ids and refs of each owner that has a link entry, skipping absent owners; with
     * none present it returns the starting state built by LinkState(3, null). Callers read and
     * then rewrite linkMap while holding lock.
     */
    public final LinkState mergeLinks(LinkedHashSet owners) {
        Map linkMap = (Map)this.linkMap.getValue();
        ArrayList states = new ArrayList<>();
        for (Iterator iterator = owners.iterator(); iterator.hasNext();) {
            LinkState current = (LinkState)linkMap.get((SessionRef)iterator.next());
            if (current != null) {
                states.add(current);
            }
        }
        LinkState merged = new LinkState(3, null);
        for (Iterator iterator2 = states.iterator(); iterator2.hasNext();) {
            LinkState current = (LinkState)iterator2.next();
            merged = new LinkState(
                ListUtilsKt.union(merged.ids, current.ids),
                ListUtilsKt.union(merged.refs, current.refs));
        }
        return merged;
    }

    /**
     * A syncState of zero or below, such as setImages reporting no change, leaves the map as is.
     * An owner already marked Attachment keeps it, so asking for Image rewrites Attachment, while
     * Image can be upgraded to Attachment.
     */
    public final void setState(SessionRef key, int syncState, EntryType entryType) {
        if (syncState <= 0) {
            return;
        }
        Object existing = ((Map)stateMap.getValue()).get(key);
        EntryType value = existing == EntryType.Attachment ? (EntryType)existing : entryType;
        Map current = (Map)stateMap.getValue();
        Map next;
        if (current.isEmpty()) {
            next = Collections.singletonMap(key, value);
        } else {
            LinkedHashMap copy = new LinkedHashMap(current);
            copy.put(key, value);
            next = copy;
        }
        stateMap.setValue(null, next);
    }

    /**
     * Removes from handles every token whose owner matches, then under store.layout removes
     * matching stored items and republishes store.state without matching keys. It does not take
     * lock; clearMatching calls it while holding lock.
     */
    public final void removeMatching(final Callback3 matcher) {
        Iterator iterator = handles.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            entry.getClass();
            final Object value = entry.getValue();
            value.getClass();
            if (((Boolean)matcher.invoke(value)).booleanValue()) {
                iterator.remove();
            }
        }
        final TextRunLayout store = this.store;
        matcher.getClass();
        synchronized (store.layout) {
            final Iterator iterator3 = ((SkipState)store.items).entries.iterator();
            while (iterator3.hasNext()) {
                final Map.Entry entry2 = (Map.Entry)iterator3.next();
                entry2.getClass();
                if (((Boolean)matcher.invoke(entry2.getValue())).booleanValue()) {
                    iterator3.remove();
                }
            }
            // The published map is never edited; a filtered copy replaces it.
            final MutableStateFlow2 states = (MutableStateFlow2)store.state;
            final Map current = (Map)states.getValue();
            final LinkedHashMap remaining = new LinkedHashMap();
            for (Iterator iterator5 = current.entrySet().iterator(); iterator5.hasNext();) {
                final Map.Entry entry3 = (Map.Entry)iterator5.next();
                if (!((Boolean)matcher.invoke(entry3.getKey())).booleanValue()) {
                    remaining.put(entry3.getKey(), entry3.getValue());
                }
            }
            states.setValue(null, remaining);
        }
    }

    /**
     * Removes every trace of owners the matcher accepts, under lock: tokens, stored items, tracker
     * children, node handles, link entries and entry types. If sessionId is given and its first
     * linked owner is among those removed, that owner is re-added with a link holding only
     * sessionId.
     */
    public final void clearMatching(Callback3 matcher, String sessionId) {
        matcher.getClass();
        synchronized (lock) {
            removeMatching(matcher);
            tracker.removeChildren(matcher);
            // Matching keys are gathered from a copy first and removed afterwards, so nodeMap is
            // not changed while its keys are being walked.
            Iterable keys = CollectionsKt.toList(nodeMap.keys);
            ArrayList removedKeys = new ArrayList<>();
            for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                if (((Boolean)matcher.invoke(key)).booleanValue()) {
                    removedKeys.add(key);
                }
            }
            SkipState skipState = nodeMap;
            for (Iterator iterator2 = removedKeys.iterator(); iterator2.hasNext();) {
                skipState.remove((SessionRef)iterator2.next());
            }
            Map oldLinks = (Map)linkMap.getValue();
            LinkedHashMap remainingLinks = new LinkedHashMap();
            for (Iterator iterator3 = oldLinks.entrySet().iterator(); iterator3.hasNext();) {
                Map.Entry entry = (Map.Entry)iterator3.next();
                if (!((Boolean)matcher.invoke(entry.getKey())).booleanValue()) {
                    remainingLinks.put(entry.getKey(), entry.getValue());
                }
            }
            Map.Entry pinnedEntry = null;
            if (sessionId != null) {
                // The search runs over oldLinks, so it can find an owner already filtered out of
                // remainingLinks. Example: {A: ids {s1,s2}, B: ids {s3}}, matcher accepting A,
                // sessionId s1 gives {B unchanged, A: LinkState(2, {s1})}, with A now last in
                // order.
                for (Iterator iterator4 = oldLinks.entrySet().iterator(); iterator4.hasNext();) {
                    Map.Entry candidate = (Map.Entry)iterator4.next();
                    if (((LinkState)candidate.getValue()).ids.contains(sessionId)) {
                        pinnedEntry = candidate;
                        break;
                    }
                }
            }
            Map nextLinks = remainingLinks;
            // Keep the session's link under its removed owner
            if (pinnedEntry != null && ((Boolean)matcher.invoke(pinnedEntry.getKey())).booleanValue()) {
                if (sessionId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                LinkState pinnedState = new LinkState(2, ListUtilsKt.singleton(sessionId));
                Object pinnedKey = pinnedEntry.getKey();
                if (nextLinks.isEmpty()) {
                    nextLinks = Collections.singletonMap(pinnedKey, pinnedState);
                } else {
                    LinkedHashMap copy = new LinkedHashMap(nextLinks);
                    copy.put(pinnedKey, pinnedState);
                    nextLinks = copy;
                }
            }
            linkMap.setValue(null, nextLinks);
            Map oldStates = (Map)stateMap.getValue();
            LinkedHashMap remainingStates = new LinkedHashMap();
            for (Iterator iterator5 = oldStates.entrySet().iterator(); iterator5.hasNext();) {
                Map.Entry entry = (Map.Entry)iterator5.next();
                if (!((Boolean)matcher.invoke(entry.getKey())).booleanValue()) {
                    remainingStates.put(entry.getKey(), entry.getValue());
                }
            }
            stateMap.setValue(null, remainingStates);
        }
    }

    /**
     * Replaces the key's stored text runs with the entries computed from textRuns, holding lock
     * and then store.layout, and passes the change count from computeUpdate to setState as Image;
     * a count of zero leaves the entry type untouched.
     */
    public final void setImages(SessionRef key, List textRuns) {
        textRuns.getClass();
        synchronized (lock) {
            TextRunLayout store = this.store;
            Object removedCount;
            synchronized (store.layout) {
                EntryList entryList = store.computeUpdate(key, EmptyList.INSTANCE, textRuns);
                store.replaceEntries(key, entryList.entries);
                removedCount = Integer.valueOf(entryList.count);
            }
            int removed = (Integer)removedCount;
            setState(key, removed, EntryType.Image);
        }
    }

    /**
     * Folds into key every earlier owner that AttachmentUtils.shouldKeepPrevious accepts for this
     * key and session, under lock, and returns the union of the keys gathered from the tracker,
     * the store, the link map, handles and the state map.
     */
    public final LinkedHashSet transferLinks(final SessionRef key, final String sessionId) {
        LinkedHashSet keysToRemove;
        synchronized (lock) {
            Collection storeKeys = handles.values();
            storeKeys.getClass();
            Iterable hmapKeys = (Iterable)storeKeys;
            LinkedHashSet dropSubkeys = new LinkedHashSet();
            for (Iterator iterator = hmapKeys.iterator(); iterator.hasNext();) {
                Object next = iterator.next();
                if (AttachmentUtils.shouldKeepPrevious((SessionRef)next, key, sessionId)) {
                    dropSubkeys.add(next);
                }
            }
            // Tokens of accepted owners are repointed to key; the loop walks a copy of handles,
            // and each token keeps its place in insertion order.
            if (!dropSubkeys.isEmpty()) {
                LinkedHashMap orig = handles;
                for (Iterator iterator2 = SessionMeta.copyOf(orig).entrySet().iterator(); iterator2.hasNext();) {
                    Map.Entry entry = (Map.Entry)iterator2.next();
                    String token = (String)entry.getKey();
                    if (dropSubkeys.contains((SessionRef)entry.getValue())) {
                        handles.put(token, key);
                    }
                }
            }
            LinkedHashSet persistentKeys = tracker.collectKeys(key, sessionId);
            Iterable mapKeys = (Iterable)nodeMap.keys;
            LinkedHashSet matchingNodes = new LinkedHashSet();
            for (Iterator iterator3 = mapKeys.iterator(); iterator3.hasNext();) {
                Object nodeKey = iterator3.next();
                if (AttachmentUtils.shouldKeepPrevious((SessionRef)nodeKey, key, sessionId)) {
                    matchingNodes.add(nodeKey);
                }
            }
            // If key has no node handle, it takes the first non-null handle among accepted owners
            // in their iteration order; then every accepted owner's handle is removed.
            if (!matchingNodes.isEmpty()) {
                SkipState mapCopy = nodeMap;
                if (mapCopy.get(key) == null) {
                    // Carry over the first existing handle of a matching node
                    NodeHandle result = null;
                    Iterator mapValues = matchingNodes.iterator();
                    while (mapValues.hasNext()) {
                        result = (NodeHandle)mapCopy.get((SessionRef)mapValues.next());
                        if (result != null) {
                            break;
                        }
                    }
                    if (result != null) {
                        nodeMap.put(key, result);
                    }
                }
                Iterator removeIterator = matchingNodes.iterator();
                while (removeIterator.hasNext()) {
                    nodeMap.remove((SessionRef)removeIterator.next());
                }
            }
            FindResult removedEntries = store.findMatchingKeys(key, sessionId);
            Iterable linkedOwners = (Iterable)((Map)linkMap.getValue()).keySet();
            LinkedHashSet linkedKeys = new LinkedHashSet();
            for (Iterator iterator5 = linkedOwners.iterator(); iterator5.hasNext();) {
                Object linkKey = iterator5.next();
                if (AttachmentUtils.shouldKeepPrevious((SessionRef)linkKey, key, sessionId)) {
                    linkedKeys.add(linkKey);
                }
            }
            Iterable itemIterable = (Iterable)((Map)stateMap.getValue()).keySet();
            LinkedHashSet stateMapKeys = new LinkedHashSet();
            for (Iterator iterator6 = itemIterable.iterator(); iterator6.hasNext();) {
                Object stateKey = iterator6.next();
                if (AttachmentUtils.shouldKeepPrevious((SessionRef)stateKey, key, sessionId)) {
                    stateMapKeys.add(stateKey);
                }
            }
            // This union is both the return value and the set of keys dropped from stateMap below.
            keysToRemove = ListUtilsKt.union(
                ListUtilsKt.union(
                    ListUtilsKt.union(
                        ListUtilsKt.union(persistentKeys, removedEntries.ids),
                        linkedKeys),
                    dropSubkeys),
                stateMapKeys);
            // When any accepted owner has links, those owners' links and key's own are merged
            // under key and the accepted entries removed, as putLinks does but without adding a
            // session id.
            boolean dropFound = !linkedKeys.isEmpty();
            if (dropFound) {
                LinkedHashSet nextOwners = ListUtilsKt.plusOne(linkedKeys, key);
                LinkState nextState = mergeLinks(nextOwners);
                MutableStateFlow2 links = this.linkMap;
                Map remaining = SessionMeta.minus((Map)links.getValue(), nextOwners);
                Map nextLinks;
                if (remaining.isEmpty()) {
                    nextLinks = Collections.singletonMap(key, nextState);
                } else {
                    LinkedHashMap copy = new LinkedHashMap(remaining);
                    copy.put(key, nextState);
                    nextLinks = copy;
                }
                links.setValue(null, nextLinks);
            }
            Map stateValues = (Map)stateMap.getValue();
            ArrayList entryTypes = new ArrayList<>();
            for (Iterator iterator9 = keysToRemove.iterator(); iterator9.hasNext();) {
                EntryType state = (EntryType)stateValues.get((SessionRef)iterator9.next());
                if (state != null) {
                    entryTypes.add(state);
                }
            }
            MutableStateFlow2 stateFlow = stateMap;
            Map nextState = SessionMeta.minus(stateValues, keysToRemove);
            // Key's type after the fold: Attachment if the store matched any entries or key or a
            // removed owner had Attachment, else Image if any of them had Image, else key gets no
            // entry. Example: count 0, key untyped, one removed owner with Image gives key Image.
            EntryType nextValue = removedEntries.count > 0 ||
                    stateValues.get(key) == EntryType.Attachment || entryTypes.contains(EntryType.Attachment) ?
                EntryType.Attachment :
                stateValues.get(key) == EntryType.Image || entryTypes.contains(EntryType.Image) ?
                    EntryType.Image :
                    null;
            if (nextValue != null) {
                if (nextState.isEmpty()) {
                    nextState = Collections.singletonMap(key, nextValue);
                } else {
                    LinkedHashMap copy = new LinkedHashMap(nextState);
                    copy.put(key, nextValue);
                    nextState = copy;
                }
            }
            stateFlow.setValue(null, nextState);
        }
        return keysToRemove;
    }

    /**
     * Only an owner with no link entry gets a token: a new UUID becomes its sole link via
     * LinkState(2, {token}) and is returned, while an owner already linked gets null and the map
     * is left alone.
     */
    public final String createToken(SessionRef key) {
        String random;
        synchronized (lock) {
            random = null;
            if (!((Map)linkMap.getValue()).containsKey(key)) {
                random = UUID.randomUUID().toString();
                Map current = (Map)linkMap.getValue();
                LinkState state = new LinkState(2, ListUtilsKt.singleton(random));
                Map next;
                if (current.isEmpty()) {
                    next = Collections.singletonMap(key, state);
                } else {
                    LinkedHashMap copy = new LinkedHashMap(current);
                    copy.put(key, state);
                    next = copy;
                }
                linkMap.setValue(null, next);
            }
        }
        return random;
    }
}
