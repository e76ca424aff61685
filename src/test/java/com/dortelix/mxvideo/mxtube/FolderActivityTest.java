/*
 * Creates a small tree under the test's external storage, then walks FolderActivity through it:
 * the root listing, opening a folder in place, viewing a file and opening an empty folder.
 */
package com.dortelix.mxvideo.mxtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.dortelix.mxvideo.mxtube.folders.FolderActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {

	@Test
	public void listsTheStorageFolderOpensFoldersInPlaceAndViewsFiles() throws Exception {
		File storage = Environment.getExternalStorageDirectory();
		File movies = new File(storage, "Movies");
		new File(movies, "Empty").mkdirs();
		File clip = new File(movies, "clip.mp4");
		clip.createNewFile();
		new File(storage, "notes.txt").createNewFile();

		FolderActivity folders = Robolectric.setupActivity(FolderActivity.class);
		// Texts come in view-tree order, so the title row's text comes first and the sorted rows
		// follow.
		assertEquals(Arrays.asList("MX Tube Free Videos", "Movies/", "notes.txt"), Screens.texts(folders).subList(0, 3));

		Screens.text(folders, "Movies/").performClick();
		assertEquals(Arrays.asList("MX Tube Free Videos", "Empty/", "clip.mp4"), Screens.texts(folders).subList(0, 3));

		Screens.text(folders, "clip.mp4").performClick();
		Intent view = shadowOf(folders).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(clip), view.getData());
		// The type comes from the .mp4 extension; the data is the file URI of the clicked row.
		assertEquals("video/mp4", view.getType());

		Screens.text(folders, "Empty/").performClick();
		// The empty folder lists no rows, so only the two title texts in the view tree remain.
		assertEquals(Arrays.asList("MX Tube Free Videos", "MX Tube Free Videos"), Screens.texts(folders));
	}
}
