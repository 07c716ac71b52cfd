// Stand-in for androidx.recyclerview.widget RecyclerView.ViewHolder (renamed): the item view it holds.
package unnamed;

import android.view.View;

public class ViewHolder {
    public View itemView;
}
