/*
 * Forwards a reward dialog action to native code: "giveReward" and "jumpTo" pass the payload on,
 * and any other action is ignored.
 */
package sdk.core.bridge;

import com.vimedia.core.kinetic.jni.CoreNative;

import sdk.core.kit.main.dialog.RewardDialog;

public class ClickHandler implements RewardDialog.DialogActionListener {
    @Override
    public void dispatch(String action, String payload) {
        if (action.equals("giveReward")) {
            CoreNative.nativeRewardFunc(payload);
        } else if (action.equals("jumpTo")) {
            CoreNative.nativeJumpFunc(payload);
        }
    }
}
