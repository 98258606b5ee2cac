/*
 * Passes a Single's subscribe and error signals unchanged to a CompletableObserver and turns
 * onSuccess into onComplete.
 */
package rxadapter;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SingleToCompletableObserver implements SingleObserver<Object> {
    private final CompletableObserver downstream;

    public SingleToCompletableObserver(CompletableObserver observer) {
        this.downstream = observer;
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Object it) {
        // The success value, null or not, is discarded; only completion goes downstream.
        this.downstream.onComplete();
    }
}
