/*
 * Parses one question record into a title, option texts and an integer per option, splitting on
 * the MyAnswerSign separators as regular expressions.
 */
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
	
	String[] title_and_answers = null;
	String[] answer_items = null;
	String[] item_parts = null;
	
	public MyAnswer(String answerText){
		//构造方法
		title_and_answers = answerText.trim().split(MyAnswerSign.answer_ta);
		
		title = title_and_answers[0];
		// Example: Pickaaaa Xc2bYc1000 gives title Pick, options X and Y, and indexes 2 and 1000;
		// option text holding b or c would be cut there.
		answer_items = title_and_answers[1].split(MyAnswerSign.answer_daan);
		answers_list = new String[answer_items.length];
		answers_Index = new int[answer_items.length];
		for(int i=0;i<answer_items.length;i++){
			item_parts = answer_items[i].split(MyAnswerSign.answer_houti);
			answers_list[i] = item_parts[0];
			answers_Index[i] = Integer.parseInt(item_parts[1]);
		}
		
	}

}
