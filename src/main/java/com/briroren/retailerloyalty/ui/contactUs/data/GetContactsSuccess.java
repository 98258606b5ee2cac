/*
 * Publishes the server's contacts reply on the screen's LiveData at once, then runs two repository
 * tasks in sequence on an io thread, the second given the new contact list. The subscription is
 * added to the repository's disposables, so it is disposed along with the repository's other
 * subscriptions.
 */
package com.briroren.retailerloyalty.ui.contactUs.data;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseData;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseModel;

import java.util.List;

import app.callbacks.RepoRunnable;
import app.tasks.RepoTask;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success handler of getContacts: publishes the contacts as coming from the server, then replaces
 * the stored ones with them.
 */
public final class GetContactsSuccess implements Function1<Object, Unit> {
    public final ContactRepo repo;
    public final MutableLiveData liveData;

    public GetContactsSuccess(ContactRepo repo, MutableLiveData liveData) {
        this.repo = repo;
        this.liveData = liveData;
    }

    @Override
    public final Unit invoke(Object value) {
        ContactResponseModel model = (ContactResponseModel) value;
        liveData.setValue(new CommonResponseModel<>(model, null, false, true));
        ContactResponseData data = model.getResponseData();
        // A reply without ResponseData or items leaves the store untouched, while an empty items
        // list is still written.
        final List<ContactElement> contacts = data == null ? null : data.getItems();
        if (contacts != null) {
            // andThen starts the second task only after the first completes, and skips it if the
            // first fails. The empty error consumer keeps such a failure away from RxJava's global
            // error handler.
            repo.disposables.add(Completable.fromAction(new RepoTask(repo, 2))
                    .andThen(Completable.fromAction(new RepoRunnable(2, repo, contacts)))
                    .subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { }));
        }
        return Unit.INSTANCE;
    }
}
