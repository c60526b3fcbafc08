/*
 * Renders task rows for a sign-in task screen and handles their action buttons. Each row is a
 * HashMap whose title, price, nums/num, type and status fields set the icon, texts and button
 * label. TYPENUM picks one of two rule sets, sending "everyday" or "sprog" requests. A click first
 * demands a bound mobile number, then acts on the button's current label to accept a task, open a
 * page, show a video ad or claim a reward through MessageService. Request callbacks post to a
 * Handler that either relabels the clicked button or makes the hosting SigninActivity or
 * SigninFragment reload its data.
 */
package com.by.yuquan.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.module.ChanShanJiaUtil;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.myselft.signin.SigninActivity;
import com.by.yuquan.app.myselft.signin.SigninFragment;
import com.by.yuquan.app.service.MessageService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SigninActivityAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Elements are cast to HashMap in getView; the constructor replaces this default with the
	 * caller's list, so status edits made on click land in the caller's row maps.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * Only 0 and 1 are handled; any other value leaves icon and button as the recycled view had
	 * them, and clicks then do nothing past the phone check.
	 */
	private int TYPENUM = 0;
	private Context context;
	private Handler handler;
	private Fragment fragment;
	/**
	 * The fragment must already be attached, since its context feeds the inflater, Glide, Toasts
	 * and Activity casts; a failure in initHandler is swallowed and leaves handler null.
	 */
	public SigninActivityAdapter(Fragment fragment, ArrayList list, int TYPENUM) {
		this.list = list;
		this.context = fragment.getContext();
		this.fragment = fragment;
		mInflater = LayoutInflater.from(context);
		this.TYPENUM = TYPENUM;
		try {
			initHandler();
		} catch (Exception e) {
			
		}
	}

	/**
	 * The Handler binds to the constructing thread's looper, so callback results reach the views
	 * on that thread; what 0 and 1 carry the clicked Button in obj, what 2 carries nothing.
	 */
	private void initHandler() throws Exception {
		handler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				// The cast runs for every message, so for what 2 getBtn is null and goes unused.
				Button getBtn = (Button) msg.obj;
				switch (msg.what) {
				case 0:
					getBtn.setText("做任务");
					// The row map's status was set to "1" before sending, so this redraw shows 做任务
					// again through getView.
					notifyDataSetChanged();
					break;
				case 1:
					getBtn.setText("进行中");
					getBtn.setBackgroundResource(R.drawable.gray_bg_2);
					// Under TYPENUM 1 status "1" renders as 进行中 on gray, which matches what is set
					// here.
					notifyDataSetChanged();
					break;
				case 2:
					// reload the task list after a reward was drawn
					if (SigninActivityAdapter.this.context instanceof SigninActivity) {
						((SigninActivity)SigninActivityAdapter.this.context).signinFragment.initData();
					} else if (SigninActivityAdapter.this.fragment instanceof SigninFragment) {
						((SigninFragment)SigninActivityAdapter.this.fragment).initData();
					}
					break;
				}
				return false;
			}
		});
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable if the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		final ViewHolder holder;
		if (v == null) {
			v = mInflater.inflate(R.layout.signinactivity_layout_item, parent, false);
			holder = new ViewHolder();
			holder.leftLogo = (ImageView) v.findViewById(R.id.leftLogo);
			holder.workTitle = (TextView) v.findViewById(R.id.workTitle);
			holder.jifen_txt = (TextView) v.findViewById(R.id.jifen_txt);
			holder.jindu_txt = (TextView) v.findViewById(R.id.jindu_txt);
			holder.getBtn = (Button) v.findViewById(R.id.getBtn);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		// 数据更新-------------------------
		final HashMap map = (HashMap) list.get(position);
		// A null row keeps the recycled view's old texts and old click listener.
		if (map != null) {
			holder.workTitle.setText(String.valueOf(map.get("title")));
			// A missing key prints "null", e.g. "+null"; with nums 1 and num 3 the progress line
			// reads "完成 1/3".
			holder.jifen_txt.setText("+"+map.get("price"));
			holder.jindu_txt.setText("完成 "+map.get("nums")+"/"+map.get("num"));
			// String.valueOf turns a missing status or type into "null", which matches no branch
			// below.
			final String status = String.valueOf(map.get("status"));
			final String type = String.valueOf(map.get("type"));
			switch (TYPENUM) {
			case 0:
				if ("1".equals(type)) {
					holder.leftLogo.setImageResource(R.mipmap.task_left_icon_1);
				} else if ("2".equals(type)) {
					holder.leftLogo.setImageResource(R.mipmap.task_left_icon_2);
				} else if ("3".equals(type)) {
					holder.leftLogo.setImageResource(R.mipmap.task_left_icon_3);
				} else if ("4".equals(type)) {
					String logo = String.valueOf(map.get("logo"));
					// The stored logo path is appended to BASEURL; default_img is shown for a null
					// model or a failed load.
					Glide.with(context).load(Url.getInstance().BASEURL+logo)
							.fallback(R.mipmap.default_img).
							error(R.mipmap.default_img).
							into(holder.leftLogo);
				}
				// Status 0 means accept, 1 do, 2 claim, 3 finished; the click handler reads this
				// label back, so these strings must match the ones compared there.
				if ("0".equals(status)) {
					holder.getBtn.setText("领任务");
					holder.getBtn.setBackgroundResource(R.drawable.register_btn_shape_updown);
				} else if ("1".equals(status)) {
					holder.getBtn.setText("做任务");
					holder.getBtn.setBackgroundResource(R.drawable.register_btn_shape_updown);
				} else if ("2".equals(status)) {
					holder.getBtn.setText("领奖励");
					holder.getBtn.setBackgroundResource(R.drawable.register_btn_shape_updown);
				} else if ("3".equals(status)) {
					holder.getBtn.setText("完成");
					holder.getBtn.setBackgroundResource(R.drawable.gray_bg_2);
				}
				break;
			case 1:
				if ("1".equals(type)) {
					holder.leftLogo.setImageResource(R.mipmap.task_left_icon_2);
				} else if ("2".equals(type)) {
					holder.leftLogo.setImageResource(R.mipmap.task_left_icon_3);
				}
				// Here status 1 shows 进行中, which has no click branch, so in-progress rows are
				// inert.
				if ("0".equals(status)) {
					holder.getBtn.setText("领任务");
					holder.getBtn.setBackgroundResource(R.drawable.register_btn_shape_updown);
				} else if ("1".equals(status)) {
					holder.getBtn.setText("进行中");
					holder.getBtn.setBackgroundResource(R.drawable.gray_bg_2);
				} else if ("2".equals(status)) {
					holder.getBtn.setText("领奖励");
					holder.getBtn.setBackgroundResource(R.drawable.register_btn_shape_updown);
				} else if ("3".equals(status)) {
					holder.getBtn.setText("完成");
					holder.getBtn.setBackgroundResource(R.drawable.gray_bg_2);
				}
				break;
			}
			// The listener is set on every bind so it captures this position, map and holder
			// rather than a recycled row's.
			holder.getBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// isFastClick returning false drops the click.
					if (!ClickUtils.isFastClick()) {
						return;
					}
					// Without a mobile number every action is blocked: one-tap binding is used
					// when verification is available and PHONE_LOGIN_MODE is "1" or "2", otherwise
					// a toast and the mobile login screen in bind mode; both paths need context to
					// be an Activity.
					if (TextUtils.isEmpty(UserInfoUtils.getInstance(context).getMobile())) {
                        // 绑定手机号
                        if (JVerificationInterface.checkVerifyEnable(context) && AppApplication.USER_CONFIG != null && ("1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")) || "2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")))) {
                        	//如判断设备环境及SDK可以使用，则展示本机号码认证页面
							JpushLoginUtils.getInstance(context).bindPhone_jpush("",UserInfoUtils.getInstance(context).getToken());
						}else{
							Toast toast = Toast.makeText(context, "您还未绑定手机号，设置后才可以完成操作，赶快去设置吧~", Toast.LENGTH_LONG);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
							Intent intent = new Intent(context,MyLoginMobileActivity.class);
							intent.putExtra("isAllowJump",false);
							intent.putExtra("isBind",true);
							((Activity)context).startActivity(intent);
						}
						return;
					}
					// Dispatch goes by the displayed label, not the map status, so it follows
					// whatever getView or the handler last wrote.
					String btnText = holder.getBtn.getText().toString();
					
					
					switch (TYPENUM) {
					case 0:
						if ("领任务".equals(btnText)) {
							// The task id is position+1, so row order must match the server's task
							// numbering: row 0 sends "1".
							MessageService.getInstance(context).workTask(
									"everyday", String.valueOf(position+1),
									new OnLoadListener<HashMap>() {
										@Override
										public void success(HashMap arg0) {
											// Status is updated before messaging so the redraw
											// shows the new state; sending through the handler
											// moves the view change onto its looper thread.
											map.put("status", "1");
											Message msg = new Message();
											msg.what = 0;
											msg.obj = holder.getBtn;
											handler.sendMessage(msg);
										}
										
										@Override
										public void fail(HashMap arg0) {
										}
									});
						} else if ("做任务".equals(btnText)) {
							// Type 1 opens the main tab at "/home", types 2 and 3 open the invite
							// page via ActivityManager, type 4 shows a rewarded video.
							if ("1".equals(type)) {
								Intent intent = new Intent(context, MainTabAcitivity.class);
								intent.putExtra("gohome", "/home");
								((Activity)context).startActivity(intent);
							} else if ("2".equals(type)) {
								// 好友
								Map mapActivity=new LinkedTreeMap();
								mapActivity.put("url","/invite");
								mapActivity.put("type","0");
								mapActivity.put("label","邀请好友");
								ActivityManager.getInstance().startActivity(context, mapActivity);
							} else if ("3".equals(type)) {
								Map mapActivity=new LinkedTreeMap();
								mapActivity.put("url","/invite");
								mapActivity.put("type","0");
								mapActivity.put("label","邀请好友");
								ActivityManager.getInstance().startActivity(context, mapActivity);
							} else if ("4".equals(type)) {
								Log.i("YYF","444444 ");
								try {
									// Only the "data" object of this JSON is passed on, with the
									// same position+1 id; a parse or ad failure is only logged.
									JSONObject object = new JSONObject("{\n" +
											"    \"name\":\"prestrainAd\",\n" +
											"    \"isLogin\":1,\n" +
											"    \"data\":{\n" +
											"        \"adId\":\"YOUR_AD_ID\",\n" +
											"        \"adId_ios\":\"YOUR_IOS_AD_ID\",\n" +
											"        \"count\":1,\n" +
											"        \"adType\":\"rewardVideoAd\",\n" +
											"        \"rewardName\":\"金币\",\n" +
											"        \"rewardCount\":3,\n" +
											"        \"mediaExtra\":\"media_extra\",\n" +
											"        \"aduuid\":\"csj1605583454565\"\n" +
											"    }\n" +
											"}");
									ChanShanJiaUtil.showVideoAd(context,String.valueOf(position+1), object.getJSONObject("data"),null);
									Log.i("YYF", "onClick: ");
								} catch (Exception e) {
									Log.i("YYF", "error: ");
								}
							}
						} else if ("领奖励".equals(btnText)) {
							// A successful claim reloads the whole list from the host instead of
							// editing this row locally.
							MessageService.getInstance(context).taskDraw(
									"everyday", String.valueOf(position+1),
									new OnLoadListener<HashMap>() {
										@Override
										public void success(HashMap arg0) {
											Message msg = new Message();
											msg.what = 2;
											handler.sendMessage(msg);
										}
										
										@Override
										public void fail(HashMap arg0) {
										}
									});
						}
						break;
					// Same flow with "sprog" requests, but no 做任务 branch since that label never
					// appears under TYPENUM 1.
					case 1:
						if ("领任务".equals(btnText)) {
							MessageService.getInstance(context).workTask(
									"sprog", String.valueOf(position+1),
									new OnLoadListener<HashMap>() {
										@Override
										public void success(HashMap arg0) {
											map.put("status", "1");
											Message msg = new Message();
											// what 1 also grays the button, matching the 进行中
											// rendering.
											msg.what = 1;
											msg.obj = holder.getBtn;
											handler.sendMessage(msg);
										}
										
										@Override
										public void fail(HashMap arg0) {
										}
									});
						} else if ("领奖励".equals(btnText)) {
							MessageService.getInstance(context).taskDraw(
									"sprog", String.valueOf(position+1),
									new OnLoadListener<HashMap>() {
										@Override
										public void success(HashMap arg0) {
											Message msg = new Message();
											msg.what = 2;
											handler.sendMessage(msg);
										}
										
										@Override
										public void fail(HashMap arg0) {
										}
									});
						}
						break;
					}
				}
			});
			// 数据更新-------------------------
		}
		return v;
	}

	/**
	 * Cached per inflated row through setTag so findViewById runs once per view.
	 */
	public class ViewHolder {
		public ImageView leftLogo;
		public TextView workTitle;
		public TextView jifen_txt;
		public TextView jindu_txt;
		public Button getBtn;
	}
}
