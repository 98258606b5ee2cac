/*
 * Holds three loosely typed slots, primary, secondary and tertiary, whose meaning depends on which
 * constructor built the instance. One object serves as a Retrofit CallAdapter, a Glide
 * ResourceTranscoder, a cancellation listener that ends an Animator, a Room writer and reader for
 * Entries, and a last-known-location lookup. Each method casts the slots to the types it needs, so
 * calling a method on an instance built by a different constructor can fail with
 * ClassCastException. The Room constructor fills secondary with an insert adapter, which insertAll
 * then runs inside a transaction on primary.
 */
package app.support2;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;


import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;
import app.database.adapters.RoomQueryTask;

import androidx.core.os.CancellationSignal;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import retrofit2.Call;
import retrofit2.CallAdapter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


public final class Coordinator implements CancellationSignal.OnCancelListener, ResourceTranscoder, CallAdapter {
    public static Coordinator instance;
    /**
     * Mutable third slot; the Set constructor leaves it null.
     */
    public Object tertiary;
    /**
     * The only final slot; methods read it as a Type, BitmapPool, RoomDatabase or Animator.
     */
    public final Object primary;
    public Object secondary;

    public Coordinator(Object tertiary, Object primary, Object secondary) {
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // retrofit2.CallAdapter
    public final Type responseType() {
        // Assumes the generic three-argument constructor put a java.lang.reflect.Type in primary.
        return (Type) this.primary;
    }

    @Override // retrofit2.CallAdapter
    public final Object adapt(Call call) {
        Executor executor = (Executor) this.secondary;
        // With no executor the call is returned unchanged; otherwise it is wrapped in Retrofit's
        // ExecutorCallbackCall, so callbacks are delivered through that executor.
        return executor == null ? call : newLibraryObject("retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall",
                new Class[]{Executor.class, Call.class}, executor, call);
    }

    public final Single queryEntries(int page, Long startDate, Long endDate) {
        // Placeholders are bound 1-based as startDate, endDate, page. A null date binds SQL NULL,
        // and BETWEEN against NULL is never true, so a missing bound yields no rows at all.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Entries WHERE longDate  BETWEEN ? AND ? AND page=?", 3);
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
        // Nothing touches the database here; Single.fromCallable runs the task only when the
        // Single is subscribed, once per subscription.
        return Single.fromCallable(new RoomQueryTask(this, query, 6));
    }

    /**
     * Gives null both when the provider is disabled and when the lookup throws, for example a
     * SecurityException without location permission; the error is only logged at debug level.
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

    /**
     * All rows go in one transaction, so a failure partway through leaves none of the list's
     * earlier rows committed.
     */
    public final void insertAll(List list) {
        Object obj;
        Object obj2 = this.primary;
        RoomDatabase roomDatabase = (RoomDatabase) obj2;
        // setTransactionSuccessful() is reached only if insert(list) returns normally; endTransaction()
        // in the finally block runs even when insert(list) throws.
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
     * A BitmapDrawable is rewrapped with primary and sent to secondary. A GifDrawable goes to
     * tertiary unchanged. Any other drawable gives null.
     */
    @Override // ResourceTranscoder
    public final Resource transcode(Resource resource, Options options) {
        // resource.get() must yield a Drawable, or the cast throws ClassCastException.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.secondary).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.primary), options);
        } else if (!(drawable instanceof GifDrawable)) {
            return null;
        } else {
            return ((ResourceTranscoder) this.tertiary).transcode(resource, options);
        }
    }

    @Override // CancellationSignal.OnCancelListener
    public final void onCancel() {
        ((Animator) this.primary).end();
        // Level 2 is Log.VERBOSE; the message string is only built when that level is enabled for
        // the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + this.secondary + " has been canceled.");
        }
    }

    /**
     * Glide roles: the pool goes in primary, the bitmap transcoder in secondary, and the
     * transcoder used for GIFs in tertiary.
     */
    public Coordinator(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder drawableTranscoder) {
        this.primary = bitmapPool;
        this.secondary = bitmapTranscoder;
        this.tertiary = drawableTranscoder;
    }

    /**
     * Room roles: the insert adapter and the clear statement both receive this coordinator and the
     * same database.
     */
    public Coordinator(RoomDatabase roomDatabase) {
        this.primary = roomDatabase;
        this.secondary = new EntityInsertAdapter(this, roomDatabase, 8);
        this.tertiary = new ClearTableStatement(this, roomDatabase, 7);
    }

    /**
     * Twilight roles: tertiary starts as a fresh TwilightState built with no arguments, and
     * secondary is the LocationManager read by getLastKnownLocation2.
     */
    public Coordinator(Context context, LocationManager locationManager) {
        this.tertiary = newLibraryObject("androidx.appcompat.app.TwilightManager$TwilightState", new Class[0]);
        this.primary = context;
        this.secondary = locationManager;
    }

    /** For the library classes these roles construct that their libraries keep non-public. */
    private static Object newLibraryObject(String className, Class[] types, Object... args) {
        try {
            // getDeclaredConstructor also finds non-public constructors, and setAccessible lets
            // newInstance call them. A missing class or constructor, or a constructor that throws,
            // surfaces as IllegalStateException.
            java.lang.reflect.Constructor constructor = Class.forName(className).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies the given set, so later changes to the caller's set don't reach primary; a null set
     * makes addAll throw NullPointerException, and secondary and tertiary stay null.
     */
    public Coordinator(Set set) {
        this.primary = new HashSet();
        ((Set) this.primary).addAll(set);
    }
}
