/*
 * Registration callback that clears the shared TokenRegister.loading flag on both success and
 * failure, and stores the response through AccountManager2 only on success.
 */
package app.feed.api;

import app.feed.core.AccountManager2;
import app.feed.model.RegisterResponse;

public final class ResetFlagCallback implements ResponseCallback<RegisterResponse> {

    @Override
    public void onSuccess(RegisterResponse response) {
        TokenRegister.loading.set(false);
        AccountManager2.getInstance().saveRegisterResponse(response);
    }

    @Override
    public void onFailure(int errCode, String errMsg, RegisterResponse response) {
        TokenRegister.loading.set(false);
    }
}
