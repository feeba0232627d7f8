/*
 * Single shared listener for the SDK's init result. onInitComplete logs the boolean outcome, then
 * passes the same value to update on DpSdkInit.initResult.
 */
package ad.cpu.listener;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.logging.Log2Kt;
import app.storage.files.DirectoryNames;
import app.util.codec.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInitListener implements DPSdkConfig.InitListener {

    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean result) {
        DpSdkInit dpSdkInit = DpSdkInit.INSTANCE;
        Log2Kt.info(DirectoryNames.INSTANCE, ByteStringDecoder.decryptString(new byte[]{}, 216), Intrinsics.stringPlus(ByteStringDecoder.decryptString(new byte[]{}, 110), result), null);
        DpSdkInit.initResult.update(result);
    }
}
