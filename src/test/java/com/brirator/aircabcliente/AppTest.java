/*
 * Robolectric tests that check the app's generated resources and its launch activity's configured
 * appearance. Each test reads from the resources of the one running application, through the
 * shared res and pkg fields. Two tests use reflection over the generated R classes, so they also
 * cover resources added later. The other tests check one named resource or value at a time.
 */
package com.brirator.aircabcliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();
  private final String pkg = RuntimeEnvironment.getApplication().getPackageName();

  @Test
  public void launchesMainActivity() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Cliente", activity.getTitle().toString());
    assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
    // The cast assumes the decor view's background is a plain ColorDrawable, so any other
    // background type fails the test with a ClassCastException.
    ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
    assertEquals(Color.WHITE, background.getColor());
  }

  @Test
  public void loadsEveryImageAndIcon() throws IllegalAccessException {
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
      for (Field field : type.getFields()) {
        // Passing the field name as the assertion message identifies which drawable or mipmap
        // failed to load.
        assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
      }
    }
  }

  @Test
  public void findsImageByName() {
    assertEquals(R.drawable.src_assets_images_car,
        res.getIdentifier("src_assets_images_car", "drawable", pkg));
    // getIdentifier returns 0 when no resource matches the name, so this confirms that lookup
    // misses unknown images.
    assertEquals(0, res.getIdentifier("src_assets_images_bus", "drawable", pkg));
  }

  @Test
  public void opensSplashVideo() throws Exception {
    try (InputStream video = res.openRawResource(R.raw.src_assets_videos_splash2)) {
      // A read() that returns -1 straight away means the opened stream holds no bytes.
      assertEquals(-1, video.read());
    }
  }

  @Test
  public void readsDevServerPorts() {
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(8081, res.getInteger(R.integer.react_native_inspector_proxy_port));
  }

  @Test
  public void everyIdNamesItsResource() throws IllegalAccessException {
    // Each public nested class of R is one resource type, so its simple name is the type part of
    // the full name that getResourceName returns.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        assertEquals(pkg + ":" + type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(field.getInt(null)));
      }
    }
  }
}
