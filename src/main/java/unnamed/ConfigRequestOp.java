/*
 * Sends a config request over a binder. execute writes two callback binders and the request's
 * configId into a parcel obtained from the client's proxy, then transacts it. Results come back
 * through a CallbackProxy built around this op and its stub.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class ConfigRequestOp extends RequestOp {
    public final ConfigRequest request;

    public ConfigRequestOp(ConfigRequest request, ResultListener listener) {
        super(listener);
        // A null request fails here, when the op is built, instead of later inside execute.
        this.request = Objects.requireNonNull(request);
    }

    @Override
    public final void execute(ApiClient client) throws RemoteException {
        com.google.android.gms.common.internal.a gmsClient = (GmsClientImpl) client;
        ChannelStreamCallbacksStub callbacks = new ChannelStreamCallbacksStub();
        BaseProxy proxy = (BinderProxy) gmsClient.r();
        CallbackProxy callbackProxy = new CallbackProxy(this, callbacks);
        String configId = this.request.configId;
        Parcel parcel = proxy.obtainParcel();
        ParcelHelper.writeBinder(parcel, callbackProxy);
        ParcelHelper.writeBinder(parcel, callbacks);
        parcel.writeString(configId);
        proxy.transact(parcel, 34);
    }
}
