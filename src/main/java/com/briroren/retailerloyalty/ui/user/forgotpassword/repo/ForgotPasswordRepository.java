/*
 * Runs the four network calls of the forgot-password flow: send a reset code, send a sign-up code,
 * verify a code and change the password. Each call returns a new MutableLiveData at once, and a
 * success or error handler fills it later. Every request runs on the RxJava IO scheduler, and its
 * Disposable goes into one shared CompositeDisposable. Verify and change-password first pass the
 * reply through a mapper. Every handler except one is given this repository, which lets it reach
 * the public fields.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.repo;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.database.AppDatabase;
import com.briroren.retailerloyalty.network.NetworkServices;
import com.briroren.retailerloyalty.ui.user.createaccount.model.OtpRequestModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangeOtpRequestModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordRequestModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.VerifyOtpResponseModel;

import app.callbacks.ConsumerAdapter;
import com.briroren.retailerloyalty.ui.user.createaccount.repo.TriggerCreateAccountOtpSuccess;

import io.reactivex.Observable;


import prefs.AppPreferences;
import prefs.AuthPreferences;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class ForgotPasswordRepository {
    /**
     * These fields are public so that the handler and mapper classes built with this repository
     * can read them.
     */
    public final NetworkServices networkServices;
    public final Gson gson;
    public final AppPreferences localStorage;
    public final AuthPreferences sessionStorage;
    public final String tag;
    /**
     * Holds the subscription of every request made through this repository, so that all of them
     * can be disposed together.
     */
    public final CompositeDisposable disposables;

    public ForgotPasswordRepository(NetworkServices networkServices, AppDatabase database, Gson gson,
            AppPreferences localStorage, AuthPreferences sessionStorage) {
        this.networkServices = networkServices;
        this.gson = gson;
        this.localStorage = localStorage;
        this.sessionStorage = sessionStorage;
        tag = "ForgotPasswordRepo";
        disposables = new CompositeDisposable();
    }

    public final MutableLiveData changePassword(ChangePasswordRequestModel model) {
        // Each call gets its own LiveData, so a caller observes only its own request's outcome.
        // Repeated calls start separate requests.
        MutableLiveData responseLiveData = new MutableLiveData();
        Observable<CommonResponseModel<ChangePasswordResponseModel>> request = networkServices.changePassword(model,
                "true");
        io.reactivex.Scheduler scheduler = Schedulers.io();
        // Both the subscription and the delivery use the IO scheduler, so the mapper and the
        // handlers run off the main thread. LiveData accepts values from such a thread only
        // through postValue.
        Observable<CommonResponseModel<ChangePasswordResponseModel>> scheduled = request.subscribeOn(scheduler)
                .observeOn(scheduler);
        ChangePasswordMapper mapper = new ChangePasswordMapper(this);
        // The success handler receives the mapper's output, not the raw CommonResponseModel. In
        // RxJava, an exception thrown inside map is sent to the error handler.
        Observable mapped = scheduled.map(new ConsumerAdapter(5, mapper));
        ChangePasswordSuccess onSuccess = new ChangePasswordSuccess(this,
                responseLiveData);
        ConsumerAdapter successConsumer = new ConsumerAdapter(19, onSuccess);
        ChangePasswordError onError = new ChangePasswordError(this, responseLiveData);
        // Calling subscribe starts the request right away. The returned LiveData has no value
        // until one of the handlers sets it.
        Disposable disposable = mapped.subscribe(successConsumer, new ConsumerAdapter(20, onError));
        // If the CompositeDisposable has already been disposed, add disposes this new subscription
        // at once.
        disposables.add(disposable);
        return responseLiveData;
    }

    public final MutableLiveData requestCreateAccountOtp(String mobileNumber) {
        MutableLiveData responseLiveData = new MutableLiveData();
        Observable<CommonResponseModel<OtpRequestModel>> request = networkServices.triggerCreateAccountOtp(
                mobileNumber, "true");
        io.reactivex.Scheduler scheduler = Schedulers.io();
        Observable<CommonResponseModel<OtpRequestModel>> scheduled = request.subscribeOn(scheduler)
                .observeOn(scheduler);
        // This success handler comes from the create-account package and receives only the
        // LiveData, not this repository. The error handler is specific to the forgot-password
        // flow.
        TriggerCreateAccountOtpSuccess onSuccess = new TriggerCreateAccountOtpSuccess(
                responseLiveData);
        ConsumerAdapter successConsumer = new ConsumerAdapter(13, onSuccess);
        ForgotPasswordCreateAccountOtpError onError = new ForgotPasswordCreateAccountOtpError(this,
                responseLiveData);
        // No mapper is used here, so the success handler receives the CommonResponseModel as it
        // arrives.
        Disposable disposable = scheduled.subscribe(successConsumer, new ConsumerAdapter(14, onError));
        disposables.add(disposable);
        return responseLiveData;
    }

    public final MutableLiveData triggerForgotOtp(String phoneNumber) {
        MutableLiveData responseLiveData = new MutableLiveData();
        // The bare phone number is wrapped in ChangeOtpRequestModel, whose only field Gson names
        // "phone".
        ChangeOtpRequestModel changeOtpRequestModel = new ChangeOtpRequestModel(phoneNumber);
        Observable<CommonResponseModel<OtpRequestModel>> request = networkServices.triggerForgotOtp(
                changeOtpRequestModel, "true");
        io.reactivex.Scheduler scheduler = Schedulers.io();
        Observable<CommonResponseModel<OtpRequestModel>> scheduled = request.subscribeOn(scheduler)
                .observeOn(scheduler);
        TriggerForgotOtpSuccess onSuccess = new TriggerForgotOtpSuccess(this,
                responseLiveData);
        ConsumerAdapter successConsumer = new ConsumerAdapter(17, onSuccess);
        TriggerForgotOtpError onError = new TriggerForgotOtpError(this,
                responseLiveData);
        // This uses the same subscribe-and-collect pattern as the other calls: one consumer for
        // success, one for errors, and the Disposable kept in the shared composite.
        Disposable disposable = scheduled.subscribe(successConsumer, new ConsumerAdapter(18, onError));
        disposables.add(disposable);
        return responseLiveData;
    }

    public final MutableLiveData verifyOtp(OtpRequestModel otpRequestModel) {
        MutableLiveData responseLiveData = new MutableLiveData();
        // The request body reuses OtpRequestModel from the create-account package.
        Observable<CommonResponseModel<VerifyOtpResponseModel>> request = networkServices.verifyOtp(otpRequestModel,
                "true");
        io.reactivex.Scheduler scheduler = Schedulers.io();
        Observable<CommonResponseModel<VerifyOtpResponseModel>> scheduled = request.subscribeOn(scheduler)
                .observeOn(scheduler);
        VerifyOtpMapper mapper = new VerifyOtpMapper(this);
        // As with changePassword, the reply goes through a mapper built with this repository
        // before it reaches the handlers.
        Observable mapped = scheduled.map(new ConsumerAdapter(4, mapper));
        VerifyOtpSuccess onSuccess = new VerifyOtpSuccess(this, responseLiveData);
        ConsumerAdapter successConsumer = new ConsumerAdapter(15, onSuccess);
        VerifyOtpError onError = new VerifyOtpError(this, responseLiveData);
        // An error thrown by the mapper or the network call reaches VerifyOtpError, which holds
        // the same LiveData as the success handler.
        Disposable disposable = mapped.subscribe(successConsumer, new ConsumerAdapter(16, onError));
        disposables.add(disposable);
        return responseLiveData;
    }
}
