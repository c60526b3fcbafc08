/*
 * Loads one reward video through the ad SDK and reports each stage to the lister as onAdsChanged
 * calls tagged with adsType and a numeric status. loadAds clears the previous ad and the loaded
 * flag, then sends a new request through mTTAdNative. The SDK hands over the ad in
 * onRewardVideoAdLoad, where play and download listeners are attached, and later calls
 * onRewardVideoCached, which sets isLoadOver and, while isshowVideoAda is true, posts the show to
 * the UI thread. showVideoAds is the manual path and checks the same isLoadOver flag, so it acts
 * only between a cache callback and the next loadAds.
 */
package com.callario.chuangshanjia;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MyRewardVideoAds extends BaseAds {

    /**
     * Assigned in onRewardVideoAdLoad and reset to null by loadAds; both show paths call
     * showRewardVideoAd on whatever instance this holds.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Makes status 6 fire once per active download: onDownloadActive sets it on the first progress
     * call and onIdle clears it, so repeated progress calls in between report only once.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Gates the automatic show in onRewardVideoCached; the shown code only ever assigns true, so a
     * cached ad is shown as soon as it is cached.
     */
    private boolean isshowVideoAda=true;
    /**
     * True from the cache callback until the next loadAds; while it is false showVideoAds does
     * nothing.
     */
    private boolean isLoadOver=false;
    /**
     * First argument of each onAdsChanged call in this class.
     */
    private int adsType= 4;

    public MyRewardVideoAds(Context ctt, AdsParam param) {
        super(ctt, param);
    isshowVideoAda=true;
    isLoadOver=false;
    }
    @Override
    public void loadAds() {
        // Clearing the old ad and flag before the request keeps showVideoAds from replaying a
        // previous ad while the new one is pending.
        mttRewardVideoAd=null;
        isLoadOver=false;
        //step2:创建AdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adsParam.getCodeId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName(adsParam.getRewardname()) //奖励的名称
                .setRewardAmount(adsParam.getRewardamount())  //奖励的数量
                .setUserID(adsParam.getUserid())//用户id
                .setMediaExtra(adsParam.getMediaextra())
                .setOrientation(1)//期望视频的播放方向
                .build();
        //step4:请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener()  {
                    // On a failed request status 3 carries the SDK message appended to the text;
                    // isLoadOver stays false, so showVideoAds stays a no-op until a later load is
                    // cached.
                    @Override
                    public void onError(int code, String message) {
                        Log.i("YYF", "onError: ");
                        if(lister!=null){
                            lister.onAdsChanged(adsType,3,getCallBackId(),"激励视频加载失败"+message);
                        }
                    }

                    // Status 16 goes out before isLoadOver is set and before the show attempt, so
                    // a listener sees caching first, then status 2 or 3.
                    @Override
                    public void onRewardVideoCached() {
                        Log.i("YYF", "onRewardVideoCached: ");
                        if(lister!=null){
                            lister.onAdsChanged(adsType,16,getCallBackId(),"激励视频缓存成功");
                        }
                        isLoadOver=true;
                        if(isshowVideoAda){

                            // context must be an Activity. A failed cast or post reports status 3
                            // instead of the ad and status 2.
                            try{
                                ((Activity) context).runOnUiThread(new Runnable() {

                                    // This body runs later on the UI thread, so the status 2 sent
                                    // right after the post means only that the show was queued;
                                    // onAdShow also sends status 2.
                                    @Override
                                    public void run() {
                                        //step6:在获取到广告后展示
                                        //展示广告，并传入广告展示的场景
                                        mttRewardVideoAd.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

                                    }});
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,2,getCallBackId(),"视频显示成功");
                                }
                            }catch (Exception e){
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,3,getCallBackId(),"激励视频显示失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        Log.i("YYF", "onRewardVideoAdLoad: ");
                        // The listeners below are attached to this instance, so they keep
                        // reporting for it even after a later loadAds clears the field.
                        mttRewardVideoAd = ad;

                        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                //广告透出
                                Log.i("YYF", "onAdShow: ");
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,2,getCallBackId(),"视频显示成功");
                                }

                            }

                            @Override
                            public void onAdVideoBarClick() {
                                //广告的下载bar点击回调
                                Log.i("YYF", "onAdVideoBarClick: ");
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,14,getCallBackId(),"视频进度条被点击");
                                }
                            }

                            @Override
                            public void onAdClose() {
                                //广告关闭
                                Log.i("YYF", "onAdClose: ");
                                // closeAds from the base class runs before the listener hears
                                // status 11.
                                closeAds();
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,11,getCallBackId(),"激励视频关闭");
                                }
                            }

                            // Only logs; nothing reaches the listener here, and a finished reward
                            // shows up through onRewardVerify as status 12.
                            @Override
                            public void onVideoComplete() {
                                //视频播放完毕
                                Log.i("YYF", "onVideoComplete: ");
                            }

                            @Override
                            public void onVideoError() {
                                //视频播放失败
                                Log.i("YYF", "onVideoError: ");
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,15,getCallBackId(),"激励视频播放错误");
                                }
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                // Same values as the map below, flattened into one string used for
                                // the log line and the msg entry.
                                String s = "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                                Log.e("YYF", "Callback --> " + s);
                                //视频播放完成后，奖励类回调
                                Map<String,Object> map=new HashMap<>();
                                // Built with Gson into a JSON string such as verify true, amount
                                // 10, name coin giving keys rewardVerify, rewardAmount, rewardName
                                // and msg.
                                map.put("rewardVerify",rewardVerify);
                                map.put("rewardAmount",rewardAmount);
                                map.put("rewardName",rewardName);
                                map.put("msg",s);
                                // Status 12 is sent only when rewardVerify is true; a failed
                                // verification is logged above but never reported.
                                if(lister!=null&&rewardVerify){
                                    lister.onAdsChanged(adsType,12,getCallBackId(),new Gson().toJson(map));
                                }
                            }

                            // Reports status 13; unlike the other play callbacks it writes no log
                            // line.
                            @Override
                            public void onSkippedVideo() {
                                //视频播放期间点击了跳过
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,13,getCallBackId(),"视频跳过");
                                }
                            }
                        });

                        // Download states map to statuses 6 active, 7 paused, 8 failed, 10
                        // finished and 9 installed, each sent with a fixed message.
                        mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                                // Clearing the flag lets the next active download report status 6
                                // again.
                                mHasShowDownloadActive = false;
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!mHasShowDownloadActive) {
                                    mHasShowDownloadActive = true;
                                    if(lister!=null){
                                        lister.onAdsChanged(adsType,6,getCallBackId(),"下载中，点击下载区域暂停");
                                    }
                                }

                            }

                            // Sent on every pause callback, with no once-only guard as for status
                            // 6.
                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,7,getCallBackId(),"下载暂停，点击下载区域继续");
                                }
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,8,getCallBackId(),"下载失败，点击下载区域重新下载");
                                }
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,10,getCallBackId(),"下载完成，点击下载区域重新下载");
                                }
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                if(lister!=null){
                                    lister.onAdsChanged(adsType,9,getCallBackId(),"安装完成，点击下载区域打开");
                                }
                            }
                        });
                    }


                }
        );
    }
    /**
     * Runs on the caller's thread, unlike the cached-callback path. It does nothing until the
     * current load is cached, and an exception from the show reports status 3.
     */
    public void showVideoAds(){
        // Because the flag is set just before the test, the condition depends on isLoadOver alone.
        isshowVideoAda=true;
        if(isLoadOver&&isshowVideoAda) {
            try {
                // Uses the same scene arguments as the cached-callback path.
                mttRewardVideoAd.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                if (lister != null) {
                    lister.onAdsChanged(adsType, 2, getCallBackId(), "视频显示成功");
                }
            } catch (Exception e) {
                if (lister != null) {
                    lister.onAdsChanged(adsType, 3, getCallBackId(), "激励视频显示失败");
                }
            }
        }
    }


    /**
     * Empty overrides of the base class hooks for express ads; nothing in this class calls them.
     */
    @Override
    public void bindAdListener(TTNativeExpressAd ad) {

    }

    @Override
    public void bindDislike(TTNativeExpressAd ad, boolean customStyle) {

    }
}
