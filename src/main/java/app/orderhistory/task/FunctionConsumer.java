package app.orderhistory.task;

import b8.l_2;

import x7.b_2;

import y6.f_2;

/**
 * Every kind, including values outside 0–6, behaves the same.
 */
public final class FunctionConsumer implements f_2 {
    public final int kind;
    public final l_2 function;

    public FunctionConsumer(int kind, l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        l_2 function = this.function;
        switch (kind) {
            case 0:
                b_2.r(function, "$tmp0");
                function.invoke(value);
                return;
            case 1:
                b_2.r(function, "$tmp0");
                function.invoke(value);
                return;
            case 2:
                b_2.r(function, "$tmp0");
                function.invoke(value);
                return;
            case 3:
                b_2.r(function, "$tmp0");
                function.invoke(value);
                return;
            case 4:
                b_2.r(function, "$tmp0");
                function.invoke(value);
                return;
            case 5:
                b_2.r(function, "$tmp0");
                function.invoke(value);
                return;
            case 6:
                b_2.r(function, "$tmp0");
                function.invoke(value);
                return;
            default:
                b_2.r(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }
}
