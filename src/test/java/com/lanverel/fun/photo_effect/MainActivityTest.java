/*
 * Robolectric tests that drive MainActivity through its buttons, its SeekBar and the results it
 * receives. setUp fakes an OpenGL ES 2.0 device and starts the activity; each test then checks the
 * picker intent, the button strip, the filter on the GPUImageView or the loaded bitmap. Filters
 * are compared as text: describe() turns the filter group into a list of stage names with rounded
 * field values read by reflection, chain() and bulge() build the expected text, and JOBS gives
 * each SKU its expected adjustability and chain.
 */
package com.lanverel.fun.photo_effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every expected chain starts with this contrast stage, the first stage of each filter group.
     */
    private static final String CONTRAST = "Contrast 1.0";

    /** Each filter's SKU, whether it reads strength, and its chain at strength 0.5. */
    private static final Object[][] JOBS = {
            {"fish", true, chain(CONTRAST, bulge(0.5f, 0.3f, 0.31f, 0.15f),
                    bulge(0.5f, 0.3f, 0.31f, 0.15f))},
            {"forehead", true, chain(CONTRAST, bulge(0.25f, 0.25f, 0.36f, -0.09f),
                    bulge(0.75f, 0.25f, 0.36f, -0.09f), bulge(0.25f, 0.75f, 0.36f, -0.09f),
                    bulge(0.75f, 0.75f, 0.36f, -0.09f))},
            {"longer", true, chain(CONTRAST, bulge(0.25f, 0.5f, 0.46f, 0.14f),
                    bulge(0.75f, 0.5f, 0.46f, 0.14f))},
            {"mirror_horizontal", false, chain(CONTRAST, "Mirror 1")},
            {"mirror_horizontal_two", false, chain(CONTRAST, "Mirror 3")},
            {"mirror_vertical", false, chain(CONTRAST, "Mirror 2")},
            {"mirror_vertical_two", false, chain(CONTRAST, "Mirror 4")},
            {"mouth", true, chain(CONTRAST, bulge(0.5f, 0.4f, 0.35f, 0.3f))},
            {"nose", true, chain(CONTRAST, bulge(0.25f, 0.5f, 0.34f, -0.12f),
                    bulge(0.75f, 0.5f, 0.34f, -0.12f))},
            {"pentagon", true, chain(CONTRAST, bulge(0.15f, 0.15f, 0.25f, -0.1f),
                    bulge(0.15f, 0.5f, 0.25f, -0.1f), bulge(0.15f, 0.85f, 0.25f, -0.1f),
                    bulge(0.5f, 0.15f, 0.25f, -0.1f), bulge(0.5f, 0.5f, 0.25f, -0.1f),
                    bulge(0.5f, 0.85f, 0.25f, -0.1f), bulge(0.85f, 0.15f, 0.25f, -0.1f),
                    bulge(0.85f, 0.5f, 0.25f, -0.1f), bulge(0.85f, 0.85f, 0.25f, -0.1f))},
            {"sixeyes", false, chain(CONTRAST, "SixEyes")},
            {"square", true, chain(CONTRAST, bulge(0f, 0f, 0.5f, -0.1f),
                    bulge(1f, 0f, 0.5f, -0.1f), bulge(0f, 1f, 0.5f, -0.1f),
                    bulge(1f, 1f, 0.5f, -0.1f))},
            {"strong", true, chain(CONTRAST, bulge(0.125f, 0.125f, 0.34f, -0.11f),
                    bulge(0.125f, 0.125f, 0.34f, -0.11f), bulge(0.125f, 0.5f, 0.34f, -0.11f),
                    bulge(0.5f, 0.5f, 0.34f, -0.11f), bulge(0.875f, 0.125f, 0.34f, -0.11f),
                    bulge(0.875f, 0.125f, 0.34f, -0.11f), bulge(0.875f, 0.5f, 0.34f, -0.11f))},
            {"titan", true, chain(CONTRAST, "StretchDistortion (0.45, 0.45)")},
            // A pinch is the bulge turned around: pinch scale 0.3 is bulge scale -0.3.
            {"ugly", true, chain(CONTRAST, "PinchDistortion (0.3, 0.3) 0.2 -0.3",
                    "PinchDistortion (0.7, 0.3) 0.2 -0.3", "PinchDistortion (0.3, 0.7) 0.2 -0.3",
                    "PinchDistortion (0.7, 0.7) 0.2 -0.3")},
            // Swirl: center, radius, then angle.
            {"witch", true, chain(CONTRAST, "Swirl (0.5, 0.4) 0.1 0.2")},
    };

    private MainActivity activity;
    private GPUImageView photo;
    private SeekBar strength;

    @Before
    public void setUp() {
        // GPUImage refuses to start on a device without OpenGL ES 2.0.
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // The ES version is packed as major in the high 16 bits and minor in the low, so 0x20000
        // is 2.0.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        // setup() runs create, start and resume with no saved state, so onCreate fires the picker
        // intent.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        photo = activity.findViewById(R.id.photo);
        strength = activity.findViewById(R.id.strength);
    }

    @Test
    public void startAsksForPhotoAndOffersEveryFilter() {
        // The picker request is the first activity the screen starts.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        LinearLayout strip = activity.findViewById(R.id.filters);
        // Expects one button per JOBS row, in the same order, since the loop compares them index
        // by index.
        assertEquals(JOBS.length, strip.getChildCount());
        for (int i = 0; i < JOBS.length; i++) {
            Button button = (Button) strip.getChildAt(i);
            assertEquals(JOBS[i][0], button.getText().toString());
            // Index 1 of the compound drawables is the top one, where onCreate places the icon.
            assertNotNull(button.getCompoundDrawables()[1]);
        }
    }

    @Test
    public void eachFilterAppliesItsChainAtTheChosenStrength() {
        // The SeekBar is never moved here, so every chain is built from its starting progress,
        // which JOBS expects to give strength 0.5.
        for (Object[] job : JOBS) {
            tap((String) job[0]);
            // The SKU is the failure message, naming the filter that did not match.
            assertEquals((String) job[0], job[1], strength.isEnabled());
            assertEquals((String) job[0], job[2], describe(photo.getFilter()));
        }
    }

    @Test
    public void movingStrengthReappliesTheChosenFilter() {
        tap("mouth");
        strength.setProgress(100);
        // Progress 100 gives strength 1, so the mouth bulge scale doubles from 0.3 to 0.6 while
        // its center and radius stay the same.
        assertEquals(chain(CONTRAST, bulge(0.5f, 0.4f, 0.35f, 0.6f)), describe(photo.getFilter()));
    }

    @Test
    public void movingStrengthBeforeChoosingAFilterDoesNothing() {
        strength.setProgress(80);
        // With no filter chosen, apply() is skipped and the view keeps no filter.
        assertNull(photo.getFilter());
    }

    @Test
    public void cancelledPickLeavesTheScreenAsItIs() {
        ShadowActivity shadow = shadowOf(activity);
        // Delivers a cancelled result to the pick request; idling the main looper then runs any
        // work the result posted.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // No bitmap means no image reached GPUImage.
        assertNull(currentBitmap());
    }

    @Test
    public void pickedPhotoReachesGpuImage() throws Exception {
        // A blank 40 by 30 image encoded as PNG serves as the picked photo's content.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Uri uri = Uri.parse("content://com.lanverel.fun.photo_effect.test/photo");
        // The supplier returns a new stream on every read, so more than one open of the URI gets
        // the full bytes.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri,
                () -> new ByteArrayInputStream(png.toByteArray()));
        // AsyncTask work then runs on the calling thread, so loading the image ends before the
        // assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(uri));
        // Runs main-thread work posted by the result and the load.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(currentBitmap());
    }

    private void tap(String sku) {
        LinearLayout strip = activity.findViewById(R.id.filters);
        for (int i = 0; i < strip.getChildCount(); i++) {
            Button button = (Button) strip.getChildAt(i);
            // contentEquals compares the button's CharSequence text; the loop does not stop, so
            // every matching button is clicked.
            if (sku.contentEquals(button.getText())) {
                button.performClick();
            }
        }
    }

    private Bitmap currentBitmap() {
        GPUImage gpuImage = photo.getGPUImage();
        // Reads GPUImage's private mCurrentBitmap by reflection; null means no image has been set.
        return ReflectionHelpers.getField(gpuImage, "mCurrentBitmap");
    }

    private static String chain(String... stages) {
        // Arrays.toString gives "[a, b]", the same format as List.toString in describe(), so
        // expected and actual strings can be compared directly.
        return Arrays.toString(stages);
    }

    private static String bulge(float x, float y, float radius, float scale) {
        // For example, bulge(0.5f, 0.4f, 0.35f, 0.3f) gives "BulgeDistortion (0.5, 0.4) 0.35 0.3".
        return "BulgeDistortion (" + x + ", " + y + ") " + radius + " " + scale;
    }

    /**
     * Names each filter of a group and its values, as "Name value…": the center first, then
     * radius, scale, angle, contrast or direction, as the filter has them.
     */
    private static String describe(GPUImageFilter filter) {
        List<String> stages = new ArrayList<>();
        // The cast requires the view's filter to be a GPUImageFilterGroup; any other filter throws
        // ClassCastException.
        for (GPUImageFilter stage : ((GPUImageFilterGroup) filter).getFilters()) {
            // For example, GPUImageBulgeDistortionFilter becomes "BulgeDistortion" and
            // GPUImageMirrorFilter becomes "Mirror".
            StringBuilder out = new StringBuilder(stage.getClass().getSimpleName()
                    .replace("GPUImage", "").replace("Filter", ""));
            // Names are probed in this order and absent ones come back null and are skipped, so
            // each stage prints only the fields it has, in this order.
            for (String name : new String[] {"mCenter", "center", "mRadius", "mScale", "mAngle",
                    "mContrast", "direction"}) {
                Object value = field(stage, name);
                if (value instanceof PointF) {
                    PointF point = (PointF) value;
                    // A point prints as "(x, y)" with both values rounded.
                    out.append(" (").append(round(point.x)).append(", ").append(round(point.y))
                            .append(')');
                } else if (value instanceof Float) {
                    out.append(' ').append(round((Float) value));
                } else if (value != null) {
                    // Other values, such as an int direction, print as they are, giving for
                    // example "Mirror 1".
                    out.append(' ').append(value);
                }
            }
            stages.add(out.toString());
        }
        return stages.toString();
    }

    private static float round(float value) {
        // Rounds to three decimals: 0.30000001 times 1000 rounds to 300, which gives 0.3.
        return Math.round(value * 1000) / 1000f;
    }

    private static Object field(Object target, String name) {
        // Walks from the runtime class up through its superclasses so inherited fields are found;
        // the first class that declares the name wins.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // Not declared here; look in the superclass.
            } catch (IllegalAccessException e) {
                // Access should not fail after setAccessible, so a failure here becomes a test
                // failure.
                throw new AssertionError(e);
            }
        }
        // No class in the chain declares the name; describe() then leaves it out.
        return null;
    }
}
