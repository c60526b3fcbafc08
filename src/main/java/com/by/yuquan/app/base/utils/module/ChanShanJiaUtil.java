/*
 * Calls an optional ad module purely through reflection, so the app runs whether or not those
 * classes are present. init and getSplashFragment construct a class by name and only log on
 * failure, the latter returning null. prestrainAd, showAd and closeAd share one pattern: add the
 * user id to data, create a fresh CreateAdsFactory, invoke the same-named method with a
 * View.OnClickListener callback, and when that callback gets a view, complete jsHandler on the UI
 * thread with code 200 and the view's tag. showVideoAd instead runs the call on the UI thread and
 * reacts to a status in the tag without completing jsHandler.
 */
package com.by.yuquan.app.base.utils.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.by.yuquan.app.service.MessageService;
import com.by.yuquan.app.webview.base1.CompletionHandler;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public class ChanShanJiaUtil {
    static final String TAG = "chanshanjia";

    /**
     * Creates AdUtils with the context and discards the instance; any failure, such as the class
     * being absent, is only logged.
     */
    public static void init(Context context) {
        try {
            Class<?> aClass = Class.forName("com.callario.chuangshanjia.AdUtils");
            aClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            Log.e(TAG, "=========init=====未添加穿山甲模块===============");
        }


    }

    public static Fragment getSplashFragment(int backTime, String codeId, String mCsjId, View.OnClickListener jsHandler) {
        Fragment mFragment = null;
        try {
            // The constructor must take exactly (int, String, String, View.OnClickListener) in
            // this order; a mismatch or missing class leaves mFragment null, so callers must
            // handle a null result.
            Class<?> aClass = Class.forName("com.callario.chuangshanjia.SplashFragment");
            mFragment = (Fragment) aClass.getConstructor(int.class, String.class, String.class, View.OnClickListener.class).newInstance(backTime, codeId, mCsjId, jsHandler);
        } catch (Exception e) {
            Log.e(TAG, "=========getSplashFragment=====未添加穿山甲模块===============");
        }
        return mFragment;
    }

    /**
     * Mutates the caller's data by adding "userid". A new CreateAdsFactory is created on every
     * call. A failure completes jsHandler with code 500 and the error as msg.
     */
    public static void prestrainAd(final Context context, JSONObject data, CompletionHandler<String> jsHandler) {
        try {
            data.put("userid", UserInfoUtils.getInstance(context).getUid());
            Class<?> aClass = Class.forName("com.callario.chuangshanjia.CreateAdsFactory");
            final Object object = aClass.getConstructor().newInstance();
            // getMethod finds only a public method with this exact parameter list; if none exists,
            // invoke is never reached and replyFailed sends code 500.
            Method adMethod = aClass.getMethod("prestrainAd", Context.class, JSONObject.class, View.OnClickListener.class);
            adMethod.invoke(object, context, data, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                            // A null view sends no reply for that callback; context must be an
                            // Activity, because it is cast here to post the reply on the UI
                            // thread.
                            if (v != null) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            JSONObject reply = new JSONObject();
                                            reply.put("code", 200);
                                            reply.put("msg", "");
                                            // A null tag removes the key, so the reply becomes
                                            // {"code":200,"msg":""}; a JSONException here is
                                            // dropped and nothing is sent.
                                            reply.put("data", v.getTag());
                                            jsHandler.complete(reply.toString());
                                        } catch (Exception e) {
                                        }

                                    }
                                });
                            }
                }
            });
        } catch (Exception e) {
            replyFailed(jsHandler, e);
        }
    }

    /**
     * Completes jsHandler with code 500 and the error as msg.
     */
    private static void replyFailed(CompletionHandler<String> jsHandler, Exception e) {
        try {
            // msg holds the exception's toString, e.g. a ClassNotFoundException naming the class
            // when the module is absent; errors thrown inside the module arrive wrapped by invoke,
            // so msg reads java.lang.reflect.InvocationTargetException. If building the JSON
            // fails, no reply is sent.
            jsHandler.complete(new JSONObject().put("code", 500).put("msg", String.valueOf(e)).toString());
        } catch (Exception e1) {
        }
    }

    /**
     * Same flow and reply format as prestrainAd, invoking showAd instead; data gains "userid" and
     * a failure replies with code 500 through replyFailed.
     */
    public static void showAd(final Context context, JSONObject data, CompletionHandler<String> jsHandler) {
        try {
            data.put("userid", UserInfoUtils.getInstance(context).getUid());
            Class<?> aClass = Class.forName("com.callario.chuangshanjia.CreateAdsFactory");
            final Object object = aClass.getConstructor().newInstance();
            Method adMethod = aClass.getMethod("showAd", Context.class, JSONObject.class, View.OnClickListener.class);
            adMethod.invoke(object, context, data, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (v != null) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            JSONObject reply = new JSONObject();
                                            reply.put("code", 200);
                                            reply.put("msg", "");
                                            reply.put("data", v.getTag());
                                            jsHandler.complete(reply.toString());
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }

                }
            });
        } catch (Exception e) {
            replyFailed(jsHandler, e);
        }
    }
    /**
     * Same flow and reply format as showAd, invoking closeAd on a new CreateAdsFactory.
     */
    public static void closeAd(final Context context, JSONObject data, CompletionHandler<String> jsHandler) {
        try {
            data.put("userid", UserInfoUtils.getInstance(context).getUid());
            Class<?> aClass = Class.forName("com.callario.chuangshanjia.CreateAdsFactory");
            final Object object = aClass.getConstructor().newInstance();
            Method adMethod = aClass.getMethod("closeAd", Context.class, JSONObject.class, View.OnClickListener.class);
            adMethod.invoke(object, context, data, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (v != null) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            JSONObject reply = new JSONObject();
                                            reply.put("code", 200);
                                            reply.put("msg", "");
                                            reply.put("data", v.getTag());
                                            jsHandler.complete(reply.toString());
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }

                }
            });
        } catch (Exception e) {
            replyFailed(jsHandler, e);
        }
    }
    /**
     * Unlike the other ad methods, jsHandler is never completed here, on success or failure; only
     * the put of "userid" runs on the calling thread, and the reflective call is posted to the UI
     * thread.
     */
    public static void showVideoAd(final Context context, final String id, JSONObject data, CompletionHandler<String> jsHandler) {
        try {
            data.put("userid", UserInfoUtils.getInstance(context).getUid());
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The class lookup happens inside the posted Runnable, so a missing module
                        // is caught below and dropped with no log or reply.
                        Class<?> aClass = Class.forName("com.callario.chuangshanjia.CreateAdsFactory");
                        final Object object = aClass.getConstructor().newInstance();
                        Method adMethod = aClass.getMethod("showVideoAd", Context.class, JSONObject.class, View.OnClickListener.class);
                        adMethod.invoke(object, context, data, new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // Handling is posted to the UI thread again, so it runs there
                                // whichever thread invoked the callback.
                                if (v != null) {
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // The tag must be a JSONObject holding a status key;
                                                        // otherwise the cast or get throws and the event is
                                                        // dropped.
                                                        JSONObject tag = (JSONObject) v.getTag();
                                                        Log.i(TAG, "run: " + tag.get("status"));
                                                        // Going through String.valueOf accepts status stored
                                                        // as 12 or as "12"; a non-numeric value throws
                                                        // NumberFormatException, caught below.
                                                        int status = Integer.parseInt(String.valueOf(tag.get("status")));
                                                        switch (status) {
                                                            case 12:
                                                                //根据返回数据处理奖励发放逻辑
                                                                MessageService.getInstance(context).taskAdver(id, new OnLoadListener<HashMap>() {
                                                                    @Override
                                                                    public void success(HashMap data) {
                                                                    }

                                                                    @Override
                                                                    public void fail(HashMap data) {
                                                                    }
                                                                });
                                                                break;
                                                            // Status 3 shows a centered toast; any status other
                                                            // than 12 or 3 does nothing.
                                                            case 3:
                                                                ToastUtils.showCenter(context,"激励视频失败，请稍后再试");
                                                                break;
                                                        }
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                        }
                                    }
                        });
                    } catch (
                            Exception e) {
                    }

                        }
            });
        } catch (
                Exception e) {

        }
    }
}
