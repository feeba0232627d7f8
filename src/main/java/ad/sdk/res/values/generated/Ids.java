package ad.sdk.res.values.generated;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class Ids {
    public static final int dn_id_msg_Bottom = R.id.dn_id_msg_Bottom;
    public static final int dn_id_msg_FullScreen = R.id.dn_id_msg_FullScreen;
    public static final int dn_id_msg_MainPicture = R.id.dn_id_msg_MainPicture;
    public static final int dn_id_msg_RightBottom = R.id.dn_id_msg_RightBottom;

    private Ids() {
    }
}
