/*
 * Plain holder of role fields, filled only through setters; toString lists all of them, and
 * PayRoleTest matches that text in the log.
 */
package com.jiuzun.sdk;

/** Stand-in for the channel SDK's role record (not rebuilt here). */
public class RoleInfo {

	private String roletype;
	private String gameRoleID;
	private String gameRoleName;
	private String gameRoleLevel;
	private String gameRoleGender;
	private String gameRoleBalance;
	private String gameRolePower;
	private String friendlist;
	private String partyId;
	private String partyName;
	private String partyRoleId;
	private String partyRoleName;
	private String profession;
	private String professionId;
	private String roleCreateTime;
	private String serverID;
	private String serverName;
	private String vipLevel;
	private String pointValue;

	public void setRoletype(String roletype) {
		this.roletype = roletype;
	}

	public void setGameRoleID(String gameRoleID) {
		this.gameRoleID = gameRoleID;
	}

	public void setGameRoleName(String gameRoleName) {
		this.gameRoleName = gameRoleName;
	}

	public void setGameRoleLevel(String gameRoleLevel) {
		this.gameRoleLevel = gameRoleLevel;
	}

	public void setGameRoleGender(String gameRoleGender) {
		this.gameRoleGender = gameRoleGender;
	}

	public void setGameRoleBalance(String gameRoleBalance) {
		this.gameRoleBalance = gameRoleBalance;
	}

	public void setGameRolePower(String gameRolePower) {
		this.gameRolePower = gameRolePower;
	}

	public void setFriendlist(String friendlist) {
		this.friendlist = friendlist;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setPartyRoleId(String partyRoleId) {
		this.partyRoleId = partyRoleId;
	}

	public void setPartyRoleName(String partyRoleName) {
		this.partyRoleName = partyRoleName;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setProfessionId(String professionId) {
		this.professionId = professionId;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setPointValue(String pointValue) {
		this.pointValue = pointValue;
	}

	@Override
	public String toString() {
		return "RoleInfo{" + "roletype=" + roletype
				+ ", gameRoleID=" + gameRoleID
				+ ", gameRoleName=" + gameRoleName
				+ ", gameRoleLevel=" + gameRoleLevel
				+ ", gameRoleGender=" + gameRoleGender
				+ ", gameRoleBalance=" + gameRoleBalance
				+ ", gameRolePower=" + gameRolePower
				+ ", friendlist=" + friendlist
				+ ", partyId=" + partyId
				+ ", partyName=" + partyName
				+ ", partyRoleId=" + partyRoleId
				+ ", partyRoleName=" + partyRoleName
				+ ", profession=" + profession
				+ ", professionId=" + professionId
				+ ", roleCreateTime=" + roleCreateTime
				+ ", serverID=" + serverID
				+ ", serverName=" + serverName
				+ ", vipLevel=" + vipLevel
				+ ", pointValue=" + pointValue + "}";
	}
}
