/*
 * Checks the button's whole cycle. With the overlay permission denied, a tap opens the permission
 * settings screen for this package and adds no window. With it granted, a tap adds one speed
 * window and changes the label, and a second tap removes the window and restores the original
 * label.
 */
package com.wellator.activity;

import static com.wellator.Windows.launchMainActivity;
import static com.wellator.Windows.speedWindows;
import static com.wellator.Windows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Test
	public void tapAsksForOverlayPermissionThenStartsAndStopsTheWindow() throws Exception {
		Button button = launchMainActivity();
		
		ShadowSettings.setCanDrawOverlays(false);
		button.performClick();
		Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
		// Matches MainActivity's "package:" plus getPackageName() for the app under test.
		assertEquals("package:com.wellator", asked.getDataString());
		// Runs posted work so that any window added by mistake would show up before the emptiness
		// check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(speedWindows().isEmpty());
		
		ShadowSettings.setCanDrawOverlays(true);
		String startText = button.getText().toString();
		button.performClick();
		waitFor(() -> speedWindows().size() == 1);
		assertNotEquals(startText, button.getText().toString());
		button.performClick();
		// Asserted straight after the tap, so removal must happen within the click, with no looper
		// run.
		assertTrue(speedWindows().isEmpty());
		assertEquals(startText, button.getText().toString());
	}
	
}
