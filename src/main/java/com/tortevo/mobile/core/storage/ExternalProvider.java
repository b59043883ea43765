/*
 * Exposes the username from the last used credentials to other apps as a one-column, one-row
 * cursor on a single "user" path. Its authority is built from the application ID. Insert, update
 * and delete change nothing.
 */
package com.tortevo.mobile.core.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.tortevo.mobile.BuildConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;

public class ExternalProvider extends ContentProvider {

	public static final String AUTHORITY_SUFFIX = ".ExternalProvider";
	public static final String TABLE_USER = "user";
	public static final String COLUMN_USER_NAME = "user_name";


	/**
	 * Authority follows the application ID, so each build gets its own, e.g.
	 * "com.tortevo.mobile.btmfitness.ExternalProvider"; code 1 marks the user table.
	 */
	private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH){
		{
			addURI(getAuthority(), TABLE_USER, 1);
		}
	};

	private static String getAuthority() {
		return BuildConfig.APPLICATION_ID + AUTHORITY_SUFFIX;
	}

	@Override
	public boolean onCreate() {
		// Nothing to prepare here, because query fetches the credentials from the application when
		// it runs.
		return true;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Reports zero rows affected, so callers see nothing removed.
		return 0;
	}

	@Override
	public String getType(Uri uri) {
    // For this build a matching URI yields
    // "vnd.android.cursor.dir/vnd.com.tortevo.mobile.btmfitness.ExternalProvider.user".
    return sUriMatcher.match(uri) == 1 ? "vnd.android.cursor.dir/vnd." + getAuthority() + "." + TABLE_USER : null;
  }

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		if (sUriMatcher.match(uri) == 1) {

			// Read on each query rather than stored, so the result follows the current login.
			UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
			if (credentials != null) {
				MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_USER_NAME});
				cursor.addRow(new String[]{credentials.getUsername()});

				return cursor;
			}
		}

		// Callers must check for null rather than an empty cursor, which comes back for an
		// unmatched URI or when no credentials exist.
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
