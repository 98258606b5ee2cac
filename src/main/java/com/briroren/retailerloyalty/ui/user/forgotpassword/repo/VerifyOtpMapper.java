/*
 * Runs on each code-check reply and returns it untouched. It saves tokens to session storage only
 * when the reply reports success and carries data.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.repo;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.VerifyOtpResponseModel;

import kotlin.jvm.functions.Function1;

/**
 * Mapper of a right OTP: keeps the tokens it brings, so the new password call goes out with them.
 * The reply itself passes on unchanged.
 */
public final class VerifyOtpMapper implements Function1<CommonResponseModel, CommonResponseModel> {
    public final ForgotPasswordRepository repo;

    public VerifyOtpMapper(ForgotPasswordRepository repo) {
        this.repo = repo;
    }

    @Override
    public CommonResponseModel invoke(CommonResponseModel response) {
        // The cast expects the verify call's reply data to be a VerifyOtpResponseModel.
        VerifyOtpResponseModel data = (VerifyOtpResponseModel) response.getResponseData();
        if (response.getSuccess() && data != null) {
            if (data.getAccess() != null) {
                repo.sessionStorage.saveAccessToken(data.getAccess());
            }
            // Each token is stored only if present. With access "A" and refresh null, the access
            // token becomes "A" and the earlier refresh token remains.
            if (data.getRefresh() != null) {
                repo.sessionStorage.saveRefreshToken(data.getRefresh());
            }
        }
        return response;
    }
}
