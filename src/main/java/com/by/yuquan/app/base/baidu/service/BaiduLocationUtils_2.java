/*
 * Holds a static flag and a listener interface with three callbacks for handling location
 * permission.
 */
package com.by.yuquan.app.base.baidu.service;

/**
 * 定位权限：去系统设置页开启权限时置 ISJUMSETING，返回页面后重新定位
 */
public class BaiduLocationUtils_2 {
    public static boolean ISJUMSETING = false;

    public interface LocationPermissionLister {
        void hasPermission();

        void prohibitPermission();

        void startlocation();
    }
}
