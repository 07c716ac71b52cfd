/*
 * Packs twenty-nine numbered callbacks plus a default into one class. The constructor stores a
 * selector byte and two captured objects. invoke switches on that byte, casts the captured objects
 * and the input to the types the chosen branch expects, and runs that branch's action. Most
 * branches perform a side effect and return kotlin.Unit.INSTANCE. Others return a computed value
 * such as a Boolean, a parsed tag token, a font result, an empty string, or a BoundCallback or
 * DelayedRunnable built from the captured objects. Branches share no state beyond the three final
 * fields, which never change after construction.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

public final class DispatchLambda2 implements Callback3 {
    /**
     * Chooses which branch of invoke runs; any value without its own case, including negative
     * values, falls to the default branch.
     */
    public final byte kind;

    /**
     * The meaning of firstArg and secondArg depends on kind, and each branch casts them to its own
     * types, so a mismatch with kind only shows up as a ClassCastException when invoke runs.
     */
    public final Object firstArg;

    public final Object secondArg;

    /**
     * Builds the kind 2 callback; the text goes into firstArg and the controller into secondArg,
     * which is the order case 2 reads them back in.
     */
    public DispatchLambda2(TextSelectionController controller, String text) {
        kind = 2;
        this.secondArg = controller;
        this.firstArg = text;
    }

    /**
     * Branches that call getClass on the input reject null with a NullPointerException, while
     * cases 9 and 10 treat a null input as success rather than failure.
     */
    @Override
    public final Object invoke(Object input) {
        byte selector = kind;
        // Loop counter used only by case 26.
        int i = 0;
        switch (selector) {
            case 0:
                String title = (String) firstArg;
                String subtitle = (String) secondArg;
                ConfigHolder holder = (ConfigHolder) input;
                holder.getClass();
                ContentProperties.setTitle(holder, title);
                // A null subtitle skips the setter, so whatever subtitle the holder already had is
                // left as it was.
                if (subtitle != null) {
                    ContentProperties.setSubtitle(holder, subtitle);
                }
                ContentProperties.setLevel(holder, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                ClientScope clientScope = (ClientScope) firstArg;
                SessionRef key = (SessionRef) secondArg;
                String publicKeyPem = (String) input;
                publicKeyPem.getClass();
                // Binds the public key text given as input to the captured session; a null input
                // is rejected by getClass before bind runs.
                clientScope.bind(key, publicKeyPem);
                return kotlin.Unit.INSTANCE;
            case 2:
                TextSelectionController textSelectionController = (TextSelectionController) this.secondArg;
                String newText = (String) this.firstArg;
                SelectionRequest selectionRequest = (SelectionRequest) input;
                selectionRequest.getClass();
                RangeStore rangeStore = textSelectionController.rangeStore;
                newText.getClass();
                i26 pendingText = textSelectionController.pendingText;
                // Only a changed text triggers the update; when the pending text already equals
                // newText the call does nothing, so the new selectionRequest is not stored either.
                if (!Objects2.equal((String) pendingText.getValue(), newText)) {
                    // reset runs before the new text is stored, then the request is replaced, the
                    // generation counter bumped, and both the selection state and the range
                    // cleared to null.
                    textSelectionController.reset();
                    pendingText.setValue(newText);
                    textSelectionController.request = selectionRequest;
                    // Incremented once per text change; three distinct texts in a row raise it by
                    // three, while repeating the same text leaves it unchanged.
                    textSelectionController.generation++;
                    rangeStore.selectionState.setValue(null);
                    rangeStore.range = null;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                NodeViewModel nodeViewModel = (NodeViewModel) this.firstArg;
                ResourceManager resourceManager = (ResourceManager) this.secondArg;
                SessionRef session = (SessionRef) input;
                session.getClass();
                // The && short-circuits, so neither readiness check runs for a session that is not
                // current; a current session that is not ready to talk still yields true when
                // sending is enabled.
                return nodeViewModel.isCurrentSession(session) && (ChatComposables.isReadyToTalk(nodeViewModel) || ChatComposables.isSendEnabled(nodeViewModel, resourceManager, session));
            case 4:
                ResourceManager sessionResources = (ResourceManager) this.firstArg;
                SessionRef cacheEntry = (SessionRef) this.secondArg;
                String ruleId = (String) input;
                ruleId.getClass();
                // The new set replaces any previous set stored for cacheEntry instead of merging
                // with it, and the write is made under sessionResources.lock so it is ordered with
                // other code that synchronizes on that lock.
                Set ruleIds = ListUtilsKt.toSet(ruleId);
                synchronized (sessionResources.lock) {
                    sessionResources.store.put(cacheEntry, ruleIds);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                ScopeHolder scope = (ScopeHolder) this.firstArg;
                NodeViewModel viewModel = (NodeViewModel) this.secondArg;
                String selectedText = (String) input;
                selectedText.getClass();
                // Launches CoroutineTask kind 8 for the view model and selected text and returns
                // at once; the value from createDeferredWithDefaults$default is discarded, so this
                // branch gives the caller nothing to wait on.
                CoroutineStarters.createDeferredWithDefaults$default(scope, null, null, new CoroutineTask(viewModel, selectedText, null, (byte) 8), 3);
                return kotlin.Unit.INSTANCE;
            case 6:
                RangeStore itemStore = (RangeStore) this.firstArg;
                ItemId itemId = (ItemId) this.secondArg;
                ReceiverMarker marker = (ReceiverMarker) input;
                marker.getClass();
                // A null itemStore skips registration, yet a BoundCallback is still returned
                // carrying that null store.
                if (itemStore != null) {
                    itemId.getClass();
                    // The contains check keeps itemId from being added twice, so repeated calls
                    // for the same id leave a single entry.
                    if (!itemStore.items.contains(itemId)) {
                        itemStore.items.add(itemId);
                    }
                }
                return new BoundCallback(itemStore, itemId, (byte) 4);
            case 7:
                String href = (String) this.firstArg;
                Set context = (Set) this.secondArg;
                Pair2 pair = (Pair2) input;
                pair.getClass();
                // The pair's first element is the node type and its second the candidate; a null
                // candidate gives null without calling resolveCanvasUrl.
                NodeType nodeType = (NodeType) pair.first;
                Candidate node = (Candidate) pair.second;
                return node != null ? TagKey.resolveCanvasUrl(node, href, nodeType, context) : null;
            case 8:
                ScrollPosition scrollState = (ScrollPosition) this.firstArg;
                dd0 brush = (dd0) this.secondArg;
                LayerDrawScope contentScope = (LayerDrawScope) input;
                // Content is drawn first, so whatever hn2.C0 draws with the brush comes after it;
                // the brush step is skipped when the scroll state cannot move in either direction.
                contentScope.drawContent2();
                if (scrollState.canScrollBackward() || scrollState.canScrollForward()) {
                    hn2.C0(contentScope, brush, 0L, 0L, 0.0f, null, 0, 126);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Deferred2 deferred = (Deferred2) this.firstArg;
                ChannelHolder deferrable = (ChannelHolder) this.secondArg;
                Throwable error = (Throwable) input;
                deferred.getClass();
                deferrable.getClass();
                // Routes the outcome by error: null completes deferrable with deferred's result, a
                // CancellationException cancels it with that same exception, and any other
                // throwable fails it.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        deferrable.cancel((CancellationException) error);
                    } else {
                        deferrable.fail(error);
                    }
                } else {
                    deferrable.complete(deferred.getResult());
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                ei0 completer = (ei0) this.firstArg;
                ChannelHolder futureSource = (ChannelHolder) this.secondArg;
                Throwable failure = (Throwable) input;
                // Same three-way routing as case 9 but onto completer: cancellation calls c()
                // without passing the exception, other failures go to d, and success passes
                // futureSource's result to b.
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        completer.c();
                    } else {
                        completer.d(failure);
                    }
                } else {
                    completer.b(futureSource.getResult());
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                String content = (String) this.firstArg;
                ArrayList validRanges = (ArrayList) this.secondArg;
                MatcherWrapper match = (MatcherWrapper) input;
                match.getClass();
                CompiledPattern detailsPattern = Patterns.DETAILS_PATTERN;
                Matcher matcher = match.matcher;
                // Walks left from the character before the match, counting consecutive
                // backslashes, and stops at the start of content or at the first other character;
                // two backslashes before a tag give a count of 2 and the tag is kept, three give 3
                // and it is dropped.
                int start = match.range().c - 1;
                int backslashes = 0;
                while (start >= 0 && content.charAt(start) == '\\') {
                    backslashes++;
                    start--;
                }
                // a tag preceded by an odd number of backslashes is escaped
                if (backslashes % 2 != 1) {
                    // A match whose range().c falls inside any entry of validRanges, inclusive at
                    // both that entry's c and d, is dropped with null; an entry spanning 10 to 20
                    // rejects matches at 10, 15 or 20.
                    if (!validRanges.isEmpty()) {
                        int rangeCount = validRanges.size();
                        for (int idx = 0; idx < rangeCount; idx++) {
                            x74 candidateRange = (x74) validRanges.get(idx);
                            int rangeStart = candidateRange.c;
                            int rangeEnd = candidateRange.d;
                            int matchStart = match.range().c;
                            if (rangeStart <= matchStart && matchStart <= rangeEnd) {
                                return null;
                            }
                        }
                    }
                    x74 matchRange = match.range();
                    // The token keeps the matched text in its original case; only the lookup key
                    // below is lowercased.
                    String group = matcher.group();
                    group.getClass();
                    CompiledPattern detailsPatternRef = Patterns.DETAILS_PATTERN;
                    String rawTag = matcher.group();
                    rawTag.getClass();
                    Locale locale = Locale.US;
                    // Lowercasing with Locale.US makes the comparison independent of the device's
                    // default locale; the switch accepts only these five exact spellings, so extra
                    // spaces or attributes fall to the default branch.
                    String variant = TextCase.lower(locale, rawTag, locale);
                    DetailsTag detailsTag;
                    switch (variant) {
                        case "<summary>":
                            detailsTag = DetailsTag.SUMMARY_OPEN;
                            break;
                        case "<details open>":
                            detailsTag = DetailsTag.DETAILS_OPEN_EXPANDED;
                            break;
                        case "</summary>":
                            detailsTag = DetailsTag.SUMMARY_CLOSE;
                            break;
                        case "<details>":
                            detailsTag = DetailsTag.DETAILS_OPEN;
                            break;
                        case "</details>":
                            detailsTag = DetailsTag.DETAILS_CLOSE;
                            break;
                        default:
                            // Unknown tags are sorted by prefix: anything starting with
                            // "</details" becomes an unsupported close, anything starting with
                            // "<details" an unsupported open, and any other match becomes
                            // UNSUPPORTED_SUMMARY.
                            String normalizedTag = rawTag.toLowerCase(locale);
                            normalizedTag.getClass();
                            if (StringExt.startsWith(normalizedTag, "</details", false)) {
                                detailsTag = DetailsTag.UNSUPPORTED_DETAILS_CLOSE;
                            } else if (StringExt.startsWith(normalizedTag, "<details", false)) {
                                detailsTag = DetailsTag.UNSUPPORTED_DETAILS_OPEN;
                            } else {
                                detailsTag = DetailsTag.UNSUPPORTED_SUMMARY;
                            }
                            break;
                    }
                    return new DetailsToken(matchRange, group, detailsTag);
                }
                return null;
            case 12:
                LayoutPlaceable placeable = (LayoutPlaceable) this.firstArg;
                LayoutConfig modifier = (LayoutConfig) this.secondArg;
                NodeCoordinatorBase layout = (NodeCoordinatorBase) input;
                layout.getClass();
                // Places the placeable at offset 0, using the z-index taken from the modifier.
                NodeCoordinatorBase.placeInternal$default(layout, placeable, 0L, modifier.zIndex, 2);
                return kotlin.Unit.INSTANCE;
            case 13:
                Pipeline pipeline = (Pipeline) this.firstArg;
                Subscriber listener = (Subscriber) this.secondArg;
                // Removes the captured listener from the pipeline's subscribers; the input is
                // ignored.
                pipeline.subscribers.unsubscribe(listener);
                return kotlin.Unit.INSTANCE;
            case 14:
                Callback2 onResolved = (Callback2) this.firstArg;
                Token waiter = (Token) this.secondArg;
                // Invokes onResolved with the captured waiter; the input passed to invoke is not
                // used.
                onResolved.invoke(waiter);
                return kotlin.Unit.INSTANCE;
            case 15:
                VisibilityTracker visibilityTracker = (VisibilityTracker) this.firstArg;
                View view = (View) this.secondArg;
                ReceiverMarker eventMarker = (ReceiverMarker) input;
                eventMarker.getClass();
                view.getClass();
                View currentView = visibilityTracker.targetView;
                // Switching to a different view first calls markHidden for the old one; the new
                // view is adopted only while isHidden is false, and that flag is read after
                // markHidden has run.
                if (currentView != null && currentView != view) {
                    visibilityTracker.markHidden();
                }
                if (!visibilityTracker.isHidden) {
                    visibilityTracker.targetView = view;
                }
                return new DelayedRunnable(visibilityTracker, (byte) 13);
            case 16:
                LayoutPlaceable centeredPlaceable = (LayoutPlaceable) this.firstArg;
                h02 constraints = (h02) this.secondArg;
                NodeCoordinatorBase centerLayout = (NodeCoordinatorBase) input;
                centerLayout.getClass();
                // The x position is half the gap between h02.h(constraints.a) and the placeable's
                // offsetX, using integer division, so 301 and 100 give (301 - 100) / 2 = 100; y is
                // always 0.
                centerLayout.place(centeredPlaceable, (h02.h(constraints.a) - centeredPlaceable.offsetX) / 2, 0, 0.0f);
                return kotlin.Unit.INSTANCE;
            case 17:
                // Resolves a typeface for the request. Family sources go through weight matching
                // and the font cache, every other source drops to the platform fallback near the
                // end, and the branch returns a Loaded, a Success or null.
                FontLoader fontLoader = (FontLoader) this.firstArg;
                FontRequest request = (FontRequest) this.secondArg;
                Callback3 callback = (Callback3) input;
                FontLoaderDefaults defaultObject = fontLoader.defaults;
                FontCache typefaceLoader = fontLoader.cache;
                DispatchingFunction3 cacheResultFactory = fontLoader.dispatcher;
                FontSource source = request.source;
                Object result;
                // Only a FontFamilySource gets candidate matching; any other source leaves result
                // null for the fallback after this block.
                if (!(source instanceof FontFamilySource)) {
                    result = null;
                } else {
                    List variants = ((FontFamilySource) source).fonts;
                    s73 requestedFontWeight = request.weight;
                    int requestedFontStyle = request.style;
                    ArrayList bestCandidates = new ArrayList<>(variants.size());
                    int variantCount = variants.size();
                    for (int idx = 0; idx < variantCount; idx++) {
                        Object element = variants.get(idx);
                        // The first pass keeps fonts whose weight equals the requested one, and
                        // only when the requested style is 0; a non-zero style always leaves this
                        // list empty.
                        if (((FontCandidate) element).weight.equals(requestedFontWeight) && requestedFontStyle == 0) {
                            bestCandidates.add(element);
                        }
                    }
                    if (bestCandidates.isEmpty()) {
                        ArrayList styleMatch = new ArrayList<>(variants.size());
                        int styleCount = variants.size();
                        for (int idx = 0; idx < styleCount; idx++) {
                            Object element = variants.get(idx);
                            ((FontCandidate) element).getClass();
                            // The style test reads only the requested style, so styleMatch holds
                            // every variant when that style is 0 and none otherwise, and variants
                            // is narrowed only when styleMatch is non-empty.
                            if (requestedFontStyle == 0) {
                                styleMatch.add(element);
                            }
                        }
                        if (!styleMatch.isEmpty()) {
                            variants = styleMatch;
                        }
                        int normalComparison = requestedFontWeight.a(s73.d);
                        int requestedValue = requestedFontWeight.c;
                        // pick the closest available weight, preferring lighter ones for light requests
                        if (normalComparison < 0) {
                            int candidateCount = variants.size();
                            s73 bestWeightBelow = null;
                            s73 target = null;
                            // Each scan tracks the heaviest weight below the request in
                            // bestWeightBelow and the lightest weight above it in target, while an
                            // exact match sets both and stops; a request of 300 over weights 100,
                            // 200 and 400 ends with 200 below and 400 above.
                            for (int idx = 0; idx < candidateCount; idx++) {
                                s73 weight = ((FontCandidate) variants.get(idx)).weight;
                                int weightValue = weight.c;
                                if (Objects2.compare(weightValue, requestedValue) < 0) {
                                    if (bestWeightBelow == null || Objects2.compare(weightValue, bestWeightBelow.c) > 0) {
                                        bestWeightBelow = weight;
                                    }
                                } else {
                                    if (Objects2.compare(weightValue, requestedValue) <= 0) {
                                        bestWeightBelow = weight;
                                        target = bestWeightBelow;
                                        break;
                                    }
                                    if (target == null || Objects2.compare(weightValue, target.c) < 0) {
                                        target = weight;
                                    }
                                }
                            }
                            // This branch prefers the lighter side and uses target only when
                            // nothing lighter exists, so 300 over 100, 200 and 400 selects 200,
                            // while 300 over 400 and 500 selects 400.
                            if (bestWeightBelow == null) {
                                bestWeightBelow = target;
                            }
                            // Every font with the chosen weight is kept, so several fonts sharing
                            // that weight can all remain in the group.
                            bestCandidates = new ArrayList<>(variants.size());
                            int filterCount = variants.size();
                            for (int idx = 0; idx < filterCount; idx++) {
                                Object element = variants.get(idx);
                                if (((FontCandidate) element).weight.equals(bestWeightBelow)) {
                                    bestCandidates.add(element);
                                }
                            }
                        } else {
                            s73 mediumWeight = s73.h;
                            if (requestedFontWeight.a(mediumWeight) > 0) {
                                int candidateCount = variants.size();
                                s73 bestWeightBelow = null;
                                s73 target = null;
                                for (int idx = 0; idx < candidateCount; idx++) {
                                    s73 weight = ((FontCandidate) variants.get(idx)).weight;
                                    int weightValue = weight.c;
                                    if (Objects2.compare(weightValue, requestedValue) < 0) {
                                        if (bestWeightBelow == null || Objects2.compare(weightValue, bestWeightBelow.c) > 0) {
                                            bestWeightBelow = weight;
                                        }
                                    } else {
                                        if (Objects2.compare(weightValue, requestedValue) <= 0) {
                                            bestWeightBelow = weight;
                                            target = bestWeightBelow;
                                            break;
                                        }
                                        if (target == null || Objects2.compare(weightValue, target.c) < 0) {
                                            target = weight;
                                        }
                                    }
                                }
                                // Heavy requests prefer the heavier side: target replaces the
                                // lighter candidate whenever one exists, so a request of 800 over
                                // weights 600 and 900 picks 900.
                                if (target != null) {
                                    bestWeightBelow = target;
                                }
                                bestCandidates = new ArrayList<>(variants.size());
                                int filterCount = variants.size();
                                for (int idx = 0; idx < filterCount; idx++) {
                                    Object element = variants.get(idx);
                                    if (((FontCandidate) element).weight.equals(bestWeightBelow)) {
                                        bestCandidates.add(element);
                                    }
                                }
                            } else {
                                int candidateCount = variants.size();
                                s73 bestWeightBelow = null;
                                s73 target = null;
                                for (int idx = 0; idx < candidateCount; idx++) {
                                    s73 weight = ((FontCandidate) variants.get(idx)).weight;
                                    // For requests between the two thresholds, the first scan only
                                    // looks at weights that compare at or below s73.h, and among
                                    // them prefers the nearest weight at or above the request.
                                    if (Objects2.compare(weight.c, mediumWeight.c) <= 0) {
                                        int weightValue = weight.c;
                                        if (Objects2.compare(weightValue, requestedValue) < 0) {
                                            if (bestWeightBelow == null || Objects2.compare(weightValue, bestWeightBelow.c) > 0) {
                                                bestWeightBelow = weight;
                                            }
                                        } else {
                                            if (Objects2.compare(weightValue, requestedValue) <= 0) {
                                                bestWeightBelow = weight;
                                                target = bestWeightBelow;
                                                break;
                                            }
                                            if (target == null || Objects2.compare(weightValue, target.c) < 0) {
                                                target = weight;
                                            }
                                        }
                                    }
                                }
                                if (target != null) {
                                    bestWeightBelow = target;
                                }
                                bestCandidates = new ArrayList<>(variants.size());
                                int filterCount = variants.size();
                                for (int idx = 0; idx < filterCount; idx++) {
                                    Object element = variants.get(idx);
                                    if (((FontCandidate) element).weight.equals(bestWeightBelow)) {
                                        bestCandidates.add(element);
                                    }
                                }
                                // If no font at or below s73.h matched, a second scan over weights
                                // at or above s73.h runs with the same rule, again preferring the
                                // closest heavier weight.
                                if (bestCandidates.isEmpty()) {
                                    s73 mediumFloor = s73.h;
                                    int fallbackCount = variants.size();
                                    s73 fallbackBelow = null;
                                    s73 fallbackAbove = null;
                                    for (int idx = 0; idx < fallbackCount; idx++) {
                                        s73 weight = ((FontCandidate) variants.get(idx)).weight;
                                        if (mediumFloor == null || Objects2.compare(weight.c, mediumFloor.c) >= 0) {
                                            int weightValue = weight.c;
                                            if (Objects2.compare(weightValue, requestedValue) < 0) {
                                                if (fallbackBelow == null || Objects2.compare(weightValue, fallbackBelow.c) > 0) {
                                                    fallbackBelow = weight;
                                                }
                                            } else {
                                                if (Objects2.compare(weightValue, requestedValue) <= 0) {
                                                    fallbackBelow = weight;
                                                    fallbackAbove = fallbackBelow;
                                                    break;
                                                }
                                                if (fallbackAbove == null || Objects2.compare(weightValue, fallbackAbove.c) < 0) {
                                                    fallbackAbove = weight;
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackAbove != null) {
                                        fallbackBelow = fallbackAbove;
                                    }
                                    bestCandidates = new ArrayList<>(variants.size());
                                    int fallbackFilterCount = variants.size();
                                    for (int idx = 0; idx < fallbackFilterCount; idx++) {
                                        Object element = variants.get(idx);
                                        if (((FontCandidate) element).weight.equals(fallbackBelow)) {
                                            bestCandidates.add(element);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    FontCacheHolder cacheHolder = defaultObject.cacheHolder;
                    Pair2 loaded;
                    if (bestCandidates.size() > 0) {
                        // Only the first font of the best group is loaded, so the family's list
                        // order decides between fonts that tie on weight.
                        FontCandidate bestCandidate = (FontCandidate) bestCandidates.get(0);
                        bestCandidate.getClass();
                        Object repo;
                        lookup: {
                            // The lookup checks lruCache first and then resultCache, both under
                            // cacheHolder.lock; any hit, including an entry whose result is null,
                            // skips loading.
                            synchronized (cacheHolder.lock) {
                                CacheKey candidateKey = new CacheKey(bestCandidate);
                                AsyncTypefaceResult cached = (AsyncTypefaceResult) ((LruCache2) cacheHolder.lruCache).get(candidateKey);
                                if (cached == null) {
                                    cached = (AsyncTypefaceResult) ((ObserverMap) cacheHolder.resultCache).get(candidateKey);
                                }
                                if (cached != null) {
                                    repo = cached.result;
                                    break lookup;
                                }
                            }
                            try {
                                // Loading runs outside the lock; if load throws, the dispatcher's
                                // value for this request is used instead and is cached just like a
                                // loaded value.
                                repo = typefaceLoader.load(bestCandidate);
                            } catch (Exception loadError) {
                                repo = cacheResultFactory.invoke(request);
                            }
                            cacheHolder.getClass();
                            CacheKey storeKey = new CacheKey(bestCandidate);
                            synchronized (cacheHolder.lock) {
                                // A null result is recorded in resultCache and a non-null one in
                                // lruCache, so later lookups for the same candidate find either
                                // kind.
                                if (repo == null) {
                                    ((ObserverMap) cacheHolder.resultCache).put(storeKey, new AsyncTypefaceResult(null));
                                } else {
                                    ((LruCache2) cacheHolder.lruCache).put(storeKey, new AsyncTypefaceResult(repo));
                                }
                            }
                        }
                        // A null from the cache or the load falls back to the dispatcher's value
                        // for the request, and the result is then styled with the request's
                        // variant, weight and style.
                        Object resolved = repo == null ? cacheResultFactory.invoke(request) : repo;
                        Object styledTypeface = ModifierUtils.createTypeface(request.variant, resolved, bestCandidate, request.weight, request.style);
                        loaded = new Pair2(null, styledTypeface);
                    } else {
                        // When no font matched at all, the dispatcher's value for the request is
                        // used directly without styling.
                        Object fallbackTypeface = cacheResultFactory.invoke(request);
                        loaded = new Pair2(null, fallbackTypeface);
                    }
                    List unsupportedFontVariations = (List) loaded.first;
                    Object loadedValue = loaded.second;
                    if (unsupportedFontVariations == null) {
                        result = new Loaded(loadedValue, true);
                    } else {
                        FontCacheHolder asyncCache = defaultObject.cacheHolder;
                        PendingResult2 pendingResult = new PendingResult2(unsupportedFontVariations, loadedValue, request, asyncCache, callback, typefaceLoader);
                        CoroutineStarters.createDeferredWithDefaults$default(defaultObject.scope, null, LaunchMode.UNDISPATCHED, new SuspendBlock(pendingResult, null, (byte) 15), 1);
                        result = new Success(pendingResult);
                    }
                }
                // This fallback runs when no family result was produced. A null source or
                // DefaultFontSource builds a platform typeface with no family name, a
                // GenericFontSource uses its familyName, and any other source is reported and
                // returns null.
                if (result == null) {
                    FontSource fallbackSource = request.source;
                    int fallbackStyle = request.style;
                    s73 fallbackWeight = request.weight;
                    Loaded loadedDefault;
                    fallback: {
                        Typeface typeface;
                        if (fallbackSource != null && !(fallbackSource instanceof DefaultFontSource)) {
                            if (!(fallbackSource instanceof GenericFontSource)) {
                                loadedDefault = null;
                                break fallback;
                            }
                            typeface = TypefaceFactory.create(((GenericFontSource) fallbackSource).familyName, fallbackWeight, fallbackStyle);
                        } else {
                            typeface = TypefaceFactory.create(null, fallbackWeight, fallbackStyle);
                        }
                        loadedDefault = new Loaded(typeface, true);
                    }
                    if (loadedDefault != null) {
                        result = loadedDefault;
                    } else {
                        Diagnostics.report("Could not load font");
                        result = null;
                    }
                }
                return result;
            case 18:
                PathBuilder2 pathBuilder = (PathBuilder2) this.firstArg;
                DeferredResult pending = (DeferredResult) this.secondArg;
                AtomicReference atomicReference = pathBuilder.holder;
                // Clears holder only while it still holds pending: the loop retries a failed
                // compareAndSet and stops once the swap succeeds or the holder holds some other
                // value, which is then left untouched.
                while (!atomicReference.compareAndSet(pending, null) && atomicReference.get() == pending) {
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                ViewHolder2 viewHolder = (ViewHolder2) this.firstArg;
                Runnable2 runnable = (Runnable2) this.secondArg;
                // Removes the runnable from the handler's queue; the input is ignored.
                viewHolder.handler.removeCallbacks(runnable);
                return kotlin.Unit.INSTANCE;
            case 20:
                CursorIndex startIndex = (CursorIndex) this.firstArg;
                CursorIndex endIndex = (CursorIndex) this.secondArg;
                MatcherWrapper rangeMatch = (MatcherWrapper) input;
                // The value -1 marks an unset start, so only the first match sets startIndex while
                // every match overwrites endIndex. Matches at 2..4 and then 7..9 leave start 2 and
                // end 10. Each match is answered with an empty string.
                if (startIndex.index == -1) {
                    startIndex.index = rangeMatch.range().c;
                }
                endIndex.index = rangeMatch.range().d + 1;
                return "";
            case 21:
                LoadingController loadingController = (LoadingController) this.firstArg;
                Job3 job = (Job3) this.secondArg;
                // Adds the job and raises the loading flag; the returned BoundCallback captures
                // the same controller and job.
                loadingController.pendingItems.add(job);
                loadingController.isLoading.setValue(Boolean.TRUE);
                return new BoundCallback(loadingController, job, (byte) 5);
            case 22:
                DetailNode detailNode = (DetailNode) this.firstArg;
                LayerDrawScope layerScope = (LayerDrawScope) this.secondArg;
                ((hn2) input).getClass();
                // The input is only cast and null-checked; drawing goes to the captured
                // layerScope, not to the input.
                detailNode.controller.drawer.draw(layerScope);
                return kotlin.Unit.INSTANCE;
            case 23:
                DensityUnits density = (DensityUnits) this.firstArg;
                Callback3 drawBlock = (Callback3) this.secondArg;
                hn2 drawScope = (hn2) input;
                drawScope.getClass();
                // The scope held by drawScope.o0() is switched to density only while drawBlock
                // runs; the finally block restores the previous scope even if the block throws.
                DensityUnits prevScope = drawScope.o0().getScope();
                drawScope.o0().setScope(density);
                try {
                    drawBlock.invoke(drawScope);
                } finally {
                    drawScope.o0().setScope(prevScope);
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                Subscription subscription = (Subscription) this.firstArg;
                Object value = this.secondArg;
                // Emits the value immediately, then returns a BoundCallback over the same
                // subscription and value.
                subscription.subject.emit(value);
                return new BoundCallback(subscription, value, (byte) 6);
            case 25:
                Source3 upstream = (Source3) this.firstArg;
                Converter converter = (Converter) this.secondArg;
                Map values = (Map) input;
                // Builds a new Subscription from the captured upstream and converter and the input
                // map.
                return new Subscription(upstream, values, converter);
            case 26:
                List items = (List) this.firstArg;
                Layer layer = (Layer) this.secondArg;
                NodeCoordinatorBase placementScope = (NodeCoordinatorBase) input;
                // Only the pairs kept by layer.filter are placed; a null filter result places
                // nothing.
                ArrayList filtered = ListUtils.filter(items, (ActionCallback) layer.filter);
                if (filtered != null) {
                    int filteredCount = filtered.size();
                    while (i < filteredCount) {
                        Pair2 entry = (Pair2) filtered.get(i);
                        i++;
                        LayoutPlaceable child = (LayoutPlaceable) entry.first;
                        ActionCallback offsetFn = (ActionCallback) entry.second;
                        // Each child is placed at the packed offset returned by its offset
                        // function, or at 0L when the pair carries no function.
                        NodeCoordinatorBase.placeChild(placementScope, child, offsetFn != null ? ((PackedIntPair) offsetFn.invoke()).packed : 0L);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                ActionCallback condition = (ActionCallback) this.firstArg;
                Logger2 logger = (Logger2) this.secondArg;
                String message = (String) input;
                // The condition is evaluated again for every message, so logging can switch on or
                // off between calls.
                if (((Boolean) condition.invoke()).booleanValue()) {
                    logger.sink.log(message);
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                ModalSheetState sheetState = (ModalSheetState) this.firstArg;
                ChatSession radius = (ChatSession) this.secondArg;
                Node graphicsNode = (Node) input;
                float cornerRadius = sheetState.anchoredDraggableState.anchors.currentOffset();
                // The height is the low 32 bits of packedSize read as float bits; a NaN offset or
                // height, or a zero height, skips every update and so avoids dividing by zero.
                float height = Float.intBitsToFloat((int) (graphicsNode.packedSize() & 0xffffffffL));
                if (!Float.isNaN(cornerRadius) && !Float.isNaN(height) && height != 0.0f) {
                    float animatedRadius = ((Number) radius.get()).floatValue();
                    graphicsNode.setOffsetX(MathUtils.scaleX(graphicsNode, animatedRadius));
                    graphicsNode.setOffsetY(MathUtils.scaleY(graphicsNode, animatedRadius));
                    // The scale input is (offset + height) / height, so an offset of 0 gives 1.0
                    // and an offset of 100 on a height of 200 gives 1.5; that ratio is passed to
                    // Interpolation.lerp with 0.5f.
                    graphicsNode.setScaleFactor(Interpolation.lerp(0.5f, (cornerRadius + height) / height));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Every kind without its own case, such as 29, appends the semantics key paired
                // with the input to records.entries.
                Collector records = (Collector) this.firstArg;
                SemanticsKey semanticsKey = (SemanticsKey) this.secondArg;
                records.entries.add(new ValueEncoderPair(semanticsKey, input));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * General constructor: b chooses the branch, and the two objects must be of the types that
     * branch casts them to.
     */
    public DispatchLambda2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
