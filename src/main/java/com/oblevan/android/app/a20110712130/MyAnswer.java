package com.oblevan.android.app.a20110712130;

public class MyAnswer {
	/**
	 * 当前索引,默认0,
	 */
	public int nowIndex=0;
	/**
	 * 问题描述
	 */
	public String title = "";
	/**
	 * 答案列表
	 */
	public String[] answers_list = null;
	/**
	 * 对应答案列表的索引
	 */
	public int[] answers_Index = null;
	
	String[] tlist1 = null;
	String[] tlist2 = null;
	String[] tlist3 = null;
	
	/**
	 * Parses "Q?aaaaYesc2bNoc5" into title "Q?", answers {"Yes","No"}, indexes {2,5}. Text must
	 * not contain "aaaa", "b" or "c", and a missing part throws.
	 */
	public MyAnswer(String answerText){
		//构造方法
		tlist1 = answerText.trim().split(MyAnswerSign.answer_ta);
		
		title = tlist1[0];
		tlist2 = tlist1[1].split(MyAnswerSign.answer_daan);
		answers_list = new String[tlist2.length];
		answers_Index = new int[tlist2.length];
		for(int i=0;i<tlist2.length;i++){
			tlist3 = tlist2[i].split(MyAnswerSign.answer_houti);
			answers_list[i] = tlist3[0];
			answers_Index[i] = Integer.parseInt(tlist3[1]);
		}
		
	}

}
