/*
 * Camera extension session state callback that turns each framework state change into calls on the
 * session listener. Each callback wraps the framework session in one shared ExtensionSession,
 * passes it to sessionHolder.sessionListener, then releases the extensions resource held in
 * stateRef. Closed and configure-failed also shut down sessionHolder. The optional listener is
 * told last, by session id.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class ExtensionSessionCallback extends CameraExtensionSession.StateCallback {
   public final SessionBuilder callbackHandler;
   public final SessionHolder sessionHolder;
   public final Config2 config;
   public final FileHolder listener;
   public final SessionFactory sessionFactory;
   /**
    * stateRef starts out holding the extensions resource; getAndSet(null) hands it to exactly one
    * callback for release, and every later callback sees null.
    */
   public final AtomicStateHolder2 stateRef;
   /**
    * pendingSession stays null until the first callback creates the wrapper.
    */
   public final AtomicStateHolder2 pendingSession;

   public ExtensionSessionCallback(SessionBuilder callbackHandler, SessionHolder sessionHolder, Releasable extensions, Config2 config, FileHolder listener, SessionFactory sessionFactory) {
      this.callbackHandler = callbackHandler;
      this.sessionHolder = sessionHolder;
      this.config = config;
      this.listener = listener;
      this.sessionFactory = sessionFactory;
      this.stateRef = AtomicFactory.atomicOf(extensions);
      this.pendingSession = AtomicFactory.atomicOf(null);
   }

   /**
    * Lock-free create: if another thread installs a wrapper first, compareAndSet fails and that
    * wrapper is returned, so all callers share one instance; exposureConfig matters only for the
    * first creation.
    */
   public final ExtensionSession getOrCreateSession(CameraExtensionSession extensionSession, Config2 exposureConfig) {
      ExtensionSession existing = (ExtensionSession)this.pendingSession.value;
      if (existing != null) {
         return existing;
      } else {
         ExtensionSession created = new ExtensionSession(this.callbackHandler, extensionSession, exposureConfig, this.sessionFactory);
         return this.pendingSession.compareAndSet(null, created) ? created : (ExtensionSession)this.pendingSession.value;
      }
   }

   @Override
   public void onClosed(CameraExtensionSession session) {
      this.getOrCreateSession(session, this.config);
      ExtensionSession extensionSession = this.getOrCreateSession(session, this.config);
      this.sessionHolder.sessionListener.onClosed(extensionSession);
      Releasable releasable = (Releasable)AtomicStateHolder2.UPDATER.getAndSet(this.stateRef, null);
      if (releasable != null) {
         releasable.release();
      }

      // Shut down on close and on failure; onConfigured leaves sessionHolder running.
      this.sessionHolder.shutdown();
      FileHolder listener = this.listener;
      if (listener != null) {
         listener.onSessionClosed(this.callbackHandler.sessionId);
      }

   }

   @Override
   public void onConfigureFailed(CameraExtensionSession session) {
      ExtensionSession extensionSession = this.getOrCreateSession(session, this.config);
      this.sessionHolder.sessionListener.onConfigureFailed(extensionSession);
      Releasable releasable = (Releasable)AtomicStateHolder2.UPDATER.getAndSet(this.stateRef, null);
      if (releasable != null) {
         releasable.release();
      }

      this.sessionHolder.shutdown();
      FileHolder listener = this.listener;
      if (listener != null) {
         listener.onSessionConfigureFailed(this.callbackHandler.sessionId);
      }

   }

   @Override
   public void onConfigured(CameraExtensionSession session) {
      ExtensionSession extensionSession = this.getOrCreateSession(session, this.config);
      this.sessionHolder.sessionListener.onConfigured(extensionSession);
      Releasable releasable = (Releasable)AtomicStateHolder2.UPDATER.getAndSet(this.stateRef, null);
      if (releasable != null) {
         releasable.release();
      }

      FileHolder listener = this.listener;
      if (listener != null) {
         listener.onSessionConfigured(this.callbackHandler.sessionId);
      }

   }
}
