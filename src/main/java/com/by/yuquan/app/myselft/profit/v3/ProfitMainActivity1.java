package com.by.yuquan.app.myselft.profit.v3;

/**
 * 我的收益的另一个名字
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
