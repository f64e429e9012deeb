/*
 * Maps a 320x480 design onto the current screen: x values scale by screen width over 320 and y
 * values by height over 480. The pixel sizes come once, in the constructor, from the activity's
 * default display. initDrawable decodes an image resource, divides out the density scaling the
 * decoder applied, then scales it the same way.
 */
package org.screen.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * 屏幕适配类: 把320x480设计图上的位置和图片换算到当前屏幕
 */
public class ChangePubClass {
	/** 设计图的宽 */
	static final float DESIGN_W = 320;
	/** 设计图的高 */
	static final float DESIGN_H = 480;
	/** 当前屏幕的宽(像素) */
	public int initW = 0;
	/** 当前屏幕的高(像素) */
	int initH = 0;
	Activity activity = null;
	float density = 0;

	public ChangePubClass(Activity activity, float density) {
		this.activity = activity;
		this.density = density;
		// 读取屏幕大小
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		initW = dm.widthPixels;
		initH = dm.heightPixels;
	}

	/**
	 * 设计图上的横向位置换算到当前屏幕
	 */
	public float changeOneDimensionForX(float value) {
		return value * initW / DESIGN_W;
	}

	/**
	 * 设计图上的纵向位置换算到当前屏幕
	 */
	public float changeOneDimensionForY(float value) {
		return value * initH / DESIGN_H;
	}

	/**
	 * 读取图片并按当前屏幕缩放
	 */
	public Drawable initDrawable(int resId) {
		// 解码时图片已按density放大, 先除去再按设计图换算
		Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
				resId);
		// Example: with density 2 on a 320-pixel-wide screen, a 200-pixel decode becomes
		// 200/2×320/320 = 100; the int casts truncate any fraction.
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
				(int) changeOneDimensionForX(bitmap.getWidth() / density),
				(int) changeOneDimensionForY(bitmap.getHeight() / density), true);
		return new BitmapDrawable(activity.getResources(), scaled);
	}
}
