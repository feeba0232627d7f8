// Stand-in for GDT / YLH, Tencent ads (com.qq.e): marker interface for an activity that shows in-app ads.
package com.qq.e.base;

public interface IInApp {
}
