/*
 * A string callback that launches a ChatCoroutine in the held scope. The coroutine receives the
 * view model, the string it was given, the session reference and a repository value. The
 * constructor that was chosen sets kind. Kind 0 passes repository.resolve(url), and kind 1 passes
 * the repository itself. The two coroutines also differ in their kind byte, 7 or 8.
 */
package unnamed;

import kotlin.Unit;

public final class LaunchingStringHandler implements Callback3 {
    public final byte kind;
    public final ScopeHolder scope;
    public final NodeViewModel client;
    public final SessionRef url;
    public final ClientScope repository;

    public LaunchingStringHandler(ScopeHolder scope, NodeViewModel client, SessionRef url, ClientScope repository) {
        this.kind = 1;
        this.scope = scope;
        this.client = client;
        this.url = url;
        this.repository = repository;
    }

    /**
     * The parameter names cross over the fields: client is stored in repository and repository in
     * client. This constructor selects kind 0.
     */
    public LaunchingStringHandler(ClientScope client, SessionRef url, ScopeHolder scope, NodeViewModel repository) {
        this.kind = (byte) 0;
        this.repository = client;
        this.url = url;
        this.scope = scope;
        this.client = repository;
    }

    @Override
    public final Object invoke(Object key) {
        switch (this.kind) {
            case 0:
                String text = (String) key;
                // The url is resolved on each invocation, not once at construction.
                CoroutineStarters.launch(this.scope, null, null, new ChatCoroutine(this.client, text, this.url, this.repository.resolve(this.url), null, (byte) 7), 3);
                return Unit.INSTANCE;
            default:
                String reason = (String) key;
                CoroutineStarters.launch(this.scope, null, null, new ChatCoroutine(this.client, reason, this.url, this.repository, null, (byte) 8), 3);
                return Unit.INSTANCE;
        }
    }
}
