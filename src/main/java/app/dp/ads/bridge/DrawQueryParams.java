/*
 * Groups the category, tag name and extras map for a draw feed request, and adds a loading flag
 * that starts as false.
 */
package app.dp.ads.bridge;

import java.util.Map;

/**
 * 请求的上下文参数
 */
public class DrawQueryParams {

    public String category;
    public String tagName;
    public Map<String, Object> extras;
    public boolean loading = false;

    public void setParams(String category, String tagName, Map<String, Object> extras) {
        this.category = category;
        this.tagName = tagName;
        this.extras = extras;
    }
}
