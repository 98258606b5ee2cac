package app.rx4;

public interface DisposableConsumer {
     /**
      * Single-method callback that is handed a disposable.
      */
     void accept(w6.b_2 disposable);
}
