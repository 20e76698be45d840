package com.solvelin.hoplite;

import static org.junit.Assert.assertTrue;

import java.io.File;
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

}
