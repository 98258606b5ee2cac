package app.rx;

import b8.l_2;

import x7.b_2;

import y6.f_2;

/**
 * Each consumer wraps one function and forwards every accepted value to it.
 */
public final class LambdaConsumer implements f_2 {
    public final int kind;
    public final l_2 function;

    public LambdaConsumer(int i, l_2 function) {
        this.kind = i;
        this.function = function;
    }

    /**
     * Every kind, including values outside 0 to 16, takes the same path. The function goes to
     * b_2.r with "$tmp0" and is then invoked with obj. Whatever invoke returns is discarded.
     * Changing one case changes behaviour only for that kind.
     */
    @Override // y6.f_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                b_2.r(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
