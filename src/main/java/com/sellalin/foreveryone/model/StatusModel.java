/*
 * Holds three public status strings and implements Serializable so instances can go through Java
 * object serialization.
 */
package com.sellalin.foreveryone.model;

import java.io.Serializable;

public class StatusModel implements Serializable {

    public String message;
    public String response;
    public String status;
}
