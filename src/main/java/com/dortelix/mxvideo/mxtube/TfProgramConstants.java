/*
 * Holds two public millisecond timing constants, both 5000.
 */
package com.dortelix.mxvideo.mxtube;

public class TfProgramConstants {

	/** 5 seconds */
	public static final int WALLPAPER_CHANGE_TIME = 5000;


	/** 5 seconds */
	public static final int TOTAL_PROGRESS_TIME_IN_MILLIS = 5000;

}
