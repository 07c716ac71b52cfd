package unnamed;
import kotlin.Unit;

import java.util.ArrayList;

public final class ListFunction implements Callback3 {
  public final byte mode;
  public final ArrayList items;

  public ListFunction(ArrayList items, byte mode) {
    this.mode = mode;
    this.items = items;
  }

  public ListFunction(ArrayList items) {
    mode = 1;
    ItemKeyMapper mapper = ItemKeyMapper.INSTANCE;
    this.items = items;
  }

  @Override
  public Object apply(Object object) {
    switch (this.mode) {
      case 0: {
        NodeCoordinatorBase callback = (NodeCoordinatorBase) object;
        int index = items.size() - 1;
        if (index >= 0) {
          int i = 0;
          while (true) {
            LayoutPlaceable layoutPlaceable = (LayoutPlaceable)items.get(i);
            NodeCoordinatorBase.place(callback, layoutPlaceable, 0, 0);
            if (i == index) break;
            ++i;
          }
        }

        return Unit.INSTANCE;
      }
      case 1: {
        ItemKeyMapper callback = ItemKeyMapper.INSTANCE;
        Object item = items.get(((Number)object).intValue());
        return callback.get(item);
      }
      case 2: {
        Object callback = object;
        items.get(((Number)callback).intValue());
        return null;
      }
      case 3: {
        items.get(((Number)object).intValue());
        return null;
      }
      default: {
        Object callback = object;
        items.get(((Number)callback).intValue());
        return null;
      }
    }
  }
}
