package unnamed;

public final class CameraStateRunnable implements Runnable {
    public final byte caseIndex;
    public final su6 callback;
    public CameraStateRunnable(su6 callback, String name, long start, long end) {
        this.caseIndex = 0;
        this.callback = callback;
    }
    public CameraStateRunnable(su6 callback, long time, int count) {
        this.caseIndex = 3;
        this.callback = callback;
    }

    public CameraStateRunnable(su6 callback, int count, long time) {
        this.caseIndex = 2;
        this.callback = callback;
    }

    public CameraStateRunnable(su6 callback, c83 format, t82 evaluation) {
        this.caseIndex = 6;
        this.callback = callback;
    }

    public CameraStateRunnable(final su6 callback, final Object obj, final byte b) {
        this.caseIndex = b;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte caseIndex = this.caseIndex;
        su6 callback = this.callback;
        switch (caseIndex) {
            case 0: {
                cy2 surfaceListener = (cy2) callback.h;
                String str = uq8.a;
                b92 listener = surfaceListener.c.s;
                listener.V(listener.U(), 1016, new x82((byte) 17));
                return;
            }
            case 1: {
                cy2 surfaceListener = (cy2) callback.h;
                String str = uq8.a;
                b92 listener = surfaceListener.c.s;
                listener.V(listener.U(), 1019, new x82((byte) 2));
                return;
            }
            case 2: {
                cy2 surfaceListener = (cy2) callback.h;
                String str = uq8.a;
                b92 listener = surfaceListener.c.s;
                listener.V(listener.R((n35) listener.n.r), 1018, new x82((byte) 3));
                return;
            }
            case 3: {
                cy2 surfaceListener = (cy2) callback.h;
                String str = uq8.a;
                b92 listener = surfaceListener.c.s;
                listener.V(listener.R((n35) listener.n.r), 1021, new x82((byte) 4));
                return;
            }
            case 4: {
                cy2 surfaceListener = (cy2) callback.h;
                String str = uq8.a;
                b92 listener = surfaceListener.c.s;
                listener.V(listener.U(), 1030, new x82((byte) 0));
                return;
            }
            case 5: {
                cy2 surfaceListener = (cy2) callback.h;
                String str = uq8.a;
                b92 listener = surfaceListener.c.s;
                listener.V(listener.U(), 1015, new x82((byte) 15));
                return;
            }
            default: {
                cy2 surfaceListener = (cy2) callback.h;
                String str = uq8.a;
                b92 listener = surfaceListener.c.s;
                listener.V(listener.U(), 1017, new x82((byte) 11));
                return;
            }
        }
    }
}
