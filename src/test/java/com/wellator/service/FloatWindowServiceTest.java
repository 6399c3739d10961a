/*
 * Drives FloatWindowService through its binder, with no activity. Starting shows zero speeds, a
 * counter rise shows in one refresh, and the next refresh drops back to zero. A stop removes the
 * window, and destroying the service after a fresh start removes it too.
 */
package com.wellator.service;

import static com.wellator.Windows.speedText;
import static com.wellator.Windows.speedWindows;
import static com.wellator.Windows.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowServiceTest {
	
	@Test
	public void startShowsTheSpeedsStopAndDestroyRemoveTheWindow() throws Exception {
		ServiceController<FloatWindowService> controller = Robolectric.buildService(FloatWindowService.class).create();
		FloatWindowService service = controller.get();
		FloatWindowService.SpeedBinder binder = (FloatWindowService.SpeedBinder) service.onBind(new Intent());
		// The test expects counts set before startSpeed to read as zero speed at first.
		ShadowTrafficStats.setTotalRxBytes(10000);
		ShadowTrafficStats.setTotalTxBytes(5000);
		
		binder.startSpeed(service);
		waitFor(() -> "↓ 0.0 KB/s  ↑ 0.0 KB/s".equals(speedText()));
		ShadowTrafficStats.setTotalRxBytes(10000 + 2048);
		ShadowTrafficStats.setTotalTxBytes(5000 + 512);
		// 2048 bytes down and 512 up in one 1000 ms period give 2048 / 1024 = 2.0 and 512 / 1024 =
		// 0.5 KB/s.
		waitFor(() -> "↓ 2.0 KB/s  ↑ 0.5 KB/s".equals(speedText()));
		// Those counts are the new baseline: nothing moves until the next refresh.
		waitFor(() -> "↓ 0.0 KB/s  ↑ 0.0 KB/s".equals(speedText()));
		
		binder.stopSpeed(service);
		// Runs any refresh already posted; the window must stay gone after it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(speedWindows().isEmpty());
		
		binder.startSpeed(service);
		waitFor(() -> speedWindows().size() == 1);
		// No stop call before the destroy, so onDestroy alone must take the window away.
		controller.destroy();
		assertTrue(speedWindows().isEmpty());
	}
	
}
