package app.rx4;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.exceptions.Exceptions;


/**
 * Holds disposables until it is itself disposed. After that it stays disposed, and anything added
 * later is disposed at once.
 */
public final class DisposableContainer implements io.reactivex.disposables.Disposable, io.reactivex.internal.disposables.DisposableContainer {

    /**
     * Created lazily on first add and set back to null by dispose().
     */
    public LinkedList disposables;
    public volatile boolean disposed;

    public DisposableContainer() {
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    // Adds the disposable, or disposes it right away once this container is disposed
    @Override
    public final boolean add(io.reactivex.disposables.Disposable disposable) {
        // The volatile flag is read first as a fast path, then checked again under the lock. An
        // add that races with dispose() is therefore either kept in the list or disposed here,
        // never lost.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList linkedList = disposables;
                    LinkedList list;  // Declare a local variable to hold the linked list

                    if (linkedList == null) {
                        linkedList = new LinkedList();  // Create a new linked list
                        disposables = linkedList;         // Assign it to the field so it persists
                        list = linkedList;                // Assign to the local list variable
                    } else {
                        list = linkedList;                // Use the existing linked list
                    }

                    list.add(disposable);  // Add the new disposable to the list
                    return true;     // Indicate that the disposable was successfully added
                }
            }
        }
        disposable.dispose();
        return false;
    }

    // Removes the disposable without disposing it
    @Override
    public final boolean delete(io.reactivex.disposables.Disposable disposable) {
        // A null throws. The result is false when the container is disposed or the item is not in
        // it.
        if (disposable == null) {
            throw new NullPointerException("Disposable item is null");
        } else if (disposed) {
            return false;
        } else {
            synchronized (this) {
                if (disposed) {
                    return false;
                }
                LinkedList linkedList = disposables;
                if (linkedList != null && linkedList.remove(disposable)) {
                    return true;
                }
                return false;
            }
        }
    }

    // Removes the disposable and disposes it
    @Override
    public final boolean remove(io.reactivex.disposables.Disposable disposable) {
        if (!delete(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            LinkedList linkedList = null;
            List errors = null;
            // The list is taken and the flag set under the lock. The items are disposed outside
            // it, so calls made back into this container see it as disposed and return at once.
            synchronized (this) {
                if (!disposed) {
                    disposed = true;
                    linkedList = disposables;
                    disposables = null;
                } else {
                    return;
                }
            }
            if (linkedList != null) {
                for (Object item : linkedList) {
                    // Every item is disposed even if earlier ones throw. A single error is
                    // rethrown on its own; several are thrown together as a CompositeException.
                    try {
                        ((io.reactivex.disposables.Disposable) item).dispose();
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(th);
                    }
                }
                if (errors != null) {
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
            }
        }
    }
}
