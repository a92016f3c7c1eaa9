/*
 * Holds one wallet transaction decoded by Gson, with each field filled from the JSON key in its
 * annotation and left null when that key is missing. Amount, ids and timestamp are all Strings
 * with no parsing. Ordering by time or summing amounts therefore needs conversion by the caller.
 */
package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

public class TransactionsDetails{

	@SerializedName("amount")
	private String amount;

	@SerializedName("order_no")
	private String orderNo;

	/**
	 * The key w_transaction_id becomes the field wTransactionId, whose accessors are
	 * getWTransactionId and setWTransactionId.
	 */
	@SerializedName("w_transaction_id")
	private String wTransactionId;

	@SerializedName("wallet_id")
	private String walletId;

	@SerializedName("payment_type")
	private String paymentType;

	@SerializedName("reward_id")
	private String rewardId;

	@SerializedName("task_id")
	private String taskId;

	/**
	 * The timestamp text stays as received, with no format enforced.
	 */
	@SerializedName("timestamp")
	private String timestamp;

	/**
	 * Unlike the other fields, referal_code keeps the key as its Java name, hence getReferal_code.
	 */
	@SerializedName("referal_code")
	private String referal_code;

	public String getReferal_code() {
		return referal_code;
	}

	public void setReferal_code(String referal_code) {
		this.referal_code = referal_code;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public void setWTransactionId(String wTransactionId){
		this.wTransactionId = wTransactionId;
	}

	public String getWTransactionId(){
		return wTransactionId;
	}

	public void setWalletId(String walletId){
		this.walletId = walletId;
	}

	public String getWalletId(){
		return walletId;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setPaymentType(String paymentType){
		this.paymentType = paymentType;
	}

	public String getPaymentType(){
		return paymentType;
	}

	public void setRewardId(String rewardId){
		this.rewardId = rewardId;
	}

	public String getRewardId(){
		return rewardId;
	}

	public void setTaskId(String taskId){
		this.taskId = taskId;
	}

	public String getTaskId(){
		return taskId;
	}

	public void setTimestamp(String timestamp){
		this.timestamp = timestamp;
	}

	public String getTimestamp(){
		return timestamp;
	}
}
