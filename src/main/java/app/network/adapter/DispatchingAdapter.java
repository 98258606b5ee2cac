/*
 * Routes each interface call through an int kind fixed at construction, acting on one target
 * object that the chosen branch casts to the type it needs. As an RxJava Consumer it either runs
 * an Action or places an incoming Disposable into an ObserverResourceWrapper. As a Function it
 * passes array values to a BiFunction, casts with a Class, sorts a List, or feeds one value into a
 * combiner or zipper read by reflection from an RxJava operator. Its d, e and f methods measure a
 * child view's outer edges, with decorations and margins, and a RecyclerView.LayoutManager's inner
 * right or bottom limit. As a Retrofit Callback it resumes a Kotlin Continuation with the body,
 * the Response or a failure, or, for a TokenAuthenticator, logs the outcome and stores a refreshed
 * access token. Both fields are final and there is no other state, so calls need no particular
 * order.
 */
package app.network.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.network.TokenAuthenticator;
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenResponseModel;
import com.briroren.retailerloyalty.preferences.AuthPreferencesImpl;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.flowable.FlowableCombineLatest;
import io.reactivex.internal.operators.flowable.FlowableWithLatestFromMany;
import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.internal.operators.maybe.MaybeZipIterable;
import io.reactivex.internal.operators.observable.ObservableWithLatestFromMany;
import io.reactivex.internal.operators.observable.ObserverResourceWrapper;
import io.reactivex.internal.operators.single.SingleZipArray;
import io.reactivex.internal.operators.single.SingleZipIterable;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;

import okhttp3.Request;
import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * One class fills several roles: Consumer, Function, the d/e/f helpers and a Retrofit Callback.
 * The d/e/f helpers are the layout manager's bounds-check callback, whose interface RecyclerView
 * keeps package-private.
 * The kind picks the branch and also fixes which type target must be. A mismatch surfaces as a
 * ClassCastException at the first cast, not at construction.
 */
public final class DispatchingAdapter implements Consumer, Function, Callback {
    // Selects which variant of each method runs.
    public final int kind;
    /**
     * Each method counts its kinds separately, so kind 0 needs an Action in accept, a BiFunction
     * in apply, a LayoutManager in d, e and f, and a Continuation in onFailure and onResponse; an
     * instance works only with the methods whose branch for its kind fits this target.
     */
    public final Object target;

    /**
     * Target comes first and kind second; neither is checked here, and the target is stored as
     * given.
     */
    public DispatchingAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Kind 0 ignores obj entirely; every other kind, negatives included, expects obj to be a
        // Disposable and target to be an ObserverResourceWrapper.
        switch (this.kind) {
            case 0:
                ((Action) this.target).run();
                return;
            default:
                Disposable disposable = (Disposable) obj;
                ObserverResourceWrapper observerResourceWrapper = (ObserverResourceWrapper) this.target;
                // getClass() is called only for its null check: a null target throws
                // NullPointerException here rather than inside DisposableHelper.set.
                observerResourceWrapper.getClass();
                // The wrapper itself is the reference that DisposableHelper.set writes into, so
                // the disposable becomes the resource the wrapper holds.
                DisposableHelper.set(observerResourceWrapper, disposable);
                return;
        }
    }

    /** The operators keep their combiner/zipper package-private; it is read by field name. */
    private static Function operatorFunction(Object operator, String name) {
        try {
            // getDeclaredField searches only the operator's own class, not its superclasses, so
            // the named field must be declared there; the value read is cast to Function, and a
            // field holding anything else throws ClassCastException.
            java.lang.reflect.Field field = operator.getClass().getDeclaredField(name);
            // Without this, get on a non-public field throws IllegalAccessException, which would
            // be wrapped by the catch below.
            field.setAccessible(true);
            return (Function) field.get(operator);
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access is rethrown unchecked with the original exception
            // as its cause, so callers of apply see IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Kinds 0 to 7 pass obj, which must be an Object[], to applyArray with this same kind, so
        // the kind there also fixes how many values are expected.
        switch (this.kind) {
            case 0:
                return applyArray((Object[]) obj);
            case 1:
                return applyArray((Object[]) obj);
            case 2:
                return applyArray((Object[]) obj);
            case 3:
                return applyArray((Object[]) obj);
            case 4:
                return applyArray((Object[]) obj);
            case 5:
                return applyArray((Object[]) obj);
            case 6:
                return applyArray((Object[]) obj);
            case 7:
                return applyArray((Object[]) obj);
            case 8:
                // Class.cast returns obj itself when it is null or an instance of the class, and
                // throws ClassCastException otherwise.
                return ((Class) this.target).cast(obj);
            case 9: {
                List list = (List) obj;
                // Sorts in place and returns the same list object; a list that cannot be modified
                // throws UnsupportedOperationException, and a null Comparator sorts by natural
                // order, which needs Comparable elements.
                Collections.sort(list, (Comparator) this.target);
                return list;
            }
            case 10:
                // The single source value goes in as a one-element array, the form the combiner
                // takes. Unlike kinds 11 to 16, the result is returned with no follow-up
                // ObjectHelper.requireNonNull call.
                return operatorFunction((FlowableCombineLatest) this.target, "combiner").apply(new Object[]{obj});
            case 11: {
                // The field is looked up by reflection on every call, with nothing cached;
                // requireNonNull throws NullPointerException with this message if the combiner
                // yields null, and otherwise the value is returned as is.
                Object result = operatorFunction((FlowableWithLatestFromMany) this.target, "combiner").apply(new Object[]{obj});
                ObjectHelper.requireNonNull(result, "The combiner returned a null value");
                return result;
            }
            case 12: {
                Object result = operatorFunction((MaybeZipArray) this.target, "zipper").apply(new Object[]{obj});
                ObjectHelper.requireNonNull(result, "The zipper returned a null value");
                return result;
            }
            case 13: {
                Object result = operatorFunction((MaybeZipIterable) this.target, "zipper").apply(new Object[]{obj});
                ObjectHelper.requireNonNull(result, "The zipper returned a null value");
                return result;
            }
            case 14: {
                Object result = operatorFunction((ObservableWithLatestFromMany) this.target, "combiner").apply(new Object[]{obj});
                ObjectHelper.requireNonNull(result, "The combiner returned a null value");
                return result;
            }
            case 15: {
                Object result = operatorFunction((SingleZipArray) this.target, "zipper").apply(new Object[]{obj});
                ObjectHelper.requireNonNull(result, "The zipper returned a null value");
                return result;
            }
            // Kind 16 and any kind outside 0 to 15, negatives included, reach here and need a
            // SingleZipIterable target.
            default: {
                Object result = operatorFunction((SingleZipIterable) this.target, "zipper").apply(new Object[]{obj});
                ObjectHelper.requireNonNull(result, "The zipper returned a null value");
                return result;
            }
        }
    }

    /**
     * The expected length is kind + 2 for kinds 0 to 6, and 9 for every other kind. Example: kind
     * 3 given 4 values throws "Array of size 5 expected but got 4". A null array throws
     * NullPointerException when its length is read.
     */
    public Object applyArray(Object[] values) throws Exception {
        switch (this.kind) {
            case 0:
                if (values.length == 2) {
                    // Only this branch passes the values on and returns a result: the two elements
                    // go to the BiFunction in array order.
                    return ((BiFunction) this.target).apply(values[0], values[1]);
                }
                throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
            case 1:
                if (values.length == 3) {
                    android.support.v4.media.a_2.y(this.target);
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    throw null;
                }
                throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
            case 2:
                if (values.length == 4) {
                    android.support.v4.media.a_2.y(this.target);
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    Object fourth = values[3];
                    throw null;
                }
                throw new IllegalArgumentException("Array of size 4 expected but got " + values.length);
            case 3:
                if (values.length == 5) {
                    android.support.v4.media.a_2.y(this.target);
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    Object fourth = values[3];
                    Object fifth = values[4];
                    throw null;
                }
                throw new IllegalArgumentException("Array of size 5 expected but got " + values.length);
            case 4:
                if (values.length == 6) {
                    android.support.v4.media.a_2.y(this.target);
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    Object fourth = values[3];
                    Object fifth = values[4];
                    Object sixth = values[5];
                    throw null;
                }
                throw new IllegalArgumentException("Array of size 6 expected but got " + values.length);
            case 5:
                if (values.length == 7) {
                    android.support.v4.media.a_2.y(this.target);
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    Object fourth = values[3];
                    Object fifth = values[4];
                    Object sixth = values[5];
                    Object seventh = values[6];
                    throw null;
                }
                throw new IllegalArgumentException("Array of size 7 expected but got " + values.length);
            case 6:
                if (values.length == 8) {
                    android.support.v4.media.a_2.y(this.target);
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    Object fourth = values[3];
                    Object fifth = values[4];
                    Object sixth = values[5];
                    Object seventh = values[6];
                    Object eighth = values[7];
                    throw null;
                }
                throw new IllegalArgumentException("Array of size 8 expected but got " + values.length);
            // Kind 7 and any kind outside 0 to 6, negatives included, expect 9 values here.
            default:
                if (values.length == 9) {
                    android.support.v4.media.a_2.y(this.target);
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    Object fourth = values[3];
                    Object fifth = values[4];
                    Object sixth = values[5];
                    Object seventh = values[6];
                    Object eighth = values[7];
                    Object ninth = values[8];
                    throw null;
                }
                throw new IllegalArgumentException("Array of size 9 expected but got " + values.length);
        }
    }

    /**
     * Here target must be the RecyclerView.LayoutManager. Kind 0 gives the right edge plus the
     * right decoration width and the right margin, and other kinds give the bottom edge plus the
     * bottom decoration height and the bottom margin. Example: right 100, decoration 4,
     * rightMargin 8 gives 112.
     */
    public int d(View view) {
        // Only kind 0 measures the right edge; any other kind, negatives included, measures the
        // bottom edge.
        switch (this.kind) {
            case 0: {
                // The view's layout params must be a RecyclerView.LayoutParams, or this throws ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                int right = view.getRight();
                return ((RecyclerView.LayoutManager) this.target).getRightDecorationWidth(view) + right + layoutParams.rightMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                int bottom = view.getBottom();
                // Example: bottom 300, bottom decoration 2 and bottomMargin 10 give 312.
                return ((RecyclerView.LayoutManager) this.target).getBottomDecorationHeight(view) + bottom + layoutParams.bottomMargin;
            }
        }
    }

    /**
     * Mirror of d that subtracts instead of adding. Example: left 20, left decoration 4, leftMargin 8
     * gives 8, and top edges work the same way with the top decoration height.
     */
    public int e(View view) {
        // As in d, only kind 0 takes the horizontal branch; every other kind measures from the
        // top.
        switch (this.kind) {
            case 0: {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return view.getLeft() - ((RecyclerView.LayoutManager) this.target).getLeftDecorationWidth(view) - layoutParams.leftMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: top 50, top decoration 10 and topMargin 6 give 34; the result goes
                // negative when decoration and margin together exceed the edge.
                return view.getTop() - ((RecyclerView.LayoutManager) this.target).getTopDecorationHeight(view) - layoutParams.topMargin;
            }
        }
    }

    /**
     * Here target must be a RecyclerView.LayoutManager. Kind 0 subtracts the right padding from
     * the width, and other kinds the bottom padding from the height. Example: width 1080, right
     * padding 32 gives 1048.
     */
    public int f() {
        switch (this.kind) {
            case 0: {
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }
            default: {
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
                // Example: height 1920 with bottom padding 48 gives 1872; height 0, as before
                // layout, with padding 16 gives -16.
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Kinds 0, 1 and 2 behave the same: after the null checks they resume the suspended
        // coroutine with a failure Result wrapping th, so th is thrown where the coroutine is
        // suspended.
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws before anything is resumed if call or th is null,
                // and the error names the parameter by the string given.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                ((Continuation) this.target).resumeWith(ResultKt.createFailure(th));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                ((Continuation) this.target).resumeWith(ResultKt.createFailure(th));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                ((Continuation) this.target).resumeWith(ResultKt.createFailure(th));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // Any other kind, negatives included, treats target as a TokenAuthenticator and
                // only passes the text, the localized message and the authenticator's tag to
                // a_2.C; nothing is resumed and no token is saved.
                TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) this.target;
                android.support.v4.media.a_2.C("found error as ", th.getLocalizedMessage(), tokenAuthenticator.tag);
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Kinds 0 to 2 resume their Continuation once per response, or throw; the default branch
        // resumes nothing.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // isSuccessful holds for status codes 200 to 299; any other code, such as 401 or
                // 500, fails the coroutine with an HttpException that keeps the Response.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A successful response with a null body, as Retrofit gives for 204, does not
                    // resume with null: it fails the coroutine with a KotlinNullPointerException.
                    if (body == null) {
                        Request request = call.request();
                        request.getClass();
                        // Retrofit tags requests it builds from a service method with an
                        // Invocation; here the tag only names that method in the error.
                        Object cast = request.tag(Invocation.class);
                        if (cast != null) {
                            Method method = ((Invocation) cast).method();
                            Continuation continuation = (Continuation) this.target;
                            Intrinsics.checkNotNullExpressionValue(method, "method");
                            Class declaringClass = method.getDeclaringClass();
                            Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
                            // Example: for method load declared in x.Api the message reads
                            // "Response from x.Api.load was null but response body type was
                            // declared as non-null".
                            continuation.resumeWith(ResultKt.createFailure(new KotlinNullPointerException("Response from " + declaringClass.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
                            return;
                        }
                        // Without the tag nothing is resumed: throwNpe throws a null-pointer
                        // exception out of onResponse itself, and the throw after it is never
                        // reached.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ((Continuation) this.target).resumeWith(body);
                    return;
                }
                ((Continuation) this.target).resumeWith(ResultKt.createFailure(new HttpException(response)));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Kind 1 skips the null-body check, so a successful empty response resumes the
                // coroutine with null.
                if (response.isSuccessful()) {
                    ((Continuation) this.target).resumeWith(response.body());
                    return;
                } else {
                    ((Continuation) this.target).resumeWith(ResultKt.createFailure(new HttpException(response)));
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ((Continuation) this.target).resumeWith(response);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Any other kind, negatives included, needs a TokenAuthenticator target; the body
                // must be a CommonResponseModel whose response data is a
                // RefreshAccessTokenResponseModel, or a cast throws ClassCastException.
                TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) this.target;
                String str = tokenAuthenticator.tag;
                // str2 only decides the log text: with a token the line ends in "[hidden]", and
                // without one it ends in "null", since string concatenation prints a null that
                // way.
                String str2 = null;
                CommonResponseModel commonResponseModel = (CommonResponseModel) response.body();
                if (commonResponseModel != null) {
                    RefreshAccessTokenResponseModel refreshAccessTokenResponseModel = (RefreshAccessTokenResponseModel) commonResponseModel.getResponseData();
                    if (refreshAccessTokenResponseModel != null) {
                        str2 = refreshAccessTokenResponseModel.getAccess();
                    }
                }
                // The token itself is kept out of the log.
                Log.e(str, "found data response as " + (str2 != null ? "[hidden]" : null));
                // The body is read again for saving and goes through the same null checks; a
                // missing body, missing response data or missing access value ends the callback
                // without saving anything.
                CommonResponseModel commonResponseModel2 = (CommonResponseModel) response.body();
                if (commonResponseModel2 != null) {
                    RefreshAccessTokenResponseModel refreshAccessTokenResponseModel = (RefreshAccessTokenResponseModel) commonResponseModel2.getResponseData();
                    if (refreshAccessTokenResponseModel != null) {
                        String access = refreshAccessTokenResponseModel.getAccess();
                        if (access != null) {
                            ((AuthPreferencesImpl) tokenAuthenticator.authPreferences).saveAccessToken(access);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
