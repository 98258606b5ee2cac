/*
 * Shows a paged list of ranked users, one row per User_rank: rank, name, formatted points and a
 * photo loaded through Glide. Rows are inflated from LeaderboardItemBinding and kept in
 * RankViewHolder. DIFF_CALLBACK lets the paging library compare old and new pages, first by id and
 * then by equals. setState only stores the value it is given.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import binding.LeaderboardItemBinding;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;
import com.bumptech.glide.Glide;

import image.ImageOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Paged list of ranked users: rank, photo, name and points. A photo tap shows it enlarged.
 */
public final class LeaderBoardAdapter extends PagedListAdapter<User_rank, LeaderBoardAdapter.RankViewHolder> {
    public final Function0<Unit> retry;
    public State state = State.LOADING;

    public LeaderBoardAdapter(Function0<Unit> retry) {
        super(DIFF_CALLBACK);
        this.retry = retry;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching because RecyclerView adds the view itself.
        return new RankViewHolder(LeaderboardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        User_rank item = getItem(position);
        // Placeholder positions of a paged list give null; such a row is left as it was bound
        // before.
        if (item == null) return;
        LeaderboardItemBinding binding = holder.binding;
        binding.tvRank.setText(String.valueOf(item.getRank()));
        binding.tvUserName.setText(item.getName());
        // A missing point total shows as an empty text rather than a formatted zero.
        binding.tvUserPoints.setText(item.getPoint() == null ? "" : AppUtils.formatCurrency(item.getPoint()));
        // Falls back to the person icon when the photo fails to load.
        Glide.with(binding.imgUser).load(item.getPhotoUrl()).apply(ImageOptions.defaultOptions)
                .error(R.drawable.ic_baseline_person_24).into(binding.imgUser);
        // The listener captures this row's item, so each rebind replaces it; a row without a photo
        // URL ignores the tap.
        binding.imgUser.setOnClickListener(v -> {
            if (item.getPhotoUrl() != null) AppUtils.showImagePopup(v.getContext(), item.getPhotoUrl());
        });
    }

    public final void setState(State state) {
        this.state = state;
    }

    public static final class RankViewHolder extends RecyclerView.ViewHolder {
        public final LeaderboardItemBinding binding;

        RankViewHolder(LeaderboardItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    private static final DiffUtil.ItemCallback<User_rank> DIFF_CALLBACK = new DiffUtil.ItemCallback<User_rank>() {
        @Override
        public boolean areItemsTheSame(@NonNull User_rank a, @NonNull User_rank b) {
            // Two users count as the same row when their ids compare equal with ==.
            return a.getId() == b.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull User_rank a, @NonNull User_rank b) {
            // Relies on User_rank.equals, so any changed field makes the row rebind.
            return a.equals(b);
        }
    };
}
