/*
 * Binds the My queries tab. inflate builds the view tree and hands it to bind, which finds each
 * required view by id, fails fast if any is missing, and then wraps them with the root in one
 * object. The public constructor skips all of this for callers that already hold the views. Unlike
 * most bindings here, every view is checked, so a returned binding never has a null field.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.briroren.retailerloyalty.R;

/**
 * Views of the My queries tab (fragment_my_query).
 */
public final class FragmentMyQueryBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnRaiseQuery;
    public final RecyclerView rcTickets;
    public final TextView txtMyQuerySync;
    public final TextView txtMyQueryVersion;
    public final TextView txtNoQuery;

    public FragmentMyQueryBinding(ConstraintLayout root, AppCompatButton btnRaiseQuery, RecyclerView rcTickets, TextView txtMyQuerySync, TextView txtMyQueryVersion, TextView txtNoQuery) {
        this.root = root;
        this.btnRaiseQuery = btnRaiseQuery;
        this.rcTickets = rcTickets;
        this.txtMyQuerySync = txtMyQuerySync;
        this.txtMyQueryVersion = txtMyQueryVersion;
        this.txtNoQuery = txtNoQuery;
    }

    /**
     * Always inflates with attach false so parent only supplies layout parameters, then adds the
     * view itself when attachToParent is true. Either way the binding wraps the newly inflated
     * view, never parent. Because parent.addView is called directly, attachToParent true needs a
     * non-null parent.
     */
    public static FragmentMyQueryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_my_query, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up views in field order and throws NullPointerException with the resource name of the
     * first id not found. For example, a layout lacking rc_tickets fails there before
     * txt_my_query_sync is searched. The root is cast to ConstraintLayout unchecked, so another
     * root type raises ClassCastException instead.
     */
    public static FragmentMyQueryBinding bind(View view) {
        AppCompatButton btnRaiseQuery = view.findViewById(R.id.btn_raise_query);
        if (btnRaiseQuery == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_raise_query));
        }
        RecyclerView rcTickets = view.findViewById(R.id.rc_tickets);
        if (rcTickets == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rc_tickets));
        }
        TextView txtMyQuerySync = view.findViewById(R.id.txt_my_query_sync);
        if (txtMyQuerySync == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt_my_query_sync));
        }
        TextView txtMyQueryVersion = view.findViewById(R.id.txt_my_query_version);
        if (txtMyQueryVersion == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt_my_query_version));
        }
        TextView txtNoQuery = view.findViewById(R.id.txt_no_query);
        if (txtNoQuery == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txt_no_query));
        }
        return new FragmentMyQueryBinding((ConstraintLayout) view, btnRaiseQuery, rcTickets, txtMyQuerySync, txtMyQueryVersion, txtNoQuery);
    }
}
