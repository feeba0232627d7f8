// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): font size of the content landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR,
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
