package com.ralrivo.core.datastore;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps small values in the app's default SharedPreferences, so they outlive the views that saved
 * them. init must run before save or get.
 */
public class DataStore {
	private static DataStore dataStore = new DataStore();
	private SharedPreferences preferences;

	private DataStore() {
	}

	public static DataStore getInstance() {
		return dataStore;
	}

	public void init(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	public void save(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public void save(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public boolean get(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	public String get(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}
}
