package showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for the one-time "showcase" hint library the screens use (not served by any
 * registry): an overlay over the activity with a title, a text and a dismiss button, shown once
 * per id.
 */
public final class ShowcaseView {
    public int maskColor = Color.argb(200, 0, 0, 0);
    public int titleTextColor = Color.WHITE;
    public int contentTextColor = Color.WHITE;
    public int dismissTextColor = Color.WHITE;
    public String title = "";
    public String contentText = "";
    public String dismissText = "OK";
    public View target;

    public static void setMaskColor(ShowcaseView view, int color) {
        view.maskColor = color;
    }

    public static void setTitleTextColor(ShowcaseView view, int color) {
        view.titleTextColor = color;
    }

    public static void setContentTextColor(ShowcaseView view, int color) {
        view.contentTextColor = color;
    }

    public static void setDismissTextColor(ShowcaseView view, int color) {
        view.dismissTextColor = color;
    }

    public static void setDismissText(ShowcaseView view, String text) {
        view.dismissText = text;
    }

    public static void setContentText(ShowcaseView view, String text) {
        view.contentText = text;
    }

    /**
     * Shows the overlay unless the hint with this id was shown before (an empty id always shows).
     */
    public void show(Activity activity, String singleUseId) {
        if (singleUseId != null && !singleUseId.isEmpty()) {
            android.content.SharedPreferences shown = activity.getSharedPreferences("showcase", Context.MODE_PRIVATE);
            if (shown.getBoolean(singleUseId, false)) {
                return;
            }
            shown.edit().putBoolean(singleUseId, true).apply();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(maskColor);
        overlay.setClickable(true);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(titleTextColor);
        TextView textView = new TextView(activity);
        textView.setText(contentText);
        textView.setTextColor(contentTextColor);
        Button dismiss = new Button(activity);
        dismiss.setText(dismissText);
        dismiss.setTextColor(dismissTextColor);
        dismiss.setOnClickListener(v -> content.removeView(overlay));
        box.addView(titleView);
        box.addView(textView);
        box.addView(dismiss);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
