/*
 * Completion callback for a task that yields a string token. The token is sent, together with the
 * user's ID and a device ID, to the repository's putFireBaseToken call at a fixed URL. The user ID
 * comes from the login response stored in preferences, and the device ID from AppUtils using the
 * fragment's context. Any exception along the way is printed and swallowed, so nothing is sent in
 * that case.
 */
package home.callbacks;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;
import com.briroren.retailerloyalty.ui.main.home.model.notification.FireBaseRequestBody;
import com.briroren.retailerloyalty.ui.main.home.viewmodel.HomeViewModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;
import com.briroren.retailerloyalty.util.AppUtils;
import com.briroren.retailerloyalty.util.Constants;



public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final HomeFragment fragment;

    public TokenCompleteListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<String> task) {
        HomeFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        // isComplete is also true for failed or cancelled tasks. In that case getResult throws and
        // the catch block absorbs it, so no request is made.
        if (task.isComplete()) {
            try {
                String token = ((String) task.getResult()).toString();
                HomeViewModel viewModel = fragment.getViewModel();
                if (viewModel != null) {
                    String url = Constants.FIREBASE_TOKEN_URL;
                    // The view model is fetched a second time here and null-checked again for the
                    // user lookup.
                    HomeViewModel currentViewModel = fragment.getViewModel();
                    LoginResponseModel loginResponse;
                    LoginResponseModel.User user;
                    Integer userId;
                    // Each link (view model, stored login response, user) may be null. Any null
                    // yields a null user ID instead of an exception.
                    if (currentViewModel != null
                            && (loginResponse = ((AppPreferencesImpl) currentViewModel.repo.appSharedPreferences).getLoginResponse()) != null
                            && (user = loginResponse.getUser()) != null) {
                        userId = user.getId();
                    } else {
                        userId = null;
                    }
                    // String.valueOf on a null Integer gives the text "null", so a missing user ID
                    // is still sent, as that four-letter string.
                    String userIdText = String.valueOf(userId);
                    Context requireContext = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String deviceId = AppUtils.getDeviceId(requireContext);
                    FireBaseRequestBody fireBaseRequestBody = new FireBaseRequestBody(userIdText, deviceId, "pride", token);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                    viewModel.repo.putFireBaseToken(url, fireBaseRequestBody);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
