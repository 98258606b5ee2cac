/*
 * Static helpers that each fold a short, fixed series of calls into one method: StringBuilder
 * chains, logging a joined message, writing or reading parcel values, filling a map, passing an
 * error to an observer, and a few that only throw. b_2 calls b in a loop to fill lists while
 * reading parcels, feeding the returned index back in until it equals the element count. The
 * methods share no state and work only on their arguments.
 */
package android.support.v4.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.amazonaws.AmazonServiceException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observer;

public abstract class a_2 {

    /**
     * Appends the four strings in argument order onto the caller's builder and returns nothing, so
     * the caller keeps working with that same builder.
     */
    public static void A(final StringBuilder builder, final String first, final String second, final String third, final String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    // Always fails, whatever the argument.
    public static void B(final Object value) {
        throw new ClassCastException();
    }

    /**
     * The tag comes last here but is the first argument to Log.e; the message is prefix followed
     * by message.
     */
    public static void C(final String prefix, final String message, final String tag) {
        Log.e(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Shifts value by offset, scales it, then adds base: value 5, offset 1, scale 2 and base 3
     * give (5 - 1) * 2 + 3 = 11.
     */
    public static float a(final float value, final float offset, final float scale, final float base) {
        return (value - offset) * scale + base;
    }

    // Reads one element into the list and returns the advanced index.
    public static int b(final Parcelable.Creator creator, final Parcel parcel, final ArrayList list, final int index, final int step) {
        // The creator reads from the parcel's current position, so each call consumes one
        // element's data; b_2 passes step 1 and stops when the returned index equals the count it
        // read earlier.
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static int c(final String string, final int n) {
        // String.valueOf turns a null string into "null", so null adds 4 instead of throwing; "ab"
        // with n 3 gives 5.
        return String.valueOf(string).length() + n;
    }

    public static int d(String s, final int n, final int n2) {
        // Unlike c, a null s throws NullPointerException; int arithmetic wraps silently on
        // overflow.
        return (s.hashCode() + n) * n2;
    }

    public static IObjectWrapper e(final Parcel parcel) {
        // The binder must be read before the recycle below, and the caller must not touch the
        // parcel after this method returns.
        final IObjectWrapper anInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return anInterface;
    }

    public static FieldDescriptor f(final AtProtobuf protobuf, final FieldDescriptor.Builder builder) {
        // The property is attached before build, so the returned descriptor carries the annotation
        // made from protobuf.
        builder.withProperty(protobuf.build());
        return builder.build();
    }

    public static Object g(final java.util.function.Function function, final Double n) {
        return function.apply(n);
    }

    public static Object h(final java.util.function.Function function, final Object dynamicColor) {
        return function.apply(dynamicColor);
    }

    public static String i(final int n, final String s) {
        // n only sets the builder's starting capacity, not a length limit, so the result is always
        // s unchanged.
        return new StringBuilder(n).append(s).toString();
    }

    public static String j(final int n, final String s, final String s2, final String s3) {
        return new StringBuilder(n).append(s).append(s2).append(s3).toString();
    }

    public static String k(final String s, final int n) {
        // Appends n in decimal: "id=" and 7 give "id=7".
        return new StringBuilder(s).append(n).toString();
    }

    public static String l(final String s, final int n, final String s2) {
        // "a", 2 and "b" give "a2b"; m adds one more string and int in the same pattern.
        return new StringBuilder(s).append(n).append(s2).toString();
    }

    public static String m(final String s, final int n, final String s2, final int n2) {
        return new StringBuilder(s).append(n).append(s2).append(n2).toString();
    }

    public static String n(final String s, final long n) {
        return new StringBuilder(s).append(n).toString();
    }

    public static String o(final String s, final Uri uri) {
        return new StringBuilder(s).append(uri).toString();
    }

    /**
     * Changes the caller's builder as well as returning its whole content, including anything
     * appended before this call.
     */
    public static String p(final StringBuilder sb, final long n, final String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder q(final String s, final int n, final String s2) {
        // Returns the builder unfinished so the caller can keep appending.
        return new StringBuilder(s).append(n).append(s2);
    }

    public static StringBuilder r(final String s, final String s2, final String s3) {
        return new StringBuilder(s).append(s2).append(s3);
    }

    public static StringBuilder s(final String s, final String s2, final String s3, final String s4, final String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5);
    }

    // Intentionally empty.
    public static void t() {
    }

    public static void u(int n, final HashMap hashMap, final String s, final int n2, final String s2, final int n3, final String s3, final int n4, final String s4) {
        // Each int is boxed as the value; a key equal to an earlier one replaces that entry, so
        // four distinct keys give four entries.
        hashMap.put(s, n);
        hashMap.put(s2, n2);
        hashMap.put(s3, n3);
        n = n4;
        hashMap.put(s4, n);
    }

    public static void v(final Parcel parcel, final int n, final Boolean b) {
        // Writes n, then 1 for true or 0 for false; a null Boolean throws NullPointerException
        // when unboxed. Readers such as b_2 decode the flag with readInt() != 0.
        parcel.writeInt(n);
        int n2;
        if (b) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        parcel.writeInt(n2);
    }

    // Always fails, whatever the argument.
    public static void w(final AmazonServiceException ex) {
        throw new ClassCastException();
    }

    public static void x(final AtomicThrowable throwable, final AtomicThrowable atomicThrowable, final Observer errorCallback) {
        // ExceptionHelper.terminate swaps a terminal marker into atomicThrowable and returns what
        // it held, so errors added to that holder afterwards are not collected.
        errorCallback.onError(ExceptionHelper.terminate(atomicThrowable));
    }

    // Fails for any non-null argument.
    public static void y(final Object o) {
        if (o == null) {
            return;
        }
        throw new ClassCastException();
    }

    public static void z(final String s, final String msg, final String s2) {
        // Debug-level counterpart of C, with the same argument order.
        Log.d(s2, new StringBuilder(s).append(msg).toString());
    }
}
