/*
 * Adapts the JZSDK game-platform SDK to the AllMainRequest contract. Lifecycle callbacks are
 * forwarded to JZSDK, and login, payment, exit, logout and role reporting become JZ calls.
 * doThridInit must run first, since it registers the JZ notifiers that doThirdLogin, doThirdPay,
 * doThridExit and doThridLogout rely on to deliver their results. A successful platform login
 * stores the user id in tUserid and sends it with the token to the server through checkToken, and
 * loadData2 turns a reply into onLoginSuccess or onLoginFail. Role data passed to sdkRoleInfo is
 * kept in the static roleInfos, which doThirdPay reads to fill each payment request.
 */
package com.obmebex.sdkall.sdk.request;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jiuzun.sdk.JZSDK;
import com.jiuzun.sdk.PayParams;
import com.jiuzun.sdk.RoleInfo;
import com.jiuzun.sdk.notifier.ExitNotifier;
import com.jiuzun.sdk.notifier.InitNotifier;
import com.jiuzun.sdk.notifier.LoginNotifier;
import com.jiuzun.sdk.notifier.LogoutNotifier;
import com.jiuzun.sdk.notifier.PayNofitier;
import com.jiuzun.sdk.notifier.SwitchAccountNotifier;
import com.jiuzun.sdk.plugin.JZPay;
import com.jiuzun.sdk.plugin.JZRole;
import com.jiuzun.sdk.plugin.JZUser;
import com.jiuzun.sdk.user.UserInfo;
import com.obmebex.sdkall.constants.Constants;
import com.obmebex.sdkall.entity.Args;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.ChargeResult;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.frame.AllMainRequest;
import com.obmebex.sdkall.listener.OnThirdSdkListener;
import com.obmebex.sdkall.response.LoginResponse;
import com.obmebex.sdkall.response.Response;
import com.obmebex.sdkall.utils.LogUtil;
import com.obmebex.sdkall.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class FTRequest extends AllMainRequest {

	public final static String TAG = FTRequest.class.getSimpleName();

	/**
	 * Single shared instance, created lazily by getInstance; a context passed on later calls is
	 * ignored once it exists.
	 */
	private static FTRequest instance = null;
	/**
	 * The no-argument Handler constructor binds to the Looper of the thread that builds this
	 * object. Login cancel and failure post messages 0 and 1 here, so their retry dialogs are
	 * shown on that thread.
	 */
	Handler handler = new mHandle();
	/**
	 * Last role info received by sdkRoleInfo; doThirdPay reads it without a null check, so a role
	 * must have been reported before any payment.
	 */
	public static RoleInfos roleInfos;
	/**
	 * Platform user id from the last successful JZ login, copied into CallbackInfo.userId when
	 * loadData2 gets a reply with code 15.
	 */
	public static String tUserid = "";
	/**
	 * Order id of the most recent doThirdPay call; the pay success notifier reports this value
	 * rather than the order id JZ passes back.
	 */
	String orderId;
	public boolean isLogin; // 判断是否是登录

	/**
	 * Turns off the shared debug and log flags, and reads the channel name from the application
	 * metadata key com_game_channel into the static Constants.channel.
	 */
	private FTRequest(Context c) {
		super(c);
		isLogin = false;
		Constants.getInstance().setDebug(false);
		Constants.getInstance().setLogFalg(false);
		Constants.channel = Utils.getMeTaData(c, "com_game_channel");
	}

	/**
	 * Returns the singleton, building it with c only when none exists yet.
	 */
	public static FTRequest getInstance(Context c) {
		LogUtil.log("------- QuanYouRequest getInstance -------");
		if (instance == null) {
			instance = new FTRequest(c);
		}
		return instance;
	}

	/**
	 * Builds the token-check payload, a JSON object holding the keys userid and token. If
	 * JSONException is thrown, the empty initial result is returned instead.
	 */
	private String getJsonStr(String userId, String token) {
		JSONObject data = new JSONObject();
		String result = "";
		try {
			data.put("userid", userId);
			data.put("token", token);
			result = data.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * request server for user info
	 */
	private void checkToken(String userId, String sessionId) {
		// Wraps the JSON payload in Args and hands it to checkTokenByServer, inherited from
		// AllMainRequest.
		Args args = new Args();
		args.args = getJsonStr(userId, sessionId);
		checkTokenByServer(args);
	}

	/**
	 * The lifecycle hooks here forward to the JZSDK method for the same stage and don't use the
	 * Activity argument.
	 */
	@Override
	public void sdkDestroy() {

		JZSDK.getInstance().onDestroy();
	}

	@Override
	public void onPause(Activity activity) {

		JZSDK.getInstance().onPause();
	}

	@Override
	public void onResume(Activity activity) {

		JZSDK.getInstance().onResume();
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		JZSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Only opens JZ login; listener is unused, and the outcome reaches the LoginNotifier
	 * registered in doThridInit.
	 */
	@Override
	public void doThirdLogin(OnThirdSdkListener listener) {

		LogUtil.log("--------- QuanYouRequest login --------");
		JZUser.getInstance().login();
	}

	@Override
	public void doThridExit(final OnThirdSdkListener listener) {

		// When JZ supports its own exit flow, the result comes back through the ExitNotifier set
		// in doThridInit, which reports success and ends the process.
		if (JZUser.getInstance().isSupport("exit")) {
			Log.d("JZSDK", "进入SDK退出的流程");
			JZUser.getInstance().exit();
		} else {
			Log.d("JZSDK", "进行游戏退出的流程");
			AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
			builder.setTitle("退出确认");
			builder.setMessage("主公，现在还早，要不要再玩一会？");
			builder.setCancelable(true);
			// The positive button has an empty handler, so choosing it only closes the dialog and
			// the game keeps running.
			builder.setPositiveButton("好吧",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			// The neutral button is the one that quits: it reports exit success to the caller and
			// then ends the VM with System.exit(0).
			builder.setNeutralButton("一会再玩",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							listener.onExitSuccess();
							System.exit(0);
						}
					});
			builder.show();
		}
	}

	/**
	 * Registers every JZ notifier first and then calls init and onCreate. The listener given here
	 * receives the init, exit and logout results; payment results go to getTargetsdkListener()
	 * instead.
	 */
	@Override
	public void doThridInit(final OnThirdSdkListener listener) {

		LogUtil.log("------- QuanYouRequest init --------");

		// Init failure is reported with the message fail and code -1, whatever JZ passed in msg
		// and extension.
		JZSDK.getInstance().setInitNotifier(new InitNotifier() {
			public void onFailed(String msg, String extension) {
				LogUtil.log("------- 初始化失败返回 --------");
				listener.onInitFail("fail", -1);
			}

			public void onSuccess() {
				LogUtil.log("------- 初始化成功返回 --------");
				listener.onInitSucces();

			}
		});
		// Only a successful account switch has an effect: it tells JZSDK that logout succeeded.
		// Cancel and failure are ignored.
		JZSDK.getInstance().setSwitchAccountNotifier(
				new SwitchAccountNotifier() {

					@Override
					public void onCancel() {

					}

					@Override
					public void onFailed(String msg, String extension) {

					}

					@Override
					public void onSuccess(UserInfo userinfo) {

						JZSDK.getInstance().onLogoutSuccess();
					}
				});

		// SDK登录结果通知
		JZSDK.getInstance().setLoginNotifier(new LoginNotifier() {

			// Cancel and failure post messages 0 and 1 to handler, and each shows a retry-or-quit
			// dialog.
			public void onCancel() {

				handler.sendEmptyMessage(0);
			}

			public void onFailed(String msg, String extension) {

				handler.sendEmptyMessage(1);
			}

			// Saves the JZ user id for loadData2, then sends the id and token for server checking.
			// The caller hears of login success only from loadData2.
			public void onSuccess(final UserInfo userInfo) {
				tUserid = userInfo.getUserid();
				checkToken(userInfo.getUserid(), userInfo.getToken());
			}
		});
		JZSDK.getInstance().setPayNotifier(new PayNofitier() {

			// A cancelled payment is not reported to any listener.
			public void onCancel(String orderid) {
			}

			// Failures map to a fixed message and code -1, dropping JZ's message and extension.
			public void onFailed(String orderid, String msg, String extension) {
				getTargetsdkListener().onPayFail("支付失败", -1);
			}

			public void onSuccess(String orderid, String amount,
					String extension) {
				// Reports the orderId field saved by doThirdPay, not the orderid argument.
				getTargetsdkListener().onPaySuccess(orderId);
			}
		});
		JZSDK.getInstance().setExitNotifier(new ExitNotifier() {

			public void onFailed(String msg, String extension) {
			}

			// Reports exit success to the init listener and then terminates the VM, so nothing
			// after this callback runs.
			public void onSuccess() {
				listener.onExitSuccess();
				System.exit(0);
			}
		});

		JZSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
			public void onFailed(String msg, String extension) {
				Log.d("JZSDK", "注销失败");
			}

			// Logout success reaches the listener given to doThridInit, not the one passed to
			// doThridLogout.
			public void onSuccess() {
				Log.d("JZSDK", "注销成功");
				listener.onLogoutSuccess();
			}
		});

		// init receives mCtx cast to Activity, so a non-Activity context throws ClassCastException
		// here.
		JZSDK.getInstance().init((Activity) mCtx);
		JZSDK.getInstance().onCreate();
	}

	/**
	 * Closes the progress dialog and turns a server reply into a login result.
	 */
	@Override
	public void loadData2(int what, Response response) {
		hideDialog();
		LogUtil.log("----------- TargetRequest callback -----------");
		LogUtil.log("response code:" + response.getCode() + " | msg:"
				+ response.getMessage() + " | what:" + what);
		CallbackInfo info = new CallbackInfo();
		// response must be a LoginResponse with non-null data and args, because this log line
		// casts and dereferences them before the code is checked.
		LogUtil.log("args-->>"
				+ ((LoginResponse) response).getData().getArgs().toString());
		// Code 15 is success: the caller gets tUserid as userId and an empty platformUserId. Any
		// other code, e.g. 3, goes to onLoginFail together with the response message.
		if (response.getCode() == 15) {
			info.userId = tUserid;
			info.platformUserId = "";
			LogUtil.log("check token back--->>>" + info.userId + " | "
					+ info.platformUserId);
			getTargetsdkListener().onLoginSuccess(info);
		} else {
			getTargetsdkListener().onLoginFail(response.getMessage(),
					response.getCode());
		}
	}

	/**
	 * Fixed platform id reported for this adapter.
	 */
	@Override
	public String getTargetPlatgormId() {

		return "500024";
	}

	/**
	 * Only hides the dialog and logs; no listener is notified.
	 */
	@Override
	public void loadEmptyData2(int what, Response response) {
		hideDialog();

		LogUtil.log("loadEmptyData response code:" + response.getCode()
				+ " | msg:" + response.getMessage() + " | what:" + what);
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		JZSDK.getInstance().onNewIntent(intent);
	}

	/**
	 * Empty; no context is updated here.
	 */
	@Override
	public void setcurrentmCtx(Activity activity) {

	}

	@Override
	public String getSDKVersionName() {

		return "2.2.1";
	}

	@Override
	public void onStop(Activity activity) {
		JZSDK.getInstance().onStop();
	}

	/**
	 * With JZ logout support, the result arrives through the LogoutNotifier from doThridInit.
	 * Otherwise only a log line is written and the listener passed here is never called.
	 */
	@Override
	public void doThridLogout(OnThirdSdkListener listener) {
		if (JZUser.getInstance().isSupport("logout")) {
			Log.d("JZSDK", "进入SDK帐号注销的流程");
			JZUser.getInstance().logout();
		} else {
			Log.d("JZSDK", "进行游戏的帐号注销的流程");
		}
	}

	@Override
	public void onReStart(Activity activity) {
		JZSDK.getInstance().onRestart();
	}

	@Override
	public void onStart(Activity activity) {
		JZSDK.getInstance().onStart();
	}

	@Override
	public boolean isexitbyExitView() {

		return true;
	}

	/**
	 * Reports a logout to the target listener directly, without calling into JZ.
	 */
	@Override
	public void sdkSwitchUser() {
		getTargetsdkListener().onLogoutSuccess();

	}

	/**
	 * Stores the role for later payments, then submits it to JZRole when the info type is 0, 1 or
	 * 2 and a server id is present. Types map to role types 1, 2 and 3, so type 1 is sent as
	 * roletype "2". Fields the game does not supply get fixed values such as "0" or an empty
	 * friend list.
	 */
	@Override
	public void sdkRoleInfo(RoleInfos roleInfos) {
		super.sdkRoleInfo(roleInfos);
		// A null argument is ignored after the superclass call, leaving the previously stored role
		// in place.
		if (roleInfos != null) {
			FTRequest.roleInfos = roleInfos;
			switch (roleInfos.getInfoType()) {
			case 0:
				// Without a server id nothing is submitted, though the role has already been
				// stored.
				if (roleInfos.getServerId() != null) {
					RoleInfo roleInfo = new RoleInfo();

					roleInfo.setRoletype("1"); // 角色类型
					roleInfo.setFriendlist(""); // 游戏好友列表
					roleInfo.setGameRoleBalance("0"); // 角色游戏币
					roleInfo.setGameRoleGender("0"); // 角色性别
					roleInfo.setGameRoleID(roleInfos.getRoleId()); // 角色ID
					roleInfo.setGameRoleLevel(roleInfos.getRoleLevel()); // 角色等级
					roleInfo.setGameRoleName(roleInfos.getRoleName()); // 角色名称
					roleInfo.setGameRolePower("0"); // 角色战力
					roleInfo.setPartyId("0"); // 帮派ID
					roleInfo.setPartyName(roleInfos.getPartyName()); // 帮派名称
					roleInfo.setPartyRoleName("0"); // 帮派职位名称
					roleInfo.setPartyRoleId("0"); // 帮派职位ID
					roleInfo.setProfession("0"); // 角色职业名称
					roleInfo.setProfessionId("0"); // 角色职业ID
					roleInfo.setRoleCreateTime(roleInfos.getCreateRoleTime()); // 角色创建时间
					roleInfo.setServerID(roleInfos.getServerId()); // 服务器ID
					roleInfo.setServerName(roleInfos.getServerName()); // 服务器名称
					roleInfo.setVipLevel(roleInfos.getVip()); // vip等级
					roleInfo.setPointValue("0"); // 角色点券
					JZRole.getInstance().submitGameRoleInfo(roleInfo);
				}
				break;
			case 1:
				if (roleInfos.getServerId() != null) {
					RoleInfo roleInfo = new RoleInfo();

					roleInfo.setRoletype("2"); // 角色类型
					roleInfo.setFriendlist(""); // 游戏好友列表
					roleInfo.setGameRoleBalance("0"); // 角色游戏币
					roleInfo.setGameRoleGender("0"); // 角色性别
					roleInfo.setGameRoleID(roleInfos.getRoleId()); // 角色ID
					roleInfo.setGameRoleLevel(roleInfos.getRoleLevel()); // 角色等级
					roleInfo.setGameRoleName(roleInfos.getRoleName()); // 角色名称
					roleInfo.setGameRolePower("0"); // 角色战力
					roleInfo.setPartyId("0"); // 帮派ID
					roleInfo.setPartyName(roleInfos.getPartyName()); // 帮派名称
					roleInfo.setPartyRoleName("0"); // 帮派职位名称
					roleInfo.setPartyRoleId("0"); // 帮派职位ID
					roleInfo.setProfession("0"); // 角色职业名称
					roleInfo.setProfessionId("0"); // 角色职业ID
					roleInfo.setRoleCreateTime(roleInfos.getCreateRoleTime()); // 角色创建时间
					roleInfo.setServerID(roleInfos.getServerId()); // 服务器ID
					roleInfo.setServerName(roleInfos.getServerName()); // 服务器名称
					roleInfo.setVipLevel(roleInfos.getVip()); // vip等级
					roleInfo.setPointValue("0"); // 角色点券
					JZRole.getInstance().submitGameRoleInfo(roleInfo);
				}
				break;
			case 2:
				if (roleInfos.getServerId() != null) {
					RoleInfo roleInfo = new RoleInfo();

					roleInfo.setRoletype("3"); // 角色类型
					roleInfo.setFriendlist(""); // 游戏好友列表
					roleInfo.setGameRoleBalance("0"); // 角色游戏币
					roleInfo.setGameRoleGender("0"); // 角色性别
					roleInfo.setGameRoleID(roleInfos.getRoleId()); // 角色ID
					roleInfo.setGameRoleLevel(roleInfos.getRoleLevel()); // 角色等级
					roleInfo.setGameRoleName(roleInfos.getRoleName()); // 角色名称
					roleInfo.setGameRolePower("0"); // 角色战力
					roleInfo.setPartyId("0"); // 帮派ID
					roleInfo.setPartyName(roleInfos.getPartyName()); // 帮派名称
					roleInfo.setPartyRoleName("0"); // 帮派职位名称
					roleInfo.setPartyRoleId("0"); // 帮派职位ID
					roleInfo.setProfession("0"); // 角色职业名称
					roleInfo.setProfessionId("0"); // 角色职业ID
					roleInfo.setRoleCreateTime(roleInfos.getCreateRoleTime()); // 角色创建时间
					roleInfo.setServerID(roleInfos.getServerId()); // 服务器ID
					roleInfo.setServerName(roleInfos.getServerName()); // 服务器名称
					roleInfo.setVipLevel(roleInfos.getVip()); // vip等级
					roleInfo.setPointValue("0"); // 角色点券
					JZRole.getInstance().submitGameRoleInfo(roleInfo);
				}
				break;
			// Any other info type is only logged.
			default:
				LogUtil.log("The InfoType is null");
				break;
			}
		}

	}

	/**
	 * Builds a single-item JZ payment from the charge info and the stored role, then starts it.
	 * The result arrives through the PayNofitier registered in doThridInit.
	 */
	@Override
	public void doThirdPay(QYPayInfo qYPayInfo, ChargeResult chargeResult,
			OnThirdSdkListener onThirdSdkListener) {
		PayParams params = new PayParams();
		params.setBuyNum(1);
		params.setCoinNum(0); // 充值游戏币比例
		params.setExtension(qYPayInfo.getCallBackStr()); // 透传信息

		// The product id comes from an exact match of goodsDesc against the known pack names,
		// numbered 1 to 28. A name outside that list leaves the price, product id and product name
		// unset on params.
		String goodsName = chargeResult.goodsDesc;
		Log.e("goodsName", goodsName);
		if (goodsName.equals("10元宝")) {
			// The price is the charge money times 100, e.g. a getMoney() of 6 gives 600.
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("1");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("60元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("2");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("100元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("3");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("180元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("4");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("200元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("5");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("250元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("6");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("300元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("7");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("500元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("8");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("980元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("9");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("1000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("10");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("1980元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("11");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("2000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("12");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("3000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("13");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("3280元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("14");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("4000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("15");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("5000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("16");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("6000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("17");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("6480元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("18");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("8000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("19");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("10000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("20");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("12000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("21");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("15000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("22");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("18000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("23");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("20000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("24");
			params.setProductName(chargeResult.goodsDesc);
		} else if (goodsName.equals("25000元宝")) {
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("25");
			params.setProductName(chargeResult.goodsDesc);
		}else if(goodsName.equals("30000元宝")){
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("26");
			params.setProductName(chargeResult.goodsDesc);
		}else if(goodsName.equals("50000元宝")){
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("27");
			params.setProductName(chargeResult.goodsDesc);
		}else if(goodsName.equals("100000元宝")){
			params.setPrice(qYPayInfo.getMoney() * 100);
			params.setProductId("28");
			params.setProductName(chargeResult.goodsDesc);
		}
		// The description is set from goodsDesc even when no pack name matched.
		params.setProductDesc(chargeResult.goodsDesc);
		// Role fields come from the static roleInfos, so sdkRoleInfo must have run first.
		// roleLevel must be a decimal integer string, or parseInt throws NumberFormatException.
		params.setRoleId(roleInfos.getRoleId());
		params.setRoleLevel(Integer.parseInt(roleInfos.getRoleLevel()));
		params.setRoleName(roleInfos.getRoleName());
		params.setServerId(roleInfos.getServerId());
		params.setServerName(roleInfos.getServerName());
		params.setVip(roleInfos.getVip());
		params.setOrderID(chargeResult.orderId);
		// Kept so the pay success notifier can report this order id.
		orderId = chargeResult.orderId;
		Log.e("roleInfos", roleInfos.toString());
		Log.e("params", "" + params.getProductName() + params.getProductId()
				+ params.getPrice());
		Log.e("params.toString", params.toString());
		JZPay.getInstance().pay(params);

	}

	/**
	 * Floating-window hooks do nothing in this adapter.
	 */
	@Override
	public void showFlaot(Activity activity) {

	}

	@Override
	public void hideFlaot(Activity activity) {

	}

	/**
	 * Shows the retry dialogs posted by the LoginNotifier: what 0 for cancel and 1 for failure;
	 * any other value does nothing. "是" restarts JZ login, and "否" kills the current process at
	 * once, so no exit callback is sent.
	 */
	public class mHandle extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				new AlertDialog.Builder(mCtx)
						.setTitle("登录取消")
						.setMessage("是否重新登录")
						.setPositiveButton("是",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										JZUser.getInstance().login();
									}
								})
						.setNegativeButton("否",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										android.os.Process
												.killProcess(android.os.Process
														.myPid());
									}
								}).show();
				break;
			case 1:
				new AlertDialog.Builder(mCtx)
						.setTitle("登录失败")
						.setMessage("是否重新登录")
						.setPositiveButton("是",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										JZUser.getInstance().login();
									}
								})
						.setNegativeButton("否",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										android.os.Process
												.killProcess(android.os.Process
														.myPid());
									}
								}).show();

				break;

			default:
				break;
			}
		}
	}

	/**
	 * Offers the same retry-or-quit choice as mHandle, with msg appended to the title. It builds
	 * the dialog directly rather than posting through handler, so the caller's thread must be able
	 * to show UI.
	 */
	public void ShowDialog(String msg) // 显示登录对话框
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
		builder.setTitle("登录" + msg);
		builder.setMessage("是否重新登录");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				JZUser.getInstance().login();

			}
		});
		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		builder.show();
	}

}
