/*
 * Holds a RecyclerView, a Toolbar and two text views as public final fields assigned once in the
 * constructor. The ConstraintLayout argument is accepted but not stored, so the holder gives no
 * access to the root.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView textFirst;
    public final TextView textSecond;

    public ToolbarListBinding(ConstraintLayout layout, RecyclerView recyclerView, Toolbar toolbar,
                              TextView textFirst, TextView textSecond) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
