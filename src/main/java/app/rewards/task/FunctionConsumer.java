/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, so each item a stream delivers to accept is
 * handed to that function. The type code is stored at construction and read on every call to pick
 * a switch branch, but every branch, from case 0 through case 28 and the default, invokes the same
 * stored function with the same item. The function's return value is discarded, which lets a
 * one-argument Kotlin lambda fill the void Consumer slot.
 */
package app.rewards.task;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    /**
     * Set once in the constructor and never changed; any int is accepted, since values outside 0
     * to 28 fall to the default branch.
     */
    public final int type;
    /**
     * The callback that receives each item; it is not checked for null here, so a null value makes
     * the first accept throw NullPointerException.
     */
    public final Function1 function;

    /**
     * Only stores its two arguments; nothing runs until the stream calls accept.
     */
    public FunctionConsumer(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    /**
     * Called once per emitted item; obj is passed on untouched and without a cast, so any type
     * check happens inside the function itself.
     */
    @Override
    public final void accept(Object obj) {
        // Example: with type 3 the call goes to case 3, and with type 57 or -1 it goes to default;
        // in all three the only effect is function.invoke(obj).
        switch (this.type) {
            case 0:
                Function1 onDialogAction = this.function;
                // The result of invoke is dropped; anything it throws leaves accept at once and
                // reaches the Rx code that called it.
                onDialogAction.invoke(obj);
                return;
            case 1:
                Function1 onDialogAction2 = this.function;
                onDialogAction2.invoke(obj);
                return;
            case 2:
                Function1 onDialogAction3 = this.function;
                onDialogAction3.invoke(obj);
                return;
            case 3:
                Function1 onDialogAction4 = this.function;
                onDialogAction4.invoke(obj);
                return;
            case 4:
                Function1 onDialogAction5 = this.function;
                onDialogAction5.invoke(obj);
                return;
            case 5:
                Function1 onDialogAction6 = this.function;
                onDialogAction6.invoke(obj);
                return;
            case 6:
                Function1 onDialogAction7 = this.function;
                onDialogAction7.invoke(obj);
                return;
            case 7:
                Function1 onDialogAction8 = this.function;
                onDialogAction8.invoke(obj);
                return;
            case 8:
                Function1 onDialogAction9 = this.function;
                onDialogAction9.invoke(obj);
                return;
            case 9:
                Function1 onDialogAction10 = this.function;
                onDialogAction10.invoke(obj);
                return;
            case 10:
                Function1 onDialogAction11 = this.function;
                onDialogAction11.invoke(obj);
                return;
            case 11:
                Function1 onDialogAction12 = this.function;
                onDialogAction12.invoke(obj);
                return;
            case 12:
                Function1 onDialogAction13 = this.function;
                onDialogAction13.invoke(obj);
                return;
            case 13:
                Function1 onDialogAction14 = this.function;
                onDialogAction14.invoke(obj);
                return;
            case 14:
                Function1 onDialogAction15 = this.function;
                onDialogAction15.invoke(obj);
                return;
            case 15:
                Function1 onDialogAction16 = this.function;
                onDialogAction16.invoke(obj);
                return;
            case 16:
                Function1 onDialogAction17 = this.function;
                onDialogAction17.invoke(obj);
                return;
            case 17:
                Function1 onDialogAction18 = this.function;
                onDialogAction18.invoke(obj);
                return;
            case 18:
                Function1 onDialogAction19 = this.function;
                onDialogAction19.invoke(obj);
                return;
            case 19:
                Function1 onDialogAction20 = this.function;
                onDialogAction20.invoke(obj);
                return;
            case 20:
                Function1 onDialogAction21 = this.function;
                onDialogAction21.invoke(obj);
                return;
            case 21:
                Function1 onDialogAction22 = this.function;
                onDialogAction22.invoke(obj);
                return;
            case 22:
                Function1 onDialogAction23 = this.function;
                onDialogAction23.invoke(obj);
                return;
            case 23:
                Function1 onDialogAction24 = this.function;
                onDialogAction24.invoke(obj);
                return;
            case 24:
                Function1 onDialogAction25 = this.function;
                onDialogAction25.invoke(obj);
                return;
            case 25:
                Function1 onDialogAction26 = this.function;
                onDialogAction26.invoke(obj);
                return;
            case 26:
                Function1 onDialogAction27 = this.function;
                onDialogAction27.invoke(obj);
                return;
            case 27:
                Function1 onDialogAction28 = this.function;
                onDialogAction28.invoke(obj);
                return;
            case 28:
                Function1 onDialogAction29 = this.function;
                onDialogAction29.invoke(obj);
                return;
            // Catches every type above 28 and every negative type, with the same call as the
            // numbered cases.
            default:
                Function1 onDialogAction30 = this.function;
                onDialogAction30.invoke(obj);
                return;
        }
    }
}
