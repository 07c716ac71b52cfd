/*
 * A shared step, built with 0 ints, 4 objects and mode 1, that moves groups from a movable content
 * state's slot table into the writer. emit reads four object arguments and resolves the state when
 * slot 0 is null. It then opens a writer on the state's table and moves groups into an insert
 * started inside the group after the current one. Finally it restores the writer's position and
 * adopts the moved anchors for the content's owner.
 */
package unnamed;

import java.util.List;

public final class MovableContentInvoker extends NamedStep {
    public static final MovableContentInvoker instance = new MovableContentInvoker(0, 4, 1);

    public MovableContentInvoker(int intCount, int objectCount, int mode) {
       super(intCount, objectCount, mode);
    }

    @Override
    public final void emit(OperationArgs heap, NodeApplier reference, SlotTableWriter hierarchy, RememberTracker question, StepContext mutator) {
      MovableContentRef content = (MovableContentRef)heap.getObject(3);
      MovableContentRef contentContext = (MovableContentRef)heap.getObject(2);
      CompositionParent invocation = (CompositionParent)heap.getObject(1);
      MovableState invocationContext = (MovableState)heap.getObject(0);
      // With no state passed in, the parent resolves it from the content reference in slot 2; if
      // that fails, an internal error is thrown.
      if (invocationContext == null) {
         invocationContext = invocation.resolveState(contentContext);
         if (invocationContext == null) {
            ComposeInternals.throwInternalErrorTyped("Could not resolve state for movable content");
            NothingErrors.unreachable();
            return;
         }
      }

      SlotTableData table = SlotTables.asTable(invocationContext.slotTable);
      // The writer must not be inserting, and the group after the current one must have size 1.
      if (hierarchy.insertCount > 0 || hierarchy.groupSize(hierarchy.currentGroup + 1) != 1) {
         ComposeInternals.throwInternalError("Check failed");
      }

      // remember the writer position so it can be restored after the move
      int savedGroup = hierarchy.currentGroup;
      int savedSlot = hierarchy.currentSlot;
      int savedSlotEnd = hierarchy.currentSlotEnd;
      hierarchy.advanceBy(1);
      hierarchy.startGroup();
      hierarchy.beginInsert();
      SlotTableWriter from = table.openWriter();

     List anchors;
      try {
         // The anchors returned by moveGroups are kept so they can be adopted once the writer
         // position is restored.
         anchors = SlotOperations.moveGroups(from, 2, hierarchy, false, true, true);
      } catch (Throwable e) {
         // On failure the source writer is closed with false before the exception is rethrown; on
         // success it is closed with true.
         from.close(false);
         throw e;
      }

      from.close(true);
      // The insert and the group must both be ended before the saved position is put back.
      hierarchy.endInsert();
      hierarchy.endGroup();
      hierarchy.currentGroup = savedGroup;
      hierarchy.currentSlot = savedSlot;
      hierarchy.currentSlotEnd = savedSlotEnd;
      MovedSlotHelper.adoptAnchors(hierarchy, anchors, content.owner);
   }
}
