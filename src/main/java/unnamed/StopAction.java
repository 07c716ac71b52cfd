/*
 * A leaf node named "stop" with a nullable volume. It reports no children, and its visit method
 * never calls the visitor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopAction extends AbstractNode implements TreeNode {
   public Float volume;

   @Override
   public final List getChildren() {
      return Collections.emptyList();
   }

   @Override
   public final void visit(NodeVisitor visitor) {
   }

   @Override
   public final String getName() {
      return "stop";
   }
}
