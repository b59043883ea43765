/*
 * Keeps a process-wide reference to the running application and reads the last stored user name
 * from private shared preferences, wrapping it in a credentials object.
 */
package com.tortevo.mobile.core;

import android.app.Application;

import com.tortevo.mobile.core.model.UserCredentials;

public class TortevoApplication extends Application {

	public static final String PREFS_NAME = "user";
	public static final String KEY_LAST_USER_NAME = "last_user_name";

	private static TortevoApplication sInstance;

	public static TortevoApplication getInstance() {
		return sInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sInstance = this;
	}

	public UserCredentials getLastUsedUserCredentials() {
		String username = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString(KEY_LAST_USER_NAME, null);
		// Gives null when no name was ever stored, so callers must check before reading the
		// username.
		return username == null ? null : new UserCredentials(username);
	}
}
