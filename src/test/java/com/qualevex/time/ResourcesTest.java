/*
 * Robolectric tests that walk every public field of the generated drawable and raw resource
 * classes by reflection, checking that each ID resolves to a same-named resource in this package
 * and that its content loads: drawables must inflate, and each raw resource must match the bytes
 * of its source file.
 */
package com.qualevex.time;

import static org.junit.Assert.*;

import android.app.Application;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void drawables() throws Exception {
        assertEquals(R.drawable.ic_launcher, app.getApplicationInfo().icon);
        for (Field f : R.drawable.class.getFields()) {
            // The fields are static, so getInt takes null as the instance.
            assertEquals("com.qualevex.time:drawable/" + f.getName(), app.getResources().getResourceName(f.getInt(null)));
            assertNotNull(app.getDrawable(f.getInt(null)));
        }
    }

    @Test
    public void raws() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            assertEquals("com.qualevex.time:raw/" + f.getName(), app.getResources().getResourceName(f.getInt(null)));
            // The relative path resolves against the working directory, and the trailing dot keeps
            // a name such as "a" from matching "ab.txt"; the test fails if no file matches.
            File[] file = new File("src/main/res/raw").listFiles((d, n) -> n.startsWith(f.getName() + "."));
            assertArrayEquals(Files.readAllBytes(file[0].toPath()), app.getResources().openRawResource(f.getInt(null)).readAllBytes());
        }
    }
}
