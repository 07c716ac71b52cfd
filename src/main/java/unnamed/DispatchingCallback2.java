/*
 * Implements one invoke entry point whose behaviour is picked by a byte tag fixed at construction,
 * with up to three captured objects as that behaviour's context. Each case casts the captured
 * fields and the single argument to the types its creator stored, then does one job: drawing an
 * embedded view, syncing editor text, marking chat reads under locks, releasing a WebView, seeking
 * a player, queueing a diagram render, dispatching scroll and drag deltas, walking focus, or
 * redirecting a recording draw context. Every throwable raised inside invoke leaves through
 * sneakyThrow as the same object, so callers see the original exception type. The fields are
 * final, so a callback's behaviour and context never change after construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.RemoteAction;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

// One callback class shared by many call sites; "kind" selects the behaviour.
public final class DispatchingCallback2 implements Callback3 {
   /**
    * Tag read by the switch in invoke; cases 0 to 28 are handled explicitly and any other value
    * falls to the default branch.
    */
   public final byte kind;
   /**
    * The type held here differs per kind; it must match the cast in that kind's case, otherwise
    * invoke fails with a ClassCastException.
    */
   public final Object first;
   /**
    * Second captured object, with the same per-kind typing rule as first.
    */
   public final Object second;
   /**
    * Third captured object, with the same per-kind typing rule as first.
    */
   public final Object third;

   /**
    * Builds a kind 18 callback, storing the node, task and scroller holder in the slots case 18
    * reads them from.
    */
   public DispatchingCallback2(ScrollAnimationNode node, ScrollOrigin origin, TaskHandle task, ScrollerHolder holder) {
      this.kind = 18;
      this.first = node;
      this.second = task;
      this.third = holder;
   }

   /**
    * Builds a kind 21 callback; the last value, consumer and velocity holders go into first,
    * second and third as case 21 expects.
    */
   public DispatchingCallback2(FloatHolder lastValue, DeltaConsumer consumer, FloatHolder velocity, ConstructorTag tag) {
      this.kind = 21;
      this.first = lastValue;
      this.second = consumer;
      this.third = velocity;
   }

   /**
    * General form: the caller must place objects in the slot order the chosen kind's case casts
    * them from.
    */
   public DispatchingCallback2(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds a kind 0 callback; the view goes into second and the host node into third, swapped
    * relative to the parameter order, because case 0 reads them that way.
    */
   public DispatchingCallback2(EmbeddedViewHolder holder, HostNode hostNode, EmbeddedViewHolder view) {
      this.kind = 0;
      this.first = holder;
      this.third = hostNode;
      this.second = view;
   }

   /**
    * Runs the behaviour selected by kind on one argument; the argument's type and the return value
    * differ per case, and Unit is returned where the case produces nothing.
    */
   @Override
   public final Object invoke(final Object arg) {
      // The whole switch sits inside the try, so exceptions from every case, including the
      // explicit StaleStateException throws, pass through the catch below.
      try {
         switch (this.kind) {
            // Draws the embedded Android view onto the compose canvas of the paint scope passed as
            // the argument.
            case 0: {
               ViewHolderBase holder = (EmbeddedViewHolder)this.first;
               HostNode hostNode = (HostNode)this.third;
               View view = (EmbeddedViewHolder)this.second;
               DrawCanvas canvas = ((PaintScope)arg).drawContext().canvas();
               // 8 is View.GONE, so views that are gone are not drawn and the drawing flag is left
               // untouched.
               if (holder.view.getVisibility() != 8) {
                  // The flag is raised only for the span of the draw and lowered again at the end
                  // of this block.
                  holder.drawing = true;
                  OwnerHolder owner = hostNode.owner;
                  AndroidOwner androidOwner = null;
                  if (owner instanceof AndroidOwner) {
                     androidOwner = (AndroidOwner)owner;
                  }

                  // Only an AndroidOwner host gets the native draw; for any other owner the flag
                  // toggles with no drawing.
                  if (androidOwner != null) {
                     Canvas nativeCanvas = CanvasAdapter.nativeCanvas(canvas);
                     // Calling getClass on the handler throws NullPointerException if it is null,
                     // so the draw below runs only when the handler exists.
                     androidOwner.getAndroidViewsHandler$ui().getClass();
                     view.draw(nativeCanvas);
                  }

                  holder.drawing = false;
               }

               return UnitValue.INSTANCE;
            }
            // Stores a new editor value and fires the text-change callback only when the plain
            // text actually changed.
            case 1: {
               Callback3 onTextChange = (Callback3)this.first;
               MutableState2 valueState = (MutableState2)this.second;
               MutableState2 textState = (MutableState2)this.third;
               EditorValue value = (EditorValue)arg;
               valueState.setValue(value);
               // The comparison must run before textState is overwritten below; done afterwards it
               // would compare the new text with itself and never fire. A selection-only change
               // leaves the text equal, so onTextChange is skipped.
               boolean unchanged = ComparisonUtil.areEqual((String)textState.getValue(), value.annotated.text);
               Environment2 annotated = value.annotated;
               textState.setValue(annotated.text);
               if (!unchanged) {
                  onTextChange.invoke(annotated.text);
               }

               return UnitValue.INSTANCE;
            }
            // Adds a labelled custom semantics action to the config, whose action is a task bound
            // to the captured scope and image controller.
            case 2: {
               String label = (String)this.first;
               LaunchScope scope = (LaunchScope)this.second;
               ImageLoadController controller = (ImageLoadController)this.third;
               ConfigHolder config = (ConfigHolder)arg;
               SwitchTask3 task = new SwitchTask3(scope, controller, (byte)17);
               PropertyRef[] properties = ContentProperties.properties;
               config.set(SemanticKeys.customAction, new LabeledAction(label, task));
               return UnitValue.INSTANCE;
            }
            // Records a branch's pending message as read and returns whether it did so.
            case 3: {
               ChatViewModel viewModel = (ChatViewModel)this.first;
               SessionKey sessionKey = (SessionKey)this.second;
               String requestId = (String)this.third;
               BranchRef branch = (BranchRef)arg;
               // A null key means there is no branch to mark, and the case returns false without
               // taking the lock.
               BranchKey key = ChatViewModel.branchKeyFor(sessionKey, branch);
               boolean marked = false;
               if (key != null) {
                  // All reads and writes of both maps happen under branchLock, so a concurrent
                  // change to the pending entry cannot slip between the check and the add.
                  synchronized (viewModel.branchLock) {
                     PendingBranch pending = (PendingBranch)viewModel.pendingBranches.get(key);
                     // The pending entry counts only if its request id equals the one captured
                     // here; an entry from another request leaves marked false.
                     if (pending != null && ComparisonUtil.areEqual(pending.requestId, requestId)) {
                        LinkedHashMap readBranches = viewModel.readBranches;
                        Object messageIds = readBranches.get(key);
                        // The read set for a key is created on first use, so for a key never seen
                        // before this adds one entry to readBranches holding a set with the single
                        // message id.
                        if (messageIds == null) {
                           messageIds = new LinkedHashSet<>();
                           readBranches.put(key, messageIds);
                        }

                        ((Set)messageIds).add(pending.messageId);
                        marked = true;
                     }
                  }
               }

               // Autoboxed to Boolean, because invoke returns Object.
               return marked;
            }
            // Applies the captured pending read and signals completion, both while holding
            // readLock.
            case 4: {
               ChatViewModel viewModel = (ChatViewModel)this.first;
               SessionKey sessionKey = (SessionKey)this.second;
               PendingRead pendingRead = (PendingRead)this.third;
               ActionCallback done = (ActionCallback)arg;
               // Holding the lock across both calls keeps other holders of readLock from seeing
               // the read applied before done has run.
               synchronized (viewModel.readLock) {
                  ChatViewModel.applyRead(sessionKey, viewModel, pendingRead);
                  done.invoke();
               }

               return UnitValue.INSTANCE;
            }
            // Marks the fetched message read and signals done, all under readLock.
            case 5: {
               ChatViewModel viewModel = (ChatViewModel)this.first;
               ChatMessageFetcher fetcher = (ChatMessageFetcher)this.second;
               JobContext jobContext = (JobContext)this.third;
               ActionCallback done = (ActionCallback)arg;
               synchronized (viewModel.readLock) {
                  // A false result from tryMarkRead aborts with StaleStateException, so done is
                  // not invoked.
                  if (!viewModel.tryMarkRead(fetcher.identity, fetcher.clientConfig, fetcher.timeoutMillis, fetcher.message)) {
                     throw new StaleStateException("full message read retired");
                  }

                  // The job check runs after the mark and before done, so done is reached only if
                  // both pass.
                  JobChecks.ensureActive(jobContext);
                  done.invoke();
               }

               return UnitValue.INSTANCE;
            }
            // Releases a WebView: runs the current release callback, tears down the session once,
            // clears it, then optionally deletes the profile.
            case 6: {
               WebViewHolder holder = (WebViewHolder)this.first;
               String profileId = (String)this.second;
               ReadableState onReleaseState = (MutableState2)this.third;
               WebView view = (WebView)arg;
               ((Callback3)onReleaseState.getValue()).invoke(view);
               WebSession session = holder.session;
               // The released flag makes teardown happen at most once per session, even if release
               // is invoked again for the same holder.
               if (session != null && !session.released) {
                  session.released = true;
                  view.setOnLongClickListener(null);
                  view.stopLoading();
                  SessionResource resource = session.resource;
                  if (resource != null) {
                     // Resource cleanup is launched on the shared guard scope rather than run
                     // inline, so this call returns before it finishes.
                     CoroutineLaunchers.launch(
                        CoroutineGuardKeys.scope,
                        null,
                        null,
                        new CameraSessionTask(resource, null, (byte)5),
                        3
                     );
                  }

                  view.removeAllViews();
                  view.destroy();
               }

               // Cleared whether or not a session was present or already released.
               holder.session = null;
               if (FeatureFlags.isEnabled("MULTI_PROFILE")) {
                  OutboxStore store = OutboxStore.getInstance();

                  Object result;
                  try {
                     // Failures from deleteProfile2 are caught and turned into an ErrorResult
                     // instead of propagating.
                     result = store.deleteProfile2(profileId);
                  } catch (Throwable e) {
                     result = new ErrorResult(e);
                  }

                  Boolean fallback = Boolean.FALSE;
                  // An ErrorResult is read as false. So a throwing delete or a false result posts
                  // the cleanup task to the main looper, while a true result posts nothing.
                  if (!(Boolean)(result instanceof ErrorResult ? fallback : result)) {
                     Looper mainLooper = Looper.getMainLooper();
                     (new Handler(mainLooper)).post(new ProfileCleanupTask(profileId, (byte)18));
                  }
               }

               return UnitValue.INSTANCE;
            }
            // Publishes the created WebView and marks it ready, unless the closed state is already
            // true.
            case 7: {
               ReadableState closedState = (MutableState2)this.first;
               MutableState2 viewState = (MutableState2)this.second;
               MutableState2 readyState = (MutableState2)this.third;
               WebView view = (WebView)arg;
               if (!(Boolean)closedState.getValue()) {
                  viewState.setValue(view);
                  readyState.setValue(Boolean.TRUE);
               }

               return UnitValue.INSTANCE;
            }
            // Predicate over a source index: true only when the index is included, not excluded,
            // and its source string materializes to a non-null value.
            case 8: {
               Set included = (LinkedHashSet)this.first;
               Set excluded = (LinkedHashSet)this.second;
               List sources = (List)this.third;
               Integer index = (Integer)arg;
               // Unboxing here throws NullPointerException if the argument is null.
               int position = index;
               // The && chain short-circuits, so materialize runs only for indexes that pass both
               // set checks.
               return included.contains(index) && !excluded.contains(index) && MathMaterializerUtils.materialize((String)sources.get(position))
                  != null;
            }
            // Ignores the argument and returns a new PlaybackBinding built from the three captured
            // states.
            case 9: {
               MutableLongStateHolder durationState = (MutableLongStateHolder)this.first;
               MutableState2 firstState = (MutableState2)this.second;
               MutableState2 secondState = (MutableState2)this.third;
               return new PlaybackBinding(durationState, firstState, secondState, (byte)2);
            }
            // Seeks the player to a position given as a float, clamped to the known duration.
            case 10: {
               MutableLongStateHolder durationState = (MutableLongStateHolder)this.first;
               MutableLongStateHolder positionState = (MutableLongStateHolder)this.second;
               ReadableState playerState = (MutableState2)this.third;
               // The float is truncated toward zero, for example 1234.9 becomes 1234.
               long requested = (long)((Float)arg).floatValue();
               long duration = durationState.get();
               // A negative duration is raised to 0 so the clamp range stays valid; with duration
               // -1 and a request of 5000 the position becomes 0.
               if (duration < 0L) {
                  duration = 0L;
               }

               long position = MathUtils.clamp(requested, 0L, duration);
               // The position state is updated before the player lookup, so it changes even when
               // no player is present.
               positionState.set(position);
               ExoPlayer player = (ExoPlayer)playerState.getValue();
               // With no player only the state changes; otherwise the seek stays on the current
               // item.
               if (player != null) {
                  SeekablePlayer seekable = (SeekablePlayer)player;
                  seekable.seekTo(seekable.currentItemIndex(), position, false);
               }

               return UnitValue.INSTANCE;
            }
            // Requests a Mermaid render of the captured request and returns a handle that disposes
            // the registration, reporting results to resultState through the callback.
            case 11: {
               Context context = (Context)this.first;
               ChatMermaidRequest request = (ChatMermaidRequest)this.second;
               MutableState2 resultState = (MutableState2)this.third;
               Handler mainHandler = RichBlockRenderers.mainHandler;
               StateUpdateCallback callback = new StateUpdateCallback(resultState, (byte)5);
               RenderUnavailable unavailable = RenderUnavailable.INSTANCE;
               // Initial result: it is delivered unchanged for oversized sources, or for requests
               // the cache lookup below leaves in this state.
               Object cached = RenderFailed.INSTANCE;
               DisposeHandle handle;
               // Rendering only proceeds on the main thread; on any other thread the fail call
               // runs and the handle stays null.
               if (ComparisonUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                  RichBlockKind blockKind = RichBlockKind.Mermaid;
                  Object registration;
                  // Sources over 20000 characters skip rendering and get the RenderFailed result
                  // straight away.
                  if (request.source.length() <= 20000) {
                     Context current = context;
                     Activity activity;
                     // Unwraps ContextWrapper layers until an Activity is found; a context that is
                     // neither ends the search with no Activity.
                     while (true) {
                        if (current instanceof Activity) {
                           activity = (Activity)current;
                           break;
                        }

                        if (!(current instanceof ContextWrapper)) {
                           activity = null;
                           break;
                        }

                        current = ((ContextWrapper)current).getBaseContext();
                     }

                     View decorView;
                     Window window;
                     if (activity != null && (window = activity.getWindow()) != null) {
                        decorView = window.getDecorView();
                     } else {
                        decorView = null;
                     }

                     ViewGroup root;
                     if (decorView instanceof ViewGroup) {
                        root = (ViewGroup)decorView;
                     } else {
                        root = null;
                     }

                     // With no ViewGroup decor view there is nowhere to host rendering, so the
                     // callback gets RenderUnavailable immediately.
                     if (root == null) {
                        callback.invoke(unavailable);
                        registration = new Logger3((byte)28);
                     } else {
                        LinkedHashMap renderers = RichBlockRenderers.renderers;
                        RichBlockKind mermaid = RichBlockKind.Mermaid;
                        Object existing = renderers.get(mermaid);
                        // One renderer entry per block kind is created lazily in the shared map
                        // and reused afterwards.
                        if (existing == null) {
                           Context applicationContext = context.getApplicationContext();
                           Application application = (Application)applicationContext;
                           OverlayHost newHost = new OverlayHost(application, root);
                           DispatchingHolder newCache = new DispatchingHolder((byte)15);
                           Logger3 logger = new Logger3((byte)29);
                           RenderQueue newQueue = new RenderQueue(newHost, newCache, logger);
                           RendererEntry created = new RendererEntry(newHost, newQueue);
                           renderers.put(mermaid, created);
                           existing = created;
                        }

                        RendererEntry entry = (RendererEntry)existing;
                        OverlayHost host = entry.host;
                        // The host's root is replaced with a weak reference to the current root on
                        // each request, then the host is attached.
                        host.rootRef = new WeakReference<>(root);
                        host.attach();
                        RenderQueue queue = entry.queue;
                        LinkedHashMap pending = queue.pending;
                        DispatchingHolder cache = queue.cache;
                        // A cached rendering yields RenderReady. With no rendering, a missing
                        // entry in the cache's second map sets cached to null so a render is
                        // queued, while a present entry keeps the RenderFailed result.
                        RenderedBlock rendered = (RenderedBlock)((ResultCache)cache.first).get(request);
                        if (rendered != null) {
                           cached = new RenderReady(rendered);
                        } else if (((LinkedHashMap)cache.second).get(request) == null) {
                           cached = null;
                        }

                        if (cached != null) {
                           callback.invoke(cached);
                           registration = new Logger3((byte)28);
                        } else {
                           // Ids grow by one per queued request; with nextId at 4 this callback
                           // gets id 5, which the registration uses to find it later.
                           long id = queue.nextId + 1L;
                           queue.nextId = id;
                           PendingRender active = queue.active;
                           // The in-flight render is reused only for an equal request; otherwise
                           // the pending map is searched for one.
                           if (active != null) {
                              if (!ComparisonUtil.areEqual(active.request, request)) {
                                 active = null;
                              }

                              if (active == null) {
                                 active = (PendingRender)pending.get(request);
                              }
                           } else {
                              active = (PendingRender)pending.get(request);
                           }

                           if (active != null) {
                              // Joining an existing render adds this callback under its id instead
                              // of starting a second render of the same request.
                              active.callbacks.put(id, callback);
                           } else if (pending.size() >= 32) {
                              callback.invoke(unavailable);
                           } else {
                              // A new pending render starts with a one-entry callback map keyed by
                              // this id, and scheduling happens only after it is stored in
                              // pending.
                              KeyValue[] entries = new KeyValue[1];
                              Long boxedId = id;
                              entries[0] = new KeyValue(boxedId, callback);
                              int capacity = MapUtils.capacityFor(1);
                              LinkedHashMap callbacks = new LinkedHashMap<>(capacity);
                              MapUtils.putAll(callbacks, entries);
                              pending.put(request, new PendingRender(request, callbacks));
                              queue.schedule();
                           }

                           registration = new RenderRegistration(id, queue);
                        }
                     }
                  } else {
                     callback.invoke(cached);
                     registration = new Logger3((byte)28);
                  }

                  handle = new DisposeHandle(registration, (byte)7);
               } else {
                  Logger3.fail("ChatRichBlockRenderer must run on the main thread");
                  handle = null;
               }

               return handle;
            }
            // Returns the message contents reordered when streaming filtering applies, otherwise
            // the contents unchanged.
            case 12: {
               StreamingFilter filter = (StreamingFilter)this.first;
               ContentState contentState = (ContentState)this.second;
               ReadableState enabledState = (MutableState2)this.third;
               ChatMessage message = (ChatMessage)arg;
               Iterable contents = message.contents;
               // All four conditions must hold: enabled state, a non-null filter that matches, and
               // content already in the ready state.
               if ((Boolean)enabledState.getValue() && filter != null && filter.matcher.matches(message) && contentState instanceof ContentReady) {
                  List readyItems = ((ContentReady)contentState).items;
                  ArrayList remaining = new ArrayList<>();
                  for (Object item : contents) {
                     ContentBlock content = (ContentBlock)item;
                     // Keeps blocks whose type is not "text" and which are not already among the
                     // ready items.
                     if (!ComparisonUtil.areEqual(content.type, "text") && !readyItems.contains(content)) {
                        remaining.add(item);
                     }
                  }

                  // Ready items come first, then the remaining blocks. Contents [text A, image B,
                  // code C] with ready [X, C] give [X, C, B].
                  contents = CollectionHelpers.plus(readyItems, remaining);
               }

               return contents;
            }
            // Reacts to a toggle: turning it on either asks for setup or enables talk mode;
            // turning it off does nothing.
            case 13: {
               ActionCallback onSetupNeeded = (ActionCallback)this.first;
               NodeViewModel viewModel = (NodeViewModel)this.second;
               ReadableState setupState = (MutableState2)this.third;
               boolean enabled = (Boolean)arg;
               kotlin.Unit result = UnitValue.INSTANCE;
               if (enabled) {
                  NeedsSetupState state = (NeedsSetupState)setupState.getValue();
                  // When setup is still required, talk mode is not enabled and only the setup
                  // callback runs.
                  if (state instanceof SetupRequired) {
                     onSetupNeeded.invoke();
                  } else {
                     viewModel.setTalkModeEnabled(true);
                  }
               }

               return result;
            }
            // Sets the semantics description to the three captured strings joined with ", ", so
            // "a", "b", "c" become "a, b, c".
            case 14: {
               String[] parts = {(String)this.first, (String)this.second, (String)this.third};
               ConfigHolder config = (ConfigHolder)arg;
               ContentProperties.setDescription(
                  config,
                  CollectionHelpers.joinToString(ArrayUtil.asList(parts), ", ", null, null, null, 62)
               );
               return UnitValue.INSTANCE;
            }
            // Launches a text-submission task in the captured scope and returns without waiting
            // for it.
            case 15: {
               LaunchScope scope = (LaunchScope)this.first;
               NodeViewModel viewModel = (NodeViewModel)this.second;
               MutableState2 state = (MutableState2)this.third;
               String text = (String)arg;
               CoroutineLaunchers.launch(scope, null, null, new SubmitTextTask(viewModel, text, state, null, (byte)0), 3);
               return UnitValue.INSTANCE;
            }
            // True shows the sheet with the captured content; false hides it through the
            // visibility state.
            case 16: {
               SheetController controller = (SheetController)this.first;
               ComposableLambda2 content = (ComposableLambda2)this.second;
               VisibilityState visibility = (VisibilityState)this.third;
               if ((Boolean)arg) {
                  SheetController.show(controller, 0L, 0.0F, null, content, 15);
               } else {
                  visibility.setVisible(false);
               }

               return UnitValue.INSTANCE;
            }
            // Applies the joystick pose to the graphics layer, converting dp offsets and camera
            // distance to pixels.
            case 17: {
               JoystickPose pose = (JoystickPose)this.first;
               DensityUnits density = (DensityUnits)this.second;
               Handedness handedness = (Handedness)this.third;
               Node layer = (Node)arg;
               layer.setRotationX(pose.rotationX);
               layer.setRotationY(pose.rotationY);
               layer.setTranslationX(density.dpToPx(pose.offsetX));
               layer.setTranslationY(density.dpToPx(pose.offsetY));
               float scale = pose.scale;
               float sign;
               // Southpaw mirrors horizontally by negating only the X scale; a pose scale of 1.2
               // gives scaleX -1.2 and scaleY 1.2.
               if (handedness != Handedness.Southpaw) {
                  sign = 1.0F;
               } else {
                  sign = -1.0F;
               }

               layer.setScaleX(sign * scale);
               layer.setScaleY(scale);
               layer.setCameraDistance(density.dpToPx(60.0F));
               return UnitValue.INSTANCE;
            }
            // Feeds one animation step's delta to the target scroller and cancels the animation
            // task if the scroller consumes less than asked.
            case 18: {
               ScrollAnimationNode node = (ScrollAnimationNode)this.first;
               TaskHandle task = (TaskHandle)this.second;
               ScrollerHolder holder = (ScrollerHolder)this.third;
               float delta = (Float)arg;
               float sign;
               // The direction sign is applied before dispatch and again after, so the comparison
               // below is in the caller's direction.
               if (node.positiveDirection) {
                  sign = 1.0F;
               } else {
                  sign = -1.0F;
               }

               float scaledDelta = sign * delta;
               FlingScroller scroller = node.scroller;
               // Packs the signed delta as an axis value and reverses it into the scroller's
               // offset space before dispatching.
               long offset = scroller.reverseOffset(scroller.packAxisValue(scaledDelta));
               FlingScroller target = holder.scroller;
               float consumed = scroller.unpackAxisValue(scroller.reverseOffset(target.dispatchScroll(target.scrollScope, offset, 1))) * sign;
               // Any shortfall cancels; with delta 10 and consumed 6 the message ends "(6.0 <
               // 10.0)".
               if (Math.abs(consumed) < Math.abs(delta)) {
                  StringBuilder message = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                  message.append(consumed);
                  message.append(" < ");
                  message.append(delta);
                  message.append(')');
                  CancellationException cancellation = new CancellationException(message.toString());
                  cancellation.initCause(null);
                  task.cancelInternal(cancellation);
               }

               return UnitValue.INSTANCE;
            }
            // Draws the text field: one selection or highlight background, then the paragraphs,
            // clipped when the text overflows.
            case 19: {
               UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
               ScrollState2 state = (ScrollState2)this.first;
               long selection = ((EditorValue)this.second).selection;
               OffsetMapping mapping = (OffsetMapping)this.third;
               PaintScope scope = (PaintScope)arg;
               RangeMapper layout = state.layoutResult();
               if (layout != null) {
                  DrawCanvas canvas = scope.drawContext().canvas();
                  long selectionRange = ((Timestamp)state.selectionState.getValue()).packed;
                  long highlightRange = ((Timestamp)state.highlightState.getValue()).packed;
                  Size2 result = layout.result;
                  long size = result.size;
                  LayoutInput input = result.input;
                  ParagraphSet paragraphs = result.paragraphs;
                  HighlightPaint paint = state.highlightPaint;
                  long selectionColor = state.selectionColor;
                  // The selection state takes precedence over the highlight state, which takes
                  // precedence over the editor value's selection; at most one of the three is
                  // drawn.
                  if (!Timestamp.isCollapsed(selectionRange)) {
                     paint.setColor(selectionColor);
                     // Ranges are mapped from original to transformed offsets, and a range that
                     // maps to equal ends draws nothing.
                     int start = mapping.originalToTransformed(Timestamp.min(selectionRange));
                     int end = mapping.originalToTransformed(Timestamp.max(selectionRange));
                     if (start != end) {
                        canvas.drawPath(result.getPathForRange(start, end), paint);
                     }
                  } else if (!Timestamp.isCollapsed(highlightRange)) {
                     long textColor = input.style.color();
                     Color2 color = new Color2(textColor);
                     // A text colour equal to 16 is treated as absent, and the base colour falls
                     // back to Color2.UNSPECIFIED.
                     if (textColor == 16L) {
                        color = null;
                     }

                     long baseColor;
                     if (color != null) {
                        baseColor = color.value;
                     } else {
                        baseColor = Color2.UNSPECIFIED;
                     }

                     // The highlight uses the text colour at one fifth of its alpha, for example
                     // alpha 1.0 becomes 0.2.
                     paint.setColor(Color2.copyWithAlpha(Color2.alpha(baseColor) * 0.2F, baseColor));
                     int start = mapping.originalToTransformed(Timestamp.min(highlightRange));
                     int end = mapping.originalToTransformed(Timestamp.max(highlightRange));
                     if (start != end) {
                        canvas.drawPath(result.getPathForRange(start, end), paint);
                     }
                  } else if (!Timestamp.isCollapsed(selection)) {
                     paint.setColor(selectionColor);
                     int start = mapping.originalToTransformed(Timestamp.min(selection));
                     int end = mapping.originalToTransformed(Timestamp.max(selection));
                     if (start != end) {
                        canvas.drawPath(result.getPathForRange(start, end), paint);
                     }
                  }

                  boolean clip;
                  // Clips when the laid-out width in the high 32 bits of size is less than the
                  // paragraphs' width or the layout overflows visually, unless the overflow mode
                  // is 3.
                  if (((int)(size >> 32) < paragraphs.width || result.hasVisualOverflow()) && input.overflow != 3) {
                     clip = true;
                  } else {
                     clip = false;
                  }

                  if (clip) {
                     // Repacks width and height into the high and low halves of a long for the
                     // clip rectangle's size.
                     long width = Float.floatToRawIntBits((int)(size >> 32));
                     Rect2 bounds = Geometry.rectOf(
                        0L, Float.floatToRawIntBits((int)(size & 4294967295L)) & 4294967295L | width << 32
                     );
                     // The save here is paired with the restore in the finally block below, which
                     // runs only when clip is true.
                     canvas.save();
                     DrawCanvas.clipRect(canvas, bounds);
                  }

                  SpanStyle2 spanStyle = input.style.spanStyle;
                  Decoration decoration = spanStyle.decoration;
                  // Missing decoration, shadow and draw style fall back to their defaults so the
                  // paint calls get non-null values.
                  if (decoration == null) {
                     decoration = Decoration.NONE;
                  }

                  Shadow2 shadow = spanStyle.shadow;
                  if (shadow == null) {
                     shadow = Shadow2.NONE;
                  }

                  DrawStyle2 drawStyle = spanStyle.drawStyle;
                  if (drawStyle == null) {
                     drawStyle = FillStyle.INSTANCE;
                  }

                  ForegroundStyle foreground = spanStyle.foreground;

                  try {
                     // A brush, when present, is painted with the foreground's alpha; otherwise a
                     // solid colour is used, and an unspecified foreground gives alpha 1 or an
                     // unspecified colour.
                     Brush2 brush = foreground.brush();
                     if (brush != null) {
                        float alpha;
                        if (foreground != unspecified) {
                           alpha = foreground.alpha();
                        } else {
                           alpha = 1.0F;
                        }

                        ParagraphSet.paintBrush(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
                     } else {
                        long color;
                        if (foreground != unspecified) {
                           color = foreground.color();
                        } else {
                           color = Color2.UNSPECIFIED;
                        }

                        ParagraphSet.paintColor(paragraphs, canvas, color, shadow, decoration, drawStyle);
                     }
                  } finally {
                     // Restoring in finally keeps the clip from leaking to later drawing even if
                     // painting throws.
                     if (clip) {
                        canvas.restore();
                     }
                  }
               }

               return UnitValue.INSTANCE;
            }
            // Completion handler: forwards a failure to the task, or on success hands the
            // deferred's value to the sink and completes the task.
            case 20: {
               kotlin.Unit result = UnitValue.INSTANCE;
               Deferred2 deferred = (Deferred2)this.first;
               TaskHandle2 task = (TaskHandle2)this.second;
               ResultSink sink = (ResultSink)this.third;
               Throwable error = (Throwable)arg;
               if (error != null) {
                  // A CancellationException cancels the task; any other error completes it
                  // exceptionally.
                  if (error instanceof CancellationException) {
                     task.cancel((CancellationException)error);
                  } else {
                     task.completeExceptionally(error);
                  }
               } else {
                  // The sink receives the value before the task completes, so anything waiting on
                  // the task runs after delivery.
                  sink.accept(deferred.getCompleted());
                  task.complete(result);
               }

               return result;
            }
            // Per-frame animation step: passes the change since the last frame to the consumer and
            // stops when too much goes unconsumed.
            case 21: {
               FloatHolder lastValue = (FloatHolder)this.first;
               DeltaConsumer consumer = (DeltaConsumer)this.second;
               FloatHolder velocity = (FloatHolder)this.third;
               Delta step = (Delta)arg;
               // With a last value of 100 and a current value of 110, the delta is 10.
               float delta = ((Number)step.valueState.getValue()).floatValue() - lastValue.value;
               float consumed = consumer.consume(delta);
               // The last value advances to the current value even when the consumer took only
               // part of the delta.
               lastValue.value = ((Number)step.valueState.getValue()).floatValue();
               velocity.value = ((Number)step.velocity()).floatValue();
               // More than half a unit left over stops the step; consuming 9.2 of 10 leaves 0.8,
               // which stops it.
               if (Math.abs(delta - consumed) > 0.5F) {
                  step.stop();
               }

               return UnitValue.INSTANCE;
            }
            // Builds context-menu entries from the holder's items, adding one entry per span or
            // classified item and a divider for each widget item.
            case 22: {
               ActionBlockHolder holder = (ActionBlockHolder)this.first;
               Context context = (Context)this.second;
               Channel2 channel = (Channel2)this.third;
               ActionMeasure measure = (ActionMeasure)arg;
               List items = holder.items;
               // The size is read once before the loop, and items are fetched by index.
               int size = items.size();

               for (int i = 0; i < size; i++) {
                  BlockItem item = (BlockItem)items.get(i);
                  if (item instanceof SpanItem) {
                     SpanItem span = (SpanItem)item;
                     SpanLabel label = new SpanLabel(span, (byte)0);
                     ComposableLambda2 icon;
                     // An icon id of 0 means no icon; otherwise the icon is a composable wrapping
                     // the span.
                     if (span.iconId == 0) {
                        icon = null;
                     } else {
                        SpanIcon iconContent = new SpanIcon(span, (byte)0);
                        icon = new ComposableLambda2(-1930700965, true, iconContent);
                     }

                     ActionMeasure.addItem(measure, label, icon, new DispatchingCallback(span, channel, (byte)17), 6);
                  } else if (item instanceof ClassifiedItem) {
                     ClassifiedItem classified = (ClassifiedItem)item;
                     // Classified items are skipped when there is no context, since their click
                     // actions need one.
                     if (context != null) {
                        int actionIndex = classified.actionIndex;
                        TextClassification classification = classified.classification;
                        Drawable drawable = classified.icon;
                        // A negative index makes the classification itself the entry; otherwise
                        // the entry is the RemoteAction at that index in its actions.
                        if (actionIndex < 0) {
                           ActionLabel label = new ActionLabel(classification, (byte)3);
                           ComposableLambda2 icon;
                           if (drawable != null) {
                              DispatchingCallback0 iconContent = new DispatchingCallback0(drawable, (byte)0);
                              icon = new ComposableLambda2(-1123224187, true, iconContent);
                           } else {
                              icon = null;
                           }

                           ActionMeasure.addItem(measure, label, icon, new ClassificationClick(context, classification, (byte)26), 6);
                        } else {
                           RemoteAction action = (RemoteAction)classification.getActions().get(actionIndex);
                           ActionLabel label = new ActionLabel(action, (byte)4);
                           ComposableLambda2 icon;
                           if (drawable != null) {
                              DispatchingCallback0 iconContent = new DispatchingCallback0(drawable, (byte)1);
                              icon = new ComposableLambda2(1106162332, true, iconContent);
                           } else {
                              icon = null;
                           }

                           ActionMeasure.addItem(measure, label, icon, new RemoteActionClick(action, (byte)23), 6);
                        }
                     }
                  } else if (item instanceof WidgetItem) {
                     measure.entries.add(MenuEntries.DIVIDER);
                  }
               }

               return UnitValue.INSTANCE;
            }
            // Places the child at the anchored offset along the node's orientation.
            case 23: {
               kotlin.Unit result = UnitValue.INSTANCE;
               MeasureScopeBase scope = (MeasureScopeImpl)this.first;
               AnchoredDragNode node = (AnchoredDragNode)this.second;
               LayoutPlaceable placeable = (LayoutPlaceable)this.third;
               PlacementScope placement = (PlacementScope)arg;
               boolean lookingAhead = scope.isLookingAhead();
               AnchorState anchorState = node.anchorState;
               float offset;
               // During lookahead the position comes from the target state's anchor; otherwise the
               // current offset is used, which requireOffset demands be available.
               if (lookingAhead) {
                  offset = anchorState.anchors().positionOf(node.anchorState.targetState.getValue());
               } else {
                  offset = anchorState.requireOffset();
               }

               Orientation2 orientation = node.orientation;
               float x;
               // Only the axis matching the orientation gets the offset; the other coordinate
               // stays 0.
               if (orientation == Orientation2.Horizontal) {
                  x = offset;
               } else {
                  x = 0.0F;
               }

               float y;
               if (orientation == Orientation2.Vertical) {
                  y = offset;
               } else {
                  y = 0.0F;
               }

               // The placing flag is raised only for the duration of the place call.
               placement.placing = true;
               PlacementScope.place(placement, placeable, MathRound.roundToInt(x), MathRound.roundToInt(y));
               placement.placing = false;
               return result;
            }
            // Converts a packed drag offset into one axis value and hands it to the dispatcher's
            // target.
            case 24: {
               DragDispatcher dispatcher = (DragDispatcher)this.first;
               DragNode2 node = (DragNode2)this.second;
               Orientation2 orientation = (Orientation2)this.third;
               long packed = ((PackedOffset)arg).packed;
               long adjusted;
               // Reverse direction negates both halves of the packed offset before the axis is
               // picked.
               if (node.reverseDirection) {
                  adjusted = OptionalValue.times(-1.0F, packed);
               } else {
                  adjusted = OptionalValue.times(1.0F, packed);
               }

               DragDefaults defaults = DragDefaultsHolder.DEFAULT;
               float axisValue;
               if (orientation == Orientation2.Vertical) {
                  // Vertical takes the float in the low 32 bits; horizontal takes the one in the
                  // high 32 bits.
                  axisValue = Float.intBitsToFloat((int)(adjusted & 4294967295L));
               } else {
                  axisValue = Float.intBitsToFloat((int)(adjusted >> 32));
               }

               // Dispatcher kind 0 drags an anchor state to a new offset; any other kind passes
               // the raw axis value to a float consumer.
               switch (dispatcher.kind) {
                  case 0: {
                     AnchorState anchorState = (AnchorState)dispatcher.target;
                     DragScope2.dragTo((DragScope2)anchorState.dragTarget, anchorState.newOffsetFor(axisValue));
                     break;
                  }
                  default:
                     ((FloatConsumer)dispatcher.target).accept(axisValue);
                     break;
               }

               return UnitValue.INSTANCE;
            }
            // Focus-search visitor: skips the origin, reports the root through fail, and otherwise
            // returns the wrapped visitor's answer.
            case 25: {
               FocusNode origin = (FocusNode)this.first;
               FocusTree tree = (FocusTree)this.second;
               Callback3 visitor = (Callback3)this.third;
               FocusNode candidate = (FocusNode)arg;
               boolean found = false;
               // Reaching the origin again returns false so the search goes on past it.
               if (!ComparisonUtil.areEqual(candidate, origin)) {
                  if (ComparisonUtil.areEqual(candidate, tree.root)) {
                     Logger3.fail("Focus search landed at the root.");
                     // Null is returned after the fail call for the root, rather than a Boolean.
                     return null;
                  }

                  found = (Boolean)visitor.invoke(candidate);
               }

               return found;
            }
            // Runs the action with the lease only while this attempt is still the pool's active,
            // live attempt.
            case 26: {
               ConnectionPool pool = (ConnectionPool)this.first;
               ConnectionAttempt attempt = (ConnectionAttempt)this.second;
               Callback3 action = (Callback3)this.third;
               ActionCallback lease = (ActionCallback)arg;
               synchronized (pool.lock) {
                  // The check and the action both run under pool.lock, so the attempt cannot be
                  // replaced between them; a stale attempt throws instead.
                  if (pool.activeAttempt != attempt || !attempt.isActive()) {
                     throw new StaleStateException("gateway request lease changed");
                  }

                  action.invoke(lease);
               }

               return UnitValue.INSTANCE;
            }
            // Draws the outline's fill and border shifted by one pixel on each axis.
            case 27: {
               ShapeOutline outline = (ShapeOutline)this.first;
               PaintCache paints = (PaintCache)this.second;
               OverlayNode node = (OverlayNode)this.third;
               PaintScope scope = (PaintScope)arg;
               ((CanvasTransform)scope.drawContext().transform).translate(1.0F, 1.0F);

               // The inverse translate sits in finally so the one-pixel offset is undone even if
               // drawing throws.
               try {
                  DrawCanvas canvas = scope.drawContext().canvas();
                  canvas.save();
                  OutlineDrawing.drawFill(canvas, outline, paints);
                  OutlineStroke.drawBorder(canvas, outline, node.style);
                  canvas.restore();
               } finally {
                  ((CanvasTransform)scope.drawContext().transform).translate(-1.0F, -1.0F);
               }

               return UnitValue.INSTANCE;
            }
            // Redirects the recorder's draw context to this scope's density, direction, canvas,
            // size and layer while the block draws, then puts everything back.
            case 28: {
               LayerRecorder recorder = (LayerRecorder)this.first;
               CanvasHolder canvasHolder = recorder.canvasHolder;
               DrawNode node = (DrawNode)this.second;
               Callback3 block = (Callback3)this.third;
               PaintScope scope = (PaintScope)arg;
               // The previous node is saved so nested invocations unwind correctly; the outer
               // finally restores it.
               DrawNode previousNode = recorder.currentNode;
               recorder.currentNode = node;

               try {
                  DensityUnits density = scope.drawContext().density();
                  LayoutDirection2 layoutDirection = scope.drawContext().layoutDirection();
                  DrawCanvas canvas = scope.drawContext().canvas();
                  long size = scope.drawContext().size();
                  GraphicsLayer2 layer = (GraphicsLayer2)scope.drawContext().graphicsLayer;
                  // The holder's current draw context values are captured before they are
                  // overwritten, so the inner finally can restore them.
                  DensityUnits savedDensity = canvasHolder.drawContext.density();
                  LayoutDirection2 savedLayoutDirection = canvasHolder.drawContext.layoutDirection();
                  DrawCanvas savedCanvas = canvasHolder.drawContext.canvas();
                  long savedSize = canvasHolder.drawContext.size();
                  DrawContextState drawContext = canvasHolder.drawContext;
                  GraphicsLayer2 savedLayer = (GraphicsLayer2)drawContext.graphicsLayer;
                  drawContext.setDensity(density);
                  drawContext.setLayoutDirection(layoutDirection);
                  drawContext.setCanvas(canvas);
                  drawContext.setSize(size);
                  drawContext.graphicsLayer = layer;
                  canvas.save();

                  try {
                     block.invoke(recorder);
                  } finally {
                     // The canvas restore and the context restore run even if the block throws.
                     canvas.restore();
                     DrawContextState restored = canvasHolder.drawContext;
                     restored.setDensity(savedDensity);
                     restored.setLayoutDirection(savedLayoutDirection);
                     restored.setCanvas(savedCanvas);
                     restored.setSize(savedSize);
                     restored.graphicsLayer = savedLayer;
                  }
               } finally {
                  recorder.currentNode = previousNode;
               }

               return UnitValue.INSTANCE;
            }
            // Applies the config to the binding using a wrapped context; the argument is returned,
            // and the Void cast only lets it through when it is null.
            default: {
               ScopeConfig config = (ScopeConfig)this.first;
               ScopeBinding binding = (ScopeBinding)this.second;
               Context context = (Context)this.third;
               Void result = (Void)arg;
               config.apply(binding, ContextUtils.wrap(context));
               return result;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally, so this throw only satisfies the compiler, and the
         // original throwable propagates unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so nothing is checked and any throwable is thrown as
      // the same object.
      throw (T)thrown;
   }
}
