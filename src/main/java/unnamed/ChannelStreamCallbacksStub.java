package unnamed;

import android.os.Parcel;

public final class ChannelStreamCallbacksStub extends BinderStub {
  public final Object lock = new Object();
  public ChannelCallbacks callback;
  public ChannelStream channelStream;

  public ChannelStreamCallbacksStub() {
    super("com.google.android.gms.wearable.internal.IChannelStreamCallbacks", (byte) 3);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code == 2) {
      data.readInt();
      data.readInt();
      ParcelChecks.enforceNoDataAvail(data);
      ChannelCallbacks callback;
      ChannelStream channelStream;
      synchronized (lock) {
        callback = this.callback;
        this.channelStream = channelStream = new ChannelStream();
      }
      if (callback != null) {
        callback.setStream(channelStream);
      }
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
