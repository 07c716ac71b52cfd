package unnamed;

import java.util.Objects;

/**
 * {@link ClientRequest} whose adapter is a {@link DelegatingSchema} built
 * around the client's adapter.
 */
public final class RequestWrapper extends ClientRequest
{
    public final DelegatingSchema adapter;

    public RequestWrapper(Client client)
    {
        super(client);
        this.adapter = new DelegatingSchema(Objects.requireNonNull(client.getAdapter()));
    }

    @Override
    public final ValueSchema getAdapter()
    {
        return adapter;
    }
}
