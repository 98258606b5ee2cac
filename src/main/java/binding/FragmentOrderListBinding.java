/*
 * Binds the order list screen, made of a toolbar with its title, the orders list and an image
 * shown when there are no orders. inflate creates the tree from fragment_order_list and looks up
 * each child once. The constructor accepts views found elsewhere.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.R;

/**
 * Holds the views of the order list (layout fragment_order_list).
 */
public final class FragmentOrderListBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final RecyclerView rcOrders;
    public final AppCompatImageView imgNoOrders;

    public FragmentOrderListBinding(LinearLayout root, Toolbar toolbar, TextView toolbarTitle, RecyclerView rcOrders,
                                    AppCompatImageView imgNoOrders) {
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.rcOrders = rcOrders;
        this.imgNoOrders = imgNoOrders;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attach false so parent only supplies layout parameters. The view is added to
     * parent only when attachToParent is set and parent is non-null, so a null parent with true
     * just skips attaching. The four lookups are unchecked, so a missing id leaves its field null,
     * and the root cast needs a LinearLayout top view.
     */
    public static FragmentOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new FragmentOrderListBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.toolbar_title), view.findViewById(R.id.rc_orders), view.findViewById(R.id.img_no_orders));
    }
}
