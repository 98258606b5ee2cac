/*
 * One click listener serves rows of several lists. The adapter builds it with a kind and two
 * objects. onClick casts those objects to the types that kind expects and calls into the screen or
 * adapter. Objects of the wrong type for a kind fail with a ClassCastException when the row is
 * tapped, not when the listener is built.
 */
package com.google.android.material.snackbar;

import android.view.View;

import app.rewards.DealItemListener;
import app.rewards.DealsListAdapter;
import app.rewards.RewardItemListener;
import app.rewards.SubCategoryActionListener;

import app.ui.announcement.QuestionSelectListener;

import achievement.adapter.AchievementViewHolder;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems;

import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions;
import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;

/**
 * The app's list-row click listener (not Material's): kind selects what a tap on the row does
 * with the row's listener and item. Kinds of other screens are added beside these.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Only kinds 2, 3, 6, 7 and 8 act; any other value makes a tap do nothing.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        // The meaning of first and second depends on the case below. In most cases first is the
        // listener or its holder and second is the item.
        switch (kind) {
            case 2: {
                // An achievement tile: the screen hosting the grid opens it.
                AchievementViewHolder holder = (AchievementViewHolder) first;
                // A holder with no callback set ignores the tap.
                if (holder.callback != null) {
                    holder.callback.onAchievementClicked((AchievementItems) second);
                }
                return;
            }
            case 3:
                // An announcement row: the screen showing the list handles the tap.
                ((QuestionSelectListener) first).onQuestionSelected((Questions) second);
                return;
            case 6: {
                // A search result: the adapter's listener opens it.
                DealItemListener listener = ((DealsListAdapter) first).listener;
                // The listener is read from the adapter at tap time, so a listener set after the
                // row was bound still receives the tap.
                if (listener != null) {
                    listener.onDealClick((SubCategoryItemsModel.Items) second);
                }
                return;
            }
            // The order is reversed here: first is the item and second is the listener.
            case 7:
                // A reward category card opens its items.
                ((RewardItemListener) second).openSubCategory((GetRewardCategoryModel.SubCategoryItems) first);
                return;
            // If first is null, the tap does nothing.
            case 8:
                // A reward item card redeems that item.
                if (first != null) {
                    ((SubCategoryActionListener) first).onRedeemBtnClick((SubCategoryItemsModel.Items) second);
                }
                return;
            default:
                return;
        }
    }
}
