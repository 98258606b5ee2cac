/*
 * One class serves several roles, chosen by the constructor: a database helper holder, an object
 * pool wrapper, a toolbar navigation delegate, a source switcher and a debug printer. The
 * constructor sets kind and fills holder, pool and factory with objects of the types that role's
 * methods cast them to, so each method works only on instances built for it. In the pool role, b
 * takes an instance from the backing pool or creates one through holder, and a resets an instance
 * and returns it to that pool.
 */
package app.leaderboard.dao;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.z0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;

import com.briroren.retailerloyalty.database.AppDatabase;

import java.util.List;
import java.util.Set;

import util.StringUtils;

import q.g_2;
import q.h_2;

import q8.i_2;

public final class PooledObjectHolder implements androidx.appcompat.app.d_2, d0_2, j0.d_2 {
    public final Object factory;
    public Object holder;
    public final Object pool;
    /**
     * Set to 0, 2, 3, 4 or 5 by the constructors; only toString reads it, and only kind 2 changes
     * its output.
     */
    public int kind;

    /**
     * Builds a ClearTableStatement and an EntityInsertAdapter on the same database, each given
     * this and the number 4.
     */
    public PooledObjectHolder(AppDatabase database) {
        this.kind = 0;
        this.holder = database;
        this.pool = new ClearTableStatement(this, database, 4);
        this.factory = new EntityInsertAdapter(this, database, 4);
    }

    /**
     * Delegates to the three-argument constructor, and kind stays 4.
     */
    public PooledObjectHolder(Set set, p0.d_2 activityProvider, l1.c_2 drawerArrowDrawable, int openContentDescRes) {
        this(set, activityProvider, drawerArrowDrawable);
        this.kind = 4;
    }

    public PooledObjectHolder(Set activeCallbacks, p0.d_2 pendingFragmentActivity, l1.c_2 loaderViewModel) {
        this.kind = 4;
        this.holder = activeCallbacks;
        this.factory = pendingFragmentActivity;
        this.pool = loaderViewModel;
    }

    /**
     * Pool role: pool is the backing pool, holder creates new instances in b, and factory picks
     * the reset behaviour in a.
     */
    public PooledObjectHolder(j0.e_2 drawableDrawable, i3.a_2 drawableState, i_2 view) {
        this.kind = 5;
        this.pool = drawableDrawable;
        this.holder = drawableState;
        this.factory = view;
    }

    @Override
    public final boolean a(Object obj) {
        // b sets this same flag to false when it hands an instance out, so the flag tells whether
        // an instance is inside the pool.
        if (obj instanceof i3.b_2) {
            ((i3.b_2) obj).c().a = true;
        }
        // Resetter kind 24 keeps the object as it is; the others clear the pooled list.
        switch (((i_2) (i3.c_2) this.factory).a) {
            case 24:
                break;
            default:
                ((List) obj).clear();
                break;
        }
        // After the reset, obj goes to the backing pool, and that pool's answer is returned
        // unchanged.
        return ((j0.d_2) pool).a(obj);
    }

    @Override
    public final Object b() {
        Object instance = ((j0.d_2) pool).b();
        // An empty backing pool makes holder create a fresh instance, and its class is logged only
        // when the FactoryPools tag allows verbose output.
        if (instance == null) {
            instance = ((i3.a_2) holder).i();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }
        if (instance instanceof i3.b_2) {
            ((i3.b_2) instance).c().a = false;
        }
        return instance;
    }

    @Override
    public final void c(Drawable drawable, int contentDescRes) {
        ((Toolbar) this.holder).setNavigationIcon(drawable);
        // Sets the icon first and then the content description, using the same zero rule as i.
        i(contentDescRes);
    }

    @Override
    public final boolean f() {
        // Always returns true, whatever state the toolbar is in.
        return true;
    }

    @Override
    public final Drawable h() {
        return (Drawable) factory;
    }

    @Override
    public final void i(int contentDescRes) {
        // Zero means no resource id, so the description comes from pool as a CharSequence; any
        // other value is used as a string resource id.
        if (contentDescRes == 0) {
            ((Toolbar) this.holder).setNavigationContentDescription((CharSequence) pool);
        } else {
            ((Toolbar) this.holder).setNavigationContentDescription(contentDescRes);
        }
    }

    @Override
    public final Context m() {
        return ((Toolbar) holder).getContext();
    }

    @Override
    public final void o(Object o) {
        // Maps o through factory's apply; getting the same object as the current one returns early
        // and changes nothing.
        y_2 newSource = (y_2) ((l.a_2) factory).apply(o);
        y_2 currentSource = (y_2) holder;
        if (currentSource == newSource) {
            return;
        } else {
            Object pool = this.pool;
            // The entry for the previous source, if the mediator has one, is handed to j before
            // holder changes, and only a non-null new source is registered with a z0_2 of kind 25.
            if (currentSource != null) {
                a0_2 mediator = (a0_2) pool;
                z_2 source = (z_2) mediator.l.d(currentSource);
                if (source != null) {
                    source.a.j(source);
                }
            }
            this.holder = newSource;
            if (newSource != null) {
                ((a0_2) pool).l(newSource, new z0_2(this, 25));
            }
        }
    }

    public PooledObjectHolder(z4.a_2 loaderManagerImpl, a0_2 loaderInfo) {
        this.kind = 3;
        this.factory = loaderManagerImpl;
        this.pool = loaderInfo;
    }

    /**
     * Leaves holder unset, so until something assigns it, toString skips the element loop.
     */
    public PooledObjectHolder(g_2 gVar, g_2 gVar2) {
        this.kind = 2;
        this.pool = gVar;
        this.factory = gVar2;
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Kind 2 prints "[ " and then the first nine entries of holder's s array, each
            // followed by a space, then "] " and the holder itself; every other kind uses
            // Object.toString.
            case 2: {
                String string = "[ ";
                h_2 variable = (h_2) holder;
                if (variable != null) {
                    for (int i = 0; i < 9; i++) {
                        string = StringUtils.f(string).append(((h_2) this.holder).s[i]).append(" ").toString();
                    }
                }
                return StringUtils.g(string, "] ").append((h_2) this.holder).toString();
            }
            default: return super.toString();
        }
    }
}
