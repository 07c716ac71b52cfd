package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reads an ACTION_SEND or ACTION_SEND_MULTIPLE intent into the share it brings (label 17 of
 * CoroutineTask's suspend lambdas, moved here unchanged): state is the intent, dependency the view
 * model whose uriTypeResolver names each URI's type. Returns a ShareResult, or null when there is
 * nothing to share.
 */
public final class ShareIntentTask extends SuspendLambda2 implements Function2 {
    public Object state;
    public final Object dependency;

    public ShareIntentTask(Object object, Object object2, Continuation continuation) {
        super(2, continuation);
        state = object;
        dependency = object2;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        Unit unit = Unit.INSTANCE;
        return ((ShareIntentTask) create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) input)).invokeSuspend((Object) unit);
    }

    @Override
    public final Continuation create(Continuation continuation, Object input) {
        return new ShareIntentTask((Intent) state, (NodeViewModel) dependency, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int index = 0;
            Object output = null;
            {
                    // Builds the share payload from an ACTION_SEND or ACTION_SEND_MULTIPLE intent.
                    ResultKt.throwOnFailure(result);
                    Intent intent = (Intent) state;
                    Function1 typeResolver = (Function1) ((NodeViewModel) dependency).uriTypeResolver;
                    Set supportedTypes = ShareUtils.mimeTypes;
                    Collection empty = EmptyList.INSTANCE;
                    if (intent != null) {
                        String action = intent.getAction();
                        if (action != null && (action.equals("android.intent.action.SEND")
                                || action.equals("android.intent.action.SEND_MULTIPLE"))) {
                            List textExtras;
                            if (action.equals("android.intent.action.SEND_MULTIPLE")) {
                                textExtras = intent.getCharSequenceArrayListExtra("android.intent.extra.TEXT");
                            } else {
                                textExtras = null;
                            }
                            // The subject always comes first. For SEND_MULTIPLE the text list
                            // replaces the single EXTRA_TEXT value. When that list is absent, the
                            // single value is used instead.
                            ArrayList texts = CollectionsKt.plus(
                                    Lists.listOf(intent.getStringExtra("android.intent.extra.SUBJECT")),
                                    textExtras == null
                                    ? Lists.listOfNotNull(intent.getCharSequenceExtra("android.intent.extra.TEXT"))
                                    : textExtras);
                            ClipData clipData = intent.getClipData();
                            Iterable clipTexts;
                            if (clipData != null) {
                                IntRange range = Ranges.until(0, clipData.getItemCount());
                                ArrayList collected = new ArrayList<>(Lists.collectionSizeOrDefault(range, 10));
                                clipTexts = collected;
                                Iterator iterator = range.iterator();
                                while (true) {
                                    IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                                    if (!rangeIterator.hasNextValue) {
                                        break;
                                    }
                                    collected.add(clipData.getItemAt(rangeIterator.nextInt()).getText());
                                }
                            } else {
                                clipTexts = null;
                            }
                            // Text from ClipData items is appended after the extras, so the same
                            // text can appear twice before the dedupe below.
                            ArrayList allTexts = CollectionsKt.plus(texts, clipTexts == null ? empty : clipTexts);
                            ArrayList trimmedTexts = new ArrayList<>();
                            int size = allTexts.size();
                            int position = 0;
                            while (position < size) {
                                Object element = allTexts.get(position);
                                position++;
                                CharSequence sequence = (CharSequence) element;
                                String raw;
                                String text;
                                // Null, non-text and whitespace-only entries are dropped. The rest
                                // are kept trimmed.
                                if (sequence == null || (raw = sequence.toString()) == null
                                        || (text = StringsKt.trim(raw).toString()) == null || text.length() <= 0) {
                                    text = null;
                                }
                                if (text != null) {
                                    trimmedTexts.add(text);
                                }
                            }
                            // toMutableSet keeps first-occurrence order. For example, subject
                            // "Hi", text " Hi " and clip "note" give "Hi\n\nnote". An all-empty
                            // result becomes null.
                            String sharedText = CollectionsKt.joinToString(
                                    CollectionsKt.toList(CollectionsKt.toMutableSet(trimmedTexts)), "\n\n", null, null,
                                    null, 62);
                            if (sharedText.length() == 0) {
                                sharedText = null;
                            }
                            Collection streams;
                            if (action.equals("android.intent.action.SEND")) {
                                Object stream;
                                // From API 34 the typed helpers are used. Older releases read the
                                // untyped extra, and anything that is not a Uri is discarded.
                                if (Build.VERSION.SDK_INT >= 34) {
                                    stream = IntentExtras.getStreamUri(intent);
                                } else {
                                    Class<Uri> uriClass = Uri.class;
                                    stream = intent.getParcelableExtra("android.intent.extra.STREAM");
                                    if (!uriClass.isInstance(stream)) {
                                        stream = null;
                                    }
                                }
                                streams = Lists.listOfNotNull(stream);
                            } else if (action.equals("android.intent.action.SEND_MULTIPLE")) {
                                if (Build.VERSION.SDK_INT >= 34) {
                                    streams = IntentExtras.getStreamUris(intent);
                                } else {
                                    streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                                }
                                if (streams == null) {
                                    streams = empty;
                                }
                            } else {
                                streams = empty;
                            }
                            ClipData uriClipData = intent.getClipData();
                            ArrayList clipUris;
                            if (uriClipData != null) {
                                IntRange range = Ranges.until(0, uriClipData.getItemCount());
                                clipUris = new ArrayList<>();
                                Iterator iterator = range.iterator();
                                while (true) {
                                    IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                                    if (!rangeIterator.hasNextValue) {
                                        break;
                                    }
                                    Uri uri = uriClipData.getItemAt(rangeIterator.nextInt()).getUri();
                                    if (uri != null) {
                                        clipUris.add(uri);
                                    }
                                }
                            } else {
                                clipUris = null;
                            }
                            // Stream extras come before ClipData URIs. Only content: URIs survive,
                            // and duplicates are removed keeping the first.
                            ArrayList candidates = CollectionsKt.plus(streams, clipUris != null ? clipUris : empty);
                            ArrayList contentUris = new ArrayList<>();
                            int candidateCount = candidates.size();
                            int candidateIndex = 0;
                            while (candidateIndex < candidateCount) {
                                Object candidate = candidates.get(candidateIndex);
                                candidateIndex++;
                                if (StringExt.isEqual(((Uri) candidate).getScheme(), "content")) {
                                    contentUris.add(candidate);
                                }
                            }
                            List distinctUris = CollectionsKt.toList(CollectionsKt.toMutableSet(contentUris));
                            // The intent's own type is used only when per-URI resolution yields
                            // nothing. An unsupported or null intent type gives no fallback.
                            String fallbackType = ShareUtils.normalizeType(intent.getType());
                            if (fallbackType == null || !ShareUtils.isSupported(fallbackType)) {
                                fallbackType = null;
                            }
                            ArrayList attachments = new ArrayList<>();
                            Iterator iterator = distinctUris.iterator();
                            int skipped = 0;
                            while (iterator.hasNext()) {
                                int nextIndex = index + 1;
                                Uri uri = (Uri) iterator.next();
                                // At most 8 attachments; the rest are counted as skipped.
                                if (attachments.size() >= 8) {
                                    // Once 8 attachments exist, every URI not yet visited,
                                    // including the current one, counts as skipped. For example,
                                    // 11 supported URIs give 8 attachments and 3 skipped.
                                    skipped += distinctUris.size() - index;
                                    break;
                                }
                                String type = null;
                                // Resolver failures are ignored so that one unreadable URI falls
                                // back to the intent type instead of aborting the share.
                                try {
                                    type = ShareUtils.normalizeType((String) typeResolver.invoke(uri));
                                } catch (Exception e) {}
                                if (type == null) {
                                    type = fallbackType;
                                }
                                MediaType2 mediaType = ShareUtils.mediaTypeOf(type);
                                if (ShareUtils.isSupported(type) && mediaType != null) {
                                    if (type == null) {
                                        Logger4.error("Required value was null.");
                                        return output;
                                    }
                                    attachments.add(new SharedAttachment(uri, mediaType, type));
                                } else {
                                    // URIs whose type is unsupported, or has no media type, are
                                    // counted rather than silently lost.
                                    skipped++;
                                }
                                index = nextIndex;
                            }
                            // Null means there is nothing to share. A null or non-SEND intent also
                            // ends here. Skipped items alone still produce a result, so the caller
                            // can report them.
                            if (sharedText == null && attachments.isEmpty() && skipped == 0) {
                                return output;
                            }
                            return new ShareResult(sharedText, attachments, skipped);
                        }
                    }
                    return output;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
