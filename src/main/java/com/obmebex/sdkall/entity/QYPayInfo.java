/*
 * Holds an amount and a callback string that the game passes to doThirdPay alongside a
 * ChargeResult.
 */
package com.obmebex.sdkall.entity;

public class QYPayInfo {

	/**
	 * In PayRoleTest a money of 6 turns into price=600 in the SDK's order.
	 */
	private int money;
	private String callBackStr;

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public String getCallBackStr() {
		return callBackStr;
	}

	public void setCallBackStr(String callBackStr) {
		this.callBackStr = callBackStr;
	}
}
