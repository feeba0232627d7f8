/*
 * Per-request holder of card parameters, card mode, resolved scene key and a flag marking that the
 * request was sent.
 */
package app.singlecard;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

public class CardState {
    public DPWidgetVideoSingleCardParams params;
    public int cardMode = 0;
    public boolean requested = false;
    public String sceneKey;
}
