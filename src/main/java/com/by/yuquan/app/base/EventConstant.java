package com.by.yuquan.app.base;

/**
 * 待办事件类型
 */
public class EventConstant {
    //阅读广告数刷新
    public static final int EVENT_MY_SELF_IMG=72;

    //关注粉丝数刷新
    public static final int EVENT_MY_FANS=70;

    //登录刷新
    public static final int EVENT_MY_LOGIN=71;

    //我的收藏刷新
    public static final int EVENT_MY_COLLECTION=74;

    //浏览记录刷新
    public static final int EVENT_MY_FOOT=73;

    //个人粉丝管理刷新
    public static final int EVENT_MY_FANS_SELF=84;

    //下级粉丝管理刷新
    public static final int EVENT_MY_FANS_TEAM=85;

    // 我的 滑动到底部 视频停止
    public static final int EVENT_MY_VIDEO_STOP=83;

    // 我的 回到 顶部
    public static final int EVENT_MY_SELF_TOP=76;

    // 我的 京东 拼多多 滑动到底部
    public static final int EVENT_MY_JD_PDD_SCROLL=77;

    //中转站页面销毁或暂停，刷新我的
    public static final int EVENT_TRANSFER_STATION=78;

    //应用程序更新
    public static final int EVENT_MY_APP_UPDATE=79;

    //我的 淘宝   淘宝店铺跳转
    public static final int EVENT_MY_SHOPINFO_TB=80;
    /**
     * JD, PDD, WPH, KAOLA and SUNING shop jumps follow the TB one; the numbers are not in
     * declaration order.
     */
    public static final int EVENT_MY_SHOPINFO_JD=81;
    public static final int EVENT_MY_SHOPINFO_PDD=82;
    /**
     * WPH, KAOLA and SUNING use 88 to 90, above the 86 and 87 declared below; the highest value in
     * use is 91.
     */
    public static final int EVENT_MY_SHOPINFO_WPH=88;
    public static final int EVENT_MY_SHOPINFO_KAOLA=89;
    public static final int EVENT_MY_SHOPINFO_SUNING=90;


    //用户中心信息修改
    public static final int EVENT_MY_USERINFOUPDATE=91;
    //搜索
    public static final int EVENT_MY_SEARCH_UPDATE=86;

    //消息主页
    public static final int EVENT_MY_MSG_MAIN=87;

}
