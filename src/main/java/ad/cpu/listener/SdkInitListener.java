package ad.cpu.listener;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.logging.Log2;
import app.main.common.base.sdk.LogTags;
import app.support.util.text.codec.ByteStringDecoder;
import core.lang.check.Preconditions;

public final class SdkInitListener implements DPSdkConfig.InitListener {

    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean result) {
        DpSdkInit dpSdkInit = DpSdkInit.INSTANCE;
        Log2.info(LogTags.SDK, ByteStringDecoder.decryptString(new byte[]{}, 216), Preconditions.formatMessage(ByteStringDecoder.decryptString(new byte[]{}, 110), result), null, 4, null);
        DpSdkInit.initResult.setResult(result);
    }
}
