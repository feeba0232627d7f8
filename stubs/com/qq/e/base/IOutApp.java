// Stand-in for GDT / YLH, Tencent ads (com.qq.e): marker interface for an activity that shows out-of-app ads.
package com.qq.e.base;

public interface IOutApp {
}
