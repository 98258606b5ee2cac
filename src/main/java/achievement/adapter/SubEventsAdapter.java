/*
 * Binds a list of SubEvents into RecyclerView rows whose layout is fixed by one view type given to
 * the constructor, so every row in one adapter uses the same holder class and binding.
 * onCreateViewHolder maps that number to a layout. Types 2, 3 and 4 are inflated by hand and
 * checked view by view, types 1, 5 and 6 use generated bindings, and any other number falls back
 * to the type 1 binding. onBindViewHolder casts the holder to the class created for the same
 * number and reads the item through the holder's adapter reference. It then switches the lock icon
 * and colours by the unlocked flag, fills the texts, and loads the icon either with the SVG loader
 * or with Glide.
 */
package achievement.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.achievement.model.SubEvents;
import com.briroren.retailerloyalty.util.AppUtils;

import binding.ChildItemBindingOne;
import binding.ChildItemBindingSeven;
import binding.ChildItemBindingThree;
import binding.ChildItemBindingTwo;
import binding.FillProfileItemBinding;
import binding.OthersItemBinding;
import app.ui.common.DateUtils;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import image.ImageOptions;
import kotlin.text.StringsKt;
import svgloader.SvgImageLoader;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

public final class SubEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned for every position by getItemViewType, so RecyclerView only ever asks
     * onCreateViewHolder for this one type; the same number also picks the branch in
     * onBindViewHolder.
     */
    public final int viewType;
    /**
     * Raw list whose elements are cast to SubEvents at bind time, so an element of another class
     * fails there with ClassCastException; its size is the row count, so RecyclerView must be
     * notified whenever it changes.
     */
    public final List items;
    /**
     * Used to inflate every row and handed to each holder, whose copy binding later uses for
     * colours, drawables and image loads.
     */
    public final Context context;

    public SubEventsAdapter(int viewType, List items, Context context) {
        super();
        this.viewType = viewType;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives no rows, so onCreateViewHolder and onBindViewHolder are never
        // called.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Drawable drawable;
        // Shared Glide request options, applied to every icon that is not sent to the SVG loader.
        RequestOptions decodeFormat = ImageOptions.decodeOption;
        // Each branch casts holder without checking, so the branch for a number must expect the
        // holder class that onCreateViewHolder builds for that same number.
        int type = this.viewType;
        if (type == 1) {
            ChildHolderOne childHolderOne = (ChildHolderOne) holder;
            // The item is read through the holder's adapter reference; holders are constructed
            // with this adapter, so this is the same items list.
            SubEvents subEvents = (SubEvents) childHolderOne.adapter.items.get(position);
            // Only an explicit TRUE unlocks; a null flag and FALSE both get the locked styling,
            // and every type below uses the same test.
            boolean unlocked = Objects.equals(subEvents.is_unlocked(), Boolean.TRUE);
            Context context = childHolderOne.context;
            ChildItemBindingOne childItemBindingOne = childHolderOne.binding;
            // Unlocked rows hide the lock and use a white container with a black name background;
            // locked rows show the lock over filter_gray and colorGrey.
            if (unlocked) {
                childItemBindingOne.imgLockId.setVisibility(View.GONE);
                childItemBindingOne.constnContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
                View view = childItemBindingOne.txtTargetSuperGold;
                view.setBackgroundColor(context.getResources().getColor(R.color.black));
            } else {
                childItemBindingOne.imgLockId.setVisibility(View.VISIBLE);
                childItemBindingOne.constnContainer.setBackgroundColor(context.getResources().getColor(R.color.filter_gray));
                View view = childItemBindingOne.txtTargetSuperGold;
                view.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
            }
            TextView rangeView = childItemBindingOne.txtRange;
            // The raw bounds are joined with a dash and a unit, e.g. min 100 and max 500 give "100
            // - 500 Coins".
            rangeView.setText(subEvents.getMin_point() + " - " + subEvents.getMax_point() + " Coins");
            // String.valueOf turns a null name into the text "null" instead of failing.
            String name = String.valueOf(subEvents.getName());
            childItemBindingOne.txtTargetSuperGold.setText(name);
            String imageUrl = subEvents.getImageUrl();
            // The match is case-sensitive and may occur anywhere in the URL, so "icon.SVG" goes to
            // Glide while a URL with ".svg" only in its query goes to the SVG loader.
            if (imageUrl != null && kotlin.text.StringsKt.contains(imageUrl, ".svg", false)) {
                SvgImageLoader.pluck().with(context).load(childItemBindingOne.imgIcon, Uri.parse(subEvents.getImageUrl()));
                // Returning ends onBindViewHolder so Glide does not also load into the same image
                // view; each branch ends with its image load, so nothing after this is skipped.
                return;
            }
            // Every URL not matched above reaches Glide, including a null one; ic_broken_image is
            // set as the error drawable for a failed request.
            Glide.with(context).load(subEvents.getImageUrl()).apply(decodeFormat).error(R.drawable.ic_broken_image).into(childItemBindingOne.imgIcon);
        } else if (type == 2) {
            ChildHolderTwo childHolderTwo = (ChildHolderTwo) holder;
            SubEvents subEvents = (SubEvents) childHolderTwo.adapter.items.get(position);
            boolean unlocked = Objects.equals(subEvents.is_unlocked(), Boolean.TRUE);
            Context context = childHolderTwo.context;
            ChildItemBindingTwo childItemBindingTwo = childHolderTwo.binding;
            // Unlocked rows get a white row and the right_black_curve drawable; locked rows get
            // base_gray and the disabled curve. drawable is assigned on both paths before it is
            // used below.
            if (unlocked) {
                childItemBindingTwo.imgLockId.setVisibility(View.GONE);
                childItemBindingTwo.linearId.setBackgroundColor(context.getResources().getColor(R.color.white));
                drawable = context.getResources().getDrawable(R.drawable.right_black_curve);
            } else {
                childItemBindingTwo.imgLockId.setVisibility(View.VISIBLE);
                childItemBindingTwo.linearId.setBackgroundColor(context.getResources().getColor(R.color.base_gray));
                drawable = context.getResources().getDrawable(R.drawable.right_black_disable_curve);
            }
            childItemBindingTwo.llPointContainer.setBackground(drawable);
            TextView pointsView = childItemBindingTwo.txtSuperGold;
            SimpleDateFormat dateFormat = DateUtils.dateFormat;
            Integer point = subEvents.getPoint();
            // The conditional mixes int and double, so a present point is widened, e.g. 250
            // reaches formatAmount as 250.0, and a null point is shown as the formatted zero
            // followed by " Coins".
            pointsView.setText(AppUtils.formatAmount(point != null ? point.intValue() : 0.0).concat(" Coins"));
            String name = String.valueOf(subEvents.getName());
            childItemBindingTwo.txtTargetSuperGold.setText(name);
            // The range is visible only when both bounds are set
            String maxValue = subEvents.getMaxValue();
            // A null or blank max hides the range. INVISIBLE keeps its space, so the row layout
            // does not shift, and the text is still set.
            if (maxValue == null || StringsKt.isBlank(maxValue)) {
                childItemBindingTwo.txtRange.setVisibility(View.INVISIBLE);
                TextView rangeView = childItemBindingTwo.txtRange;
                // The text is "(max-min)", with a null bound written as empty, e.g. max "500" and
                // min "100" give "(500-100)", and a null max with min "100" gives "(-100)".
                StringBuilder sb = new StringBuilder("(");
                String maxText = subEvents.getMaxValue();
                String str = "";
                if (maxText == null) {
                    maxText = str;
                }
                sb.append(maxText);
                sb.append("-");
                String minText = subEvents.getMinValue();
                if (minText != null) {
                    str = minText;
                }
                sb.append(str);
                sb.append(")");
                rangeView.setText(sb.toString());
            } else {
                String minValue = subEvents.getMinValue();
                // Reached only with a non-blank max; a null or blank min still hides the range.
                if (minValue == null || StringsKt.isBlank(minValue)) {
                    childItemBindingTwo.txtRange.setVisibility(View.INVISIBLE);
                    TextView rangeView = childItemBindingTwo.txtRange;
                    StringBuilder sb = new StringBuilder("(");
                    String maxText = subEvents.getMaxValue();
                    String str = "";
                    if (maxText == null) {
                        maxText = str;
                    }
                    sb.append(maxText);
                    sb.append("-");
                    String minText = subEvents.getMinValue();
                    if (minText != null) {
                        str = minText;
                    }
                    sb.append(str);
                    sb.append(")");
                    rangeView.setText(sb.toString());
                } else {
                    // Both bounds are non-blank here, the only case that shows the range, with the
                    // same "(max-min)" text.
                    childItemBindingTwo.txtRange.setVisibility(View.VISIBLE);
                    TextView rangeView = childItemBindingTwo.txtRange;
                    StringBuilder sb = new StringBuilder("(");
                    String maxText = subEvents.getMaxValue();
                    String str = "";
                    if (maxText == null) {
                        maxText = str;
                    }
                    sb.append(maxText);
                    sb.append("-");
                    String minText = subEvents.getMinValue();
                    if (minText != null) {
                        str = minText;
                    }
                    sb.append(str);
                    sb.append(")");
                    rangeView.setText(sb.toString());
                }
            }
            // Same SVG-or-Glide split as type 1, with the early return keeping Glide off the SVG
            // image view.
            String imageUrl = subEvents.getImageUrl();
            if (imageUrl != null && kotlin.text.StringsKt.contains(imageUrl, ".svg", false)) {
                SvgImageLoader.pluck().with(context).load(childItemBindingTwo.imgIcon, Uri.parse(subEvents.getImageUrl()));
                return;
            }
            Glide.with(context).load(subEvents.getImageUrl()).apply(decodeFormat).error(R.drawable.ic_broken_image).into(childItemBindingTwo.imgIcon);
        } else if (type != 3) {
            if (type == 4) {
                ChildHolderFour childHolderFour = (ChildHolderFour) holder;
                SubEvents subEvents = (SubEvents) childHolderFour.adapter.items.get(position);
                boolean unlocked = Objects.equals(subEvents.is_unlocked(), Boolean.TRUE);
                Context context = childHolderFour.context;
                ChildItemBindingSeven childItemBindingSeven = childHolderFour.binding;
                // Unlocked rows give both text views black backgrounds; locked rows make both
                // translucent and show the lock.
                if (unlocked) {
                    childItemBindingSeven.imgLockId.setVisibility(View.GONE);
                    View pointsBackground = childItemBindingSeven.txtSuperGold;
                    pointsBackground.setBackgroundColor(context.getResources().getColor(R.color.black));
                    View rangeBackground = childItemBindingSeven.txtTargetSuperGold;
                    rangeBackground.setBackgroundColor(context.getResources().getColor(R.color.black));
                } else {
                    childItemBindingSeven.imgLockId.setVisibility(View.VISIBLE);
                    View pointsBackground = childItemBindingSeven.txtSuperGold;
                    pointsBackground.setBackgroundColor(context.getResources().getColor(R.color.translucent));
                    View rangeBackground = childItemBindingSeven.txtTargetSuperGold;
                    rangeBackground.setBackgroundColor(context.getResources().getColor(R.color.translucent));
                }
                TextView pointsView = childItemBindingSeven.txtSuperGold;
                Integer point = subEvents.getPoint();
                // Same widening as type 2: a null point is shown as the formatted zero.
                pointsView.setText(AppUtils.formatAmount(point != null ? point.intValue() : 0.0).concat(" Coins"));
                TextView rangeView = childItemBindingSeven.txtTargetSuperGold;
                // Min comes first with a space between, e.g. min "100" and max "500" give "(100
                // 500)"; a null bound prints as "null" through string concatenation.
                String range = "(" + subEvents.getMinValue() + " " + subEvents.getMaxValue() + ")";
                rangeView.setText(range);
                String imageUrl = subEvents.getImageUrl();
                if (imageUrl != null && kotlin.text.StringsKt.contains(imageUrl, ".svg", false)) {
                    SvgImageLoader.pluck().with(context).load(childItemBindingSeven.imgIcon, Uri.parse(subEvents.getImageUrl()));
                    return;
                }
                Glide.with(context).load(subEvents.getImageUrl()).apply(decodeFormat).error(R.drawable.ic_broken_image).into(childItemBindingSeven.imgIcon);
            } else if (type == 5) {
                ChildHolderFive childHolderFive = (ChildHolderFive) holder;
                SubEvents subEvents = (SubEvents) childHolderFive.adapter.items.get(position);
                FillProfileItemBinding fillProfileItemBinding = childHolderFive.binding;
                // Only the lock icon follows the flag here; no colours change between states.
                if (Objects.equals(subEvents.is_unlocked(), Boolean.TRUE)) {
                    fillProfileItemBinding.imgLockId.setVisibility(View.GONE);
                } else {
                    fillProfileItemBinding.imgLockId.setVisibility(View.VISIBLE);
                }
                // The name is passed without String.valueOf, so a null name leaves the text empty
                // instead of showing "null".
                fillProfileItemBinding.txtName.setText(subEvents.getName());
                String range = "(" + subEvents.getMinValue() + " " + subEvents.getMaxValue() + ")";
                TextView rangeView = fillProfileItemBinding.txtRange;
                rangeView.setText(range);
                String imageUrl = subEvents.getImageUrl();
                Context context = childHolderFive.context;
                if (imageUrl != null && kotlin.text.StringsKt.contains(imageUrl, ".svg", false)) {
                    SvgImageLoader.pluck().with(context).load(fillProfileItemBinding.imgIcon, Uri.parse(subEvents.getImageUrl()));
                    return;
                }
                Glide.with(context).load(subEvents.getImageUrl()).apply(decodeFormat).error(R.drawable.ic_broken_image).into(fillProfileItemBinding.imgIcon);
            } else if (type == 6) {
                SubEvents subEvents = (SubEvents) ((ChildHolderSix) holder).adapter.items.get(position);
            }
        } else {
            ChildHolderThree childHolderThree = (ChildHolderThree) holder;
            SubEvents subEvents = (SubEvents) childHolderThree.adapter.items.get(position);
            boolean unlocked = Objects.equals(subEvents.is_unlocked(), Boolean.TRUE);
            Context context = childHolderThree.context;
            ChildItemBindingThree childItemBindingThree = childHolderThree.binding;
            // Colours are resolved with ContextCompat: black when unlocked, black_disable when
            // locked.
            if (unlocked) {
                childItemBindingThree.imgLockId.setVisibility(View.GONE);
                childItemBindingThree.linearId.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            } else {
                childItemBindingThree.imgLockId.setVisibility(View.VISIBLE);
                childItemBindingThree.linearId.setBackgroundColor(ContextCompat.getColor(context, R.color.black_disable));
            }
            TextView pointsView = childItemBindingThree.txtSuperGold;
            Integer point = subEvents.getPoint();
            // Same point formatting as types 2 and 4, with null shown as the formatted zero.
            pointsView.setText(AppUtils.formatAmount(point != null ? point.intValue() : 0.0).concat(" Coins"));
            String name = String.valueOf(subEvents.getName());
            childItemBindingThree.txtTargetSuperGold.setText(name);
            String imageUrl = subEvents.getImageUrl();
            if (imageUrl != null && kotlin.text.StringsKt.contains(imageUrl, ".svg", false)) {
                SvgImageLoader.pluck().with(context).load(childItemBindingThree.imgIcon, Uri.parse(subEvents.getImageUrl()));
                return;
            }
            Glide.with(context).load(subEvents.getImageUrl()).apply(decodeFormat).error(R.drawable.ic_broken_image).into(childItemBindingThree.imgIcon);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int type) {
        Context context = this.context;
        // Set only when type is 6, and it selects the OthersItemBinding path inside the shared
        // fallback branch.
        boolean othersType = false;
        // Type 1 goes to the final else. The rest are tested in order as 2, 3, 4 and 5, and type 6
        // shares a branch with every unmatched number.
        if (type != 1) {
            if (type == 2) {
                LayoutInflater inflater = LayoutInflater.from(context);
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is still passed so layout params for it are generated for the root.
                View inflate = inflater.inflate(R.layout.sub_child_two_bill_regulary_to_win_item, recyclerView, false);
                // missingId always holds the id being looked up, so when a lookup returns null the
                // exception below names that view, e.g. a layout without txt_range fails with
                // txt_range's resource name.
                int missingId = R.id.imgIcon;
                AppCompatImageView iconView = (AppCompatImageView) inflate.findViewById(missingId);
                if (iconView != null) {
                    missingId = R.id.imgLockid;
                    AppCompatButton lockButton = (AppCompatButton) inflate.findViewById(missingId);
                    if (lockButton != null) {
                        missingId = R.id.linearId;
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) inflate.findViewById(missingId);
                        if (linearLayout != null) {
                            missingId = R.id.llPointContainer;
                            LinearLayoutCompat pointContainer = (LinearLayoutCompat) inflate.findViewById(missingId);
                            if (pointContainer != null) {
                                missingId = R.id.lyt_super_gold_coin;
                                // The coin card is only checked for presence and is not passed to
                                // the binding.
                                if (((CardView) inflate.findViewById(missingId)) != null) {
                                    missingId = R.id.txt_range;
                                    TextView rangeView = (TextView) inflate.findViewById(missingId);
                                    if (rangeView != null) {
                                        missingId = R.id.txt_super_gold;
                                        TextView pointsView = (TextView) inflate.findViewById(missingId);
                                        if (pointsView != null) {
                                            missingId = R.id.txt_target_super_gold;
                                            TextView nameView = (TextView) inflate.findViewById(missingId);
                                            if (nameView != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root must be that class or the cast
                                                // throws.
                                                ChildItemBindingTwo childItemBindingTwo = new ChildItemBindingTwo((ConstraintLayout) inflate, iconView, lockButton, linearLayout, pointContainer, rangeView, pointsView, nameView);
                                                return new ChildHolderTwo(this, childItemBindingTwo, context);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName gives the full
                // package:type/entry name of the missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            } else if (type == 3) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View inflate = inflater.inflate(R.layout.sub_child_three_bill_first_15_to_win_item, recyclerView, false);
                // Type 3 also requires cardContaierId, which, like lyt_super_gold_coin, is checked
                // but not kept.
                int missingId = R.id.cardContaierId;
                if (((MaterialCardView) inflate.findViewById(missingId)) != null) {
                    missingId = R.id.imgIcon;
                    AppCompatImageView iconView = (AppCompatImageView) inflate.findViewById(missingId);
                    if (iconView != null) {
                        missingId = R.id.imgLockid;
                        AppCompatButton lockButton = (AppCompatButton) inflate.findViewById(missingId);
                        if (lockButton != null) {
                            missingId = R.id.linearId;
                            LinearLayoutCompat linearLayout = (LinearLayoutCompat) inflate.findViewById(missingId);
                            if (linearLayout != null) {
                                missingId = R.id.lyt_super_gold_coin;
                                if (((CardView) inflate.findViewById(missingId)) != null) {
                                    missingId = R.id.txt_super_gold;
                                    TextView pointsView = (TextView) inflate.findViewById(missingId);
                                    if (pointsView != null) {
                                        missingId = R.id.txt_target_super_gold;
                                        TextView nameView = (TextView) inflate.findViewById(missingId);
                                        if (nameView != null) {
                                            ChildItemBindingThree childItemBindingThree = new ChildItemBindingThree((ConstraintLayout) inflate, iconView, lockButton, linearLayout, pointsView, nameView);
                                            return new ChildHolderThree(this, childItemBindingThree, context);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            } else if (type == 4) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View inflate = inflater.inflate(R.layout.sub_child_four_focus_sku_revenue_item, recyclerView, false);
                // dividerId is a plain View lookup that is checked but not kept, and here the lock
                // is an image view rather than the button that types 2 and 3 use.
                int missingId = R.id.dividerId;
                if (inflate.findViewById(missingId) != null) {
                    missingId = R.id.imgIcon;
                    AppCompatImageView iconView = (AppCompatImageView) inflate.findViewById(missingId);
                    if (iconView != null) {
                        missingId = R.id.imgLockid;
                        AppCompatImageView lockView = (AppCompatImageView) inflate.findViewById(missingId);
                        if (lockView != null) {
                            missingId = R.id.lyt_super_gold_coin;
                            if (((CardView) inflate.findViewById(missingId)) != null) {
                                missingId = R.id.txt_super_gold;
                                TextView pointsView = (TextView) inflate.findViewById(missingId);
                                if (pointsView != null) {
                                    missingId = R.id.txt_target_super_gold;
                                    TextView rangeView = (TextView) inflate.findViewById(missingId);
                                    if (rangeView != null) {
                                        // The root is cast to LinearLayoutCompat, unlike the
                                        // ConstraintLayout roots of types 2 and 3.
                                        ChildItemBindingSeven childItemBindingSeven = new ChildItemBindingSeven((LinearLayoutCompat) inflate, iconView, lockView, pointsView, rangeView);
                                        return new ChildHolderFour(this, childItemBindingSeven, context);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            } else if (type != 5) {
                if (type == 6) {
                    othersType = true;
                }
                // Numbers other than 1 to 6 skip this check and get the type 1 binding, just like
                // the final else.
                if (othersType) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    OthersItemBinding othersItemBinding = OthersItemBinding.inflate(inflater, recyclerView);
                    return new ChildHolderSix(this, othersItemBinding, context);
                }
                LayoutInflater inflater = LayoutInflater.from(context);
                ChildItemBindingOne childItemBindingOne = ChildItemBindingOne.inflate(inflater, recyclerView);
                return new ChildHolderOne(this, childItemBindingOne, context);
            } else {
                LayoutInflater inflater = LayoutInflater.from(context);
                FillProfileItemBinding fillProfileItemBinding = FillProfileItemBinding.inflate(inflater, recyclerView);
                return new ChildHolderFive(this, fillProfileItemBinding, context);
            }
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            ChildItemBindingOne childItemBindingOne = ChildItemBindingOne.inflate(inflater, recyclerView);
            return new ChildHolderOne(this, childItemBindingOne, context);
        }
    }
}
