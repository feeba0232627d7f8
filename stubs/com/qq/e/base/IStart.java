// Stand-in for GDT / YLH, Tencent ads (com.qq.e): marker interface for the start activity.
package com.qq.e.base;

public interface IStart {
}
