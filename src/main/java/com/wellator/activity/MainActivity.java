/*
 * Shows one button whose tap turns the floating speed window on or off. onCreate binds to
 * FloatWindowService, and onServiceConnected keeps the binder it returns. onClick first sends the
 * user to the overlay permission screen if that permission is missing. Otherwise it calls
 * startSpeed or stopSpeed, choosing by the service's static isOpen flag. The button's label is
 * also taken from isOpen.
 */
package com.wellator.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.wellator.service.FloatWindowService;

/**
 * The launcher: one button that starts or stops the speed window through FloatWindowService.
 */
public class MainActivity extends Activity implements ServiceConnection, View.OnClickListener {
	
	/**
	 * Set by onServiceConnected and cleared by onServiceDisconnected.
	 */
	private FloatWindowService.SpeedBinder speedBinder;
	
	private Button button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		button = new Button(this);
		button.setOnClickListener(this);
		showState();
		setContentView(button);
		// BIND_AUTO_CREATE creates the service for this binding if it is not already running.
		bindService(new Intent(this, FloatWindowService.class), this, BIND_AUTO_CREATE);
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		speedBinder = (FloatWindowService.SpeedBinder) service;
	}
	
	@Override
	public void onServiceDisconnected(ComponentName name) {
		speedBinder = null;
	}
	
	@Override
	public void onClick(View v) {
		// Without the permission, the tap only opens the settings screen for this package and
		// returns, so a later tap is needed to start the window.
		if (!Settings.canDrawOverlays(this)) {
			startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + getPackageName())));
			return;
		}
		// Not bound yet: the tap does nothing.
		if (speedBinder == null) {
			return;
		}
		if (FloatWindowService.isOpen) {
			speedBinder.stopSpeed(this);
		} else {
			speedBinder.startSpeed(this);
		}
		// isOpen is read again after the binder call, so the label follows whatever state that
		// call left.
		showState();
	}
	
	private void showState() {
		button.setText(FloatWindowService.isOpen ? "Stop speed window" : "Start speed window");
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with the bindService in onCreate.
		unbindService(this);
		super.onDestroy();
	}
	
}
