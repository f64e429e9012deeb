package com.oblevan.android.app.a20110712130;

/**
 * 主菜单按钮在320x480设计图上的位置
 */
public class coordinate {
	/** 开始按钮的横坐标 */
	public static int main_start_x = 110;
	/** 开始按钮的纵坐标 */
	public static int main_start_y = 250;
	/** 更多按钮的横坐标 */
	public static int main_more_x = 110;
	/** 更多按钮的纵坐标 */
	public static int main_more_y = 320;
}
