package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollState {
   public int position;
   public int offset;
   public RecyclerView recyclerView;
   public int extent;
   public boolean isLaidOut;
}
