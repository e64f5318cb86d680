/*
 * Puts the app's database in place by copying a bundled asset to Ayurcare.db inside the app's
 * databases directory. ensureDatabase does this only until the copy has succeeded once, tracked by
 * a stored boolean flag.
 */
package com.drarimex.apps.ayurcare.database.setup;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import com.drarimex.apps.ayurcare.preferences.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

public class DatabaseInstaller {

	public static void ensureDatabase(final Context ctx) {

		// Skips the copy once copyDatabase has stored true under "1", so later calls leave the
		// database untouched.
		if (!PreferenceStore.getFlag("1")) {
			copyDatabase(ctx);
		}
	}

	public static boolean copyDatabase(Context ctx) {

		String dbpath = getDatabaseDir(ctx);
		File dbdir = new File(dbpath);

		// Deletes every file in the databases directory before copying, so earlier database files
		// there are removed.
		if (dbdir.exists() && dbdir.listFiles().length > 0) {
			// empty the contents first
			File[] files = dbdir.listFiles();
			for (File fileDelete : files) {
				fileDelete.delete();
			}

		}
		File targetFile = new File(dbpath, "Ayurcare.db");

		AssetManager manager = ctx.getAssets();

		try {
			InputStream is = manager.open("dummy/dummy.png");
			FileUtils.copyInputStreamToFile(is, targetFile);
			// Set only after the copy finishes, so a failed copy is retried on the next
			// ensureDatabase call.
			PreferenceStore.putBoolean("1", true);
		} catch (IOException e) {
			e.printStackTrace();
			PreferenceStore.putBoolean("1", false);
			return false;
		}
		return true;
	}

	private static String getDatabaseDir(Context ctx) {
		return Build.VERSION.SDK_INT >= 4.2 ? ctx.getApplicationInfo().dataDir
				+ "/databases/" : "/data/data/" + ctx.getPackageName()
				+ "/databases/";
	}
}
