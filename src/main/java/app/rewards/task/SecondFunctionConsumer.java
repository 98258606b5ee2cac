/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, with cases 0 through 8 plus a default. Each
 * branch passes the emitted item to the stored function and ignores its result, so the type code
 * never changes what happens.
 */
package app.rewards.task;

import kotlin.jvm.functions.Function1;

public final class SecondFunctionConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    /**
     * Invoked once per item; the constructor does not reject null, so a null value surfaces as a
     * NullPointerException on the first accept.
     */
    public final Function1 function;

    public SecondFunctionConsumer(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Function1 onDialogAction = this.function;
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
            // Types above 8 or below 0 land here and make the same call as the numbered cases.
            default:
                Function1 onDialogAction10 = this.function;
                onDialogAction10.invoke(obj);
                return;
        }
    }
}
