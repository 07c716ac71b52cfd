package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The gateway's share-link service over HTTP (/__openclaw__/share/...): the requests go to the
 * gateway's HTTP origin (AgentInfo.baseUrl) with its token, through one shared client.
 */
public final class ShareClient {
    public static final LazyValue httpEngine = new LazyValue(() -> new HttpClient(new HttpClientBuilder()));
    /** Reads the gateway's replies; fields the app does not know are skipped. */
    public static final JsonRpcClient json = new JsonRpcClient(
            new JsonSettings(false, true, false, true, "    ", false, false, DiscriminatorMode.POLYMORPHIC, false), Clock.EMPTY);

    private ShareClient() {
    }

    /**
     * Makes a share link of the session's messages (ids in list), valid for a day (MediaActionTask
     * label 3, moved here): an empty list, an unusable base URL or an I/O failure give the generic
     * error, an HTTP failure the error the body tells.
     */
    public static Object create(List list, AgentInfo agentInfo, String sessionTitle) {
        // An empty message list fails at once, with no network call.
        if (list.isEmpty()) {
            ShareError err = ShareClient.genericError();
            return new ShareFailure(err);
        }
        HttpRequestBuilder requestBuilder = ShareClient.requestBuilder(agentInfo, "/__openclaw__/share/create");
        if (requestBuilder == null) {
            ShareError err = ShareClient.genericError();
            return new ShareFailure(err);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        HashUtils.putString(sessionTitle, linkedHashMap, "session");
        List<String> list2 = list;
        // Initial capacity comes from the collection size, or 10 when the size is not
        // known.
        ArrayList arrayList = new ArrayList(ListFactory.collectionSizeOrDefault(list2, 10));
        for (String str : list2) {
            arrayList.add(JsonPrimitiveFactory.stringOf(str));
        }
        linkedHashMap.put("messages", new JsonArray(arrayList));
        JsonPrimitive numberOf = JsonPrimitiveFactory.numberOf(new Long(86400L));
        numberOf.getClass();
        linkedHashMap.put("ttl", numberOf);
        String json = new JsonObject(linkedHashMap).toString();
        ParsedMediaType mediaType = MediaTypeUtils.parse("application/json; charset=utf-8");
        Charset charset = DefaultCharsets.DEFAULT;
        Charset declaredCharset = mediaType.charset(null);
        if (declaredCharset == null) {
            // The media type names no charset: append one and encode with the default.
            String withCharset = mediaType + "; charset=utf-8";
            // If re-parsing fails, mediaType stays null and the body goes out with no
            // content type.
            mediaType = null;
            try {
                mediaType = MediaTypeUtils.parse(withCharset);
            } catch (IllegalArgumentException e3) {
            }
        } else {
            charset = declaredCharset;
        }
        byte[] bytes = json.getBytes(charset);
        int length = bytes.length;
        ByteBounds.checkOffsetAndCount(bytes.length, 0L, length);
        requestBuilder.setMethod("POST", new ByteRequestBody(mediaType, length, bytes));
        HttpRequest request = new HttpRequest(requestBuilder);
        try {
            HttpEngine httpEngine = (HttpEngine) ShareClient.httpEngine.getValue();
            httpEngine.getClass();
            HttpResponse response3 = new Request3(httpEngine, request, false).execute();
            Object result;
            try {
                // The body is read before the status is checked, so error responses
                // can be turned into a ShareError from their text.
                String string2 = response3.body.string();
                if (!response3.successful) {
                    result = new ShareFailure(ShareClient.errorFrom(response3, string2));
                } else {
                    Object decoded;
                    // A decode failure is caught and becomes an ErrorResult. Below it
                    // counts as no response, and the failure carries only the HTTP
                    // code.
                    try {
                        JsonRpcClient jsonClient = ShareClient.json;
                        decoded = jsonClient.decodeFromString(SessionShareSummarySerializer.INSTANCE, string2);
                    } catch (Throwable th4) {
                        decoded = new ErrorResult(th4);
                    }

                    final SessionShareSummary shareResponse = (SessionShareSummary) (decoded instanceof ErrorResult ? null : decoded);
                    if (shareResponse == null) {
                        ShareError error = new ShareError(Integer.valueOf(response3.code), null, null, false);
                        result = new ShareFailure(error);
                    } else {
                        result = new ShareSuccess(shareResponse);
                    }
                }
            } catch (Throwable th5) {
                try {
                    throw th5;
                } finally {
                    Closeables.closeFinally(response3, th5);
                }
            }
            response3.close();
            return result;
        } catch (Exception e2) {
            // Only I/O failures become the generic error; anything else propagates.
            if (!(e2 instanceof IOException)) {
                throw e2;
            }
            ShareError error = ShareClient.genericError();
            return new ShareFailure(error);
        }
    }

    /**
     * The share links the gateway holds (CoroutineTask label 23, moved here): ShareListResult with the
     * shares that have an id, or ShareErrorResult.
     */
    public static Object list(AgentInfo agentInfo) {
        HttpRequestBuilder builder = ShareClient.requestBuilder(agentInfo, "/__openclaw__/share/list");
        Object outcome;
        if (builder != null) {
            builder.setMethod("GET", null);
            HttpRequest request = new HttpRequest(builder);
            HttpResponse response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                HttpClient client = (HttpClient) ShareClient.httpEngine.getValue();
                response = new Request3(client, request, false).execute();
            } catch (IOException ioException) {
                return new ShareErrorResult(ShareClient.genericError());
            }
            try {
                // The body is read before the status check, so error responses can
                // still report the server's message.
                String body = response.body.text();
                if (!response.successful) {
                    outcome = new ShareErrorResult(ShareClient.errorFrom(response, body));
                } else {
                    Object decoded;
                    try {
                        JsonRpcClient json = ShareClient.json;
                        decoded = (SessionShareListResponse) json.decode(
                                SessionShareListResponseSerializer.INSTANCE, body);
                    } catch (Throwable throwable) {
                        decoded = new ErrorResult(throwable);
                    }
                    SessionShareListResponse parsed = (SessionShareListResponse) (decoded instanceof ErrorResult ? null : decoded);
                    // A body that cannot be decoded becomes a ShareError carrying only
                    // the HTTP code.
                    if (parsed == null) {
                        int code = response.code;
                        outcome = new ShareErrorResult(new ShareError(code, null, null, false));
                    } else {
                        Iterable items = parsed.shares;
                        ArrayList shares = new ArrayList<>();
                        for (Object item : items) {
                            // Entries with a blank ID are dropped from the list.
                            if (!StringsKt.isBlank(((SessionShareSummary) item).id)) {
                                shares.add(item);
                            }
                        }
                        outcome = new ShareListResult(shares);
                    }
                }
            } catch (Throwable throwable) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Closeables.closeFinally(response, throwable);
                    throw throwable;
                } catch (IOException ioException) {
                    return new ShareErrorResult(ShareClient.genericError());
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                response.close();
                return outcome;
            } catch (IOException ioException) {
                return new ShareErrorResult(ShareClient.genericError());
            }
        } else {
            outcome = new ShareErrorResult(ShareClient.genericError());
        }
        return outcome;
    }

    /** A share id that can stand as one segment of the item path (the pattern itself is lost: URL-unreserved characters). */
    public static final kotlin.text.Regex SHARE_ID_PATTERN = new kotlin.text.Regex("[A-Za-z0-9._~-]+");

    /**
     * Deletes the share link shareId (CoroutineTask label 22, moved here): ShareDeleted, ShareNotFound
     * (a 404, or an id that cannot be one, with no network call) or ShareFailure.
     */
    public static Object delete(AgentInfo agentInfo, String shareId) {
        Object outcome = ShareNotFound.INSTANCE;
        // An ID that does not match the pattern returns ShareNotFound without any network call.
        if (SHARE_ID_PATTERN.matches(shareId)) {
            HttpRequestBuilder builder = ShareClient.requestBuilder(agentInfo, "/__openclaw__/share/item/".concat(shareId));
            if (builder != null) {
                builder.setMethod("DELETE", null);
                HttpRequest request = new HttpRequest(builder);
                HttpResponse response;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    HttpClient client = (HttpClient) ShareClient.httpEngine.getValue();
                    response = new Request3(client, request, false).execute();
                } catch (IOException ioException) {
                    return new ShareFailure(ShareClient.genericError());
                }
                try {
                    // 2xx means deleted and 404 means not found. Any other code becomes a failure
                    // carrying the server's body.
                    if (response.successful) {
                        outcome = ShareDeleted.INSTANCE;
                    } else if (response.code != 404) {
                        outcome = new ShareFailure(ShareClient.errorFrom(response, response.body.text()));
                    }
                } catch (Throwable throwable) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        Closeables.closeFinally(response, throwable);
                        throw throwable;
                    } catch (IOException ioException) {
                        return new ShareFailure(ShareClient.genericError());
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The response is closed on the normal path too, before the outcome is returned.
                    response.close();
                    return outcome;
                } catch (IOException ioException) {
                    return new ShareFailure(ShareClient.genericError());
                }
            } else {
                // A null request builder means the gateway cannot be reached, so it is reported as
                // unavailable.
                outcome = new ShareFailure(ShareClient.genericError());
            }
        }
        return outcome;
    }

    /** The share service could not be reached (no gateway, an unusable address, a broken connection). */
    public static ShareError genericError() {
        return new ShareError(null, null, null, true);
    }

    /**
     * A request to path on the gateway's HTTP origin, with the gateway token (the fallback token when
     * the token is blank) as a Bearer header; null when the base URL is unusable.
     */
    public static HttpRequestBuilder requestBuilder(AgentInfo agentInfo, String path) {
        String base = agentInfo.baseUrl;
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        HttpRequestBuilder builder = new HttpRequestBuilder((byte) 15);
        try {
            builder.normalizeUrl(base + path);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String token = agentInfo.token == null ? null : agentInfo.token.trim();
        if (token == null || token.isEmpty()) {
            token = agentInfo.fallbackToken == null ? null : agentInfo.fallbackToken.trim();
        }
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder;
    }

    /** The error of a failed HTTP reply: its status, and the code and message of an {"error": ...} body when it has one. */
    public static ShareError errorFrom(HttpResponse response, String body) {
        String code = null;
        String message = null;
        try {
            JsonElement root = json.parseToJsonElement(body);
            JsonElement error = root instanceof JsonObject ? ((JsonObject) root).get("error") : null;
            if (error instanceof JsonObject) {
                code = text(((JsonObject) error).get("code"));
                message = text(((JsonObject) error).get("message"));
            } else {
                message = text(error);
            }
        } catch (RuntimeException e) {
            // Not JSON: only the status is known.
        }
        return new ShareError(Integer.valueOf(response.code), code, message, false);
    }

    private static String text(JsonElement element) {
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            String value = ((JsonPrimitive) element).getContent().trim();
            return value.isEmpty() ? null : value;
        }
        return null;
    }
}
