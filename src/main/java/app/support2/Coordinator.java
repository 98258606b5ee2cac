package app.support2;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.appcompat.app.f1_2;
import androidx.paging.PageKeyedDataSource;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s1_2;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;
import app.database.adapters.RoomQueryTask;

import g0.e_2;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import m2.f_2;

import p2.z_2;

import q8.i_2;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.k_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import w2.c_2;

/**
 * The three untyped fields mean different things depending on which constructor built the
 * instance. Each method casts them to the types one particular constructor stores, so calling it
 * on an instance built another way throws ClassCastException.
 */
public final class Coordinator implements e_2, a3.a_2, CallAdapter {
    public static Coordinator instance;
    public Object tertiary;
    public final Object primary;
    public Object secondary;

    public Coordinator(Object tertiary, Object primary, Object secondary) {
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // retrofit2.CallAdapter
    public final Type responseType() {
        return (Type) this.primary;
    }

    @Override // retrofit2.CallAdapter
    public final Object adapt(Call call) {
        Executor executor = (Executor) this.secondary;
        // A null executor returns the call unchanged; otherwise the call is wrapped with that
        // executor.
        return executor == null ? call : new k_2(executor, call);
    }

    public final Single queryEntries(int page, Long startDate, Long endDate) {
        // Parameters are 1-based. A null date binds SQL NULL, and BETWEEN with a NULL bound
        // matches no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(3, "SELECT * FROM Entries WHERE longDate  BETWEEN ? AND ? AND page=?");
        if (startDate == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, startDate);
        }
        if (endDate == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, endDate);
        }
        query.bindLong(3, page);
        return e9.d_2.q(new RoomQueryTask(this, query, 6));
    }

    /**
     * A disabled provider gives null. Any exception, such as a missing location permission, is
     * logged and also gives null.
     */
    public final Location getLastKnownLocation2(String str) {
        try {
            if (((LocationManager) this.secondary).isProviderEnabled(str)) {
                return ((LocationManager) this.secondary).getLastKnownLocation(str);
            }
            return null;
        } catch (Exception exc) {
            Log.d("TwilightManager", "Failed to get last known location", exc);
            return null;
        }
    }

    public final void insertAll(List list) {
        Object obj;
        Object obj2 = this.primary;
        RoomDatabase roomDatabase = (RoomDatabase) obj2;
        // m() is reached only if g(list) returns normally; k() in the finally block runs even when
        // g(list) throws.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.secondary).insert(list);
            obj = this.primary;
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj2).endTransaction();
        }
    }

    /**
     * A BitmapDrawable is rewrapped with primary and sent to secondary. A z2.c_2 goes to tertiary
     * unchanged. Any other drawable gives null.
     */
    @Override // a3.a_2
    public final z_2 f(z_2 resource, f_2 options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((a3.a_2) this.secondary).f(c_2.c(((BitmapDrawable) drawable).getBitmap(), (q2.d_2) this.primary), options);
        } else if (!(drawable instanceof z2.c_2)) {
            return null;
        } else {
            return ((a3.a_2) this.tertiary).f(resource, options);
        }
    }

    @Override // g0.e_2
    public final void onCancel() {
        ((Animator) this.primary).end();
        // The animator is ended before logging, and the message appears only when FragmentManager
        // verbose logging is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + ((s1_2) this.secondary) + " has been canceled.");
        }
    }

    public Coordinator(q2.d_2 bitmapPool, PageKeyedDataSource.LoadParams bitmapTranscoder, i_2 drawableTranscoder) {
        this.primary = bitmapPool;
        this.secondary = bitmapTranscoder;
        this.tertiary = drawableTranscoder;
    }

    public Coordinator(RoomDatabase roomDatabase) {
        this.primary = roomDatabase;
        // Both helpers are built from the same database passed in here.
        this.secondary = new EntityInsertAdapter(this, roomDatabase, 8);
        this.tertiary = new ClearTableStatement(this, roomDatabase, 7);
    }

    public Coordinator(Context context, LocationManager locationManager) {
        this.tertiary = new f1_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * This copies the argument into a new HashSet, so later changes to the caller's set are not
     * seen. A null set throws NullPointerException. The secondary and tertiary fields stay null.
     */
    public Coordinator(Set set) {
        this.primary = new HashSet();
        ((Set) this.primary).addAll(set);
    }
}
