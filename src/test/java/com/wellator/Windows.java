/*
 * Lets tests reach the app without a device. launchMainActivity registers a real
 * FloatWindowService's binder, so MainActivity's bindService connects to it. speedWindows and
 * speedText read what SpeedWindowManager added to the window manager, and waitFor drives the main
 * looper until a posted refresh has landed. speedText returns null unless exactly one speed window
 * exists, so callers can wait both for the window to appear and for its text to change.
 */
package com.wellator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.wellator.activity.MainActivity;
import com.wellator.service.FloatWindowService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the Android system's part for the tests: launches the app, reads the floating windows off the
 * WindowManager's shadow and waits for RefreshTask's posts.
 */
public final class Windows {
	
	/**
	 * Static helpers only; never instantiated.
	 */
	private Windows() {
	}
	
	/**
	 * Creates FloatWindowService, hands its binder to bindService, launches MainActivity and returns
	 * its button.
	 */
	public static Button launchMainActivity() {
		Application application = RuntimeEnvironment.getApplication();
		// create() runs the service's onCreate before its binder is handed out.
		FloatWindowService service = Robolectric.buildService(FloatWindowService.class).create().get();
		// This binder is what MainActivity's bindService receives in onServiceConnected.
		shadowOf(application).setComponentNameAndServiceForBindService(
				new ComponentName(application, FloatWindowService.class), service.onBind(new Intent()));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// MainActivity sets the button itself as its content view, so the button is the content
		// frame's first child.
		return (Button) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}
	
	/**
	 * The speed windows: the text views added to the WindowManager itself (an activity adds its decor).
	 */
	public static List<TextView> speedWindows() {
		WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.WINDOW_SERVICE);
		List<TextView> windows = new ArrayList<>();
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
			// A Button is also a TextView, but MainActivity's button sits inside the decor rather
			// than at top level, so only speed windows pass this check.
			if (view instanceof TextView) {
				windows.add((TextView) view);
			}
		}
		return windows;
	}
	
	/**
	 * RefreshTask posts from the timer's thread: runs the main looper's tasks one at a time, with
	 * short sleeps while none is due, until the condition holds or five seconds have passed.
	 */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
		// The deadline uses wall-clock time because posts arrive from another thread and are not
		// driven by looper time.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			// Fails the test with this message once the five seconds are spent.
			assertTrue("timed out waiting for the speed window", System.currentTimeMillis() < end);
			if (mainLooper.isIdle()) {
				Thread.sleep(10);
			} else {
				// Runs one task at a time, so the condition is rechecked after each. This catches
				// short-lived texts, such as a single nonzero speed that the next refresh
				// replaces.
				mainLooper.runOneTask();
			}
		}
	}
	
	public static String speedText() {
		List<TextView> windows = speedWindows();
		return windows.size() == 1 ? windows.get(0).getText().toString() : null;
	}
	
}
