/*
 * Holds view ids from R as static int constants named after the ids. They are grouped here by name
 * only: the money-task dialog, the header, the red-packet dialog, and shared ids such as close and
 * title.
 */
package app.ui;

import cn.kfandroidqf.kztctssquare.R;

/** Resource ids read from R (one aapt run gives every package the same values): view ids. */
public final class ResourceIds {
    public static final int btn_close = R.id.btn_close;
    public static final int close = R.id.close;
    public static final int container = R.id.container;
    public static final int dialog_close_iv = R.id.dialog_close_iv;
    /**
     * The six dialog_money_task_ ids belong together. If no layout defines one of them any more,
     * its R field is gone and that line no longer compiles.
     */
    public static final int dialog_money_task_await_tv = R.id.dialog_money_task_await_tv;
    public static final int dialog_money_task_btn = R.id.dialog_money_task_btn;
    public static final int dialog_money_task_content_tv = R.id.dialog_money_task_content_tv;
    public static final int dialog_money_task_progress_layout = R.id.dialog_money_task_progress_layout;
    public static final int dialog_money_task_root = R.id.dialog_money_task_root;
    public static final int dialog_money_task_tip_tv = R.id.dialog_money_task_tip_tv;
    public static final int goldIv = R.id.goldIv;
    /**
     * Six header ids, from headerBtn to headerMyMoney.
     */
    public static final int headerBtn = R.id.headerBtn;
    public static final int headerCashWithdraw = R.id.headerCashWithdraw;
    public static final int headerIv = R.id.headerIv;
    public static final int headerMoney = R.id.headerMoney;
    public static final int headerMoneyUnit = R.id.headerMoneyUnit;
    public static final int headerMyMoney = R.id.headerMyMoney;
    /**
     * logo, media and title also appear in ViewIds; both read the same R field, so the values are
     * equal.
     */
    public static final int logo = R.id.logo;
    public static final int media = R.id.media;
    public static final int mediaLyt = R.id.mediaLyt;
    /**
     * Five openRedPacket ids.
     */
    public static final int openRedPacketAwardMoneyTv = R.id.openRedPacketAwardMoneyTv;
    public static final int openRedPacketBtn = R.id.openRedPacketBtn;
    public static final int openRedPacketCloseIv = R.id.openRedPacketCloseIv;
    public static final int openRedPacketMainIv = R.id.openRedPacketMainIv;
    public static final int openRedPacketTv = R.id.openRedPacketTv;
    public static final int subTitle = R.id.subTitle;
    public static final int title = R.id.title;
    public static final int userGold = R.id.userGold;
    public static final int withdrawBtn = R.id.withdrawBtn;

    /**
     * Private, because the class only holds constants.
     */
    private ResourceIds() {
    }
}
