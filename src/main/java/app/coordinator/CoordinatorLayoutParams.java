/*
 * Holds the per-child settings a CoordinatorLayout reads: gravity, anchor, keyline, inset edges,
 * interaction-blocking flags, offsets and an attached behavior. The XML constructor reads these
 * from the CoordinatorLayout_Layout styleable. When a behavior class name is given, it expands
 * that name to a full class name, looks up or caches the class's (Context, AttributeSet)
 * constructor per thread, and creates the instance. Behaviors get onAttachedToLayoutParams when
 * attached and onDetachedFromLayoutParams when replaced through setBehavior.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import util.StringUtils;

import res.Styleable;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean blocksNonTouch;
    public CoordinatorBehavior behavior;
    public boolean behaviorResolved = false;
    public boolean blocksTouch;
    public View dodgeView;
    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * -1 means no keyline and, for anchorId below, no anchor, matching the defaults the XML
     * constructor passes when the attribute is missing.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public View anchorView;
    public boolean needsAnchorUpdate;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public final Rect insetRect = new Rect();
    public boolean insetsApplied;
    public int offsetX;
    public int offsetY;

    public CoordinatorLayoutParams() {
        // Both dimensions default to WRAP_CONTENT.
        super(-2, -2);
    }

    /**
     * Type 0 reports blocksTouch, type 1 reports blocksNonTouch, and any other type is treated as
     * not blocked.
     */
    public final boolean isInteractionBlocked(int type) {
        if (type == 0) {
            return this.blocksTouch;
        }
        if (type != 1) {
            return false;
        }
        return this.blocksNonTouch;
    }

    /**
     * Setting the same behavior again is ignored, so the detach and attach callbacks only fire on
     * a real change. Passing null detaches the old behavior and still marks the behavior as
     * resolved.
     */
    public final void setBehavior(CoordinatorBehavior behavior) {
        CoordinatorBehavior behavior2 = this.behavior;
        if (behavior2 != behavior) {
            if (behavior2 != null) {
                behavior2.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(Styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(Styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(Styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = obtainStyledAttributes.getInteger(Styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = obtainStyledAttributes.getInt(Styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(Styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        int behaviorAttr = Styleable.CoordinatorLayout_Layout_layout_behavior;
        boolean hasValue = obtainStyledAttributes.hasValue(behaviorAttr);
        // behaviorResolved is true only if the layout_behavior attribute was present, even if its
        // value turns out to be empty.
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(behaviorAttr);
            String str = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            if (!TextUtils.isEmpty(string)) {
                // Resolve relative class names against the app package or the widget package
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String str2 = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(str2)) {
                        string = str2 + '.' + string;
                    }
                }
                try {
                    // Constructors are cached per thread and keyed by the full class name, so each
                    // class is looked up by reflection only once per thread.
                    ThreadLocal<Map<String, Constructor<CoordinatorBehavior>>> threadLocal = CoordinatorLayout.sConstructors;
                    Map<String, Constructor<CoordinatorBehavior>> map = threadLocal.get();
                    if (map == null) {
                        map = new HashMap<>();
                        threadLocal.set(map);
                    }
                    Constructor<CoordinatorBehavior> constructor = map.get(string);
                    if (constructor == null) {
                        constructor = (Constructor<CoordinatorBehavior>) Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    this.behavior = constructor.newInstance(new Object[]{context, attributeSet});
                } catch (Exception e) {
                    // Any failure is wrapped in an unchecked exception naming the class: not
                    // found, no matching constructor, or the constructor throwing.
                    throw new RuntimeException(StringUtils.concat("Could not inflate Behavior subclass ", string), e);
                }
            } else {
                this.behavior = null;
            }
        }
        // The TypedArray must be recycled after all reads, and before the behavior callback runs.
        obtainStyledAttributes.recycle();
        // The attach callback here covers behaviors created from XML; the copy constructors do not
        // create or attach one.
        CoordinatorBehavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
