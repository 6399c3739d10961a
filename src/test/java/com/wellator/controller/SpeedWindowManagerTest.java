/*
 * Calls createWindow and removeAllWindow twice each on the shared SpeedWindowManager. It checks
 * that only one window is added and that the second remove changes nothing.
 */
package com.wellator.controller;

import static com.wellator.Windows.speedWindows;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedWindowManagerTest {
	
	@Test
	public void oneWindowAtMostAndRemovingNoneDoesNothing() {
		Context context = RuntimeEnvironment.getApplication();
		SpeedWindowManager manager = SpeedWindowManager.getInstance();
		manager.createWindow(context);
		manager.createWindow(context);
		assertEquals(1, speedWindows().size());
		manager.removeAllWindow(context);
		// Must not throw even though the window is already gone.
		manager.removeAllWindow(context);
		assertEquals(0, speedWindows().size());
	}
	
}
