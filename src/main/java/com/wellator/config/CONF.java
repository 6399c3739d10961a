/*
 * Holds the shared refresh period that turns byte counts into speeds.
 */
package com.wellator.config;

public class CONF {
	
	/**
	 * Refresh period of the speed window, in milliseconds.
	 */
	public static final long TIME_SPAN = 1000;
	
}
