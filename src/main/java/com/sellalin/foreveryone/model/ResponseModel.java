/*
 * Wraps a JSON object whose result array Gson decodes into a list of DetailsModel entries.
 */
package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseModel{

	@SerializedName("result")
	public ArrayList<DetailsModel> detailsModels;
}
