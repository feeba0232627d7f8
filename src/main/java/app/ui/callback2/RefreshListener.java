package app.ui.callback2;

/**
 * 加载监听
 */
public interface RefreshListener {

    /**
     * 刷新
     */
    public void onRefresh();

    /**
     * 加载
     */
    public void onLoad();
}
