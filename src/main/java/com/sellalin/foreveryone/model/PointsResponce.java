package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

/**
 * The points total of one user; kept as text, as the server sends it.
 */
public class PointsResponce{

	@SerializedName("points")
	private String points;

	/**
	 * Text such as "85". Null when the answer had no "points".
	 */
	public String getPoints(){
		return points;
	}
}
