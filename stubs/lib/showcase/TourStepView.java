/*
 * Stand-in for the guided-tour library's step view (not served by the registry): an overlay over
 * the whole activity that dims everything (mask colour) except the target's bounds, and shows the
 * step's content text with a dismiss control ("Got it", goes to the next step) and an optional
 * skip control (ends the tour).
 */
package showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TourStepView extends FrameLayout {
    public View target;
    public int shapeType = 0;
    public boolean fullWidth = false;
    public int maskColor = 0xDD000000;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView dismissView;
    public final TextView skipView;
    Runnable onDismiss;
    Runnable onSkip;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TourStepView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setVisibility(GONE);
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        dismissView = new TextView(context);
        dismissView.setTextColor(Color.WHITE);
        dismissView.setPadding(0, pad, 0, 0);
        dismissView.setOnClickListener(v -> { if (onDismiss != null) onDismiss.run(); });
        skipView = new TextView(context);
        skipView.setVisibility(GONE);
        skipView.setPadding(0, pad, 0, 0);
        skipView.setOnClickListener(v -> { if (onSkip != null) onSkip.run(); });
        box.addView(titleView);
        box.addView(contentView);
        box.addView(dismissView);
        box.addView(skipView);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Swallows touches so the screen below waits for the tour.
        setClickable(true);
    }

    public static void setSkipText(TourStepView view, CharSequence text) {
        view.skipView.setText(text);
        view.skipView.setVisibility(VISIBLE);
    }

    public static void setMaskColor(TourStepView view, int color) {
        view.maskColor = color;
    }

    public static void setContentTextColor(TourStepView view, int color) {
        view.contentView.setTextColor(color);
    }

    public static void setDismissTextColor(TourStepView view, int color) {
        view.dismissView.setTextColor(color);
    }

    public static void setTitleTextColor(TourStepView view, int color) {
        view.titleView.setTextColor(color);
    }

    public static void setDismissText(TourStepView view, CharSequence text) {
        view.dismissView.setText(text);
    }

    public static void setContentText(TourStepView view, CharSequence text) {
        view.contentView.setText(text);
    }

    /** Adds the overlay on top of the activity's content. */
    void show(Activity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColor);
        if (target != null && target.isShown()) {
            int[] here = new int[2];
            int[] there = new int[2];
            getLocationInWindow(here);
            target.getLocationInWindow(there);
            float left = fullWidth ? 0 : there[0] - here[0];
            float top = there[1] - here[1];
            RectF hole = new RectF(left, top, fullWidth ? getWidth() : left + target.getWidth(), top + target.getHeight());
            if (shapeType == 1) {
                canvas.drawRect(hole, clear);
            } else {
                canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2, clear);
            }
        }
    }
}
