/*
 * An immutable pair of display name and value. AutoPopupCheckboxView reads only the name, to label
 * each row.
 */
package com.by.yuquan.app.home.search;

/**
 * 排序弹窗的一项：显示名与传给服务器的值
 */
public class SortModel {
    private final String name;
    private final String value;

    public SortModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
