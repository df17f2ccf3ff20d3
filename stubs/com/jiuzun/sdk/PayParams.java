/*
 * Plain holder of an order's fields; its toString lists every field, which PayRoleTest reads back
 * from the log.
 */
package com.jiuzun.sdk;

/** Stand-in for the channel SDK's order parameters (billing, not rebuilt here). */
public class PayParams {

	private String orderID;
	private String productId;
	private String productName;
	private String productDesc;
	private int price;
	private int buyNum;
	private int coinNum;
	private String roleId;
	private int roleLevel;
	private String roleName;
	private String serverId;
	private String serverName;
	private String vip;
	private String extension;

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getPrice() {
		return price;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return extension;
	}

	@Override
	public String toString() {
		return "PayParams{" + "orderID=" + orderID
				+ ", productId=" + productId
				+ ", productName=" + productName
				+ ", productDesc=" + productDesc
				+ ", price=" + price
				+ ", buyNum=" + buyNum
				+ ", coinNum=" + coinNum
				+ ", roleId=" + roleId
				+ ", roleLevel=" + roleLevel
				+ ", roleName=" + roleName
				+ ", serverId=" + serverId
				+ ", serverName=" + serverName
				+ ", vip=" + vip
				+ ", extension=" + extension + "}";
	}
}
