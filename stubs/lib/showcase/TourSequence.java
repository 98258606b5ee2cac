/*
 * Stand-in for the guided-tour library's sequence (not served by the registry): shows its steps one
 * after another, each after the settings' delay; "Got it" moves on, skip ends the tour. A tour runs
 * once per activity class and first target: when it ends (last step or skip) that is stored in
 * shared preferences and later start() calls do nothing.
 */
package showcase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TourSequence {
    public interface OnItemShownListener {
        void onShow(TourStepView view, int position);
    }

    public OnItemShownListener onItemShownListener;
    public TourSettings settings = new TourSettings();
    private final Activity activity;
    private final List<TourStepView> steps = new ArrayList<>();
    private int current = -1;

    public TourSequence(Activity activity) {
        this.activity = activity;
    }

    public TourSequence addItem(TourStepView step) {
        steps.add(step);
        return this;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("tour_sequence", Activity.MODE_PRIVATE);
    }

    private String key() {
        android.view.View first = steps.isEmpty() ? null : steps.get(0).target;
        return activity.getClass().getName() + ":" + (first == null ? 0 : first.getId());
    }

    public void start() {
        if (steps.isEmpty() || prefs().getBoolean(key(), false)) return;
        showNext();
    }

    private void showNext() {
        if (current >= 0) steps.get(current).hide();
        current++;
        if (current >= steps.size()) {
            finish();
            return;
        }
        final int position = current;
        final TourStepView step = steps.get(position);
        step.onDismiss = this::showNext;
        step.onSkip = () -> {
            step.hide();
            finish();
        };
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing()) return;
            step.show(activity);
            if (onItemShownListener != null) onItemShownListener.onShow(step, position);
        }, settings.delay);
    }

    private void finish() {
        current = steps.size();
        prefs().edit().putBoolean(key(), true).apply();
    }
}
