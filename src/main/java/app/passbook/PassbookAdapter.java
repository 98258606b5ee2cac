/*
 * Feeds a paged list of passbook entries to a RecyclerView and appends one status row after them
 * while loading, after an error or when offline. Entry rows are inflated and wired by hand, and
 * creation throws if the layout lacks a required child. The status row comes from AppHolder with
 * the click listener. setState swaps the state and tells the RecyclerView whether that footer
 * appeared, vanished or must be redrawn.
 */
package app.passbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;
import com.briroren.retailerloyalty.util.State;

import app.AppHolder;
import binding.PassbookItemBinding;
import callback.ClickCallback;
import diff.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PassbookAdapter extends PagedListAdapter<Entries, RecyclerView.ViewHolder> {

  public final ClickCallback listener;
  public final int entryViewType;
  public final int loadingViewType;
  public State state;

  public PassbookAdapter(ClickCallback listener) {
    super((androidx.recyclerview.widget.DiffUtil.ItemCallback) DIFF_CALLBACK);
    this.listener = listener;
    this.entryViewType = 1;
    this.loadingViewType = 2;
    // Starts as LOADING, so the footer shows as soon as the first entries arrive.
    this.state = State.LOADING;
  }

  @Override
  public final int getItemCount() {
    int footerCount = 0;
    // An empty list never gets a footer, so the status row cannot show on its own. For example, 20
    // entries in ERROR give 21 rows, while 0 entries in ERROR give 0.
    if (super.getItemCount() != 0) {
      State currentState = this.state;
      if (currentState == State.LOADING || currentState == State.ERROR || currentState == State.OFFLINE) {
        footerCount = 1;
      }
    }
    return super.getItemCount() + footerCount;
  }

  @Override
  public final int getItemViewType(int position) {
    // Any position past the last entry is the footer, which can only sit at index
    // super.getItemCount().
    return position < super.getItemCount() ? this.entryViewType : this.loadingViewType;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    try {
      if (this.getItemViewType(position) == this.entryViewType) {
        // A PagedList can return null for a placeholder whose page is not loaded yet; that row is
        // left unbound.
        Entries item = this.getItem(position);
        if (item != null) {
          ((EntryViewHolder) holder).bind(item);
        }
      } else {
        ((StatusViewHolder) holder).bind(this.state);
      }
    } catch (Exception e) {
      // Any binding failure, such as a holder of the wrong type, is logged and swallowed, and the
      // row keeps its old content.
      android.util.Log.e("LeaderBoardAdapter", "onBindViewHolder: " + e.getLocalizedMessage());
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    if (viewType == this.entryViewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passbook_item, parent, false);
      // Holds the id of the child view looked up last, reported if it is missing.
      int missingId = R.id.llPointConatiner;
      LinearLayoutCompat pointContainer = (LinearLayoutCompat) view.findViewById(R.id.llPointConatiner);
      if (pointContainer != null) {
        missingId = R.id.tvDate;
        AppCompatTextView tvDate = (AppCompatTextView) view.findViewById(R.id.tvDate);
        if (tvDate != null) {
          missingId = R.id.tvDiscription;
          AppCompatTextView tvDiscription = (AppCompatTextView) view.findViewById(R.id.tvDiscription);
          if (tvDiscription != null) {
            missingId = R.id.tvPoint;
            AppCompatTextView tvPoint = (AppCompatTextView) view.findViewById(R.id.tvPoint);
            if (tvPoint != null) {
              // The inflated root itself is the card and becomes the binding's root.
              MaterialCardView root = (MaterialCardView) view;
              PassbookItemBinding binding = new PassbookItemBinding(root, pointContainer, tvDate, tvDiscription, tvPoint);
              Context context = parent.getContext();
              Intrinsics.checkNotNullExpressionValue(context, "parent.context");
              return new EntryViewHolder(binding, context);
            }
          }
        }
      }
      // Reached when any of the four lookups returns null; the message names the id tried last.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    } else {
      return AppHolder.createStatusViewHolder(this.listener, parent);
    }
  }

  public final void setState(State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    // The count is taken before the state changes so the footer's arrival or departure can be
    // detected.
    int rowsBefore = getItemCount();
    this.state = state;
    // The status row right after the entries is added, removed or redrawn as the count shows.
    if (getItemCount() > rowsBefore) {
      // For example, 20 entries moving from a state outside LOADING, ERROR and OFFLINE to ERROR go
      // from 20 to 21 rows, so position 20 is inserted.
      notifyItemInserted(super.getItemCount());
    } else if (getItemCount() < rowsBefore) {
      notifyItemRemoved(super.getItemCount());
    } else {
      notifyItemChanged(super.getItemCount());
    }
  }

  /**
   * Static, so all adapter instances share one diff callback.
   */
  public static final DiffCallback DIFF_CALLBACK = new DiffCallback(2);
}
