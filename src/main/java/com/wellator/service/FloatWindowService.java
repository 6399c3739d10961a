/*
 * Runs a bound Android service that keeps a floating speed window alive. A bound client calls
 * startSpeed to start a fixed-rate timer; on each tick, work is posted to the handler, which
 * creates the window if none is showing or refreshes its data otherwise. stopSpeed and onDestroy
 * cancel the shared static timer and remove all windows, and isOpen records whether refreshing is
 * on.
 */
package com.wellator.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.wellator.config.CONF;
import com.wellator.controller.SpeedWindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class FloatWindowService extends Service {
	
	public static boolean isOpen = false;
	
	/**
	 * Created on the thread that constructs the service, so posted window work runs there instead
	 * of on the timer's thread.
	 */
	private Handler handler = new Handler();
	/**
	 * A cancelled Timer cannot take new tasks, so every cancel is followed by nulling it, letting
	 * startSpeed build a fresh one.
	 */
	private static Timer timer;
	
	@Override
	public IBinder onBind(Intent intent) {
		return new SpeedBinder();
	}
	
	public class SpeedBinder extends Binder {
		
		public void stopSpeed(Context context){
		    isOpen = false;
		    if (timer != null) {
		        timer.cancel();
		        timer = null;
		    }
		    SpeedWindowManager.getInstance().removeAllWindow(getApplicationContext());
		}
		
		public void startSpeed(Context context){
			isOpen = true;
			if (timer == null) {
				timer = new Timer();
			}
			// Each call adds another RefreshTask to the same timer; a delay of 0 runs the first
			// tick at once.
			timer.scheduleAtFixedRate(new RefreshTask(), 0, CONF.TIME_SPAN);
		}
		
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
	
	 class RefreshTask extends TimerTask {
		  
		  @Override  
		  public void run() {   
			    // 没有悬浮窗显示，则创建悬浮窗，否则更新悬浮窗。
			    if (!SpeedWindowManager.getInstance().isWindowShowing()) {      
			    	// The timer fires on its own background thread, so window creation is handed
			    	// to the handler.
			    	handler.post(new Runnable() {
			    		 @Override  
				            public void run() {
			    			    SpeedWindowManager.getInstance().initData();
			    			 	SpeedWindowManager.getInstance().createWindow(getApplicationContext());
			    		 }
					  });
			    }else{
			    	
				      handler.post(new Runnable() {
				    	  @Override  
				            public void run() {
				    		  SpeedWindowManager.getInstance().updateViewData(getApplicationContext());// 更新浮窗网速信息
				    	   }
						  });
			    }
		}

		  }

		@Override
		public void onDestroy() {
			super.onDestroy();
			isOpen = false;
			if (timer != null) {
				timer.cancel();
			}
			// Cleared even when already null, so a later startSpeed always builds a new Timer.
			timer = null;
			SpeedWindowManager.getInstance().removeAllWindow(getApplicationContext());  // 销毁浮窗
		}

		@Override
		public void onCreate() {
		}
	
}
