/*
 * Starts the app under Robolectric and checks its package name, version, label, icon and theme
 * against the build, then checks that every generated resource id resolves back to its own type
 * and field name.
 */
package com.calrodor.elevate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void appStartsWithEveryResource() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getApplicationInfo();
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    assertEquals(BuildConfig.VERSION_NAME,
        app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
    assertEquals("Elevate", info.loadLabel(app.getPackageManager()));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    // Each public nested class of R is one resource type, and each static int field in it is one
    // id.
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // R field names use underscores where resource names use dots, so ".App." in the resolved
        // name becomes "_App_" before comparing.
        assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
            app.getResources().getResourceName(field.getInt(null)).replace(".App.", "_App_"));
      }
    }
  }
}
