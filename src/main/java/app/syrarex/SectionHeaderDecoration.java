/*
 * Draws month headers over a RecyclerView of recent activity items grouped by a SectionedList.
 * getItemOffsets reserves headerHeight pixels above each item the list marks as first in its
 * section, and onDrawOver paints one lazily created header view into that space, re-texting and
 * re-translating the same view for each header. With sticky set, a header whose item has scrolled
 * near the top stays pinned at the top edge. Both methods index the section list by adapter
 * position, so its items must match the adapter's current order.
 */
package app.syrarex;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.SectionHeaderBinding;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.recent.model.RecentActivityModel;

import app.sections.SectionedList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderDecoration extends RecyclerView.ItemDecoration
{

  /**
   * Always true from the constructor, so headers are clamped at the top edge instead of scrolling
   * off with their item.
   */
  public final boolean sticky;

  /**
   * Gap reserved above a section's first item; it is separate from the header view's measured
   * height used when drawing.
   */
  public final int headerHeight;

  public final SectionedList sections;

  /**
   * Created together on the first onDrawOver and reused for every later header; headerView is the
   * binding's root TextView.
   */
  public SectionHeaderBinding headerBinding;

  public TextView headerView;

  public SectionHeaderDecoration(int headerHeight, SectionedList sections) {
    this.headerHeight = headerHeight;
    this.sticky = true;
    this.sections = sections;
  }

  // Leaves room for the header above each item that starts a section.
  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    super.getItemOffsets(outRect, view, parent, state);

    final int pos = parent.getChildAdapterPosition(view);

    if(sections.isFirstInSection(pos)){
      outRect.top = headerHeight;
    }
  }

  // Draws the section header above the first visible item of each section.
  @Override
  public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(canvas, "c");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    // Inflated and measured once, at the parent's size on the first draw: width exact, height
    // unbounded, both less the parent's padding and resolved against the header's layout params.
    if (headerBinding == null) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_section_header, parent, false);

      if (inflate == null) {
        throw new NullPointerException("rootView");
      }
      TextView textView = (TextView) inflate;
      headerBinding = new SectionHeaderBinding(textView, textView);
      headerView = textView;
      int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
      int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
      int childMeasureSpec = ViewGroup.getChildMeasureSpec(makeMeasureSpec, parent.getPaddingLeft() + parent.getPaddingRight(), textView.getLayoutParams().width);
      int childMeasureSpec2 = ViewGroup.getChildMeasureSpec(makeMeasureSpec2, parent.getPaddingTop() + parent.getPaddingBottom(), textView.getLayoutParams().height);

      textView.measure(childMeasureSpec, childMeasureSpec2);
      // Laid out at the origin so each draw places it only through the canvas translation.
      textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
    }
    int childCount = parent.getChildCount();
    // Last header text drawn in this pass; starting empty means the first visible child with a
    // non-empty month gets a header.
    String str = "";
    for (int i3 = 0; i3 < childCount; i3++) {
      View childAt = parent.getChildAt(i3);
      int pos = parent.getChildAdapterPosition(childAt);
      // Children being removed or not yet bound have no adapter position and cannot index the
      // items list.
      if (pos == RecyclerView.NO_POSITION) {
        continue;
      }

      SectionedList sectionedList = sections;
      ArrayList items = sectionedList.items;
      Intrinsics.checkNotNull(items);
      final String header = ((RecentActivityModel) items.get(pos)).headerMonth;
      TextView textView2 = headerView;
      if (textView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("header");
        throw null;
      }
      // The one shared view is re-texted per child, so the text must be set before drawing it for
      // that child.
      textView2.setText(header);
      // Draws when the month differs from the last drawn one, which covers the topmost visible
      // child whose section began above the screen, or when the child starts its section.
      if (!Intrinsics.areEqual(str, header) || sectionedList.isFirstInSection(pos)) {
        Intrinsics.checkNotNullExpressionValue(childAt, "child");
        SectionHeaderBinding sectionHeaderBinding2 = headerBinding;
        if (sectionHeaderBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
          throw null;
        }
        View headerRoot = sectionHeaderBinding2.root;
        Intrinsics.checkNotNullExpressionValue(headerRoot, "headerView.root");
        canvas.save();
        // Example: child top 30 and header height 48 give max(0, -18) = 0, so the header stays at
        // the top; with top 100 it is drawn at 52.
        if (sticky) {
          canvas.translate(0.0f, (float) Math.max(0, childAt.getTop() - headerRoot.getHeight()));
        } else {
          canvas.translate(0.0f, (float) (childAt.getTop() - headerRoot.getHeight()));
        }
        headerRoot.draw(canvas);
        canvas.restore();

        // Keeps later children of the same month from drawing a duplicate unless they start a
        // section.
        str = header;
      }
    }
  }
}
