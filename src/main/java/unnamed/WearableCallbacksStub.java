/*
 * Binder stub that decodes incoming callback transactions and dispatches some of them to hook
 * methods that subclasses can override. onTransact switches on the transaction code and reads that
 * code's parcelable with its CREATOR. For codes 7, 11, 15, 17, 18 and 22 it then calls
 * finishReading, invokes the matching hook, writes a no-exception reply and returns true. The
 * other listed codes read their payload and then throw the exception built by
 * ParcelErrors.unhandled, and codes without a case return false. Every hook throws
 * UnsupportedOperationException by default, so a subclass must override the hook for each code it
 * expects.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class WearableCallbacksStub extends BinderStub implements IInterface {
    /**
     * Receives the transaction code, the incoming parcel and the reply parcel; the reply is
     * written only on the dispatch path.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Hook mapping: 7 message received, 11 operation status, 15 capability changed, 17 peer
        // connected, 18 peer disconnected, 22 connected nodes. Every other code either throws or
        // returns false.
        switch (i) {
            case 2: {
                // Like every non-dispatching case, this one still decodes its payload before
                // throwing, so the typed read runs for these codes too.
                CallbackPayload2 payload = (CallbackPayload2) Closeables2.readTyped(parcel, CallbackPayload2.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 3: {
                CallbackPayload3 payload = (CallbackPayload3) Closeables2.readTyped(parcel, CallbackPayload3.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 4: {
                CallbackPayload4 payload = (CallbackPayload4) Closeables2.readTyped(parcel, CallbackPayload4.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 5: {
                // DataHolder and, in case 11, Status are library parcelables, but they are read
                // through the same readTyped call as the local payload types.
                DataHolder holder = (DataHolder) Closeables2.readTyped(parcel, DataHolder.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 6: {
                CallbackPayload6 payload = (CallbackPayload6) Closeables2.readTyped(parcel, CallbackPayload6.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 7: {
                MessageParcel message = (MessageParcel) Closeables2.readTyped(parcel, MessageParcel.CREATOR);
                // finishReading comes after the payload read and before the hook, so the hook runs
                // only once that call has returned.
                Closeables2.finishReading(parcel);
                // If the hook keeps its default body, the UnsupportedOperationException leaves
                // onTransact before any reply is written.
                onMessageReceived(message);
                break;
            }
            case 8: {
                CallbackPayload8 payload = (CallbackPayload8) Closeables2.readTyped(parcel, CallbackPayload8.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 9: {
                ParcelWrapper payload = (ParcelWrapper) Closeables2.readTyped(parcel, ParcelWrapper.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 10: {
                CallbackPayload10 payload = (CallbackPayload10) Closeables2.readTyped(parcel, CallbackPayload10.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 11: {
                Status status = (Status) Closeables2.readTyped(parcel, Status.CREATOR);
                Closeables2.finishReading(parcel);
                onOperationStatus(status);
                break;
            }
            case 12: {
                CallbackPayload12 payload = (CallbackPayload12) Closeables2.readTyped(parcel, CallbackPayload12.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 13: {
                CallbackPayload13 payload = (CallbackPayload13) Closeables2.readTyped(parcel, CallbackPayload13.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 14: {
                CallbackPayload14 payload = (CallbackPayload14) Closeables2.readTyped(parcel, CallbackPayload14.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 15: {
                CapabilityParcel capability = (CapabilityParcel) Closeables2.readTyped(parcel, CapabilityParcel.CREATOR);
                Closeables2.finishReading(parcel);
                onCapabilityChanged(capability);
                break;
            }
            case 16: {
                // Code 16 reads the same CapabilityParcel type as code 15, but it is not passed to
                // onCapabilityChanged; it throws like the other non-dispatching codes.
                CapabilityParcel capability = (CapabilityParcel) Closeables2.readTyped(parcel, CapabilityParcel.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 17: {
                PeerParcel peer = (PeerParcel) Closeables2.readTyped(parcel, PeerParcel.CREATOR);
                Closeables2.finishReading(parcel);
                onPeerConnected(peer);
                break;
            }
            case 18: {
                DisconnectedPeerParcel peer = (DisconnectedPeerParcel) Closeables2.readTyped(parcel, DisconnectedPeerParcel.CREATOR);
                Closeables2.finishReading(parcel);
                onPeerDisconnected(peer);
                break;
            }
            case 19: {
                IntParcelable payload = (IntParcelable) Closeables2.readTyped(parcel, IntParcelable.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 20: {
                IntParcelable2 payload = (IntParcelable2) Closeables2.readTyped(parcel, IntParcelable2.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 22: {
                ConnectedNodesParcel nodes = (ConnectedNodesParcel) Closeables2.readTyped(parcel, ConnectedNodesParcel.CREATOR);
                Closeables2.finishReading(parcel);
                onConnectedNodes(nodes);
                break;
            }
            case 23: {
                IdItemsParcelable payload = (IdItemsParcelable) Closeables2.readTyped(parcel, IdItemsParcelable.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 26: {
                CallbackPayload26 payload = (CallbackPayload26) Closeables2.readTyped(parcel, CallbackPayload26.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 27: {
                CallbackPayload27 payload = (CallbackPayload27) Closeables2.readTyped(parcel, CallbackPayload27.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 28: {
                CallbackPayload28 payload = (CallbackPayload28) Closeables2.readTyped(parcel, CallbackPayload28.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 29: {
                CallbackPayload29 payload = (CallbackPayload29) Closeables2.readTyped(parcel, CallbackPayload29.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 30: {
                CallbackPayload30 payload = (CallbackPayload30) Closeables2.readTyped(parcel, CallbackPayload30.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 34: {
                CallbackPayload34 payload = (CallbackPayload34) Closeables2.readTyped(parcel, CallbackPayload34.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 35: {
                CallbackPayload35 payload = (CallbackPayload35) Closeables2.readTyped(parcel, CallbackPayload35.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 36: {
                CallbackPayload36 payload = (CallbackPayload36) Closeables2.readTyped(parcel, CallbackPayload36.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 37: {
                CallbackPayload37 payload = (CallbackPayload37) Closeables2.readTyped(parcel, CallbackPayload37.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 38: {
                CallbackPayload38 payload = (CallbackPayload38) Closeables2.readTyped(parcel, CallbackPayload38.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 39: {
                CallbackPayload39 payload = (CallbackPayload39) Closeables2.readTyped(parcel, CallbackPayload39.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 40: {
                ParcelableFlagItem parcelableFlagItem = (ParcelableFlagItem) Closeables2.readTyped(parcel, ParcelableFlagItem.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 41: {
                SwipeConfig swipeConfig = (SwipeConfig) Closeables2.readTyped(parcel, SwipeConfig.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 42: {
                CallbackPayload42 payload = (CallbackPayload42) Closeables2.readTyped(parcel, CallbackPayload42.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 43: {
                CallbackPayload43 payload = (CallbackPayload43) Closeables2.readTyped(parcel, CallbackPayload43.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 46: {
                CallbackPayload46 payload = (CallbackPayload46) Closeables2.readTyped(parcel, CallbackPayload46.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 47: {
                CallbackPayload47 payload = (CallbackPayload47) Closeables2.readTyped(parcel, CallbackPayload47.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 48: {
                CallbackPayload48 payload = (CallbackPayload48) Closeables2.readTyped(parcel, CallbackPayload48.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 49: {
                CallbackPayload49 payload = (CallbackPayload49) Closeables2.readTyped(parcel, CallbackPayload49.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 50: {
                CallbackPayload50 payload = (CallbackPayload50) Closeables2.readTyped(parcel, CallbackPayload50.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 51: {
                CallbackPayload51 payload = (CallbackPayload51) Closeables2.readTyped(parcel, CallbackPayload51.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            case 52: {
                CallbackPayload52 payload = (CallbackPayload52) Closeables2.readTyped(parcel, CallbackPayload52.CREATOR);
                throw ParcelErrors.unhandled(parcel);
            }
            // Codes 0, 1, 21, 24, 25, 31 to 33, 44, 45 and anything above 52 have no case and land
            // here.
            default:
                // Returning false tells the caller the code was not handled here, and nothing is
                // written to the reply parcel.
                return false;
        }
        // Reached only by the six dispatching cases after their hook returns normally;
        // writeNoException writes the success header to the reply parcel.
        parcel2.writeNoException();
        return true;
    }

    /**
     * Called for transaction code 15 with the decoded CapabilityParcel; override it to accept that
     * code.
     */
    public void onCapabilityChanged(CapabilityParcel capability) {
        throw new UnsupportedOperationException();
    }

    /**
     * Called for transaction code 22 with the decoded ConnectedNodesParcel; override it to accept
     * that code.
     */
    public void onConnectedNodes(ConnectedNodesParcel nodes) {
        throw new UnsupportedOperationException();
    }

    /**
     * Called for transaction code 7 with the decoded MessageParcel; override it to accept that
     * code.
     */
    public void onMessageReceived(MessageParcel message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Called for transaction code 11 with the decoded Status; override it to accept that code.
     */
    public void onOperationStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Called for transaction code 17 with the decoded PeerParcel; override it to accept that code.
     */
    public void onPeerConnected(PeerParcel peer) {
        throw new UnsupportedOperationException();
    }

    /**
     * Called for transaction code 18 with the decoded DisconnectedPeerParcel; override it to
     * accept that code.
     */
    public void onPeerDisconnected(DisconnectedPeerParcel peer) {
        throw new UnsupportedOperationException();
    }

    public WearableCallbacksStub(){
        // Passes the IWearableCallbacks interface descriptor string and the byte 3 to BinderStub
        // as given.
        super("com.google.android.gms.wearable.internal.IWearableCallbacks", (byte)3);
    }
}
