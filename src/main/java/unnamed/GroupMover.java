/*
 * Reads an offset from args and, when it is positive, moves the group lying offset siblings after
 * the writer's current group into the current position. The group's 5-int records in writer.b are
 * moved first, then its entries in the object array writer.c. After that, the stored data indexes
 * are rebased, and anchors inside the moved range are shifted and reinserted in order. writer.l
 * and, when data moved, writer.K are called last.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMover extends NamedStep {
   public static final GroupMover MOVE_GROUP = new GroupMover(1, 0, 2);

   @Override
   public final void emit(ea0 args, zt applier, zq7 writer, k72 manager, nx5 context) {
      int offset = args.d(0);
      // Moving is refused while writer.n is nonzero; an offset of 0 is allowed and changes
      // nothing.
      if (writer.n != 0) {
         ComposeInternals.throwInternalError("Cannot move a group while inserting");
      }

      if (offset < 0) {
         ComposeInternals.throwInternalError("Parameter offset is out of bounds");
      }

      if (offset != 0) {
         int current = writer.t;
         int parent = writer.v;
         int end = writer.u;
         int group = current;
         int[] groups;
         // Skip forward over the sibling groups to reach the one to move.
         while (true) {
            groups = writer.b;
            if (offset <= 0) {
               break;
            }

            group += groups[writer.q(group) * 5 + 3];
            // Example: from group 10 with offset 2 and sibling sizes 3 then 4, the walk stops at
            // 17; stepping past end throws.
            if (group > end) {
               ComposeInternals.throwInternalError("Parameter offset is out of bounds");
            }

            offset--;
         }

         int groupSize = groups[writer.q(group) * 5 + 3];
         int currentData = writer.f(writer.b, writer.q(writer.t));
         int dataStart = writer.f(writer.b, writer.q(group));
         int[] groupsBefore = writer.b;
         int groupEnd = group + groupSize;
         int dataEnd = writer.f(groupsBefore, writer.q(groupEnd));
         // dataSize counts the slot entries owned by the group and its descendants, from its data
         // start up to the data start of the group after it.
         int dataSize = dataEnd - dataStart;
         writer.w(dataSize, Math.max(writer.t - 1, 0));
         writer.v(groupSize);
         int[] moved = writer.b;
         int movedIndex = writer.q(groupEnd) * 5;
         ArrayUtil.k(writer.q(current) * 5, movedIndex, groupSize * 5 + movedIndex, moved, moved);
         // Only the slot entries move here; a group with no data skips the copy.
         if (dataSize > 0) {
            Object[] slots = writer.c;
            int slotStart = writer.g(dataStart + dataSize);
            System.arraycopy(slots, slotStart, slots, currentData, writer.g(dataEnd + dataSize) - slotStart);
         }

         int movedDataStart = dataStart + dataSize;
         int dataOffset = movedDataStart - currentData;
         int gapStart = writer.k;
         int gapLength = writer.l;
         int capacity = writer.c.length;
         int gapOwner = writer.m;
         int currentEnd = current + groupSize;
         // Re-anchor the data indexes of the moved groups.
         for (int index = current; index < currentEnd; index++) {
            int address = writer.q(index);
            // Each stored data index is shifted by dataOffset and then passed through zq7.h twice,
            // first against the gap values read before this loop and then against the writer's
            // current ones.
            moved[address * 5 + 4] = zq7.h(zq7.h(writer.f(moved, address) - dataOffset, gapOwner < address ? 0 : gapStart, gapLength, capacity), writer.k, writer.l, writer.c.length);
         }

         int movedEnd = groupEnd + groupSize;
         int size = writer.o();
         int anchorIndex = yq7.b(writer.d, groupEnd, size);
         ArrayList list = new ArrayList<>();
         if (anchorIndex >= 0) {
            while (anchorIndex < writer.d.size()) {
               dc3 anchor = (dc3)writer.d.get(anchorIndex);
               int location = writer.c(anchor);
               // The scan collects only the consecutive run of anchors starting at the found index
               // and stops at the first one outside [groupEnd, movedEnd).
               if (location < groupEnd || location >= movedEnd) {
                  break;
               }

               list.add(anchor);
               writer.d.remove(anchorIndex);
            }
         }

         int moveDelta = current - groupEnd;
         int count = list.size();
         for (int i = 0; i < count; i++) {
            dc3 anchor = (dc3)list.get(i);
            int location = writer.c(anchor) + moveDelta;
            if (location >= writer.g) {
               // Locations at or past writer.g are stored as negative distances from size: size
               // 100 and location 95 give -5.
               anchor.a = -(size - location);
            } else {
               anchor.a = location;
            }

            int insertAt = yq7.b(writer.d, location, size);
            writer.d.add(insertAt, anchor);
         }

         if (writer.J(groupEnd, groupSize)) {
            ComposeInternals.throwInternalError("Unexpectedly removed anchors");
         }

         writer.l(parent, writer.u, current);
         if (dataSize > 0) {
            groupEnd--;
            writer.K(movedDataStart, dataSize, groupEnd);
         }
      }
   }

   public GroupMover(int ints, int objects, int kind) {
      super(ints, objects, kind);
   }
}
