// Stand-in for the vimedia social module (com.vimedia.*): the callback of SocialManager.updateUserInfo; null when
// there is no user info.
package com.vimedia.social;

public interface UserInfoListener {
    void submit(UserInfoResult result);
}
