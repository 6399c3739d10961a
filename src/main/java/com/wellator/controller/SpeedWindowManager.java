/*
 * Owns the single floating TextView that shows download and upload speeds, plus the byte counts it
 * compares against. createWindow adds the view as an overlay. updateViewData reads the device's
 * total byte counters and shows the difference since the previous read, and removeAllWindow takes
 * the view away. initData sets the baseline; without it, lastRxBytes starts at 0 and the first
 * refresh would show the whole counter.
 */
package com.wellator.controller;

import android.content.Context;
import android.graphics.PixelFormat;
import android.net.TrafficStats;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellator.config.CONF;

import java.util.Locale;

/**
 * The floating speed window: one for the app, shown, refreshed and removed by FloatWindowService.
 */
public class SpeedWindowManager {
	
	/**
	 * Created lazily under the class lock, so every caller shares one window and one baseline.
	 */
	private static SpeedWindowManager instance;
	
	/**
	 * The floating view while it is added; read on the timer's thread by isWindowShowing.
	 */
	private volatile TextView speedView;
	
	private long lastRxBytes;
	private long lastTxBytes;
	
	public static synchronized SpeedWindowManager getInstance() {
		if (instance == null) {
			instance = new SpeedWindowManager();
		}
		return instance;
	}
	
	public void initData() {
		lastRxBytes = TrafficStats.getTotalRxBytes();
		lastTxBytes = TrafficStats.getTotalTxBytes();
	}
	
	public void createWindow(Context context) {
		// A second call while a window is shown adds nothing, which keeps at most one speed
		// window.
		if (speedView != null) {
			return;
		}
		TextView view = new TextView(context);
		view.setText(speedText(0, 0));
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		getWindowManager(context).addView(view, params);
		// Assigned only after addView returns, so a failed add leaves isWindowShowing false.
		speedView = view;
	}
	
	public boolean isWindowShowing() {
		return speedView != null;
	}
	
	public void updateViewData(Context context) {
		long rxBytes = TrafficStats.getTotalRxBytes();
		long txBytes = TrafficStats.getTotalTxBytes();
		TextView view = speedView;
		// A refresh posted just before the window was removed finds none.
		if (view != null) {
			view.setText(speedText(rxBytes - lastRxBytes, txBytes - lastTxBytes));
		}
		// The baseline advances even when no window is shown, so the next difference covers only
		// the bytes since this read.
		lastRxBytes = rxBytes;
		lastTxBytes = txBytes;
	}
	
	public void removeAllWindow(Context context) {
		if (speedView != null) {
			getWindowManager(context).removeView(speedView);
			// Cleared so that a repeated remove does nothing.
			speedView = null;
		}
	}
	
	/**
	 * Download and upload speed in KB/s, from the bytes moved in one CONF.TIME_SPAN.
	 */
	private static String speedText(long rxBytes, long txBytes) {
		// The byte difference is taken as one TIME_SPAN's worth. For example, 2048 bytes with
		// TIME_SPAN 1000 gives 2048 × 1000 / 1000 / 1024 = 2.0 KB/s.
		return String.format(Locale.US, "↓ %.1f KB/s  ↑ %.1f KB/s",
				rxBytes * 1000.0 / CONF.TIME_SPAN / 1024, txBytes * 1000.0 / CONF.TIME_SPAN / 1024);
	}
	
	private static WindowManager getWindowManager(Context context) {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}
	
}
