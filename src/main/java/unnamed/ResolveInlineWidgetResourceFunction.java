/*
 * Three-argument function object whose invoke dispatches on switchId to one of six behaviors
 * against the receiver read from field d. The public one-argument constructor fixes switchId at 2,
 * which routes invoke to widget resource resolution on the receiver's current session, while the
 * seven-argument constructor lets a caller pick any branch. Branches 0 and 1 send a value to a
 * callback held by the receiver, branch 4 writes a filtered set of strings to shared preferences,
 * and the other branches forward their arguments and return the callee's result.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Set;

public final class ResolveInlineWidgetResourceFunction extends ob3 implements ComposableFunction
{
  /**
   * Picks the invoke branch: 0 through 4 each have their own case, and any other value goes to the
   * ChatRepository branch.
   */
  public final byte switchId;

  public ResolveInlineWidgetResourceFunction(final Object o)
  {
    // Arity 3, the NodeViewModel class and the name and signature strings describe the wrapped
    // method; the final 0 is handed to the superclass unchanged.
    super(3, o, NodeViewModel.class, "resolveInlineWidgetResource",
        "resolveInlineWidgetResource$app(Ljava/lang/String;Lai/openclaw/app/chat/ChatWidgetResource;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    this.switchId = 2;
  }

  @Override
  public final Object invoke(final Object o, final Object o2, final Object o3)
  {
    final byte switchId = this.switchId;
    // Side-effect branches return kotlin.Unit.INSTANCE, while branches 2, 3 and default return the callee's
    // result.
    final kotlin.Unit instance = kotlin.Unit.INSTANCE;
    final Object receiver = this.d;
    switch (switchId)
    {
      case 1:
      {
        // Branch 1 ignores the Throwable and unwraps the ChannelResults value before sending it;
        // the getClass call throws when the unwrapped value is null.
        final Throwable t = (Throwable) o;
        final Object value = ((ChannelResults) o2).value;
        final m32 coroutineContext = (m32) o3;
        final Callback3 callback = ((zd0) receiver).d;
        callback.getClass();
        final Object unwrap = ChannelResults.unwrap(value);
        unwrap.getClass();
        ChannelSends.send(callback, unwrap, coroutineContext);
        return instance;
      }
      case 0:
      {
        // Branch 0 sends its second argument unchanged, through the same ChannelSends.send call as
        // branch 1.
        final Throwable t2 = (Throwable) o;
        final Object o4 = o2;
        final m32 coroutineContext2 = (m32) o3;
        final Callback3 callback2 = ((zd0) receiver).d;
        callback2.getClass();
        ChannelSends.send(callback2, o4, coroutineContext2);
        return instance;
      }
      case 4:
      {
        final String s = (String) o;
        final String s2 = (String) o2;
        final Set set = (Set) o3;
        // All three arguments are null-checked, so a null one throws before any preference is
        // touched.
        s.getClass();
        s2.getClass();
        set.getClass();
        final SessionPreferences sessionPreferences = (SessionPreferences) receiver;
        sessionPreferences.getClass();
        final String keyFor = SessionPreferences.keyFor(s, s2);
        // A null key from keyFor skips the write entirely.
        if (keyFor != null)
        {
          final Iterable iterable = set;
          final ArrayList<String> list = new ArrayList<String>(
              ListFactory.collectionSizeOrDefault(iterable, 10));
          // Each entry passes through StringsKt.k0, and entries that come out empty are dropped.
          for (final String entry : (Iterable<String>) iterable)
            list.add(StringsKt.k0(entry).toString());
          final ArrayList list2 = new ArrayList();
          for (final String next : list)
          {
            if (next.length() > 0)
              list2.add(next);
          }
          final Set set2 = CollectionsKt.n0(list2);
          final SharedPreferences.Editor edit = sessionPreferences.preferences.edit();
          edit.getClass();
          // When every entry came out empty, the key is removed rather than stored as an empty
          // set.
          if (set2.isEmpty())
            edit.remove(keyFor);
          else
            edit.putStringSet(keyFor, set2);
          // SharedPreferences.Editor.apply updates the in-memory preferences at once and writes to
          // disk asynchronously.
          edit.apply();
        }
        return instance;
      }
      case 2:
      {
        final String s3 = (String) o;
        // Branch 2, chosen by the one-argument constructor, returns whatever resolveWidgetResource
        // returns.
        return ((NodeViewModel) receiver).currentSession().resolveWidgetResource(s3,
            (Target) o2, (u12) o3);
      }
      case 3:
      {
        final String s4 = (String) o;
        final String s5 = (String) o2;
        final u12 continuation = (u12) o3;
        // Branch 3 drops its third argument and passes only the two strings on.
        return ((cb3) receiver).l(s4, s5);
      }
      default:
      {
        final String s6 = (String) o;
        final ReadOnlyMap readOnlyMap = (ReadOnlyMap) o2;
        final u12 continuation2 = (u12) o3;
        // Any unlisted switchId lands here and forwards all three arguments to resolveWidget.
        return ((ChatRepository) receiver).resolveWidget(s6, readOnlyMap, continuation2);
      }
    }
  }

  public ResolveInlineWidgetResourceFunction(final int n, final Object o, final Class clazz,
      final String s, final String s2, final int n2, final byte switchId)
  {
    super(n, o, clazz, s, s2, n2);
    this.switchId = switchId;
  }
}
