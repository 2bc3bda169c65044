/*
 * Starts MainAcivity and then DianJinDemo through Robolectric and saves each window as
 * target/<simple class name>.png.
 */
package com.dravanix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norvania.dianjin.nomoney.DianJinDemo;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/* 启动两个界面并截图 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		save(Robolectric.buildActivity(MainAcivity.class).setup().get());
		save(Robolectric.buildActivity(DianJinDemo.class).setup().get());
	}

	private void save(Activity activity) throws Exception {
		View view = activity.getWindow().getDecorView();
		// The size comes from the decor view as setup() laid it out. A zero width or height would
		// make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The try block closes the file even when compression fails. PNG is lossless, so the
		// quality of 100 has no effect.
		try (FileOutputStream out = new FileOutputStream("target/" + activity.getClass().getSimpleName() + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
