/*
 * Stand-in for Why-Not-Image-Carousel's ImageCarousel (not served by the registry): a horizontal,
 * page-snapping list of images (Glide) with captions, an optional CircleIndicator2 and an item
 * click listener. Only the members the app calls: setData, setIndicator, setOnItemClickListener.
 */
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import org.imaginativeworld.whynotimagecarousel.listener.OnItemClickListener;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public class ImageCarousel extends FrameLayout {
    private final List<CarouselItem> data = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnItemClickListener onItemClickListener;

    public ImageCarousel(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, no XML attributes such as autoPlay, showCaption or imageScaleType are
     * read; every slide is CENTER_CROP with a plain caption.
     */
    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new SlideAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<CarouselItem> items) {
        data.clear();
        data.addAll(items);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public List<CarouselItem> getData() {
        return data;
    }

    public void setIndicator(CircleIndicator2 indicator) {
        indicator.attachToRecyclerView(recyclerView, snapHelper);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private final class SlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout slide = new FrameLayout(parent.getContext());
            slide.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slide.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView caption = new TextView(parent.getContext());
            slide.addView(caption, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            return new RecyclerView.ViewHolder(slide) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CarouselItem item = data.get(position);
            ViewGroup slide = (ViewGroup) holder.itemView;
            ImageView image = (ImageView) slide.getChildAt(0);
            ((TextView) slide.getChildAt(1)).setText(item.caption);
            // Only imageUrl is loaded; the library's items may instead give a drawable resource,
            // which this stub has no field for.
            Glide.with(image).load(item.imageUrl).into(image);
            slide.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(at, data.get(at));
                }
            });
            slide.setOnLongClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                    onItemClickListener.onLongClick(at, data.get(at));
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
