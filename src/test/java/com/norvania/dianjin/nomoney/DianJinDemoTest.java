/*
 * Checks DianJinDemo's banner, its offer-wall button with the open and close toasts, the
 * activated-app toast and the back-key exit dialog under Robolectric. DianJinPlatform keeps its
 * listeners in static fields that outlive each activity and test. The first test therefore clears
 * appActivatedListener before start(), so only this start() can have set it.
 */
package com.norvania.dianjin.nomoney;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.OfferBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DianJinDemoTest {

	private DianJinDemo start() {
		return Robolectric.buildActivity(DianJinDemo.class).setup().get();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWithBannerAndOfferWallButton() {
		DianJinPlatform.setAppActivatedListener(null);
		DianJinDemo activity = start();
		// The view with this id must be a LinearLayout whose first child is the banner. The
		// banner's background must be 0xFF0000FF.
		OfferBanner banner = (OfferBanner) ((LinearLayout) activity.findViewById(2130968586)).getChildAt(0);
		assertEquals(0xFF0000FF, ((ColorDrawable) banner.getBackground()).getColor());
		assertTrue(activity.findViewById(2130968589).hasOnClickListeners());
		assertTrue(DianJinPlatform.appActivatedListener instanceof DemoAppActivatedListener);
	}

	/**
	 * Clicking opens the wall dialog and toasts the opened text. Its positive button dismisses the
	 * dialog, and the dismiss listener then toasts the closed text.
	 */
	@Test
	public void offerWallButtonOpensAndClosesTheWall() {
		DianJinDemo activity = start();
		activity.findViewById(2130968589).performClick();
		assertEquals("积分墙已打开", ShadowToast.getTextOfLatestToast());
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("积分墙已关闭", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Calls the listener that start() registered directly and expects the name and reward joined
	 * into the toast text.
	 */
	@Test
	public void activatedAppIsShown() {
		start();
		DianJinPlatform.appActivatedListener.onAppActivated("天气", 30);
		assertEquals("已激活天气，奖励30", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The exit dialog must not be cancelable. NEGATIVE hides it without finishing, and POSITIVE on
	 * that same dialog then finishes the activity.
	 */
	@Test
	public void backAsksToConfirm() {
		DianJinDemo activity = start();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertFalse(dialog.isShowing());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
