// Stand-in for GDT / YLH, Tencent ads (com.qq.e): marker interface for an activity of the app (the SDK's activity marker).
package com.qq.e.base;

public interface IBase {
}
