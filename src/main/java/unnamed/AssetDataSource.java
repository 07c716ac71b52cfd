package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends q60 {
    public final AssetManager assets;
    public long bytesRemaining;
    public boolean opened;
    public Uri uri;
    public InputStream inputStream;
    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final long b(a82 dataSpec) {
        try {
            try {
                Uri specUri = dataSpec.a;
                long position = dataSpec.e;
                this.uri = specUri;
                String asset = specUri.getPath();
                asset.getClass();
                if (asset.startsWith("/android_asset/")) {
                    asset = asset.substring(15);
                } else if (asset.startsWith("/")) {
                    asset = asset.substring(1);
                }
                this.q();
                this.inputStream = this.assets.open(asset, 1);
                long skipped = this.inputStream.skip(position);
                if (skipped < position) {
                    throw new iv(null, 2008);
                }
                long dataSpecLength = dataSpec.f;
                if (dataSpecLength != -1L) {
                    this.bytesRemaining = dataSpecLength;
                } else {
                    this.bytesRemaining = this.inputStream.available();
                    if (this.bytesRemaining == 2147483647L) {
                        this.bytesRemaining = -1L;
                    }
                }
            } catch (iv e) {
                throw e;
            } catch (IOException e) {
                throw new iv(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
            this.opened = true;
            this.r(dataSpec);
            return this.bytesRemaining;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws iv {
        this.uri = null;
        try {
            InputStream stream = this.inputStream;
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw new iv(e, 2000);
        } finally {
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                this.p();
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws iv {
        if (length == 0) {
            return 0;
        }
        else {
            long bytesRemaining = this.bytesRemaining;
            if (bytesRemaining == 0L) {
                return -1;
            }
            int bytesRead;
            try {
                int readLength = bytesRemaining != -1L ? (int) Math.min(bytesRemaining, length) : length;
                InputStream stream = this.inputStream;
                String tag = uq8.a;
                bytesRead = stream.read(buffer, offset, readLength);
            } catch (IOException e) {
                throw new iv(e, 2000);
            }
            if (bytesRead != -1) {
                long remaining = this.bytesRemaining;
                if (remaining != -1L) {
                    this.bytesRemaining = remaining - (long) bytesRead;
                }
                this.l(bytesRead);
                return bytesRead;
            }
            else {
                return -1;
            }
        }
    }

    @Override
    public final Uri m() {
        return this.uri;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
