/*
 * Holds one user record decoded by Gson, with the same profile and wallet keys as AllUsersDetails
 * except is_winner and price. Each field takes the value of the JSON key in its annotation, stays
 * a String whatever its JSON type, and is null when the key is absent. The accessors only read and
 * write the fields.
 */
package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

public class TopTenUsersDetails{

	/**
	 * Here this_month_amount maps to camel-case thisMonthAmount, whereas AllUsersDetails keeps the
	 * key as its field name. The two classes therefore expose the same value through
	 * getThisMonthAmount and getThis_month_amount.
	 */
	@SerializedName("this_month_amount")
	private String thisMonthAmount;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("f_name")
	private String fName;

	/**
	 * Amounts arrive as text, so a JSON number 25 is held as "25". Comparing two records by these
	 * strings orders them by characters rather than value: "100" sorts before "25".
	 */
	@SerializedName("wallet_amount")
	private String walletAmount;

	@SerializedName("email")
	private String email;

	@SerializedName("l_name")
	private String lName;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("firebase_id")
	private String firebaseId;

	@SerializedName("notification_id")
	private String notificationId;

	@SerializedName("referal_code")
	private String referalCode;

	@SerializedName("fees_type")
	private String feesType;

	/**
	 * is_active is kept as whatever text the server sends; no boolean conversion happens here.
	 */
	@SerializedName("is_active")
	private String isActive;

	@SerializedName("course_name")
	private String courseName;

	@SerializedName("fees")
	private String fees;

	@SerializedName("country")
	private String country;

	@SerializedName("city")
	private String city;

	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return country;
	}

	public void setFees(String fees){
		this.fees = fees;
	}

	public String getFees(){
		return fees;
	}

	public void setIsActive(String isActive){
		this.isActive = isActive;
	}

	public String getIsActive(){
		return isActive;
	}

	public void setThisMonthAmount(String thisMonthAmount){
		this.thisMonthAmount = thisMonthAmount;
	}

	public String getThisMonthAmount(){
		return thisMonthAmount;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setCourseName(String courseName){
		this.courseName = courseName;
	}

	public String getCourseName(){
		return courseName;
	}

	public void setLName(String lName){
		this.lName = lName;
	}

	public String getLName(){
		return lName;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setFirebaseId(String firebaseId){
		this.firebaseId = firebaseId;
	}

	public String getFirebaseId(){
		return firebaseId;
	}

	public void setNotificationId(String notificationId){
		this.notificationId = notificationId;
	}

	public String getNotificationId(){
		return notificationId;
	}

	public void setReferalCode(String referalCode){
		this.referalCode = referalCode;
	}

	public String getReferalCode(){
		return referalCode;
	}

	public void setFeesType(String feesType){
		this.feesType = feesType;
	}

	public String getFeesType(){
		return feesType;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setFName(String fName){
		this.fName = fName;
	}

	public String getFName(){
		return fName;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setWalletAmount(String walletAmount){
		this.walletAmount = walletAmount;
	}

	public String getWalletAmount(){
		return walletAmount;
	}
}
