/*
 * Unit tests that compare the Android manifest and resource folders with the generated build
 * constants, reading source files as UTF-8 text from paths relative to the working directory.
 */
package com.solvelin.hoplite;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;

public class AppTest {
  private static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), "UTF-8");
  }

  @Test
  public void manifestMatchesBuildConfig() throws Exception {
    String manifest = read(new File("src/main/AndroidManifest.xml"));
    assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
    assertTrue(manifest.contains("versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
    assertTrue(manifest.contains("versionName=\"" + BuildConfig.VERSION_NAME + "\""));
  }

  @Test
  public void everyIdOfRHasItsResource() throws Exception {
    String found = "";
    for (File dir : new File("src/main/res").listFiles()) {
      // The resource type is the folder name up to its first dash, so "drawable-hdpi" gives
      // "drawable".
      String type = dir.getName().split("-")[0];
      for (File file : dir.listFiles()) {
        // Values files add their whole XML text, and other files add an entry such as "
        // drawable/icon.png".
        found += type.equals("values") ? read(file) : " " + type + "/" + file.getName();
      }
    }
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      for (Field field : kind.getDeclaredFields()) {
        String id = kind.getSimpleName() + "/" + field.getName();
        // A field passes if a file entry such as " drawable/icon." appears or an XML tag such as
        // <string name="app_name" appears.
        assertTrue(id, found.contains(" " + id + ".")
            || found.contains("<" + id.replace("/", " name=\"") + "\""));
      }
    }
  }
}
