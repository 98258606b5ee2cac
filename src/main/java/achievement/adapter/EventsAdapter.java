/*
 * Drives one RecyclerView list in a mode fixed when the adapter is built: achievement tiles (0),
 * order grid rows (1), announcement images (2), dashboard progress rings (3), or recent-activity
 * log lines (any other value, 4 from its constructor). onCreateViewHolder, getItemCount and
 * onBindViewHolder all switch on the viewType field, not on a per-position type, so each adapter
 * shows a single layout. items holds the row list, except in the recent mode, where it holds the
 * activity and extra holds the list. Otherwise extra carries the mode's callback or display
 * setting, read back through unchecked casts.
 */
package achievement.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems;
import com.briroren.retailerloyalty.ui.main.achievement.model.SubEvents;
import com.briroren.retailerloyalty.ui.main.home.model.achievement.Dash_Achive_Events;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions;
import com.briroren.retailerloyalty.ui.recent.model.RecentActivityModel;
import com.briroren.retailerloyalty.ui.recent.model.RecentListModel;
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;
import com.briroren.retailerloyalty.util.CircularSeekBar;

import app.ui.announcement.AnnouncementClickListener;
import app.ui.announcement.AnnouncementViewHolder;
import app.ui.announcement.OrderViewHolder;
import app.ui.announcement.QuestionSelectListener;

import binding.AchievementItemBinding;
import binding.AnnouncementItemBinding;
import binding.GridItemBinding;
import binding.ItemBinding;
import binding.OrderItemBinding;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import image.ImageOptions;
import app.syrarex.RecentItemViewHolder;
import kotlin.text.StringsKt;
import svgloader.SvgImageLoader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Adapter shared by several lists; viewType selects which list it shows.
 */
public final class EventsAdapter extends RecyclerView.Adapter {
    /**
     * Row list in modes 0 to 3. In the recent mode it is the RecentActivity, used as inflation
     * context and string source.
     */
    public final Object items;
    /**
     * Per-mode companion value: AchievementClickListener in mode 0, the display-mode Integer in
     * mode 1, QuestionSelectListener in mode 2, AnnouncementClickListener in mode 3, and the
     * recent list otherwise. It is public and mutable. The generic constructor leaves it null, so
     * a caller setting up mode 0 or 3 assigns the listener before any rows are created.
     */
    public  Object extra;

    /**
     * Layout mode for the adapter's whole life. The viewType argument that RecyclerView passes to
     * onCreateViewHolder is ignored in its favor.
     */
    public final int viewType;
    /**
     * Generic constructor used for modes 0 and 3. Any value above 3 lands in the recent branch,
     * which needs items to be a RecentActivity.
     */
    public EventsAdapter(List<?> achievementItems,int viewType) {
        // initialize properties
        this.items=achievementItems;
        this.viewType=viewType;
    }
    /**
     * Mode 1 order grid. displayMode is kept in extra and handed to every GridBindingHolder at
     * creation; null is accepted.
     */
    public EventsAdapter(List<SubEvents> achievementItems, Integer displayMode) {
        // initialize properties
        this.items=achievementItems;
        this.extra=displayMode;
        this.viewType=1;
    }
    /**
     * Mode 2 announcements. The callback is kept in extra and passed, together with the bound
     * Questions item, into each image's click listener.
     */
    public EventsAdapter(List< Questions > achievementItems,QuestionSelectListener callback) {
        // initialize properties
        this.items=achievementItems;
        this.extra=callback;
        this.viewType=2;

    }

    /**
     * Recent-activity mode: the activity goes into items and the list into extra, which supplies
     * both the count and each row.
     */
    public EventsAdapter(RecentActivity recentActivity, ArrayList<RecentActivityModel> recent) {
        this.items=recentActivity;
        this.extra=recent;
        this.viewType=4;
    }

    /**
     * Inflates the mode's layout against parent without attaching it, then looks up the required
     * child views in order and wraps them in a binding and a holder. viewId is updated before each
     * lookup, so when one comes back null the exception names exactly that ID. For example, an
     * order_data_item lacking tvMinId fails naming tvMinId even though tvMaxId was found, and
     * tvPointId is never checked.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType){
            case 0: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.achievement_item, parent, false);
                int viewId = R.id.imgAchiveId;
                AppCompatImageView imgAchiveId = (AppCompatImageView)itemView.findViewById(viewId);
                if (imgAchiveId != null) {
                    viewId = R.id.llConatainerId;
                    LinearLayoutCompat llConatainerId = (LinearLayoutCompat)itemView.findViewById(viewId);
                    if (llConatainerId != null) {
                        viewId = R.id.progressContainer;
                        MaterialCardView progressContainer = (MaterialCardView)itemView.findViewById(viewId);
                        if (progressContainer != null) {
                            viewId = R.id.tvAchivemTitle;
                            AppCompatTextView tvAchivemTitle = (AppCompatTextView)itemView.findViewById(viewId);
                            if (tvAchivemTitle != null) {
                                AchievementItemBinding binding = new AchievementItemBinding((LinearLayoutCompat)itemView, imgAchiveId, llConatainerId, tvAchivemTitle);
                                // The listener is read from extra when the holder is built, so
                                // extra must be assigned first; reassigning extra later does not
                                // reach holders that already exist.
                                AchievementClickListener callback = (AchievementClickListener)this.extra;
                                Context mContext = parent.getContext();
                                return (RecyclerView.ViewHolder) (new AchievementViewHolder(binding, callback, mContext));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_data_item, parent, false);
                int viewId = R.id.tvMaxId;
                AppCompatTextView tvMaxId = (AppCompatTextView)itemView.findViewById(viewId);
                if (tvMaxId != null) {
                    viewId = R.id.tvMinId;
                    AppCompatTextView tvMinId = (AppCompatTextView)itemView.findViewById(viewId);
                    if (tvMinId != null) {
                        viewId = R.id.tvPointId;
                        AppCompatTextView tvPointId = (AppCompatTextView)itemView.findViewById(viewId);
                        if (tvPointId != null) {
                            GridItemBinding binding = new GridItemBinding((LinearLayoutCompat)itemView, tvMaxId, tvMinId, tvPointId);
                            Context mContext = parent.getContext();
                            // Each grid holder receives the same display mode, taken from extra as
                            // an Integer.
                            return (RecyclerView.ViewHolder) (new GridBindingHolder(binding, mContext,(Integer)this.extra));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 2: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.announcement_item, parent, false);
                int viewId = R.id.imgProductPrevId;
                AppCompatImageView imgProductPrevId = (AppCompatImageView)itemView.findViewById(viewId);
                if (imgProductPrevId != null) {
                    AnnouncementItemBinding binding = new AnnouncementItemBinding((ConstraintLayout)itemView, imgProductPrevId);
                    Context mContext = parent.getContext();
                    return (RecyclerView.ViewHolder) (new AnnouncementViewHolder(binding, mContext));
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
                }
            }
            case 3: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_achievement_item, parent, false);
                int viewId = R.id.progressId;
                CircularSeekBar progressId = (CircularSeekBar)itemView.findViewById(viewId);
                if (progressId != null) {
                    viewId = R.id.progressName;
                    AppCompatTextView progressName = (AppCompatTextView)itemView.findViewById(viewId);
                    if (progressName != null) {
                        viewId = R.id.progressTotal;
                        AppCompatTextView progressTotal = (AppCompatTextView)itemView.findViewById(viewId);
                        if (progressTotal != null) {
                            OrderItemBinding binding = new OrderItemBinding((ConstraintLayout)itemView, progressId, progressName, progressTotal);
                            // Unlike the other holders, this one gets no context; its listener is
                            // taken from extra.
                            return (RecyclerView.ViewHolder) (new OrderViewHolder(binding, (AnnouncementClickListener)this.extra));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            default: {
                // Inflates from the RecentActivity in items rather than from parent's context, so
                // items must be that activity in this mode.
                View itemView = LayoutInflater.from((RecentActivity)this.items).inflate( R.layout.adapter_recent_activity, parent, false);
                int viewId =  R.id.txt_activity;
                TextView  txtActivity= (TextView) itemView.findViewById(viewId);
                if (txtActivity != null) {
                    viewId = R.id.txt_activity_date;
                    TextView txtActivityDate  = (TextView)itemView.findViewById(viewId);
                    if (txtActivityDate != null) {
                        ItemBinding    binding = new ItemBinding((ConstraintLayout)itemView, txtActivity, txtActivityDate);
                        return   (RecyclerView.ViewHolder) (new RecentItemViewHolder( binding));
                    }
                }

                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
        }
    }


    /**
     * Counts the current mode's list: items for modes 0 to 3, extra otherwise. The casts are
     * unchecked, so a list of the wrong element type still counts, but a null list throws instead
     * of yielding zero.
     */
    @Override
    public final int getItemCount() {
        switch (viewType){
            case 0:
                return ((List< AchievementItems >)this.items).size();
            case 1:
                return ((List< SubEvents >)this.items).size();
            case 2:
                return ((List< Questions >)this.items).size();
            case 3:
                return ((List< Dash_Achive_Events >)this.items).size();
            default:
                return ((ArrayList<RecentActivityModel>)this.extra).size();
        }
    }

    /**
     * Fetches the item at position for the current mode, casting both it and holder to that mode's
     * types. It then resets every view the mode uses, so recycled holders keep nothing from
     * earlier rows. decodeOption, the shared Glide options from ImageOptions, is read once per
     * call and applied in the Glide image branches.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestOptions decodeOption = ImageOptions.decodeOption;
        switch (viewType){
            case 0: {
                // get the data model based on position
                AchievementViewHolder achievementHolder = (AchievementViewHolder)holder;
                AchievementItems event = (AchievementItems)((List< AchievementItems >)this.items).get(position);
                AchievementItemBinding binding = achievementHolder.binding;
                binding.tvAchivemTitle.setText(event.getName());
                // A new listener on each bind ties the tap to this holder and this item, not to
                // whatever the recycled view showed before.
                com.google.android.material.snackbar.a_2 clickListener = new com.google.android.material.snackbar.a_2(2, achievementHolder, event);
                binding.imgAchiveId.setOnClickListener(clickListener);
                // A null unlock flag counts as locked, so the item gets the gray background.
                Boolean unlocked = event.is_unlocked();
                boolean isUnlocked;
                if (unlocked != null) {
                    isUnlocked = unlocked;
                } else {
                    isUnlocked = false;
                }
                if (isUnlocked) {
                    binding.llConatainerId.setBackground(achievementHolder.context.getResources().getDrawable(R.drawable.yellow_white_up_gradient));
                } else {
                    binding.llConatainerId.setBackground(achievementHolder.context.getResources().getDrawable(R.drawable.light_gray_white_gradient));
                }

                String imageUrl = event.getImageUrl();
                // The .svg check is case-sensitive. A URL ending in .SVG therefore goes to Glide,
                // as do all other URLs and a null one, and Glide shows ic_broken_image when
                // loading fails.
                if (imageUrl != null && StringsKt.contains(imageUrl, ".svg", false)) {
                    SvgImageLoader.pluck().with(achievementHolder.context).load(binding.imgAchiveId, Uri.parse(event.getImageUrl()));
                } else {
                    Glide.with(achievementHolder.context).load(event.getImageUrl()).apply(decodeOption).error(R.drawable.ic_broken_image).into(binding.imgAchiveId);
                }
                break;
            }
            case 1: {
                // get the data model based on position
                GridBindingHolder gridHolder = (GridBindingHolder)holder;
                SubEvents event2 = (SubEvents)((List< SubEvents >)this.items).get(position);
                GridItemBinding gridBinding = gridHolder.binding;
                // A missing min or max shows 0.0; the points read as min - max, e.g. 10 - 50.
                gridBinding.tvMinId.setText(event2.getMinValue() != null ? event2.getMinValue() : "0.0");
                gridBinding.tvMaxId.setText(event2.getMaxValue() != null ? event2.getMaxValue() : "0.0");
                gridBinding.tvPointId.setText(event2.getMin_point()+" - "+event2.getMax_point());
                // Mode 1 hides the max column; any other mode, or null, shows both. Both branches
                // set both views, so a recycled row never keeps an earlier visibility.
                if (gridHolder.position != null && gridHolder.position == 1) {
                    gridBinding.tvMinId.setVisibility(View.VISIBLE);
                    gridBinding.tvMaxId.setVisibility(View.GONE);
                } else {
                    gridBinding.tvMinId.setVisibility(View.VISIBLE);
                    gridBinding.tvMaxId.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                // get the data model based on position
                AnnouncementViewHolder announcementHolder = (AnnouncementViewHolder)holder;
                Questions event3 = (Questions)((List< Questions >)this.items).get(position);
                QuestionSelectListener announcementCallback =( QuestionSelectListener) this.extra;
                AnnouncementItemBinding announcementBinding = announcementHolder.binding;
                // The header image goes through Glide with the shared decode options and falls
                // back to ic_broken_image.
                Glide.with(announcementHolder.context).load(event3.getHeaderImgUrl()).apply(decodeOption).error(R.drawable.ic_broken_image).into(announcementBinding.imgProductPrevId);
                com.google.android.material.snackbar.a_2 clickListener = new com.google.android.material.snackbar.a_2(3, announcementCallback, event3);
                announcementBinding.imgProductPrevId.setOnClickListener(clickListener);

                break;
            }
            case 3: {
                // get the data model based on position
                OrderViewHolder orderHolder = (OrderViewHolder)holder;
                Dash_Achive_Events event4 = (Dash_Achive_Events)((List< Dash_Achive_Events >)this.items).get(position);
                OrderItemBinding orderBinding = orderHolder.binding;

                // A null max or achieved value becomes 0 only for the ring; the total label below
                // concatenates the getters' results as they are.
                orderBinding.progressId.setMax(event4.getMax() != null ? event4.getMax() : 0.0F);
                orderBinding.progressId.setProgress(event4.getAchieved() != null ? event4.getAchieved() : 0.0F);
                orderBinding.progressName.setText(event4.getName());
                orderBinding.progressTotal.setText(event4.getAchieved()+"/"+event4.getMax());
                orderBinding.progressId.setOnClickListener(new com.google.android.material.snackbar.a_2(4, orderHolder, event4));

                break;
            }
            default: {
                RecentItemViewHolder recentHolder = (RecentItemViewHolder)holder;
                // The activity is needed here only for the localized NA string.
                Context recentActivity = (RecentActivity) this.items;
                RecentActivityModel recent=(RecentActivityModel)((ArrayList< RecentActivityModel >)this.extra).get(position);
                ItemBinding itemBinding = recentHolder.binding;
                TextView dateView = itemBinding.txtActivityDate;
                RecentListModel.RecentResponseData.RecentLog activityLog = recent.activityLog;
                // Only a timestamp that is non-null, non-empty and not the literal NA is parsed;
                // every other value keeps the NA default.
                String createdAt = activityLog.getCreatedAt();
                String dateText = "NA";
                if (!Intrinsics.areEqual(createdAt, "NA") && !StringsKt.equals(createdAt, null, false) && !Intrinsics.areEqual(createdAt, "")) {
                    // Input is read as UTC, while the output formatter keeps the device's default
                    // zone, so the shown time is local: e.g. 15:04:05 UTC on a device set five
                    // hours ahead shows 08:04 PM. DateFormat.parse ignores text after the seconds,
                    // so fractional seconds or a Z suffix still parse.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    df.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date createdDate = df.parse(createdAt);
                        // The English locale keeps the AM/PM marker in English whatever the device
                        // language. hh is a 12-hour clock, so midnight shows as 12.
                        DateFormat formatter= new SimpleDateFormat("dd-MM-yyyy\t\t|\t\thh:mm\taa", Locale.ENGLISH);
                        String formattedDate=formatter.format(createdDate);
                        System.out.println(formattedDate);
                        dateText = formatter.format(createdDate);
                    } catch (ParseException e) {
                        // A malformed timestamp leaves "NA" on screen.
                    }
                }
                dateView.setText(dateText);

                // Missing log text falls back to the localized na string resource, while the date
                // view uses the literal NA.
                itemBinding.txtActivity.setText(activityLog.getText() == null ? recentActivity.getString(R.string.na) : activityLog.getText());

                break;
            }
        }
    }
}
