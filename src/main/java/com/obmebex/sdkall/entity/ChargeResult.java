/*
 * Holds the goods text and order id the game passes into doThirdPay.
 */
package com.obmebex.sdkall.entity;

public class ChargeResult {

	public String goodsDesc;
	public String orderId;
}
