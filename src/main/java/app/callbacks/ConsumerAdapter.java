/*
 * Adapter that lets one Kotlin Function1 act as a Tasks success listener, an RxJava Consumer and
 * an RxJava Function, with an int kind fixed at construction choosing the route in each method.
 * onSuccess sends kind 0 to one MainActivity helper and every other kind to another. accept mostly
 * invokes the function and drops its result, and apply invokes it and casts the result to a type
 * chosen by kind. Each method reads kind on its own, so one value can mean different things.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.aboutUs.data.AboutUsRepo;
import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel;

// Forwards to the wrapped function; kinds 6 to 10 of accept go through AboutUsRepo.
public final class ConsumerAdapter implements OnSuccessListener, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Read separately by each method: kind 6, for example, goes to handleSuccessDefault in
     * onSuccess, to AboutUsRepo.handleAboutResponse in accept, and to the CommonResponseModel cast
     * in apply.
     */
    public final int kind;
    /**
     * Not checked by the constructor; a null fails only on use, via checkNotNullParameter in the
     * direct-invoke branches, or wherever the helpers that receive it handle it.
     */
    public final kotlin.jvm.functions.Function1 function;

    public ConsumerAdapter(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object value) {
        // Only kind 0 differs here; every other value, including negatives and values above 28,
        // uses handleSuccessDefault.
        switch (kind) {
            case 0:
                MainActivity.handleSuccess(function, value);
                break;
            default:
                MainActivity.handleSuccessDefault(function, value);
                break;
        }
    }

    @Override
    public void accept(Object t) {
        // All branches outside 6 to 10 do the same thing: check function for null, invoke it with
        // t and ignore its return value. Kind 12 and kind 99, for example, behave identically.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 6:
                // In these five branches function is passed on without a local null check, and
                // what happens to t is decided by the AboutUsRepo helper.
                AboutUsRepo.handleAboutResponse(function, t);
                break;
            case 7:
                AboutUsRepo.handleAboutError(function, t);
                break;
            case 8:
                AboutUsRepo.handleAboutData(function, t);
                break;
            case 9:
                AboutUsRepo.handleAboutStatus(function, t);
                break;
            case 10:
                AboutUsRepo.handleAboutUpdate(function, t);
                break;
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 26:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        // The cast depends on kind: 0 to 3 give GetNotificationModel, 4 to 6 CommonResponseModel,
        // 7 Iterable, and any other kind org.reactivestreams.Publisher. A result of another type throws
        // ClassCastException.
        switch (kind) {
            // Each branch checks function, invokes it once and returns the result, changed only by
            // the cast; a null result passes any of these casts and is returned as null.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (GetNotificationModel) function.invoke(t);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (GetNotificationModel) function.invoke(t);
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (GetNotificationModel) function.invoke(t);
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (GetNotificationModel) function.invoke(t);
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CommonResponseModel) function.invoke(t);
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CommonResponseModel) function.invoke(t);
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CommonResponseModel) function.invoke(t);
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Iterable) function.invoke(t);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The default covers kind 8 and every other unlisted value, so kind -1, for
                // example, must also yield a Publisher.
                return (org.reactivestreams.Publisher) function.invoke(t);
        }
    }
}
