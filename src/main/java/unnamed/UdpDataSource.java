/*
 * Reads UDP datagrams from the host and port in a URI. open resolves the host and binds a socket
 * to that address, joining the group when it is multicast, and reports a length of -1. read hands
 * out one received datagram at a time from a fixed buffer and receives the next only after the
 * previous one is fully consumed. close leaves the group and closes the socket. It reports the
 * transfer's end only for a source whose open succeeded.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public Uri        uri;
    public MulticastSocket multicastSocket;
    public InetAddress     groupAddress;
    public DatagramSocket     socket;
    public boolean                            opened;
    /**
     * One 2000-byte buffer is reused for every datagram, and DatagramPacket truncates any longer
     * datagram on receive.
     */
    public final byte[]                       buffer;
    public final DatagramPacket                 packet;
    /**
     * Bytes of the current datagram not yet copied out; 0 means the next read must receive a new
     * one.
     */
    public int pendingBytes;

    public UdpDataSource() {
        super(true);
        this.buffer = new byte[2000];
        this.packet = new DatagramPacket(this.buffer, 0, 2000);
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        this.uri = dataSpec.uri;
        String host = this.uri.getHost();
        // Throws NullPointerException when the URI has no host, before any socket work.
        host.getClass();
        int port = this.uri.getPort();
        // transferInitializing runs before the socket work and transferStarted only after it
        // succeeds, so a failed open never reports a started transfer.
        this.transferInitializing();

        try {
            this.groupAddress = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(this.groupAddress, port);
            DatagramSocket datagramSocket;
            if (this.groupAddress.isMulticastAddress()) {
                // For multicast, the same MulticastSocket also serves as socket, so close shuts it
                // through socket after leaving the group.
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.socket = this.multicastSocket;
                this.multicastSocket.joinGroup(this.groupAddress);
                datagramSocket = this.multicastSocket;
            } else {
                datagramSocket = new DatagramSocket(socketAddress);
            }

            this.socket = datagramSocket;
            // receive blocks for at most 8000 ms; after that, read fails with code 2002.
            this.socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            // SecurityException maps to code 2006 and IOException to 2001; opened is not set when
            // either is thrown.
            throw new DataSourceException(e, 2006);
        } catch (IOException e) {
            throw new DataSourceException(e, 2001);
        }

        this.opened = true;
        this.transferStarted(dataSpec);
        return -1L;
    }

    @Override

    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress address = this.groupAddress;
                address.getClass();
                // A failure to leave the group is ignored, so the socket still gets closed.
                multicastSocket.leaveGroup(address);
            } catch (IOException e) {
            }

            this.multicastSocket = null;
        }

        DatagramSocket socket = this.socket;
        if (socket != null) {
            socket.close();
            this.socket = null;
        }

        this.groupAddress = null;
        this.pendingBytes = 0;
        // opened is cleared first, so transferEnded fires once per successful open even if close
        // is called again.
        if (this.opened) {
            this.opened = false;
            this.transferEnded();
        }

    }

    @Override

    public final Uri getUri() {
        Uri uri = this.uri;
        return uri;
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws DataSourceException {
        // A zero-length request returns at once without receiving, even when nothing is buffered.
        if (length == 0) {
            return 0;
        } else {
            if (this.pendingBytes == 0) {
                try {
                    DatagramSocket socket = this.socket;
                    socket.getClass();
                    socket.receive(this.packet);
                } catch (SocketTimeoutException e) {
                    throw new DataSourceException(e, 2002);
                } catch (IOException e) {
                    throw new DataSourceException(e, 2001);
                }

                // bytesTransferred is told the full datagram length once per datagram, not once
                // per read.
                this.pendingBytes = this.packet.getLength();
                this.bytesTransferred(this.pendingBytes);
            }

            length = Math.min(this.pendingBytes, length);
            // Reading resumes where the last read stopped. A 1500-byte datagram read with length
            // 1000 copies bytes 0 to 999 and leaves 500 pending. The next read of 1000 copies
            // bytes 1000 to 1499 and returns 500.
            System.arraycopy(this.buffer, this.packet.getLength() - this.pendingBytes, target, offset, length);
            this.pendingBytes -= length;
            return length;
        }
    }
}
