/*
 * Robolectric tests of the solar view screen, opened with Screens.openInstrument, against
 * pictures, day lists and JSON lists that each test writes into a temporary folder served through
 * ImageHosts at the paths the app fetches. A picture is known by its width: image writes a blank
 * picture of a chosen width, and shownWidth reads the width of the bitmap in mainSolarImage, so
 * waitFor can poll until a given picture shows. The tests cover single latest pictures, SOHO and
 * EPIC animations, SDO's high resolution zoom and drag, the information dialog, missing files and
 * leaving while a picture loads; Glide is torn down after each test so no cached picture carries
 * over.
 */
package com.zenrania.solarmax2;

import static com.zenrania.solarmax2.Screens.idle;
import static com.zenrania.solarmax2.Screens.openInstrument;
import static com.zenrania.solarmax2.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.zenrania.solarmax2.Fragments.SolarViewFragment;
import com.zenrania.solarmax2.Vars.PurchaseVars;
import com.zenrania.solarmax2.Vars.SolarVars;
import com.zenrania.solarmax2.Views.TouchImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import imagehosts.ImageHosts;

@RunWith(RobolectricTestRunner.class)
public class SolarViewTest {

    /**
     * dayList appends the year, the eit171 folder and the yyyyMMdd day folder to this path.
     */
    private static final String SOHO = "sohowww.nascom.nasa.gov/data/REPROCESSING/Completed/";
    private static final String EPIC = "epic.gsfc.nasa.gov/";

    @Rule
    public TemporaryFolder hosts = new TemporaryFolder();

    @Before
    public void serveHosts() throws IOException {
        BillingClient.clearPurchases();
        ImageHosts.serve(hosts.getRoot());
    }

    @After
    public void forgetCachedPictures() {
        // Clears Glide's caches, so a picture loaded in one test cannot show in the next.
        Glide.tearDown();
    }

    @Test
    public void singlePictureSourcesShowTheirLatestPicture() throws IOException {
        // The purchase adds the two paid satellites, which the picks at positions 5 and 6 need.
        BillingClient.ownPurchase(PurchaseVars.TIPBRONZE, Purchase.PurchaseState.PURCHASED, true);
        image("stereo-ssc.nascom.nasa.gov/beacon/latest/ahead_euvi_284_latest.jpg", 31);
        image("services.swpc.noaa.gov/images/animations/suvi/primary/map/latest.png", 32);
        image("proba2.sidc.be/swap/data/qlviewer/SWAPlatestHighQuality.jpg", 33);
        image("services.swpc.noaa.gov/images/aurora-forecast-southern-hemisphere.jpg", 34);
        // Each row is satellite position, instrument position and the width written for that
        // instrument's picture; {2, 2, 31} is STEREO's third instrument, EUVI 284, whose latest
        // picture is 31 px wide.
        int[][] picks = {{2, 2, 31}, {3, 6, 32}, {4, 0, 33}, {5, 1, 34}};
        for (int[] pick : picks) {
            MainActivity activity = openInstrument(pick[0], pick[1]).get();
            assertTrue(waitFor(() -> shownWidth(activity) == pick[2]));
            // These sources leave the action button invisible.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageActionButton).getVisibility());
        }
        MainActivity stereo = openInstrument(2, 2).get();
        assertEquals("Extreme UltraViolet Imager 284", text(stereo, R.id.solarInstrumentText));
        // The thumbnail is checked by the resource it was created from.
        assertEquals(R.drawable.sterro_284_thumb,
                shadowOf(((ImageView) stereo.findViewById(R.id.solarThumbImage)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sohoAnimatesTheNewestThirtyFramesOfItsDayLists() throws Exception {
        // Today gets 20 frames 50 to 69 px wide and two days back 20 frames 20 to 39 px wide, with
        // no list for yesterday; the expected animation is the newest 30, the older list's last 10
        // (30 to 39 px) then all of today's, oldest first.
        Calendar day = Calendar.getInstance();
        List<String> expected = new ArrayList<>();
        List<String> today = dayList(day, 20, 50);
        day.add(Calendar.DAY_OF_MONTH, -2);
        List<String> twoDaysAgo = dayList(day, 20, 20);
        expected.addAll(twoDaysAgo.subList(10, 20));
        expected.addAll(today);
        // A device whose digits are not Latin ones.
        Locale.setDefault(new Locale("ar", "EG"));

        ActivityController<MainActivity> controller = openInstrument(0, 0);
        MainActivity activity = controller.get();
        // 69 px is today's frame 19, the newest; the folders were named before the locale changed,
        // so the app must build Latin-digit day folders under the Arabic locale to find them.
        assertTrue(waitFor(() -> shownWidth(activity) == 69));
        assertEquals(expected, animationUrls(activity));

        Button action = activity.findViewById(R.id.imageActionButton);
        assertEquals("Play animation", action.getText().toString());
        action.performClick();
        assertEquals("Stop animation", action.getText().toString());
        // Playing moves off the still frame, and the progress bar counts the 30 frames.
        assertTrue(waitFor(() -> shownWidth(activity) != 69));
        assertEquals(30, ((ProgressBar) activity.findViewById(R.id.downloadProgressBar)).getProgress());
        action.performClick();
        assertEquals("Play animation", action.getText().toString());
        assertStill(activity);

        // Playing again, then pausing the activity, must also stop the animation.
        action.performClick();
        int stopped = shownWidth(activity);
        assertTrue(waitFor(() -> shownWidth(activity) != stopped));
        controller.pause();
        assertStill(activity);
    }

    @Test
    public void sohoPlayPressedWhileTheDayListsAreReadAnimatesTheWholeList() throws Exception {
        Calendar day = Calendar.getInstance();
        // The only list is 40 frames, 99 days back, and play is pressed straight after opening,
        // while the lists are still being read.
        day.add(Calendar.DAY_OF_MONTH, -99);
        dayList(day, 40, 20);
        MainActivity activity = openInstrument(0, 0).get();
        Button action = activity.findViewById(R.id.imageActionButton);
        action.performClick();
        // The progress still reaches 30 once the frames are loaded.
        assertTrue(waitFor(() -> ((ProgressBar) activity.findViewById(R.id.downloadProgressBar)).getProgress() == 30));
        int shown = shownWidth(activity);
        assertTrue(waitFor(() -> shownWidth(activity) != shown));
        action.performClick();
        assertStill(activity);
    }

    @Test
    public void sdoShowsThe512PictureAndZoomsTheHighResolutionOneUpToFourTimes() throws IOException {
        // 51 px marks the 512 picture and 96 px the 4096 one.
        image("sdo.gsfc.nasa.gov/assets/img/latest/latest_512_0171.jpg", 51);
        image("sdo.gsfc.nasa.gov/assets/img/latest/latest_4096_0171.jpg", 96);
        MainActivity activity = openInstrument(1, 5).get();
        assertTrue(waitFor(() -> shownWidth(activity) == 51));
        TouchImageView image = activity.findViewById(R.id.mainSolarImage);
        // Zoom is only enabled for the high resolution picture, so this pinch leaves the zoom at
        // 1.
        pinch(image, 3);
        assertEquals(1, zoom(image), 0.001);

        Button action = activity.findViewById(R.id.imageActionButton);
        assertEquals("Explore high resolution", action.getText().toString());
        action.performClick();
        assertEquals("High resolution", action.getText().toString());
        assertTrue(waitFor(() -> shownWidth(activity) == 96));
        // The new picture is shown fitted again, at zoom 1.
        assertEquals(1, zoom(image), 0.001);
        pinch(image, 2);
        // A pinch of 2 is checked against a range, not an exact 2.
        assertTrue(zoom(image) > 1.5 && zoom(image) < 4);
        // A pinch of 20 asks for more than the maximum, and onScale clamps the zoom at maxZoom,
        // here 4.
        pinch(image, 20);
        assertEquals(4, zoom(image), 0.001);

        float[] before = new float[9];
        float[] after = new float[9];
        image.getImageMatrix().getValues(before);
        long now = SystemClock.uptimeMillis();
        // With half 0 the finger starts at x 100; with half -30 touch puts it at 100 - (-30) =
        // 130, a 30 px drag to the right.
        touch(image, now, MotionEvent.ACTION_DOWN, 1, 100, 100, 0);
        touch(image, now + 10, MotionEvent.ACTION_MOVE, 1, 100, 100, -30);
        touch(image, now + 20, MotionEvent.ACTION_UP, 1, 100, 100, -30);
        image.getImageMatrix().getValues(after);
        // The drag's 30 px is added to the matrix translation.
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.001);
    }

    @Test
    public void leavingTheSolarViewWhileItsPictureIsOnItsWayKeepsTheAppRunning() throws InterruptedException {
        // SDO's first instrument, then the action button asks for its high resolution picture.
        MainActivity activity = openInstrument(1, 0).get();
        settle();
        activity.findViewById(R.id.imageActionButton).performClick();
        // Waits, without running it, until the worker has posted the picture to the main thread.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        // Back is pressed while the posted picture is still waiting on the main looper.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The fragment leaves before idle runs the posted picture, so the picture arrives after
        // its screen is gone.
        navHost(activity).getChildFragmentManager().executePendingTransactions();
        idle();
        assertEquals(R.id.instListFragment, Screens.destination(activity));
    }

    @Test
    public void epicShowsTheFirstPictureOfItsJsonListAndAnimates() throws Exception {
        // A device whose digits are not Latin ones.
        Locale.setDefault(new Locale("ar", "EG"));
        BillingClient.ownPurchase(PurchaseVars.TIPBRONZE, Purchase.PurchaseState.PURCHASED, true);
        // The middle entry has no identifier; the others name pictures whose archive folders come
        // from the identifier's digits.
        text(EPIC + "api/natural", "[{\"image\":\"epic_1b_20261216003633\",\"identifier\":\"20261216003633\"},"
                + "{\"image\":\"epic_1b_broken\"},{\"image\":\"epic_1b_20260305120000\",\"identifier\":\"20260305120000\"}]");
        text(EPIC + "api/enhanced", "[{\"image\":\"epic_RGB_20261216003633\",\"identifier\":\"20261216003633\"}]");
        image(EPIC + "archive/natural/2026/12/16/jpg/epic_1b_20261216003633.jpg", 41);
        image(EPIC + "archive/natural/2026/03/05/jpg/epic_1b_20260305120000.jpg", 42);
        image(EPIC + "archive/enhanced/2026/12/16/jpg/epic_RGB_20261216003633.jpg", 43);

        MainActivity natural = openInstrument(6, 0).get();
        assertTrue(waitFor(() -> shownWidth(natural) == 41));
        // The entry without an identifier is left out; the others keep the list's order.
        assertEquals(Arrays.asList("https://" + EPIC + "archive/natural/2026/12/16/jpg/epic_1b_20261216003633.jpg",
                "https://" + EPIC + "archive/natural/2026/03/05/jpg/epic_1b_20260305120000.jpg"), animationUrls(natural));
        Button action = natural.findViewById(R.id.imageActionButton);
        action.performClick();
        assertEquals("Stop animation", action.getText().toString());
        // Playing shows the list's second picture, 42 px wide.
        assertTrue(waitFor(() -> shownWidth(natural) == 42));
        action.performClick();
        assertEquals("Play animation", action.getText().toString());
        assertStill(natural);

        // Instrument 1 reads the enhanced list and its archive folder.
        MainActivity enhanced = openInstrument(6, 1).get();
        assertTrue(waitFor(() -> shownWidth(enhanced) == 43));
    }

    @Test
    public void questionButtonOpensTheInstrumentsInformationUntilClosed() {
        BillingClient.ownPurchase(PurchaseVars.TIPBRONZE, Purchase.PurchaseState.PURCHASED, true);
        // Each row is satellite, instrument, expected help text, caption and picture resource.
        Object[][] picks = {{1, 3, SolarVars.SDO_211_HELP, "AIA 211", R.drawable.sdo_0211_thumb},
                {6, 1, SolarVars.DSCOVR_EPIC_ENHANCED_HELP, "ENHANCED", R.drawable.epic_ehanced}};
        for (Object[] pick : picks) {
            MainActivity activity = openInstrument((int) pick[0], (int) pick[1]).get();
            activity.findViewById(R.id.questionButton).performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(pick[2], ((TextView) dialog.findViewById(R.id.informationTextView)).getText().toString());
            assertEquals(pick[3], ((TextView) dialog.findViewById(R.id.instrumentCaptionText)).getText().toString());
            assertEquals(pick[4], shadowOf(((ImageView) dialog.findViewById(R.id.sunInstView)).getDrawable()).getCreatedFromResId());
            // Touching outside does not close the dialog, so the close button is the way out.
            assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
            dialog.findViewById(R.id.informationClose).performClick();
            idle();
            assertFalse(dialog.isShowing());
            // Closing returns to the solar view screen.
            assertEquals(R.id.solarViewFragment, Screens.destination(activity));
        }
    }

    @Test
    public void missingListsAndPicturesLeaveThePlaceholderAndAWorkingScreen() throws Exception {
        // No list is written for this instrument, so the placeholder stays and no picture is set.
        MainActivity soho = openInstrument(0, 4).get();
        settle();
        assertEquals(View.VISIBLE, soho.findViewById(R.id.mainSolarTransImage).getVisibility());
        assertNull(((ImageView) soho.findViewById(R.id.mainSolarImage)).getDrawable());
        soho.findViewById(R.id.questionButton).performClick();
        idle();
        // The question button still works, opening the information dialog destination.
        assertEquals(R.id.informationDialog, Screens.destination(soho));

        MainActivity sdo = openInstrument(1, 0).get();
        Button action = sdo.findViewById(R.id.imageActionButton);
        // SDO has no pictures written; the label still changes while the image stays empty.
        action.performClick();
        settle();
        assertEquals("High resolution", action.getText().toString());
        assertNull(((ImageView) sdo.findViewById(R.id.mainSolarImage)).getDrawable());
    }

    /** Writes a day list of count frames for SOHO EIT 171 on day, frame i being width + i wide. */
    private List<String> dayList(Calendar day, int count, int width) throws IOException {
        // SimpleDateFormat takes the default locale when it is built, so the folder's digits
        // follow the locale at call time.
        String dir = SOHO + day.get(Calendar.YEAR) + "/eit171/" + new SimpleDateFormat("yyyyMMdd").format(day.getTime()) + "/";
        List<String> urls = new ArrayList<>();
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            String name = "frame" + i + "_512.jpg";
            image(dir + name, width + i);
            // The list file holds one frame name per line, oldest first.
            list.append(name).append('\n');
            urls.add("https://" + dir + name);
        }
        // The app reads this file from the day folder to learn the frames.
        text(dir + ".full_512.lst", list.toString());
        return urls;
    }

    private void image(String path, int width) throws IOException {
        File file = new File(hosts.getRoot(), path);
        file.getParentFile().mkdirs();
        // The file is PNG whatever its extension, 16 px tall and blank, so its width alone tells
        // pictures apart.
        ImageIO.write(new BufferedImage(width, 16, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    private void text(String path, String content) throws IOException {
        File file = new File(hosts.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shownWidth(MainActivity activity) {
        ImageView image = activity.findViewById(R.id.mainSolarImage);
        // -1 means no bitmap is shown, as with an empty image.
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : -1;
    }

    /** Lets the app's workers and Glide run for a second. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1000;
        // waitFor idles the looper and sleeps until the time is up, letting posted work run
        // meanwhile.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The shown picture stays the same: the animation has ended. */
    private static void assertStill(MainActivity activity) {
        // Two readings a second apart must match; a running animation would change the width
        // between them.
        settle();
        int width = shownWidth(activity);
        settle();
        assertEquals(width, shownWidth(activity));
    }

    @SuppressWarnings("unchecked")
    private static List<String> animationUrls(MainActivity activity) throws Exception {
        Fragment host = navHost(activity);
        // Reads the private animationUrls field of the shown fragment, the primary navigation
        // fragment, and copies it.
        Field urls = SolarViewFragment.class.getDeclaredField("animationUrls");
        urls.setAccessible(true);
        return new ArrayList<>((List<String>) urls.get(host.getChildFragmentManager().getPrimaryNavigationFragment()));
    }

    private static Fragment navHost(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The image's scale over the scale that fits it into the view. */
    private static float zoom(TouchImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        BitmapDrawable picture = (BitmapDrawable) image.getDrawable();
        // fit is the smaller of the width and height ratios, the scale FIT_CENTER uses; a 96 by 16
        // picture in a 480 by 800 view fits at min(5, 50) = 5, so a matrix scale of 20 gives zoom
        // 4.
        float fit = Math.min((float) image.getWidth() / picture.getIntrinsicWidth(),
                (float) image.getHeight() / picture.getIntrinsicHeight());
        // values[0] is the matrix's x scale.
        return values[0] / fit;
    }

    /** Two fingers 200 px apart around the view's centre spread to factor times that. */
    private static void pinch(View view, float factor) {
        // touch puts finger 0 at x - half and finger 1 at x + half, so half 100 is 200 px apart.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        touch(view, now, MotionEvent.ACTION_DOWN, 1, x, y, 100);
        // The pointer index 1 is shifted into the action, marking the second finger as the one
        // going down.
        touch(view, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, 100);
        for (int step = 1; step <= 10; step++) {
            // Ten moves grow half from 100 to 100 * factor; a factor of 3 ends 600 px apart.
            touch(view, now + step * 10, MotionEvent.ACTION_MOVE, 2, x, y, 100 + 100 * (factor - 1) * step / 10);
        }
        float spread = 100 * factor;
        // The second finger lifts first, then the first finger ends the gesture.
        touch(view, now + 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, spread);
        touch(view, now + 210, MotionEvent.ACTION_UP, 1, x, y, spread);
    }

    private static void touch(View view, long time, int action, int pointers, float x, float y, float half) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x - half : x + half;
            coords[i].y = y;
        }
        // Pointer ids run 0 upwards; the down time is set 1000 ms before the event's time.
        view.dispatchTouchEvent(MotionEvent.obtain(time - 1000, time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
