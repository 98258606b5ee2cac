/*
 * Turns either an Action or a SingleSource into a Completable, with the constructor's kind
 * deciding how subscribeActual reads the stored object. For an Action, the work runs synchronously
 * on the subscribing thread. For a SingleSource, subscription is delegated through
 * SingleToCompletableObserver, which drops the success value.
 */
package rxadapter;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

// kind 0: completes after running an Action; otherwise completes when a SingleSource succeeds.
public final class CompletableAdapter extends Completable {
    private final int kind;
    /**
     * Must be an Action when kind is 0 and a SingleSource for any other kind, or subscribing
     * throws ClassCastException.
     */
    private final Object source;

    public CompletableAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 0: {
                // The observer gets the disposable before the action runs, so it can dispose
                // during the run; a disposal then suppresses onComplete.
                Disposable disposable = Disposables.empty();
                observer.onSubscribe(disposable);
                try {
                    ((Action) this.source).run();
                } catch (Throwable th) {
                    // Fatal errors such as VirtualMachineError are rethrown here rather than
                    // delivered as onError.
                    Exceptions.throwIfFatal(th);
                    // After disposal an error goes to RxJavaPlugins.onError and never to the
                    // observer.
                    if (!disposable.isDisposed()) {
                        observer.onError(th);
                        return;
                    }
                    RxJavaPlugins.onError(th);
                    return;
                }
                if (!disposable.isDisposed()) {
                    observer.onComplete();
                }
                return;
            }
            default:
                ((SingleSource<?>) this.source).subscribe(new SingleToCompletableObserver(observer));
                return;
        }
    }
}
