/*
 * Runs one of three coroutine bodies, chosen by `kind`. Kinds 0 and 1 set `createdAtMs` on one
 * `outbox_commands` row to `timestampMs`, using a `Database` receiver. Kind 2 downloads a user's
 * avatar from the agent's base URL and returns `AvatarNotFound`, `AvatarFetchError` or
 * `AvatarFetchSuccess`. `invoke` calls `create` to get a fresh instance bound to the new
 * continuation and receiver, then runs `invokeSuspend` on that instance with Unit. No work is done
 * on the instance built by either constructor until that copy runs.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class AvatarFetchContinuation extends SuspendBlock implements TwoArgFunction {
    /**
     * Picks the body. The public constructor always sets 2; the byte-taking constructor sets 0 or
     * 1, and `create` keeps the current kind in the copy it builds.
     */
    public final byte kind;
    /**
     * Holds an `AgentInfo` for kind 2. For kinds 0 and 1 it is the `Database` that `create`
     * assigns after construction.
     */
    public Object receiver;
    /**
     * For kinds 0 and 1 this is the new `createdAtMs` value. For kind 2 it becomes the `v` query
     * parameter, so 42 gives `v=42`.
     */
    public final long timestampMs;
    /**
     * Row id for the update kinds, or the user path segment for the avatar fetch.
     */
    public final String id;

    /**
     * Builds a kind-2 avatar fetch; the 2 passed to super is the arity that matches the
     * two-argument `invoke`.
     */
    public AvatarFetchContinuation(AgentInfo agentInfo, String id, long timestampMs, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = agentInfo;
        this.id = id;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((AvatarFetchContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((AvatarFetchContinuation) create((Continuation) obj2, (Database) obj)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((AvatarFetchContinuation) create((Continuation) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                AvatarFetchContinuation avatarFetchContinuation = new AvatarFetchContinuation(this.timestampMs, this.id, continuation, (byte) 0);
                avatarFetchContinuation.receiver = obj;
                return avatarFetchContinuation;
            case 1:
                AvatarFetchContinuation avatarFetchContinuation2 = new AvatarFetchContinuation(this.timestampMs, this.id, continuation, (byte) 1);
                avatarFetchContinuation2.receiver = obj;
                return avatarFetchContinuation2;
            default:
                AvatarFetchContinuation avatarFetchContinuation3 = new AvatarFetchContinuation((AgentInfo) this.receiver, this.id, this.timestampMs, continuation);
                return avatarFetchContinuation3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        long timestampMs = this.timestampMs;
        String id = this.id;
        switch (b) {
            case 0: {
                Database database = (Database) this.receiver;
                ResultChecks.throwOnFailure(obj);
                // Placeholder 1 gets the timestamp and placeholder 2 the id. The finally block
                // closes the statement even when `step` throws.
                SqlStatement statement = database.prepare("UPDATE outbox_commands SET createdAtMs = ? WHERE id = ?");
                try {
                    statement.bindLong(1, timestampMs);
                    statement.bindText(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unitValue;
            }
            case 1: {
                Database database = (Database) this.receiver;
                ResultChecks.throwOnFailure(obj);
                // Same update as kind 0; only the kind value that selects it differs.
                SqlStatement statement = database.prepare("UPDATE outbox_commands SET createdAtMs = ? WHERE id = ?");
                try {
                    statement.bindLong(1, timestampMs);
                    statement.bindText(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unitValue;
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                AgentInfo agentInfo = (AgentInfo) this.receiver;
                String baseUrl = agentInfo.baseUrl;
                WebUrl url = null;
                try {
                    // Parses the agent's base URL. An `IllegalArgumentException` during parsing
                    // leaves `url` null.
                    UrlBuilder urlBuilder = new UrlBuilder((byte) 0);
                    urlBuilder.parse(null, baseUrl);
                    url = urlBuilder.build();
                } catch (IllegalArgumentException e) {
                    // An unparsable base URL is reported as a failure below
                }
                Object result;
                if (url == null) {
                    // A bad base URL gives an error with no status code and the flag set to true,
                    // the same shape later used for a missing client and for I/O failures.
                    result = new AvatarFetchError(null, true);
                } else {
                    // Appends segments to the base path. For example, base `…/` with id `u1` and
                    // timestamp 42 gives `…/api/users/u1/avatar?v=42`.
                    UrlBuilder avatarUrlBuilder = url.newBuilder();
                    avatarUrlBuilder.addPathSegment("api");
                    avatarUrlBuilder.addPathSegment("users");
                    avatarUrlBuilder.addPathSegment(id);
                    avatarUrlBuilder.addPathSegment("avatar");
                    avatarUrlBuilder.addQueryParameter("v", String.valueOf(timestampMs));
                    WebUrl avatarUrl = avatarUrlBuilder.build();
                    HttpRequestBuilder requestBuilder = new HttpRequestBuilder((byte) 15);
                    requestBuilder.url = avatarUrl;
                    requestBuilder.header("Accept", "image/*");
                    // Prefer token; fall back to fallbackToken when it is missing or blank
                    String token = null;
                    // Both tokens are trimmed, and a blank value counts as absent. For example,
                    // token `"  "` with fallbackToken `" abc "` sends `Bearer abc`.
                    if (agentInfo.token != null) {
                        token = StringsKt.trim(agentInfo.token).toString();
                        if (token.length() <= 0) {
                            token = null;
                        }
                    }
                    if (token == null && agentInfo.fallbackToken != null) {
                        token = StringsKt.trim(agentInfo.fallbackToken).toString();
                        if (token.length() <= 0) {
                            token = null;
                        }
                    }
                    // With neither token usable, the request carries no Authorization header.
                    if (token != null) {
                        requestBuilder.header("Authorization", "Bearer ".concat(token));
                    }
                    HttpRequest request = new HttpRequest(requestBuilder);
                    LazyValue defaultClient = AvatarHttp.DEFAULT_CLIENT;
                    String certificate = agentInfo.tlsCertificate;
                    String trimmedCertificate = null;
                    // A blank or whitespace-only certificate is treated as none, so the shared
                    // lazily created default client is used.
                    if (certificate != null) {
                        trimmedCertificate = StringsKt.trim(certificate).toString();
                        if (trimmedCertificate.length() <= 0) {
                            trimmedCertificate = null;
                        }
                    }
                    HttpClient client;
                    if (trimmedCertificate == null) {
                        client = (HttpClient) defaultClient.getValue();
                    } else {
                        // Builds a dedicated client from the trimmed certificate, labelled
                        // `profile-avatar`. If `create` returns null, the fetch ends as an error
                        // instead of using the default client.
                        TlsConfig tlsConfig = TlsConfigFactory.create(new TlsConfigRequest(trimmedCertificate, "profile-avatar"), null);
                        if (tlsConfig == null) {
                            client = null;
                        } else {
                            HttpClientBuilder clientBuilder = new HttpClientBuilder();
                            clientBuilder.sslSocketFactory((SSLSocketFactory) tlsConfig.socketFactory, (AppTrustManager) tlsConfig.trustManager);
                            clientBuilder.hostnameVerifier((HostnameVerifier) tlsConfig.hostnameVerifier);
                            TimeUnit seconds = TimeUnit.SECONDS;
                            // Only this certificate client sets a 10 s connect timeout, a 15 s
                            // read timeout and no redirect following.
                            clientBuilder.connectTimeout = DurationChecks.checkDuration("timeout", 10L, seconds);
                            clientBuilder.readTimeout = DurationChecks.checkDuration("timeout", 15L, seconds);
                            // Redirects are not followed for avatar downloads
                            clientBuilder.followRedirects = false;
                            clientBuilder.followSslRedirects = false;
                            client = new HttpClient(clientBuilder);
                        }
                    }
                    if (client == null) {
                        result = new AvatarFetchError(null, true);
                    } else {
                        try {
                            HttpResponse response = new Request3(client, request, false).execute();
                            try {
                                int code = response.code;
                                // 404 is checked before success, so a missing avatar is reported
                                // as not found rather than as an error with a code.
                                if (code == 404) {
                                    result = AvatarNotFound.INSTANCE;
                                } else if (!response.successful) {
                                    result = new AvatarFetchError(Integer.valueOf(code), false);
                                } else if (response.body.contentLength() > 2097152L) {
                                    result = new AvatarFetchError(Integer.valueOf(response.code), false);
                                } else {
                                    byte[] bytes = response.body.bytes();
                                    // An empty body is also an error, even with a success status.
                                    if (bytes.length == 0 || bytes.length > 2097152) {
                                        result = new AvatarFetchError(Integer.valueOf(response.code), false);
                                    } else {
                                        String contentType = HttpResponse.header(response, "Content-Type");
                                        String mimeType = null;
                                        if (contentType != null) {
                                            // Keeps the part before `;`, trimmed. `image/png;
                                            // charset=x` becomes `image/png`, while a non-image
                                            // type becomes null, but the bytes are still returned
                                            // as a success.
                                            mimeType = StringsKt.trim(StringsKt.substringBefore(contentType, ';', contentType)).toString();
                                            if (!StringPrefixes.startsWith(mimeType, "image/", false)) {
                                                mimeType = null;
                                            }
                                        }
                                        result = new AvatarFetchSuccess(new AvatarImage(mimeType, bytes));
                                    }
                                }
                            } catch (Throwable t) {
                                // If anything fails while reading, the response is closed with the
                                // failure attached and the failure is rethrown. The normal path
                                // closes it after the branches.
                                Closeables.closeFinally(response, t);
                                throw t;
                            }
                            response.close();
                        } catch (Exception e) {
                            // Only I/O failures are reported as a result; anything else propagates
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            // An `IOException` becomes an error with no status code and the flag
                            // set to true.
                            result = new AvatarFetchError(null, true);
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * Used only by `create` for kinds 0 and 1; `receiver` stays null here until `create` sets it.
     */
    public AvatarFetchContinuation(long timestampMs, String id, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.timestampMs = timestampMs;
        this.id = id;
    }
}
