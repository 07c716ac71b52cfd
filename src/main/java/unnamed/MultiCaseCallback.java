package unnamed;

import kotlin.Unit;

public final class MultiCaseCallback implements Callback3 {
   public final byte opcode;
   public final Callback3 delegate;

   public MultiCaseCallback(Callback3 delegate, byte opcode) {

      this.opcode = opcode;
      this.delegate = delegate;
   }

   // Each opcode selects a separate callback body.
   @Override
   public final Object invoke(Object arg) {
      byte opcode = this.opcode;
      Callback3 delegate = this.delegate;
      switch (opcode) {
         case 0 :
            String text = (String)arg;
            delegate.invoke(new StringCommand(text, (byte)6));
            return Unit.INSTANCE;
         case 1 :
            String history = (String)arg;
            IconKind kind = IconKind.Other;
            ImageVector icon = NumericUtils.getIcon();
            delegate.invoke(
               new ToolActivityDetail(
                  "thinking-history", "", kind, null, history, null, null, false, false, icon, 488
               )
            );
            return Unit.INSTANCE;
         case 2 :
            delegate.invoke((String)arg);
            return Unit.INSTANCE;
         case 3 :
            InputScope scope = (InputScope)arg;
            return new ScopeCallback(scope, delegate);
         case 4 :
            ValueSource2 node = (ValueSource2)arg;
            if (node instanceof GestureNode) {
               return ((Boolean)delegate.invoke(((GestureNode)node).gestureState)).booleanValue();
            } else {
               Logger3.reportError("Node is not a GestureNode instance");
               return null;
            }
         case 5 :
            delegate.invoke(((ErrorShape)arg).value);
            return Unit.INSTANCE;
         case 6 :
            delegate.invoke(((ErrorShape)arg).value);
            return Unit.INSTANCE;
         case 7 :
            delegate.invoke((int)(((Measured)arg).packed & 0xffffffffL));
            return Unit.INSTANCE;
         case 8 :
            delegate.invoke((int)(((Measured)arg).packed & 0xffffffffL));
            return Unit.INSTANCE;
         case 9 :
            // The Skill Workshop controls' status options (moved to ProposalStatusCallback).
            return new ProposalStatusCallback(delegate, opcode).invoke(arg);
         case 10 :
            Session session = (Session)delegate.invoke((SessionRequest)arg);
            synchronized (SessionRegistry.lock) {
               SessionRegistry.openIds = SessionRegistry.openIds.add(session.getId());
            }
            return session;
         default :
            Long value = (Long)arg;
            return delegate.invoke(value);
      }
   }
}
