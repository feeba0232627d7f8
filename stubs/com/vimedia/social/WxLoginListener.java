// Stand-in for the vimedia social module (com.vimedia.*): the callback of SocialManager.login.
package com.vimedia.social;

public interface WxLoginListener {
    void onLoginResult(WxLoginResult result);
}
