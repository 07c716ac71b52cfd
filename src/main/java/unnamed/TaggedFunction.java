/*
 * Bundles five unrelated one-argument callbacks behind oa3.b, choosing the body by tag and casting
 * the shared first, second, third and value fields to whatever that body needs. The constructor
 * that set the tag therefore fixes what those fields hold: two constructors fix tags 0 and 4, and
 * two take the tag from the caller. Tag 0 draws, tag 1 returns an updated prompt list and tag 2
 * returns a configured WebView. Tag 3 writes rectangles into a caller's float array and advances
 * two shared counters, and any other tag takes the snapshot path.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// Single-argument lambdas sharing one class; the tag selects the body.
public final class TaggedFunction implements oa3 {
    /**
     * 0 draws a path with an offset, 1 rewrites matching question prompts, 2 builds a WebView, 3
     * fills selection rectangles, and 4 observes a snapshot (the gateway-response guard is
     * ControllerSessionCallback now).
     */
    public final byte tag;
    /**
     * Holds a packed color for tag 0, a timestamp for tag 1, a background color for tag 2, a
     * packed text range for tag 3 and a generation for the default path.
     */
    public final long value;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaggedFunction(long value, Serializable first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TaggedFunction(Bounds first, dp6 second, long value, w90 third) {
        this.tag = (byte) 0;
        this.first = first;
        this.second = second;
        this.value = value;
        this.third = third;
    }

    @Override
    public final Object b(Object arg) {
        switch (tag) {
            case 0:
                {
                    Bounds bounds = (Bounds) first;
                    dp6 pathRef = (dp6) second;
                    long color = value;
                    hs1 style = (hs1) third;
                    bh4 scope = (bh4) arg;
                    scope.b();
                    float offset = bounds.a;
                    float offset2 = bounds.b;
                    rq0 drawContext = scope.c;
                    ((yh) drawContext.d.d).H(offset, offset2);
                    // The translation applied just above is reversed in finally, so the drawing
                    // origin is restored even when hn2.D throws.
                    try {
                        hn2.D(scope, (th) pathRef.c, color, 0L, 0.0F, style, 0, 890);
                    } finally {
                        ((yh) drawContext.d.d).H(-offset, -offset2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String questionId = (String) first;
                    String newText = (String) second;
                    si6 answers = (si6) third;
                    long timestamp = value;
                    Iterable iterable = (List) arg;
                    // Builds a new list in the input's order. Prompts whose question id does not
                    // match questionId are added as the same objects.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.e(iterable, 10));
                    for (ChatQuestionPrompt prompt : (Iterable<ChatQuestionPrompt>) iterable) {
                        if (Objects2.areEqual(prompt.a.a, questionId)) {
                            QuestionRecord question = prompt.a;
                            // A null answers keeps the question's existing i field, while newText
                            // always replaces the text.
                            QuestionRecord questionCopy = QuestionRecord.copy(question, newText, answers == null ? question.i : answers, null, 639);
                            Long answeredAt = prompt.f;
                            // An existing answeredAt (prompt.f) wins, and timestamp is used only
                            // when the prompt had none, so repeated edits keep the first time.
                            prompt = ChatQuestionPrompt.copy(prompt, questionCopy, false, false, false, null,
                                    answeredAt != null ? answeredAt.longValue() : timestamp, false, null, 408);
                        }
                        arrayList.add(prompt);
                    }
                    return arrayList;
                }
            case 2:
                {
                    long backgroundColor = value;
                    String html = (String) first;
                    WebViewDestroyer destroyer = (WebViewDestroyer) second;
                    ma3 callback = (ma3) third;
                    Context context = (Context) arg;
                    WebView webView = new WebView(context);
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in
                    // both directions.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    webView.setBackgroundColor(zs9.l(backgroundColor));
                    WebSettings settings = webView.getSettings();
                    // The settings below turn off JavaScript, file and content access, DOM storage
                    // and databases, and block network loads. They also disable caching (2 is
                    // LOAD_NO_CACHE) and mixed content (1 is MIXED_CONTENT_NEVER_ALLOW), so only
                    // the given HTML renders.
                    settings.setJavaScriptEnabled(false);
                    settings.setAllowFileAccess(false);
                    settings.setAllowContentAccess(false);
                    settings.setAllowFileAccessFromFileURLs(false);
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    settings.setBlockNetworkLoads(true);
                    settings.setDomStorageEnabled(false);
                    settings.setDatabaseEnabled(false);
                    settings.setCacheMode(2);
                    settings.setMixedContentMode(1);
                    // Pinch zoom stays on while the on-screen zoom buttons are hidden. Wide
                    // viewport with overview mode starts the page zoomed out to fit.
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setSupportZoom(true);
                    settings.setSupportMultipleWindows(false);
                    webView.setWebViewClient(new MermaidPreviewClient(destroyer, callback));
                    webView.loadDataWithBaseURL("https://appassets.androidplatform.net/mermaid-preview/", html, "text/html",
                            "UTF-8", null);
                    return webView;
                }
            case 3:
                {
                    long j = value;
                    float[] array = (float[]) first;
                    bp6 builder = (bp6) second;
                    ap6 topOffset = (ap6) third;
                    t16 info = (t16) arg;
                    int count = info.b;
                    aj textLayout = info.a;
                    int endIndex = info.c;
                    // Clamps the paragraph's [info.b, info.c) to the range j: info.b 10 and info.c
                    // 30, with me8.f(j) 15 and me8.e(j) 25, give b2 15 and end2 25. info.d then
                    // maps both ends before they are packed.
                    int b2 = count > me8.f(j) ? info.b : me8.f(j);
                    int end2 = endIndex >= me8.e(j) ? me8.e(j) : endIndex;
                    long rangeInTranslated = tfa.a(info.d(b2), info.d(end2));
                    // i starts at builder.c, the next free slot in array, and advances by 4 for
                    // each character.
                    int i = builder.c;
                    ae8 paragraphLayout = textLayout.d;
                    int start2 = me8.f(rangeInTranslated);
                    int end = me8.e(rangeInTranslated);
                    Layout layout = paragraphLayout.f;
                    int length = layout.getText().length();
                    // These checks report through k54.a. The last one requires room for four
                    // floats per character from start2 to end.
                    if (start2 < 0) k54.a("startOffset must be > 0");
                    if (start2 >= length) k54.a("startOffset must be less than text length");
                    if (end <= start2) k54.a("endOffset must be greater than startOffset");
                    if (end > length) k54.a("endOffset must be smaller or equal to text length");
                    if (array.length - i < (end - start2) * 4) k54.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    // Walks every line from the one holding start2 to the one holding end - 1.
                    // Each line is clipped to [max(start2, line start), min(end, line end)).
                    int lineStart = paragraphLayout.g(start2);
                    int lineEnd = paragraphLayout.g(end - 1);
                    lw3 sharedCharacterCache = new lw3(paragraphLayout);
                    if (lineStart <= lineEnd) {
                        while (true) {
                            int lineStartOffset = layout.getLineStart(lineStart);
                            int lineEndOffset = paragraphLayout.f(lineStart);
                            int max = Math.max(start2, lineStartOffset);
                            int min = Math.min(end, lineEndOffset);
                            float top = paragraphLayout.i(lineStart);
                            float bottom = paragraphLayout.e(lineStart);
                            boolean ltrParagraph = layout.getParagraphDirection(lineStart) == 1;
                            for (; max < min; max++) {
                                boolean rtlChar = layout.isRtlCharAt(max);
                                float left;
                                float right;
                                // Paragraph and character direction together decide which offset
                                // gives left and which gives right. A right-to-left character in a
                                // left-to-right paragraph takes right from max and left from max +
                                // 1, the reverse of a left-to-right character.
                                if (ltrParagraph && !rtlChar) {
                                    left = sharedCharacterCache.a(max, false, false, true);
                                    right = sharedCharacterCache.a(max + 1, true, true, true);
                                } else if (ltrParagraph && rtlChar) {
                                    right = sharedCharacterCache.a(max, false, false, false);
                                    left = sharedCharacterCache.a(max + 1, true, true, false);
                                } else if (!ltrParagraph && rtlChar) {
                                    right = sharedCharacterCache.a(max, false, false, true);
                                    left = sharedCharacterCache.a(max + 1, true, true, true);
                                } else {
                                    left = sharedCharacterCache.a(max, false, false, false);
                                    right = sharedCharacterCache.a(max + 1, true, true, false);
                                }
                                // Each rectangle occupies four consecutive slots: left, top,
                                // right, bottom.
                                array[i] = left;
                                array[i + 1] = top;
                                array[i + 2] = right;
                                array[i + 3] = bottom;
                                i += 4;
                            }
                            if (lineStart == lineEnd) break;
                            lineStart += 1;
                        }
                    }
                    int i3 = builder.c;
                    // The rectangles just written span from builder.c up to builder.c +
                    // me8.d(rangeInTranslated) * 4.
                    int selectionRectsLimit = me8.d(rangeInTranslated) * 4 + i3;
                    // Shift the new rectangles down by the height of the preceding paragraphs.
                    for (int rectIndex = builder.c; rectIndex < selectionRectsLimit; rectIndex += 4) {
                        int topIndex = rectIndex + 1;
                        float f2 = array[topIndex];
                        float f3 = topOffset.c;
                        array[topIndex] = f2 + f3;
                        array[rectIndex + 3] += f3;
                    }
                    // Advancing builder.c and adding textLayout.f to topOffset.c lets the next
                    // call append its rectangles after these and place them below this paragraph.
                    builder.c = selectionRectsLimit;
                    topOffset.c += textLayout.f;
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    yo6 flag = (yo6) first;
                    long generation = value;
                    SessionClock clock = (SessionClock) second;
                    ServiceLocator locator = (ServiceLocator) third;
                    ua6 snapshot = (ua6) arg;
                    // Observation runs only while flag.c is set and generation matches the clock's
                    // current value, which counts as 0 when clock is null. snapshot.a() runs in
                    // either case.
                    if (flag.c && generation == (clock != null ? clock.b.h() : 0L)) {
                        long observedSnapshots = az9.h(snapshot, false);
                        locator.l(snapshot, new vr5(observedSnapshots));
                    }
                    snapshot.a();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public TaggedFunction(Object first, Serializable second, Object third, long value, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    public TaggedFunction(yo6 first, long value, SessionClock second, ServiceLocator third) {
        this.tag = (byte) 4;
        this.first = first;
        this.value = value;
        this.second = second;
        this.third = third;
    }
}
