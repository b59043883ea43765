/*
 * Robolectric tests for the content provider that exposes the last stored user name: each test
 * writes, or leaves out, the name in the application's shared preferences, then checks the cursor,
 * null results and MIME type returned through the content resolver.
 */
package com.tortevo.mobile.core.storage;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.TortevoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalProviderTest {

	private static final Uri USER_URI = Uri.parse("content://com.tortevo.mobile.btmfitness.ExternalProvider/user");

	private final ContentResolver mResolver = RuntimeEnvironment.getApplication().getContentResolver();

	@Test
	public void queryGivesStoredUserName() {
		// commit writes synchronously, so the name is stored before the query below runs.
		RuntimeEnvironment.getApplication().getSharedPreferences(TortevoApplication.PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putString(TortevoApplication.KEY_LAST_USER_NAME, "anna").commit();
		try (Cursor cursor = mResolver.query(USER_URI, null, null, null, null)) {
			assertEquals(1, cursor.getCount());
			cursor.moveToFirst();
			assertEquals("anna", cursor.getString(cursor.getColumnIndexOrThrow("user_name")));
		}
	}

	@Test
	public void queryGivesNullWithoutUserOrForOtherUri() {
		// This test stores no name, so the provider is expected to answer null; the URI with an
		// appended id is expected to match nothing.
		assertNull(mResolver.query(USER_URI, null, null, null, null));
		assertNull(mResolver.query(Uri.withAppendedPath(USER_URI, "1"), null, null, null, null));
	}

	@Test
	public void getTypeOfUserUri() {
		assertEquals("vnd.android.cursor.dir/vnd.com.tortevo.mobile.btmfitness.ExternalProvider.user", mResolver.getType(USER_URI));
		// Only the bare user collection URI has a type; an item path is expected to give null.
		assertNull(mResolver.getType(Uri.withAppendedPath(USER_URI, "1")));
	}
}
