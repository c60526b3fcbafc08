package com.by.yuquan.app.myselft.profit.v4;

import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;

/**
 * 收益页面：即 ProfitMainActivity
 */
public class MyProfitV4Activity extends ProfitMainActivity {
}
