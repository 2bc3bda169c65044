/*
 * Drives MainAcivity, the book reader, with key presses and dialog clicks under Robolectric. It
 * then checks the text view, the scroll view and the saved place that the activity exposes as
 * static fields. Each test builds a fresh activity with start().
 */
package com.dravanix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.nd.dianjin.OfferBanner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainAcivityTest {

	private MainAcivity start() {
		return Robolectric.buildActivity(MainAcivity.class).setup().get();
	}

	/**
	 * Calls onKeyDown directly instead of dispatching the event, then runs everything queued on
	 * the main looper so its effects can be seen before the caller asserts.
	 */
	private void key(MainAcivity activity, int keyCode) {
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * If the key opens no dialog, the most recent earlier dialog gets clicked instead. If there
	 * was never a dialog, getLatestAlertDialog gives null and the click throws.
	 */
	private AlertDialog answer(MainAcivity activity, int keyCode, int button) {
		key(activity, keyCode);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	/**
	 * The banner must be the first child of ad_container1, and the text must be the whole
	 * res/raw/sscq file decoded as GB2312. The file path is relative to the working directory. The
	 * top-left background pixel must be 0xFFFFF5DC, and the scroll starts at 1, not 0.
	 */
	@Test
	public void opensTheBookAtTheTop() throws Exception {
		MainAcivity activity = start();
		assertTrue(((LinearLayout) activity.findViewById(R.id.ad_container1)).getChildAt(0) instanceof OfferBanner);
		String book = new String(Files.readAllBytes(Paths.get("res/raw/sscq")), "GB2312");
		assertEquals(book, MainAcivity.text_view1.getText().toString());
		assertEquals(Color.rgb(200, 20, 120), MainAcivity.text_view1.getCurrentTextColor());
		BitmapDrawable background = (BitmapDrawable) activity.getWindow().getDecorView().getBackground();
		assertEquals(0xFFFFF5DC, background.getBitmap().getPixel(0, 0));
		assertEquals(1, MainAcivity.ScrollView1.getScrollY());
	}

	/**
	 * One VOLUME_DOWN from 1 reaches 551, a page of 550. Two VOLUME_UP presses give 551 → 1 → 0,
	 * so paging up clamps at the top. Ten VOLUME_DOWN presses must stop exactly at the bottom,
	 * which is the text height minus the scroll view height. Requiring a bottom above 1100 means
	 * the book is longer than two pages.
	 */
	@Test
	public void volumeKeysPageWithinTheBook() {
		MainAcivity activity = start();
		key(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(551, MainAcivity.ScrollView1.getScrollY());
		key(activity, KeyEvent.KEYCODE_VOLUME_UP);
		key(activity, KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(0, MainAcivity.ScrollView1.getScrollY());
		for (int i = 0; i < 10; i++) {
			key(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
		}
		int bottom = MainAcivity.text_view1.getHeight() - MainAcivity.ScrollView1.getHeight();
		assertTrue(bottom > 1100);
		assertEquals(bottom, MainAcivity.ScrollView1.getScrollY());
	}

	/**
	 * NEGATIVE must keep the activity open and store nothing. A second back press answered
	 * POSITIVE finishes the activity and stores 551 under save_weizi. A fresh start() then opens
	 * at 551 rather than 1.
	 */
	@Test
	public void backAsksThenSavesThePlace() {
		MainAcivity activity = start();
		key(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
		AlertDialog dialog = answer(activity, KeyEvent.KEYCODE_BACK, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("are you exit ?", shadowOf(dialog).getTitle());
		assertEquals("亲！下次看还是从这里哦！(551)", shadowOf(dialog).getMessage());
		SharedPreferences prefs = activity.getSharedPreferences("demo", Context.MODE_PRIVATE);
		assertFalse(activity.isFinishing());
		assertFalse(prefs.contains("save_weizi"));

		answer(activity, KeyEvent.KEYCODE_BACK, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertEquals(551, prefs.getInt("save_weizi", 0));
		start();
		assertEquals(551, MainAcivity.ScrollView1.getScrollY());
	}

	/**
	 * After one page down, POSITIVE on the menu dialog goes back to scroll 0 and keeps the
	 * activity open.
	 */
	@Test
	public void menuYesReadsAgainFromTheTop() {
		MainAcivity activity = start();
		key(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
		answer(activity, KeyEvent.KEYCODE_MENU, AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, MainAcivity.ScrollView1.getScrollY());
		assertFalse(activity.isFinishing());
	}

	/**
	 * read_file must turn the stream's IOException into an empty string instead of throwing it.
	 */
	@Test
	public void unreadableBookGivesEmptyText() {
		assertEquals("", MainAcivity.read_file(new InputStream() {

			@Override
			public int available() throws IOException {
				throw new IOException();
			}

			@Override
			public int read() throws IOException {
				throw new IOException();
			}
		}));
	}
}
