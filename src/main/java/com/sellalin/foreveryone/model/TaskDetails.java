/*
 * Holds one task record filled by Gson from the JSON key in each @SerializedName. It is kept
 * Serializable so a task can be passed through Java serialization. Every field, the date included,
 * stays a String with no parsing or validation, and an absent key leaves its field null.
 */
package com.sellalin.foreveryone.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskDetails implements Serializable{

	@SerializedName("task_id")
	private String taskId;

	@SerializedName("task_type")
	private String taskType;

	@SerializedName("user_id")
	private String userId;

	/**
	 * The date text is stored exactly as sent; no format is imposed here.
	 */
	@SerializedName("date")
	private String date;

	@SerializedName("websites_id")
	private String websitesId;

	@SerializedName("is_active")
	private String isActive;

	/**
	 * This field keeps the JSON key as its Java name, hence getTask_title. Gson matches the
	 * annotation, not the field name.
	 */
	@SerializedName("task_title")
	private String task_title;

	@SerializedName("url")
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTask_title() {
		return task_title;
	}

	public void setTask_title(String task_title) {
		this.task_title = task_title;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setIsActive(String isActive){
		this.isActive = isActive;
	}

	public String getIsActive(){
		return isActive;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setWebsitesId(String websitesId){
		this.websitesId = websitesId;
	}

	public String getWebsitesId(){
		return websitesId;
	}

	public void setTaskId(String taskId){
		this.taskId = taskId;
	}

	public String getTaskId(){
		return taskId;
	}

	public void setTaskType(String taskType){
		this.taskType = taskType;
	}

	public String getTaskType(){
		return taskType;
	}
}
