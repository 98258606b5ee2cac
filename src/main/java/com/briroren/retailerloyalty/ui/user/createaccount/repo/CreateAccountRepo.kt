/*
 * Wraps the account and profile calls of the networkServices API, plus one local terms query, and
 * hands each result to the caller as a fresh MutableLiveData. Every request follows the same path:
 * the Rx chain subscribes on the io scheduler, delivers on the main thread, and sets either the
 * reply or a fallback value on the LiveData. Every subscription is also added to the shared
 * disposables. Most calls pick the user id from sessionPreferences: the changePassword user id if
 * it is non-empty, otherwise the loginResponse user id. postProfile rewrites the stored
 * loginResponse from the reply and then calls getProfile again.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.common.NewEmptyParcelable
import com.briroren.retailerloyalty.database.AppDatabase
import com.briroren.retailerloyalty.helper.awsuploader.AwsKeysResponseModel
import com.briroren.retailerloyalty.helper.awsuploader.ImageUploaderUtil
import com.briroren.retailerloyalty.network.NetworkServices
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.FakeLocationRequest
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.OtpRequestModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.ProfilePostRequestModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.ValidateNumberRequestModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.ValidateNumberResponseModel
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel
import com.briroren.retailerloyalty.util.AppConstant
import com.briroren.retailerloyalty.util.AppUtils
import com.briroren.retailerloyalty.util.mapUnknownException

import app.ui.common.DateUtils
import app.ui.common.ImageModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.io.File

import prefs.AppPreferences
import prefs.AuthPreferences

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CreateAccountRepo(
    private val networkServices: NetworkServices,
    @JvmField val appDatabase: AppDatabase,
    val gson: Gson,
    private val sessionPreferences: AppPreferences,
    authPreferences: AuthPreferences
) {
    /**
     * Log tag, also passed to mapUnknownException on every network error path.
     */
    @JvmField val tag = "CreateAccountRepo"
    /**
     * Holds every subscription started here, so disposing it cancels all pending calls and leaves
     * their LiveData without a value.
     */
    val disposables = CompositeDisposable()
    val preferences: AppPreferences get() = sessionPreferences

    fun termDao() = appDatabase.privacyPolicyDao()

    /**
     * Returns at once; the LiveData gets its value only when the request finishes or fails.
     */
    fun getProfile(): MutableLiveData<CommonResponseModel<GetProfileModel>> {
        val data = MutableLiveData<CommonResponseModel<GetProfileModel>>()
        Log.e("kjfhjhrfjhrekjfh", "one " + (sessionPreferences.changePassword?.user?.id ?: 0))
        // The test is true when the id is "" and also when changePassword, its user or the id is
        // null, because null != false holds. For example, with no changePassword stored, the
        // loginResponse id is sent.
        val model = if (sessionPreferences.changePassword?.user?.id?.equals("") != false) {
            sessionPreferences.loginResponse?.user?.id
        } else {
            sessionPreferences.changePassword?.user?.id
        }
        Log.e("kjfhjhrfjhrekjfh",model.toString())
        disposables.add(
            networkServices.getProfile(
                model,
                "true"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The profile is also stored as "PROFILE" (GetProfileSuccess).
                    GetProfileSuccess(data as MutableLiveData<CommonResponseModel<*>?>, this)(it)
                }, {
                    // On failure observers still receive a value: a null payload, the default
                    // error code and statusCode -1, which callers can check instead of waiting.
                    data.value = CommonResponseModel(
                        payload = null,
                        responseCode = AppConstant.DEFAULT_ERROR_CODE,
                        responseDescription = null,
                        statusCode = -1
                    )
                    mapUnknownException(tag, it)
                })
        )
        return data
    }

    /**
     * Uses the same id choice as getProfile: a non-empty changePassword id, else the loginResponse
     * id.
     */
    fun postProfile(model: ProfilePostRequestModel): MutableLiveData<CommonResponseModel<LoginResponseModel>> {
        val data = MutableLiveData<CommonResponseModel<LoginResponseModel>>()
        disposables.add(
            networkServices.postProfile(if (sessionPreferences.changePassword?.user?.id?.equals("") != false) {
                sessionPreferences.loginResponse?.user?.id
            } else {
                sessionPreferences.changePassword?.user?.id
            },
                model,
                "true"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The raw reply is published first; the stored session below is updated only
                    // when the payload is non-null.
                    data.value = it
                    if (it.payload != null) {

                        val response = sessionPreferences.loginResponse
                        // A reply without a user keeps the previously stored user.
                        val user = if (it.payload!!.user == null) {
                            response?.user
                        } else {
                            it.payload!!.user
                        }

                        val loginResponseModel =
                            LoginResponseModel(
                                "",
                                null,
                                null,
                                it.payload!!.userType,
                                user,
                                it.payload!!.nationId
                            )

                        // A null moeBankData counts as false. When it is true, the bank
                        // coordinates are copied from the previous login response, not from the
                        // reply.
                        if (it.payload!!.moeBankData ?: false) {
                            sessionPreferences.bankLat = response?.bankLatLong?.bankLat
                            sessionPreferences.bankLng = response?.bankLatLong?.bankLng
                        }

                        // A stored balance wins. Only when it is null is the balance taken from
                        // the first entry of the reply's userSchemesAndPrivileges.
                        if (response?.balance==null) {
                            loginResponseModel.balance =
                                it.payload!!.userType?.userSchemesAndPrivileges?.get(0)?.balance
                        } else {
                            loginResponseModel.balance = response?.balance
                        }

                        // Same rule as balance: stored bank details are kept, and the reply's are
                        // used only when none are stored.
                        if (response?.bankDetails==null) {
                            loginResponseModel.bankDetails =
                                it.payload!!.bankDetails
                        } else {
                            loginResponseModel.bankDetails = response?.bankDetails
                        }

                        // Replaces the whole stored login response. Fields not set above are left
                        // at whatever the constructor gives them.
                        sessionPreferences.loginResponse = loginResponseModel
                        // The stored profile is fetched again, as PostProfileSuccess does.
                        getProfile()

                    }
                }, {
                    data.value = CommonResponseModel(
                        payload = null,
                        responseCode = AppConstant.DEFAULT_ERROR_CODE,
                        responseDescription = null,
                        statusCode = -1
                    )
                    mapUnknownException(tag, it)
                })
        )
        return data
    }

    /**
     * Same id choice and error fallback as getProfile. The reply is passed through unchanged.
     */
    fun validateNumbers(model: ValidateNumberRequestModel): MutableLiveData<CommonResponseModel<ValidateNumberResponseModel>> {
        val data = MutableLiveData<CommonResponseModel<ValidateNumberResponseModel>>()
        disposables.add(
            networkServices.validateNumbers(if (sessionPreferences.changePassword?.user?.id?.equals("") != false) {
                sessionPreferences.loginResponse?.user?.id
            } else {
                sessionPreferences.changePassword?.user?.id
            }
                , model, "true")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    data.value = it
                }, {
                    data.value = CommonResponseModel(
                        payload = null,
                        responseCode = AppConstant.DEFAULT_ERROR_CODE,
                        responseDescription = null,
                        statusCode = -1
                    )
                    mapUnknownException(tag, it)
                })
        )
        return data
    }

    /**
     * Needs no stored user id: only the mobile number is sent.
     */
    fun triggerCreateAccountOtp(mobileNumber: String): MutableLiveData<CommonResponseModel<OtpRequestModel>> {
        val data = MutableLiveData<CommonResponseModel<OtpRequestModel>>()
        disposables.add(
            networkServices.triggerCreateAccountOtp(mobileNumber, "true")

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    data.value = it
                }, {
                    data.value = CommonResponseModel(
                        payload = null,
                        responseCode = AppConstant.DEFAULT_ERROR_CODE,
                        responseDescription = null,
                        statusCode = -1
                    )
                    mapUnknownException(tag, it)
                })
        )
        return data
    }

    /**
     * Each image must have a non-null file, or the !! throws before any request starts. The
     * compressed files are uploaded in parallel through flatMapCompletable, and the chain
     * completes only after every upload completes.
     */
    fun compressImageForAws(context: Context,listOfImages: ArrayList<ImageModel>): MutableLiveData<ArrayList<File>> {
        val data = MutableLiveData<ArrayList<File>>()
        val listOfFile = ArrayList<File>()
        disposables.add(
            AppUtils.compressImages(context,ArrayList(listOfImages.map {  it.file!! }))!!
                .flatMapCompletable { fileList ->
                    fileList as List<File>
                    // Kept outside the chain so that both the success and the error handler can
                    // delete the compressed files.
                    listOfFile.addAll(fileList)
                    // Each compressed file is paired with the metaFormat of the image at the same
                    // index. If there are more files than images, getOrNull gives a null
                    // metaFormat.
                    Observable.fromIterable(fileList.mapIndexed { index, file ->
                        ImageUploaderUtil.uploadFileToS3(
                            gson,file,listOfImages.getOrNull(index)?.metaFormat
                        ).observeOn(
                            Schedulers.io()
                        )
                    }).flatMapCompletable {
                        Log.e("mlsslsls","")
                        it.subscribeOn(Schedulers.io())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the list of compressed File objects is posted after deletion; on
                    // any compression or upload failure null is posted.
                    AppUtils.deleteFile(listOfFile)
                    data.value = listOfFile
                },{
                    AppUtils.deleteFile(listOfFile)
                    data.value = null
                }))
        return data
    }

    /**
     * The id is always turned into a String. A null id becomes the text "null", since toString is
     * called on a nullable value.
     */
    fun getKeys(): MutableLiveData<CommonResponseModel<AwsKeysResponseModel>> {
        val data = MutableLiveData<CommonResponseModel<AwsKeysResponseModel>>()
        val model = if (sessionPreferences.changePassword != null) {
            // This branch runs only when changePassword is set. An empty or missing changePassword
            // id falls back to the login id.
            val id = if (sessionPreferences.changePassword?.user?.id?.equals("") != false) {
                sessionPreferences.loginResponse?.user?.id
            } else {
                sessionPreferences.changePassword?.user?.id
            }.toString()
            Log.e("jfjdbbvdbvxx","five "+id)
            id
        } else {
            // Without changePassword, only the login id is used, with no check for an empty value.
            val id = sessionPreferences.loginResponse?.user?.id.toString()
            Log.e("jfjdbbvdbvxx","one  "+id)
            id
        }
        disposables.add(
            networkServices.keys(model, "true")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (it.payload != null) {
                        // The keys are saved under "aws" (SaveKeys). The save happens inside map,
                        // before the LiveData is set, so they are already stored when observers
                        // see the response.
                        SaveKeys(this)(it)
                    }
                    it
                }
                .subscribe({
                    data.value = it
                }, {
                    data.value = CommonResponseModel(
                        payload = null,
                        responseCode = AppConstant.DEFAULT_ERROR_CODE,
                        responseDescription = null,
                        statusCode = -1
                    )
                    mapUnknownException(tag, it)
                })
        )
        return data
    }

    /**
     * The order of observeOn and subscribeOn does not change the threads: the call still runs on
     * io and results arrive on the main thread.
     */
    fun getTermsList(): MutableLiveData<CommonResponseModel<TermsResponseModel>> {
        val data = MutableLiveData<CommonResponseModel<TermsResponseModel>>()
        disposables.add(networkServices.getTerms()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            // The reply is passed on and its terms are stored under parent 15 (GetTermsListSuccess); a
            // failure comes as its message (GetTermsListError).
            .subscribe(
                { GetTermsListSuccess(data as MutableLiveData<CommonResponseModel<*>?>, this)(it) },
                { GetTermsListError(data as MutableLiveData<CommonResponseModel<*>?>)(it) })
        )
        return data
    }

    /**
     * Reads the stored terms for the true flag from the local database, not from the network.
     */
    fun getTermListDb(): MutableLiveData<List<TermElements>> {
        val data = MutableLiveData<List<TermElements>>()
        disposables.add(termDao().getAboutTermsElements(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The rows are posted in reverse of the order the DAO returns them, for example
                // [a, b, c] becomes [c, b, a].
                data.value = it.reversedArray().toMutableList()
            }, {
                // A database error posts null, so observers must handle a null list.
                data.value = null
                Log.e("DatabaseErrorTerms", "${it.stackTrace}")
            })
        )

        return data
    }

    /**
     * Returns a LiveData that never receives a value when the device is offline, because no
     * request is made.
     */
    fun sendFakeLocationRequestToServer(
        context: Context,
        imeiNumber: String,
        requestModel: FakeLocationRequest
    ): MutableLiveData<CommonResponseModel<NewEmptyParcelable>> {
        val data = MutableLiveData<CommonResponseModel<NewEmptyParcelable>>()
        val simpleDateFormat = DateUtils.dateFormat
        if (AppUtils.isOnline(context)) {
            disposables.add(
                networkServices.postFakeLocationLog(
                    imeiNumber,
                    requestModel
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Copies the reply, replacing a null responseCode or responseDescription
                        // with "" and a null statusCode with 0.
                        data.value = CommonResponseModel<NewEmptyParcelable>(
                            it.payload, it.responseCode ?: "", it.responseDescription ?: "",
                            it.statusCode ?: 0
                        )
                    }, {
                        // Failures are only logged; the LiveData is left without a value, unlike
                        // the other calls, which post an error model.
                        Log.i(tag, "done" + it.stackTrace)
                    })
            )
        }

        return data
    }
}
