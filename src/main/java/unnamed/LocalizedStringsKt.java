/*
 * Turns string keys into display text: if ResourceIdMap.ids maps a key to a resource id, the
 * Android string resource is used and formatted with the args, and otherwise the key itself is
 * treated as a template for interpolate. getAppString works from appContext and builds, once, a
 * context whose configuration carries the app's locales, taken from sharedController, then the
 * system, then the AppCompat locale record file. resetLocaleState drops that cached context and
 * increments localeVersion, which is exposed read-only as localeFlow and stateFlow. Text values of
 * three kinds (resource key with args, literal, joined parts) are resolved recursively, either
 * directly or inside a composer that supplies its own Resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Xml;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public abstract class LocalizedStringsKt {
    /**
     * Counter that starts at 0 and goes up by one on each resetLocaleState; only the read-only
     * views are exposed for observing.
     */
    public static final MutableValueFlow localeVersion = StateFlows.create(0L);
    public static final ReadOnlyStateFlow localeFlow = FlowConversions.asReadOnly(localeVersion);

    /**
     * The application context strings are looked up in (set at start-up), the localized context built from it
     * (cleared by resetLocaleState), the lock that guards that cache, and the source of the app's own locales.
     */
    public static volatile Context appContext;
    public static volatile LocaleProvider sharedController;
    public static volatile Context cacheContext;
    public static final Object localeLock = new Object();

    // Fills "$name" and "${...}" placeholders in order with the given args; a placeholder
    // without a matching non-null arg is copied as written.
    public static final String interpolate(String template, Object[] args) {
        // With no args the template comes back unchanged, placeholders included.
        if (args.length == 0) {
            return template;
        }
        StringBuilder sb = new StringBuilder(template.length());
        int pos = 0;
        int argIndex = 0;
        while (pos < template.length()) {
            int dollar = TextScanning.indexOfChar(template, '$', pos, 4);
            if (dollar < 0) {
                sb.append(template, pos, template.length());
                break;
            }
            sb.append(template, pos, dollar);
            pos = dollar + 1;
            // A '$' at the very end yields null here, so end stays null and the '$' is kept
            // literally.
            Character next = TextScanning.charAtOrNull(template, pos);
            Integer end = null;
            if (next != null) {
                char c = next.charValue();
                if (c == '{') {
                    // Find the matching closing brace, skipping quoted text and escapes inside quotes.
                    Character quote = null;
                    boolean escaped = false;
                    int depth = 1;
                    // Scanning starts just after the '{'. Nested braces raise depth, and braces
                    // inside quotes are ignored. If no closing brace is found, end stays null,
                    // only the '$' is emitted, and the '{' text is copied by later iterations.
                    for (int j = dollar + 2; j < template.length(); j++) {
                        char charAt = template.charAt(j);
                        if (escaped) {
                            escaped = false;
                        } else if (quote == null || charAt != '\\') {
                            if (quote != null && charAt == quote.charValue()) {
                                quote = null;
                            } else if (quote == null && (charAt == '\"' || charAt == '\'')) {
                                quote = Character.valueOf(charAt);
                            } else if (quote == null && charAt == '{') {
                                depth++;
                            } else if (quote == null && charAt == '}') {
                                depth--;
                                if (depth == 0) {
                                    end = Integer.valueOf(j + 1);
                                    break;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            escaped = true;
                        }
                    }
                } else if (c == '_' || Character.isLetter(c)) {
                    // Identifier form: the first char was a letter or '_', and the loop extends
                    // over letters, digits and '_'. For "$name!" it stops at '!'. A '$' followed
                    // by a digit or another char matches neither branch, so "$5" stays "$5".
                    int k = dollar + 2;
                    while (true) {
                        Character following = TextScanning.charAtOrNull(template, k);
                        if (following != null) {
                            char fc = following.charValue();
                            if (fc == '_' || Character.isLetterOrDigit(fc)) {
                                k++;
                                continue;
                            }
                        }
                        break;
                    }
                    end = Integer.valueOf(k);
                }
            }
            // pos has already moved past the '$', so scanning resumes right after it.
            if (end == null) {
                sb.append('$');
            } else {
                // Every recognised placeholder consumes one arg index, even when that arg is null.
                // For example, interpolate("Approval ${notice.approvalId}", [42]) finds the brace
                // closing at the end, appends 42, and yields "Approval 42".
                int nextArgIndex = argIndex + 1;
                Object arg = ArrayUtils2.elementOrNull(argIndex, args);
                if (arg == null) {
                    sb.append(template, dollar, end.intValue());
                } else {
                    sb.append(arg);
                }
                argIndex = nextArgIndex;
                pos = end.intValue();
            }
        }
        return sb.toString();
    }

    /**
     * Literal variant: resolves to its value with no lookup.
     */
    public static final StringWrapper literalText(String value) {
        return new StringWrapper(value);
    }

    /**
     * Resource-key variant: resolved later through getAppString or getComposeString, with any
     * nested text args resolved first.
     */
    public static final ErrorResult2 resourceString(String key, Object... args) {
        return new ErrorResult2(key, ArrayUtils2.argList(args));
    }

    /**
     * Joined variant: each part is resolved, then the parts are joined with separator.
     */
    public static final ConcatText concatText(String separator, List parts) {
        return new ConcatText(parts, separator);
    }

    public static final String getAppString(String key, Object... args) {
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        Context context = appContext;
        // Before appContext is set, no resources are consulted and the key is only interpolated.
        if (context == null) {
            return interpolate(key, argsCopy);
        }
        // Double-checked locking on localeLock. The localized context is built at most once and reused
        // until resetLocaleState clears it.
        Context localizedContext = cacheContext;
        if (localizedContext == null) {
            synchronized (localeLock) {
                localizedContext = cacheContext;
                if (localizedContext == null) {
                    LocaleProvider localeProvider = sharedController;
                    // Locale precedence: sharedController's locales if it returns any, then the
                    // system locales unless that list is empty, then the AppCompat record file.
                    AppLocales appLocales = localeProvider != null ? localeProvider.get() : null;
                    if (appLocales == null) {
                        AppLocales systemLocales = Checks.systemLocales(context);
                        if (systemLocales.isEmpty()) {
                            systemLocales = null;
                        }
                        AppLocales fallback = systemLocales;
                        if (fallback == null) {
                            fallback = readAppLocales(context);
                        }
                        appLocales = fallback;
                    }
                    // With no locales, the unmodified application context is cached, so the lookup
                    // is not repeated until resetLocaleState.
                    if (!appLocales.isEmpty()) {
                        Configuration configuration = new Configuration(context.getResources().getConfiguration());
                        configuration.setLocales(appLocales.list.localeList);
                        context = context.createConfigurationContext(configuration);
                    }
                    cacheContext = context;
                    localizedContext = context;
                }
            }
        }
        return getLocalizedString(localizedContext, key, Arrays.copyOf(argsCopy, argsCopy.length));
    }

    public static final AppLocales readAppLocales(Context context) {
        // On API 33 and higher the record file is not read and the result is AppLocales.EMPTY.
        if (Build.VERSION.SDK_INT >= 33) {
            AppLocales appLocales = AppLocales.EMPTY;
            return appLocales;
        }
        Object value;
        try {
            FileInputStream openFileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            try {
                XmlPullParser newPullParser = Xml.newPullParser();
                newPullParser.setInput(openFileInput, "UTF-8");
                // The first "locales" start tag decides: its application_locales attribute is the
                // value, or "" if that attribute is absent. Reaching the end of the document
                // without such a tag also gives "".
                while (true) {
                    if (newPullParser.next() != 1) {
                        if (newPullParser.getEventType() != 2 || !ObjectEquality.areEqual(newPullParser.getName(), "locales")) {
                            continue;
                        }
                        value = newPullParser.getAttributeValue(null, "application_locales");
                        if (value != null) {
                            break;
                        }
                    }
                    value = "";
                    break;
                }
            } catch (Throwable th) {
                // On a read or parse failure the stream is closed with the failure attached, then
                // the failure is rethrown to the outer catch.
                try {
                    throw th;
                } catch (Throwable th2) {
                    StreamClosing.closeFinally(openFileInput, th);
                    throw th2;
                }
            }
            StreamClosing.closeFinally(openFileInput, null);
        } catch (Throwable th3) {
            // Any failure, including a missing file, becomes an ErrorResult, which is parsed as ""
            // below.
            value = new ErrorResult(th3);
        }
        AppLocales parse = AppLocales.parse((String) (!(value instanceof ErrorResult) ? value : ""));
        return parse;
    }

    public static final String getLocalizedString(Context context, String key, Object... args) {
        String string;
        Integer num = (Integer) ResourceIdMap.ids.get(key);
        // A key with no resource id is interpolated as a template, so plain text passed as a key
        // still displays.
        if (num == null) {
            return interpolate(key, args);
        }
        int intValue = num.intValue();
        // With no args the resource is returned without formatting; with args, Android's
        // getString(id, args) formats it.
        if (args.length == 0) {
            string = context.getString(intValue);
        } else {
            string = context.getString(intValue, Arrays.copyOf(args, args.length));
        }
        return string;
    }

    public static final String getComposeString(String key, Object[] args, Composer $composer) {
        // Mirrors getLocalizedString but reads Resources from the composition. Each return path
        // closes this outer group, and each branch has its own keyed inner group so the composer
        // can tell them apart.
        $composer.startGroup(1388108048);
        String str = null;
        final Integer num = (Integer) ResourceIdMap.ids.get(key);
        if (num == null) {
            String interpolated = interpolate(key, args);
            $composer.endGroup(false);
            return interpolated;
        }
        final int intValue = num.intValue();
        if (args.length == 0) {
            $composer.startGroup(-1762987958);
            str = stringResource(intValue, $composer);
            $composer.endGroup(false);
        } else {
            $composer.startGroup(-1762986921);
            Object[] copyOf = Arrays.copyOf(args, args.length);
            str = formattedStringResource(intValue, copyOf, $composer);
            $composer.endGroup(false);
        }
        $composer.endGroup(false);
        return str;
    }

    public static final String stringResource(int id, Composer composer) {
        // The Resources come from the composer's AndroidLocals.localResources, not from appContext
        // or the cached localized context.
        return ((Resources) composer.consume(AndroidLocals.localResources)).getString(id);
    }

    public static final String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return ((Resources) composer.consume(AndroidLocals.localResources)).getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static final void resetLocaleState() {
        // Cleared under the same lock getAppString uses, so the next lookup rebuilds the localized
        // context.
        synchronized (localeLock) {
            cacheContext = null;
        }
        MutableValueFlow stateFlow = localeVersion;
        // Retries until compareAndSet succeeds, so a reset that races with another change still
        // increments the version exactly once.
        while (true) {
            Object value = stateFlow.getValue();
            long longValue = ((Number) value).longValue();
            if (stateFlow.compareAndSet(value, Long.valueOf(longValue + 1))) {
                return;
            }
        }
    }

    public static final String resolveNativeText(NativeText text) {
        // Args that are themselves text values are resolved first, and other args pass through
        // unchanged, before the key goes to getAppString.
        if (text instanceof ErrorResult2) {
            ErrorResult2 resourceText = (ErrorResult2) text;
            String key = resourceText.key;
            Iterable iterable = resourceText.args;
            Collection arrayList = new ArrayList(ListFactory.collectionSize(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof NativeText) {
                    next = resolveNativeText((NativeText) next);
                }
                arrayList.add(next);
            }
            Object[] array = ((List) arrayList).toArray(new Object[0]);
            return getAppString(key, Arrays.copyOf(array, array.length));
        }
        if (text instanceof StringWrapper) {
            return ((StringWrapper) text).value;
        }
        if (text instanceof ConcatText) {
            ConcatText concatText = (ConcatText) text;
            // Each part goes through NativeTextResolver.INSTANCE and the results are joined with
            // the separator.
            return CollectionJoins.joinToString(concatText.parts, concatText.separator, null, null, NativeTextResolver.INSTANCE, 30);
        }
        Assertions2.unreachable();
        return null;
    }

    public static final String resolveTextComposable(NativeText text, Composer $composer) {
        String joinToString;
        // Each arg gets its own group, keyed by whether it is a nested text value, so the group
        // structure stays consistent from one element to the next.
        if (text instanceof ErrorResult2) {
            $composer.startGroup(-798901376);
            List list = ((ErrorResult2) text).args;
            Collection arrayList = new ArrayList();
            $composer.startGroup(-1965432059);
            Iterable iterable = list;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof NativeText) {
                    $composer.startGroup(-1965429137);
                    next = resolveTextComposable((NativeText) next, $composer);
                } else {
                    $composer.startGroup(-1965428099);
                }
                $composer.endGroup(false);
                arrayList.add(next);
            }
            List resolvedArgs = (List) arrayList;
            $composer.endGroup(false);
            ErrorResult2 resourceText = (ErrorResult2) text;
            String key = resourceText.key;
            Object[] array = resolvedArgs.toArray(new Object[0]);
            Object[] copyOf = Arrays.copyOf(array, array.length);
            String composeString = getComposeString(key, copyOf, $composer);
            $composer.endGroup(false);
            return composeString;
        }
        if (text instanceof StringWrapper) {
            $composer.startGroup(-798609573);
            $composer.endGroup(false);
            joinToString = ((StringWrapper) text).value;
        } else {
            if (!(text instanceof ConcatText)) {
                // Any other text type throws the error built by ResultFactory.createError.
                throw ResultFactory.createError(-1965434743, $composer, false);
            }
            $composer.startGroup(-798552533);
            List parts = ((ConcatText) text).parts;
            Collection resolvedParts = new ArrayList();
            Iterator partIterator = parts.iterator();
            while (partIterator.hasNext()) {
                // Parts are cast to NativeText and each is resolved recursively in the same
                // composer before the join.
                resolvedParts.add(resolveTextComposable((NativeText) partIterator.next(), $composer));
            }
            joinToString = CollectionJoins.joinToString((List) resolvedParts, ((ConcatText) text).separator, null, null, null, 62);
            $composer.endGroup(false);
        }
        return joinToString;
    }

    public static final MappedStateFlow createLocaleStateFlow(MutableValueFlow deps) {
        return new MappedStateFlow(deps, new ByteMapper((byte) 7));
    }

    /** The app string for key (see getAppString), under the other names the screens call it by. */
    public static final String localize(String key, Object... args) {
        return getAppString(key, args);
    }

    public static final String localized(String key, Object... args) {
        return getAppString(key, args);
    }

    /**
     * Takes an explicit context, so neither appContext nor the cached localized context is used;
     * the caller's context decides the locale.
     */
    public static final String localized(Context context, String key, Object... args) {
        return getLocalizedString(context, key, args);
    }

    public static final String localizeWithArgs(String key, Object... args) {
        return getAppString(key, args);
    }

    public static final String d(String key, Object... args) {
        return getAppString(key, args);
    }

    public static final String text(String key, Object... args) {
        return getAppString(key, args);
    }

    public static final String tr(String key, Object... args) {
        return getAppString(key, args);
    }

    public static final String translate(String key, Object... args) {
        return getAppString(key, args);
    }

    public static final String resolve(String key, Object... args) {
        return getAppString(key, args);
    }

    public static final String get(String key, Object... args) {
        return getAppString(key, args);
    }

    public static final String format(String key, Object... args) {
        return getAppString(key, args);
    }

    /**
     * Explicit-context form, same as the Context overload of localized.
     */
    public static final String format(Context context, String key, Object... args) {
        return getLocalizedString(context, key, args);
    }

    /** The locale version as a read-only flow (see localeVersion). */
    public static final ReadOnlyStateFlow stateFlow = localeFlow;
}
