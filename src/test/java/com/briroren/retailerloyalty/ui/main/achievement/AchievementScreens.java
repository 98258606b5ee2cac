/*
 * View-tree lookups by id for the achievement tests. all walks the whole tree depth-first and
 * keeps every match, unlike findViewById, which stops at the first. texts reads those matches as
 * TextViews. pageOf climbs from a view to the nearest ancestor that contains a given id, which
 * tells one pager page apart from others that reuse the same ids.
 */
package com.briroren.retailerloyalty.ui.main.achievement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds the achievement screens' views inside the main screen. */
final class AchievementScreens {
    private AchievementScreens() {
    }

    /** Every view under root with this id, in layout order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // Visibility is not checked, so hidden and off-screen views count too.
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, found);
        }
    }

    /** The texts of every TextView under root with this id. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // Every match must be a TextView, or the cast throws ClassCastException.
        for (View v : all(root, id)) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    /** The nearest ancestor of view that holds a view with the other id. */
    static View pageOf(View view, int otherId) {
        View v = view;
        while (v.getParent() instanceof View) {
            v = (View) v.getParent();
            // The climb starts at the parent, so the view itself is never returned as its own
            // page.
            if (!all(v, otherId).isEmpty()) return v;
        }
        // If no ancestor holds the other id, the topmost view reached is returned.
        return v;
    }
}
