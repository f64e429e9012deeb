package com.oblevan.android.app.a20110712130;

/**
 * 答案标志描述说明
 */
public class MyAnswerSign {
	/**问题间隔符*/
	public static String answer_ti = "####";
	
	/**问题与答案之间的间隔符*/
	public static String answer_ta = "aaaa";
	
	/**答案与答案之间的间隔符*/
	public static String answer_daan = "b";
	
	/**每个答案的组成*value+该符号+index*/
	public static String answer_houti = "c";

}
