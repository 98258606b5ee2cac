/*
 * Runs on each change-password reply and returns the same object, storing the new data and tokens
 * as side effects. Nothing is stored unless the reply reports success and carries data.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.repo;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel;

import kotlin.jvm.functions.Function1;

/**
 * Mapper of a changed password: keeps the reply under "CHANGE_PASSS" (read back by
 * getChangePassword) and its new tokens. The reply itself passes on unchanged.
 */
public final class ChangePasswordMapper implements Function1<CommonResponseModel, CommonResponseModel> {
    public final ForgotPasswordRepository repo;

    public ChangePasswordMapper(ForgotPasswordRepository repo) {
        this.repo = repo;
    }

    @Override
    public CommonResponseModel invoke(CommonResponseModel response) {
        // The cast expects this call's reply data to be a ChangePasswordResponseModel.
        ChangePasswordResponseModel data = (ChangePasswordResponseModel) response.getResponseData();
        if (response.getSuccess() && data != null) {
            repo.localStorage.setChangePassword(data);
            if (data.getAccess() != null) {
                repo.sessionStorage.saveAccessToken(data.getAccess());
            }
            // The tokens are saved independently. A reply with access "A" and refresh null
            // replaces only the access token and keeps the earlier refresh token.
            if (data.getRefresh() != null) {
                repo.sessionStorage.saveRefreshToken(data.getRefresh());
            }
        }
        return response;
    }
}
