/*
 * Wraps the app's default SharedPreferences behind typed getters and putters, with one shared
 * instance provided through the companion Singleton. The preferences and a single editor are
 * created once, in init, from App.context. Every putter reuses that editor and calls apply, so
 * each write is queued at once without blocking the caller.
 */
package com.draleza.project.managers

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.draleza.project.App
import com.draleza.project.patterns.Singleton

class SharedPreferenceManager private constructor() {

	private val mSharedPreferences: SharedPreferences
	/**
	 * This one editor, created in init, is shared by all putters rather than opening a new edit
	 * each time.
	 */
	private val mEditor: SharedPreferences.Editor

	// ========================================
	// Methods
	// ========================================
	fun getBoolean(key: String, defValue: Boolean): Boolean {
		return mSharedPreferences.getBoolean(key, defValue)
	}

	fun getInt(key: String, defValue: Int): Int {
		return mSharedPreferences.getInt(key, defValue)
	}

	fun getLong(key: String, defValue: Long): Long {
		return mSharedPreferences.getLong(key, defValue)
	}

	fun getString(key: String, defValue: String): String {
		// toString turns the nullable String from the platform into the non-null String this
		// method returns.
		return mSharedPreferences.getString(key, defValue).toString()
	}

	fun putBoolean(key: String, value: Boolean) {
		mEditor.putBoolean(key, value).apply()
	}

	fun putInt(key: String, value: Int) {
		mEditor.putInt(key, value).apply()
	}

	fun putLong(key: String, value: Long) {
		mEditor.putLong(key, value).apply()
	}

	fun putString(key: String, value: String) {
		mEditor.putString(key, value).apply()
	}

	// ========================================
	// Inner and Anonymous Classes
	// ========================================
	companion object : Singleton<SharedPreferenceManager>(::SharedPreferenceManager) {}


	init {
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.context)
		mEditor = mSharedPreferences.edit()
		mEditor.apply()
	}
}
