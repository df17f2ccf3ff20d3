/*
 * Checks how role reports and payments reach the SDK by reading the last SDK log line, which holds
 * the toString of what was submitted. The role passed to sdkRoleInfo is kept and reused by
 * doThirdPay, and the SDK's paid flag decides which result the game hears.
 */
package com.obmebex.sdkall.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jiuzun.sdk.plugin.JZPay;
import com.obmebex.sdkall.entity.ChargeResult;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;

import org.junit.Test;

import java.util.List;

public class PayRoleTest extends GameTestBase {

	private void submitRole(int infoType, String serverId) {
		RoleInfos role = new RoleInfos();
		role.setInfoType(infoType);
		role.setRoleId("r7");
		role.setRoleLevel("12");
		role.setRoleName("关羽");
		role.setServerId(serverId);
		role.setServerName("一区");
		role.setVip("3");
		request.sdkRoleInfo(role);
	}

	private String pay(String goods, int money, String orderId) {
		QYPayInfo payInfo = new QYPayInfo();
		payInfo.setMoney(money);
		payInfo.setCallBackStr("cb");
		ChargeResult charge = new ChargeResult();
		charge.goodsDesc = goods;
		charge.orderId = orderId;
		// Cleared so that heard holds only this payment's result.
		heard.clear();
		request.doThirdPay(payInfo, charge, game);
		// The order's toString is the last SDK log line, so its fields can be checked as text.
		return lastSdkLog();
	}

	/**
	 * Checks substrings only, so field order and fields that are not listed do not matter.
	 */
	private static void assertHas(String line, String... parts) {
		for (String part : parts) {
			assertTrue(line + " lacks " + part, line.contains(part));
		}
	}

	@Test
	public void infoTypesSubmitTheirRoletype() {
		// Types 0, 1 and 2 are expected as roletype 1, 2 and 3.
		for (int type = 0; type < 3; type++) {
			submitRole(type, "s1");
			assertHas(lastSdkLog(), "submitGameRoleInfo", "roletype=" + (type + 1), "gameRoleID=r7",
					"gameRoleName=关羽", "gameRoleLevel=12", "serverID=s1", "serverName=一区",
					"vipLevel=3");
		}
	}

	@Test
	public void nullServerOrUnknownTypeSubmitsNothingButIsKeptForPay() {
		// A null server id or a type outside 0 to 2 submits nothing, yet the role still fills the
		// next order.
		submitRole(0, null);
		submitRole(9, null);
		assertEquals(List.of(), sdkLog().stream().filter(l -> l.startsWith("submit")).toList());
		assertHas(pay("10元宝", 1, "o0"), "roleId=r7", "serverId=null");
	}

	@Test
	public void unpaidAnswerReachesPayFail() {
		submitRole(1, "s1");
		// Money 6 with the goods 60元宝 gives productId 2 and price 600, and callBackStr becomes the
		// extension.
		assertHas(pay("60元宝", 6, "o1"), "productId=2", "productName=60元宝", "price=600",
				"roleId=r7", "roleLevel=12", "roleName=关羽", "serverId=s1", "vip=3",
				"orderID=o1", "extension=cb");
		// An unpaid answer reaches onPayFail with code -1.
		assertEquals(List.of("payFail:支付失败:-1"), heard);
	}

	@Test
	public void paidAnswerReportsThatOrder() {
		submitRole(1, "s1");
		JZPay.getInstance().setPaid(true);
		pay("100000元宝", 10000, "o2");
		assertEquals(List.of("paySuccess:o2"), heard);
	}

	@Test
	public void goodsOutsideTheListLeaveTheProductUnset() {
		submitRole(1, "s1");
		// Goods outside the product list leave productId null and price 0, while productDesc still
		// carries the goods text.
		assertHas(pay("7元宝", 7, "o3"), "productId=null", "price=0", "productDesc=7元宝");
	}
}
