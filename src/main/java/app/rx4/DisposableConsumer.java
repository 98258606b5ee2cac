/*
 * Declares a callback that receives an RxJava Disposable to act on.
 */
package app.rx4;

public interface DisposableConsumer {
     void accept(io.reactivex.disposables.Disposable disposable);
}
