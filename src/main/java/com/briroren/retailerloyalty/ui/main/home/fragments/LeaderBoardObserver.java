/*
 * Serves as one Observer class for four LiveData streams of LeaderBoardFragment, choosing the
 * branch from the type given at construction. A paged list is handed to a new
 * LeaderBoardListSetup. A ranks list fills the three podium images and point labels. The current
 * user's rank fills the summary row. Any other type treats the value as a State and toggles the
 * progress and error views, forwarding that state to the list adapter. Every branch re-reads
 * fragment.binding and checks it is non-null, so values must arrive only while the fragment's view
 * exists. Position clicks are passed straight to the fragment.
 */
package com.briroren.retailerloyalty.ui.main.home.fragments;

import android.view.View;
import android.text.Html;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import adapter.LeaderBoardAdapter;

import binding.LeaderBoardBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.Current_user_rank;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.State;



import home.callbacks.RankClickListener;

import com.bumptech.glide.request.RequestOptions;
import image.ImageOptions;

import listener.OnPositionClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Observes the leaderboard data of a {@link LeaderBoardFragment}; the type selects
 * paging data (0), the top three ranks (1), the current user's rank (2) or the load state.
 */
public final class LeaderBoardObserver implements Observer, OnPositionClickListener {
   /**
    * Values 0, 1 and 2 pick the matching branch. Every other value is handled as a load State.
    */
   public final int type;
   public final LeaderBoardFragment fragment;

   public LeaderBoardObserver(LeaderBoardFragment leaderBoardFragment, int type) {
      this.type = type;
      this.fragment = leaderBoardFragment;
   }

   @Override
   public final void onChanged(final Object o) {
      // Shared by the third podium label and the current-user branch. It stays null when the
      // matching point value is missing.
      String points = null;
      final int type = this.type;
      final LeaderBoardFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            final PagedList pagingData = (PagedList) o;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The paged list goes to a new adapter on the fragment's list.
            new LeaderBoardListSetup(fragment, pagingData).setup();
            return;
         }
         case 1: {
            final List list = (List) o;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(list, "it");
            final RequestOptions decodeOption = ImageOptions.decodeOption;
            // With no ranks, all three images show the placeholder icon and are disabled, so they
            // ignore taps. A non-empty list re-enables them.
            if (list.size() == 0) {
               final LeaderBoardBinding binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.firstImage.setImageResource(R.drawable.ic_baseline_person_24);
               final LeaderBoardBinding binding2 = fragment.binding;
               Intrinsics.checkNotNull(binding2);
               binding2.secondImage.setImageResource(R.drawable.ic_baseline_person_24);
               final LeaderBoardBinding binding3 = fragment.binding;
               Intrinsics.checkNotNull(binding3);
               binding3.thirdImage.setImageResource(R.drawable.ic_baseline_person_24);
               final LeaderBoardBinding binding4 = fragment.binding;
               Intrinsics.checkNotNull(binding4);
               binding4.firstImage.setEnabled(false);
               final LeaderBoardBinding binding5 = fragment.binding;
               Intrinsics.checkNotNull(binding5);
               binding5.secondImage.setEnabled(false);
               final LeaderBoardBinding binding6 = fragment.binding;
               Intrinsics.checkNotNull(binding6);
               binding6.thirdImage.setEnabled(false);
            }
            else {
               final LeaderBoardBinding binding7 = fragment.binding;
               Intrinsics.checkNotNull(binding7);
               binding7.firstImage.setEnabled(true);
               final LeaderBoardBinding binding8 = fragment.binding;
               Intrinsics.checkNotNull(binding8);
               binding8.secondImage.setEnabled(true);
               final LeaderBoardBinding binding9 = fragment.binding;
               Intrinsics.checkNotNull(binding9);
               binding9.thirdImage.setEnabled(true);
            }
            if (list.size() > 0) {
               // Only the first image load is inside the try. Any exception here, such as
               // requireActivity failing on a detached fragment, is logged and the rest of the
               // podium still runs.
               try {
                  final RequestManager requestManager = Glide.with(fragment.requireActivity());
                  // Podium slots are matched by each entry's rank field, not by list position. For
                  // a list [rank 2, rank 1], the second element fills the first slot. With no
                  // rank-1 entry, a null URL is passed to the load.
                  final User_rank first = findByRank(list, 1);
                  final RequestBuilder firstRequest = (RequestBuilder) ((RequestBuilder) requestManager
                          .load(first != null ? first.getPhotoUrl() : null).apply(decodeOption)).error(R.drawable.no_image);
                  final LeaderBoardBinding binding = fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  firstRequest.into(binding.firstImage);
               }
               catch (Exception ex) {
                  Log.e("glidefail", "SetHeroFlags: " + ex);
               }
               final LeaderBoardBinding binding = fragment.binding;
               Intrinsics.checkNotNull(binding);
               final User_rank first = findByRank(list, 1);
               Number firstNumber;
               String firstPoints;
               if (first != null && (firstNumber = first.getPoint()) != null) {
                  final int n = firstNumber.intValue();
                  // intValue drops any fraction before formatting, so a point value of 1500.7 is
                  // formatted as 1500.
                  firstPoints = AppUtils.formatCurrency(n);
               }
               else {
                  firstPoints = null;
               }
               // Concatenation turns the Spanned from fromHtml into its plain text, so the label
               // is the formatted points, a space, and the word coins.
               final String firstText = firstPoints + " " + Html.fromHtml("<small>coins</small>");
               binding.firstPoints.setText(firstText);
               final LeaderBoardBinding binding2 = fragment.binding;
               Intrinsics.checkNotNull(binding2);
               // Each podium image gets its own listener over the same list. The first image gets
               // index 0, the second 1 and the third 2.
               final RankClickListener firstListener = new RankClickListener(list, fragment, 0);
               binding2.firstImage.setOnClickListener(firstListener);

               final RequestManager secondManager = Glide.with(fragment.requireActivity());
               final User_rank secondForImage = findByRank(list, 2);
               final RequestBuilder secondRequest = (RequestBuilder) ((RequestBuilder) secondManager
                       .load(secondForImage != null ? secondForImage.getPhotoUrl() : null).apply(decodeOption)).error(R.drawable.no_image);
               final LeaderBoardBinding binding3 = fragment.binding;
               Intrinsics.checkNotNull(binding3);
               secondRequest.into(binding3.secondImage);
               final LeaderBoardBinding binding4 = fragment.binding;
               Intrinsics.checkNotNull(binding4);
               final User_rank second = findByRank(list, 2);
               Number secondNumber;
               String secondPoints;
               if (second != null && (secondNumber = second.getPoint()) != null) {
                  final int n2 = secondNumber.intValue();
                  secondPoints = AppUtils.formatCurrency(n2);
               }
               else {
                  secondPoints = null;
               }
               final String secondText = secondPoints + " " + Html.fromHtml("<small>coins</small>");
               binding4.secondPoints.setText(secondText);
               final LeaderBoardBinding binding5 = fragment.binding;
               Intrinsics.checkNotNull(binding5);
               final RankClickListener secondListener = new RankClickListener(list, fragment, 1);
               binding5.secondImage.setOnClickListener(secondListener);

               final RequestManager thirdManager = Glide.with(fragment.requireActivity());
               final User_rank thirdForImage = findByRank(list, 3);
               final RequestBuilder thirdRequest = (RequestBuilder) ((RequestBuilder) thirdManager
                       .load(thirdForImage != null ? thirdForImage.getPhotoUrl() : null).apply(decodeOption)).error(R.drawable.no_image);
               final LeaderBoardBinding binding6 = fragment.binding;
               Intrinsics.checkNotNull(binding6);
               thirdRequest.into(binding6.thirdImage);
               final LeaderBoardBinding binding7 = fragment.binding;
               Intrinsics.checkNotNull(binding7);
               final User_rank third = findByRank(list, 3);
               // Unlike the first two slots, the third writes into the shared points variable. If
               // there is no rank-3 entry or its point is null, points keeps its initial null.
               if (third != null) {
                  final Number thirdNumber = third.getPoint();
                  if (thirdNumber != null) {
                     final int n3 = thirdNumber.intValue();
                     points = AppUtils.formatCurrency(n3);
                  }
               }
               final String thirdText = points + " " + Html.fromHtml("<small>coins</small>");
               binding7.thirdPoints.setText(thirdText);
               final LeaderBoardBinding binding8 = fragment.binding;
               Intrinsics.checkNotNull(binding8);
               final RankClickListener thirdListener = new RankClickListener(list, fragment, 2);
               binding8.thirdImage.setOnClickListener(thirdListener);
               return;
            }
            return;
         }
         case 2: {
            final Current_user_rank currentRank = (Current_user_rank) o;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Log.e("fhjskhdfkjshkdfksd", String.valueOf(currentRank.getName()));
            final LeaderBoardBinding binding10 = fragment.binding;
            Intrinsics.checkNotNull(binding10);
            final String rankText = String.valueOf(currentRank.getRank());
            binding10.current_rank.setText(rankText);
            final LeaderBoardBinding binding11 = fragment.binding;
            Intrinsics.checkNotNull(binding11);
            binding11.current_Name.setText(currentRank.getName());
            final LeaderBoardBinding binding12 = fragment.binding;
            Intrinsics.checkNotNull(binding12);
            final Number currentPoints = currentRank.getPoint();
            // With no point value, points stays null, and TextView.setText(null) shows an empty
            // label.
            if (currentPoints != null) {
               final int n = currentPoints.intValue();
               points = AppUtils.formatCurrency(n);
            }
            binding12.topByTwo.setText(points);
            return;
         }
         default: {
            // The default branch catches every type other than 0, 1 and 2, so the observed value
            // must be a State there or the cast fails.
            final State state = (State) o;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            final LeaderBoardBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // The spinner appears only while loading with nothing listed yet.
            final int loadingVisibility = fragment.getViewModel().listIsEmpty() && state == State.LOADING ? View.VISIBLE : View.GONE;
            binding.progressBar.setVisibility(loadingVisibility);
            final LeaderBoardBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            // Both spinner and error text appear only while the list is empty. Once items exist,
            // the state goes to the adapter instead.
            final int errorVisibility = fragment.getViewModel().listIsEmpty() && state == State.ERROR ? View.VISIBLE : View.GONE;
            binding2.errorText.setVisibility(errorVisibility);
            final LeaderBoardBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            final int offlineVisibility = fragment.getViewModel().listIsEmpty() && state == State.OFFLINE ? View.VISIBLE : View.GONE;
            // This second call decides errorText's final visibility: visible for ERROR or OFFLINE
            // while the list is empty. For example, OFFLINE with an empty list gives
            // errorVisibility GONE but offlineVisibility VISIBLE, so the text shows.
            binding3.errorText.setVisibility(errorVisibility == View.VISIBLE ? View.VISIBLE : offlineVisibility);
            if (!fragment.getViewModel().listIsEmpty()) {
               final LeaderBoardAdapter mainListAdapter = fragment.mainListAdapter;
               // An unassigned adapter throws UninitializedPropertyAccessException from the call
               // itself, so the following throw is never reached.
               if (mainListAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mainListAdapter");
                  throw null;
               }
               // A null state is passed to the adapter as DONE.
               mainListAdapter.setState(state == null ? State.DONE : state);
            }
            return;
         }
      }
   }

   // First entry of the list whose rank equals the given one, or null.
   private static User_rank findByRank(final List list, final int rank) {
      // Linear scan in list order. Entries with a null rank are skipped, and when several share a
      // rank the earliest one wins. Each element is cast to User_rank, so any other element type
      // throws ClassCastException.
      final Iterator iterator = ((Iterable) list).iterator();
      while (iterator.hasNext()) {
         final Object next = iterator.next();
         final Integer entryRank = ((User_rank) next).getRank();
         if (entryRank != null && entryRank.intValue() == rank) {
            return (User_rank) next;
         }
      }
      return null;
   }

   @Override
   public final void onPositionClicked(int leaderTypeSelected) {
      // Forwarded unchanged, so the fragment alone decides how the selected leader type is
      // handled.
      fragment.onLeaderTypeSelected(leaderTypeSelected);
   }
}
