/*
 * Holds one entry of the result list, with message, title and url read from matching JSON keys.
 */
package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

public class DetailsModel{

	@SerializedName("message")
	public String message;

	@SerializedName("title")
	public String title;

	@SerializedName("url")
	public String url;
}
