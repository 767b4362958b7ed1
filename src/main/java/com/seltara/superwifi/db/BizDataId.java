/*
 * Defines integer keys 101 to 105 (the section size 100 plus an offset) that DbBizService uses as
 * content ids and types for cached rows.
 */
package com.seltara.superwifi.db;

public class BizDataId {
	private static final int MSG_SECTION_SIZE = 100;

	public static final class DbKey {

		private static final int MSG_BASE = MSG_SECTION_SIZE;
		public static final int CONFIG = MSG_BASE + 1;
		public static final int APP = MSG_BASE + 2;
		public static final int VIDEO_INFO = MSG_BASE + 3;
		public static final int SCORE_LIST = MSG_BASE + 4;
		public static final int VIDEO_TAB_LIST = MSG_BASE + 5;
		
	}
	
}
