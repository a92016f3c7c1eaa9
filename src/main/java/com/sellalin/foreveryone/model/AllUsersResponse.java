package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status "1" with the list under "result"; any other status carries no list.
 */
public class AllUsersResponse{

	@SerializedName("status")
	private String status;

	@SerializedName("result")
	private List<AllUsersDetails> result;

	public String getStatus(){
		return status;
	}

	/**
	 * Null when the answer had no "result", so read the status before the list.
	 */
	public List<AllUsersDetails> getResult(){
		return result;
	}
}
