/*
 * Holds one user record decoded by Gson, with each field filled from the JSON key named in its
 * @SerializedName annotation rather than from the Java field name. Every value, including amounts,
 * flags and ids, is kept as a String, so callers parse numbers or compare flag text themselves. A
 * key absent from the JSON leaves its field null. The getters and setters only read and write the
 * fields, with no conversion or checks.
 */
package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

public class AllUsersDetails{

    /**
     * Gson reads fields directly and matches keys through these annotations. A Java field can
     * therefore be renamed safely, but the annotation value must keep matching the server's key.
     */
    @SerializedName("user_id")
	private String userId;

    /**
     * Unlike the camel-case fields below, this field and is_winner keep the JSON key as their Java
     * name, which is why their accessors are getThis_month_amount and getIs_winner.
     */
    @SerializedName("this_month_amount")
	private String this_month_amount;

    @SerializedName("is_winner")
	private String is_winner;

	@SerializedName("f_name")
	private String fName;

	/**
	 * A JSON number under wallet_amount is still read into this String as its literal text, so
	 * 150.5 becomes "150.5", and any arithmetic needs an explicit parse first.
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

	/**
	 * price and is_winner are the two keys this class reads that TopTenUsersDetails does not.
	 */
	@SerializedName("price")
	private String price;

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getThis_month_amount() {
		return this_month_amount;
	}

	public void setThis_month_amount(String this_month_amount) {
		this.this_month_amount = this_month_amount;
	}

	public String getIs_winner() {
		return is_winner;
	}

	public void setIs_winner(String is_winner) {
		this.is_winner = is_winner;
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
