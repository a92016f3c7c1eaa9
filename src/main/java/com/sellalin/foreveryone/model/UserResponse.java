/*
 * Holds one user profile decoded by Gson together with the status and message of the reply, all
 * read from the same JSON object. Each field takes the value of the key in its annotation, keeps
 * it as a String, and is null when the key is absent. A reply carrying only status and message
 * therefore leaves every profile field null. The accessors only read and write fields.
 */
package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

public class UserResponse{

	@SerializedName("country")
	private String country;

	@SerializedName("fees")
	private String fees;

	@SerializedName("is_active")
	private String isActive;

	@SerializedName("f_name")
	private String fName;

	/**
	 * Text for wallet_amount such as 0.00 is kept exactly, trailing zeros included, since no
	 * numeric conversion happens.
	 */
	@SerializedName("wallet_amount")
	private String walletAmount;

	@SerializedName("city")
	private String city;

	@SerializedName("course_name")
	private String courseName;

	@SerializedName("email")
	private String email;

	/**
	 * user_id is a String like every other field, so an id sent as the JSON number 42 is held as
	 * "42".
	 */
	@SerializedName("user_id")
	private String userId;

	@SerializedName("l_name")
	private String lName;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("firebase_id")
	private String firebaseId;

	@SerializedName("notification_id")
	private String notificationId;

	/**
	 * The key keeps its referal spelling; changing the annotation to any other spelling would stop
	 * the value being read.
	 */
	@SerializedName("referal_code")
	private String referalCode;

	@SerializedName("fees_type")
	private String feesType;

	/**
	 * status and message are read from the top level of the same object as the profile keys, not
	 * from a nested object.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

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
