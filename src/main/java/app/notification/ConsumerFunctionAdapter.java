/*
 * Adapts one Kotlin single-argument function to RxJava's Consumer and Function interfaces. accept
 * calls the function with each value and drops what it returns, while apply returns the function's
 * result cast to a type the kind selects. The kind and the function are both final and set once in
 * the constructor, and no other state is kept, so calls need no order.
 */
package app.notification;

import kotlin.jvm.functions.Function1;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.main.rewards.view.SubCategoryFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ConsumerFunctionAdapter implements Consumer, Function {
    // Selects which variant of each method runs.
    public final int kind;
    /**
     * Not checked in the constructor, so a null function fails only when accept or apply runs,
     * through checks that name it "$tmp0".
     */
    public final Function1 callback;

    /**
     * Kind comes first and the function second, the reverse of DispatchingAdapter's argument
     * order.
     */
    public ConsumerFunctionAdapter(int i, Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        // Each branch, kinds 0 to 28 and the default, null-checks the function, invokes it with
        // obj and drops the return value, so a value the function returns never reaches the
        // stream.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 13: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 14: {
                int i = SubCategoryFragment.initialIndex;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 15:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            // Kinds above 28 and negative kinds take this branch, with the same effect.
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The kind numbering here differs from accept's. Kind 0 casts the callback result to
        // io.reactivex.CompletableSource (the likeliest type: nothing names it, but kind 0 would feed
        // flatMapCompletable), and every other kind casts it to CommonResponseModel. A result of any
        // other type throws ClassCastException at this cast. A null result passes either cast.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // The function runs before the cast, so its side effects happen even when the cast
                // then throws ClassCastException.
                return (io.reactivex.CompletableSource) this.callback.invoke(obj);
            // Negative kinds also take this branch, not only kinds from 1 up.
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                return (CommonResponseModel) this.callback.invoke(obj);
        }
    }
}
