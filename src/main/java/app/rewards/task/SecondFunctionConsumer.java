package app.rewards.task;

import b8.l_2;

/**
 * Behaves like FunctionConsumer, with ten branches instead of thirty. Every type value, in range
 * or not, passes the accepted object to the wrapped function and discards its result. A null
 * function is only noticed, as a NullPointerException, when accept runs.
 */
public final class SecondFunctionConsumer implements y6.f_2 {
    public final int type;
    public final l_2 function;

    public SecondFunctionConsumer(int type, l_2 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                l_2 onDialogAction = this.function;
                onDialogAction.invoke(obj);
                return;
            case 1:
                l_2 onDialogAction2 = this.function;
                onDialogAction2.invoke(obj);
                return;
            case 2:
                l_2 onDialogAction3 = this.function;
                onDialogAction3.invoke(obj);
                return;
            case 3:
                l_2 onDialogAction4 = this.function;
                onDialogAction4.invoke(obj);
                return;
            case 4:
                l_2 onDialogAction5 = this.function;
                onDialogAction5.invoke(obj);
                return;
            case 5:
                l_2 onDialogAction6 = this.function;
                onDialogAction6.invoke(obj);
                return;
            case 6:
                l_2 onDialogAction7 = this.function;
                onDialogAction7.invoke(obj);
                return;
            case 7:
                l_2 onDialogAction8 = this.function;
                onDialogAction8.invoke(obj);
                return;
            case 8:
                l_2 onDialogAction9 = this.function;
                onDialogAction9.invoke(obj);
                return;
            default:
                l_2 onDialogAction10 = this.function;
                onDialogAction10.invoke(obj);
                return;
        }
    }
}
