/*
 * Taps the start button and then raises the faked byte counters three times by growing amounts.
 * After each rise it prints the new speed text. A final tap stops the window, and the run prints
 * how many floating windows remain.
 */
package com.wellator;

import static com.wellator.Windows.launchMainActivity;
import static com.wellator.Windows.speedText;
import static com.wellator.Windows.speedWindows;
import static com.wellator.Windows.waitFor;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTrafficStats;

/**
 * Starts the app under Robolectric, its host here: `mvn -B test -Dtest=RunApp`. Does the Android
 * system's part (the service, the binding, the overlay permission, the device's byte counts).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	
	@Test
	public void run() throws Exception {
		ShadowSettings.setCanDrawOverlays(true);
		Button button = launchMainActivity();
		System.out.println("tap: " + button.getText());
		button.performClick();
		// speedText is non-null only once exactly one speed window exists.
		waitFor(() -> speedText() != null);
		int rxBytes = 0;
		int txBytes = 0;
		for (int i = 1; i <= 3; i++) {
			String shown = speedText();
			// Step i adds i × 51200 bytes down (50 KB when i = 1) and i × 10240 bytes up (10 KB).
			rxBytes += i * 51200;
			txBytes += i * 10240;
			ShadowTrafficStats.setTotalRxBytes(rxBytes);
			ShadowTrafficStats.setTotalTxBytes(txBytes);
			// The text captured before the counters change lets the wait end on the first refresh
			// that shows something different.
			waitFor(() -> !shown.equals(speedText()));
			System.out.println("+" + i * 51200 + " B down, +" + i * 10240 + " B up: " + speedText());
		}
		System.out.println("tap: " + button.getText());
		button.performClick();
		System.out.println("floating windows left: " + speedWindows().size());
	}
	
}
