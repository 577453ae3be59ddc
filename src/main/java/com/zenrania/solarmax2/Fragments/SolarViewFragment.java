/*
 * Shows one image source full screen, chosen by the int navigation argument.
 * setupGlobalDisplayValues maps that number to a source group, URL path, caption, thumbnail and
 * base URL, and onViewCreated then starts the loader for that group. Single-image groups build one
 * latest-image URL and load it through Glide on a worker thread. The two list-based groups first
 * fill animationUrls on a worker and show one entry; on Play a second worker preloads every entry
 * and then cycles through them every 250 ms. imageListTask lets that second worker wait for the
 * list, and the shared runAnimation flag, cleared by the button or onPause, ends the cycle.
 */
package com.zenrania.solarmax2.Fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.zenrania.solarmax2.R;
import com.zenrania.solarmax2.Vars.SolarVars;
import com.zenrania.solarmax2.Views.TouchImageView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SolarViewFragment extends Fragment {

    /**
     * Zoomable view that receives every downloaded bitmap; for the SDO group, zoom is only enabled
     * when the high resolution image is requested.
     */
    TouchImageView mainSolarImage;
    private Button imageActionButton;
    /**
     * Placeholder showing the instrument thumbnail under the shared-element transition name; it is
     * hidden once an image request is issued.
     */
    private ImageView mainSolarTransImage;
    private ProgressBar downloadProgressBar;
    private ImageView instrumentThumbImage;
    private TextView instrumentCaptionText;
    private Button infoButton;

    /**
     * Holds the lower bound (offset) of the matched group, not the instrument itself; every branch
     * in this class compares it with those offsets.
     */
    private int sunSatellite;
    private int sunInstrument;
    private String sunInstrumentLongCaption;
    private String sunUrlPath;
    private int sunImageId;
    /**
     * Written by getSingleImage before its worker starts, and read on that worker by
     * createSingleImageDownloadUrl.
     */
    private int sdoRes;

    private String baseUrl;
    private Boolean epicEnhanced;
    /**
     * Filled by the list worker and read later by the preload and animation workers; it only
     * exists for the SOHO and EPIC groups.
     */
    private LinkedList<String> animationUrls;
    /**
     * Executor of the most recent list worker; waitForImageList blocks until it has finished.
     */
    private ExecutorService imageListTask;
    /**
     * Set and cleared on the UI thread, and polled by the animation worker before each frame.
     */
    private Boolean runAnimation = false;
    /**
     * Cap on collected SOHO entries, and the progress bar maximum while those entries preload.
     */
    private final int maxAnimationImages = 30;
    /**
     * Limits how many days the SOHO list search walks back, so the search ends even when few list
     * files load.
     */
    private final int maxAnimationDaysAgo = 100;


    /**
     * Groups are tested in this order and the first match wins: EPIC needs an instrument in
     * [DSCOVR_EPIC_OFFSET, MAX_OFFSET), and each later branch needs only instrument >= its offset.
     * Within a group, the caption, path and image arrays are indexed by instrument minus the group
     * offset.
     */
    void setupGlobalDisplayValues(int instrument) {
        sunInstrument = instrument;
        if ((sunInstrument >= SolarVars.DSCOVR_EPIC_OFFSET)&&(sunInstrument < SolarVars.MAX_OFFSET)) {
            sunSatellite = SolarVars.DSCOVR_EPIC_OFFSET;
            sunUrlPath = SolarVars.imageDscovrEpicUrlPath[sunInstrument - SolarVars.DSCOVR_EPIC_OFFSET];
            sunInstrumentLongCaption = SolarVars.imageDscovrEpicLongCaptions[sunInstrument - SolarVars.DSCOVR_EPIC_OFFSET];
            sunImageId = SolarVars.imageDscovrEpicIds[sunInstrument - SolarVars.DSCOVR_EPIC_OFFSET];
            baseUrl = SolarVars.DSCOVR_EPIC_URL_BASE_API;
            // Only instrument 701 selects the enhanced EPIC endpoints, and every other EPIC value
            // selects natural; outside the EPIC branch epicEnhanced stays null, and only the EPIC
            // path reads it.
            if (sunInstrument == 700) {
                epicEnhanced = false;
            } else if (sunInstrument == 701) {
                epicEnhanced = true;
            } else {
                epicEnhanced = false;
            }
        }
        else if (sunInstrument >= SolarVars.AURORA_OFFSET) {
            sunSatellite = SolarVars.AURORA_OFFSET;
            sunUrlPath = SolarVars.imageAuroraUrlPath[sunInstrument - SolarVars.AURORA_OFFSET];
            sunInstrumentLongCaption = SolarVars.imageAuroraLongCaptions[sunInstrument - SolarVars.AURORA_OFFSET];
            sunImageId = SolarVars.imageAuroraIds[sunInstrument - SolarVars.AURORA_OFFSET];
            baseUrl = SolarVars.AURORA_URL_BASE;
        }
        else if (sunInstrument >= SolarVars.PROBA_OFFSET) {
            sunSatellite = SolarVars.PROBA_OFFSET;
            sunUrlPath = SolarVars.imageProbaUrlPath[sunInstrument - SolarVars.PROBA_OFFSET];
            sunInstrumentLongCaption = SolarVars.imageProbaLongCaptions[sunInstrument - SolarVars.PROBA_OFFSET];
            sunImageId = SolarVars.imageProbaIds[sunInstrument - SolarVars.PROBA_OFFSET];
            baseUrl = SolarVars.PROBA_URL_BASE;
        }
        else if (sunInstrument >= SolarVars.GOES_OFFSET) {
            sunSatellite = SolarVars.GOES_OFFSET;
            sunUrlPath = SolarVars.imageGoesUrlPath[sunInstrument - SolarVars.GOES_OFFSET];
            sunInstrumentLongCaption = SolarVars.imageGoesLongCaptions[sunInstrument - SolarVars.GOES_OFFSET];
            sunImageId = SolarVars.imageGoesIds[sunInstrument - SolarVars.GOES_OFFSET];
            baseUrl = SolarVars.GOES_URL_BASE;
        }
        else if (sunInstrument >= SolarVars.STEREO_OFFSET) {
            sunSatellite = SolarVars.STEREO_OFFSET;
            sunUrlPath = SolarVars.imageStereoUrlPath[sunInstrument - SolarVars.STEREO_OFFSET];
            sunInstrumentLongCaption = SolarVars.imageStereoLongCaptions[sunInstrument - SolarVars.STEREO_OFFSET];
            sunImageId = SolarVars.imageStereoIds[sunInstrument - SolarVars.STEREO_OFFSET];
            baseUrl = SolarVars.STEREO_URL_BASE;
        }
        else if (sunInstrument >= SolarVars.SDO_OFFSET) {
            sunSatellite = SolarVars.SDO_OFFSET;
            sunUrlPath = SolarVars.imageSDOUrlPath[sunInstrument - SolarVars.SDO_OFFSET];
            sunInstrumentLongCaption = SolarVars.imageSDOLongCaptions[sunInstrument - SolarVars.SDO_OFFSET];
            sunImageId = SolarVars.imageSDOIds[sunInstrument - SolarVars.SDO_OFFSET];
            baseUrl = SolarVars.SDO_URL_BASE;
        }
        else if (sunInstrument >= SolarVars.SOHO_OFFSET) {
            sunSatellite = SolarVars.SOHO_OFFSET;
            sunUrlPath = SolarVars.imageSOHOUrlPath[sunInstrument - SolarVars.SOHO_OFFSET];
            sunInstrumentLongCaption = SolarVars.imageSOHOLongCaptions[sunInstrument - SolarVars.SOHO_OFFSET];
            sunImageId = SolarVars.imageSOHOIds[sunInstrument - SolarVars.SOHO_OFFSET];
            baseUrl = SolarVars.SOHO_URL_BASE;
        }
        else {
            // Below every offset, the first SOHO entry is used, but sunInstrument keeps the raw
            // value for the transition name and the information dialog.
            sunSatellite = SolarVars.SOHO_OFFSET;
            sunUrlPath = SolarVars.imageSOHOUrlPath[0];
            sunInstrumentLongCaption = SolarVars.imageSOHOLongCaptions[0];
            sunImageId = SolarVars.imageSOHOIds[0];
            baseUrl = SolarVars.SOHO_URL_BASE;
        }
    }

    /**
     * For the given day, builds baseUrl, the four-digit year, "/", sunUrlPath, "/", the yyyyMMdd
     * day and a trailing slash; with that slash, list file lines can be appended directly.
     */
    String createSohoDownloadUrlPath(Calendar dateImage) {
        // https://sohowww.nascom.nasa.gov/data/REPROCESSING/Completed/<year>/<urlPath>/<yyyyMMdd>/
        String sohoUrl;

        // Locale.US keeps the digits Latin whatever the device's locale.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        sohoUrl = baseUrl + dateImage.get(Calendar.YEAR);
        sohoUrl += "/" + sunUrlPath + "/";
        sohoUrl += dateformat.format(dateImage.getTime());
        sohoUrl += "/";
        return sohoUrl;
    }

    String createSohoListUrl(String sohoUrl) {
        // The day path already ends in "/", so the list file is ".full_512.lst" inside that day's
        // directory.
        return (sohoUrl + ".full_512.lst");
    }

    /**
     * Chooses the URL pattern from sunSatellite, and any group not matched earlier gets the aurora
     * pattern; onViewCreated never calls this for SOHO or EPIC. For SDO with LOWRES and path P,
     * the result is baseUrl + "latest_512_" + P + ".jpg".
     */
    String createSingleImageDownloadUrl() {
        // https://sdo.gsfc.nasa.gov/assets/img/latest/latest_512_0171.jpg
        // https://stereo-ssc.nascom.nasa.gov/beacon/latest/ahead_195_latest.jpg
        // https://services.swpc.noaa.gov/images/animations/suvi/primary/304/latest.png
        // https://services.swpc.noaa.gov/images/animations/suvi/primary/195/latest.png
        // https://proba2.sidc.be/swap/data/qlviewer/SWAPlatestHighQuality.jpg
        // https://services.swpc.noaa.gov/images/aurora-forecast-southern-hemisphere.jpg
        // https://services.swpc.noaa.gov/images/aurora-forecast-northern-hemisphere.jpg
        String singleDownloadUrl;
        if (sunSatellite == SolarVars.SDO_OFFSET) {
            if (sdoRes == SolarVars.HIGHRES) {
                singleDownloadUrl = baseUrl + "latest_4096_" + sunUrlPath + ".jpg";
            } else {
                singleDownloadUrl = baseUrl + "latest_512_" + sunUrlPath + ".jpg";
            }
        } else if (sunSatellite == SolarVars.STEREO_OFFSET) {
            singleDownloadUrl = baseUrl + "ahead_" + sunUrlPath + "_latest.jpg";
        }
        else if (sunSatellite == SolarVars.GOES_OFFSET) {
            singleDownloadUrl = baseUrl + "animations/suvi/primary/" + sunUrlPath + "/latest.png";
        }
        else if (sunSatellite == SolarVars.PROBA_OFFSET) {
            // This group's URL does not use sunUrlPath.
            singleDownloadUrl = baseUrl + "SWAPlatestHighQuality.jpg";
        }
        else {
            // Aurora
            singleDownloadUrl = baseUrl + "aurora-forecast-" + sunUrlPath + "-hemisphere.jpg";
        }
        return singleDownloadUrl;
    }

    /**
     * baseUrl is not used here; both endpoints are fixed strings chosen only by epicEnhanced,
     * which must be non-null.
     */
    String[] createDscovrEpicDownloadUrls() {
        // [0] is the JSON image list, [1] the archive root:
        // https://epic.gsfc.nasa.gov/archive/enhanced/<yyyy>/<MM>/<dd>/jpg/<image>.jpg
        String[] epicURLs = new String[2];

        if (epicEnhanced) {
            epicURLs[0] = "https://epic.gsfc.nasa.gov/api/enhanced";
            epicURLs[1] = "https://epic.gsfc.nasa.gov/archive/enhanced";
        }
        else {
            epicURLs[0] = "https://epic.gsfc.nasa.gov/api/natural";
            epicURLs[1] = "https://epic.gsfc.nasa.gov/archive/natural";
        }
        return epicURLs;
    }


    /**
     * Fetches the image into Glide's caches with no target, so a later setImageWithGlide call for
     * the same URL can be served from cache.
     */
    void preloadImageWithGlide(URL imageUrl) {
        Glide.with(requireActivity())
                .asBitmap().load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * Can be called from any thread; the request is posted to the UI thread with a 1000 ms
     * cross-fade and a 5000 ms timeout, and the bitmap is written straight into mainSolarImage
     * when it arrives.
     */
    void setImageWithGlide(URL imageUrl) {
        requireActivity().runOnUiThread(() -> {
            // requireActivity throws if the fragment is no longer attached. Callers run this
            // inside catch (Exception), which absorbs that here; by the time this runs the
            // fragment may have left, and then there is nothing to show the image in.
            if (!isAdded()) {
                return;
            }
            Glide.with(requireActivity())
                    .asBitmap().load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(BitmapTransitionOptions.withCrossFade(1000))
                    .timeout(5000)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // onLoadCleared does nothing, so the view keeps the last bitmap it
                            // received.
                            mainSolarImage.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
            // Runs as soon as the request is issued, not when the bitmap arrives, so the main view
            // comes forward while it may still show the previous frame.
            mainSolarTransImage.setVisibility(View.INVISIBLE);
            mainSolarImage.bringToFront();
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the enter transition until onViewCreated has given the placeholder its image and
        // transition name.
        this.postponeEnterTransition();    // delays the incoming fragment
        // Inflate the transition.
        Transition transition =
                TransitionInflater.from(requireActivity()).
                        inflateTransition(android.R.transition.move);
        // A 150 ms move transition is used for the shared element.
        transition.setDuration(150);
        setSharedElementEnterTransition(transition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        int instrument = SolarViewFragmentArgs.fromBundle(getArguments()).getDisplayView();
        // Runs before inflation, so every display field is set before onViewCreated uses them.
        setupGlobalDisplayValues(instrument);
        return inflater.inflate(R.layout.fragment_solar_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageActionButton = view.findViewById(R.id.imageActionButton);
        mainSolarImage = view.findViewById(R.id.mainSolarImage);
        mainSolarTransImage = view.findViewById(R.id.mainSolarTransImage);
        downloadProgressBar = view.findViewById(R.id.downloadProgressBar);
        instrumentThumbImage = view.findViewById(R.id.solarThumbImage);
        instrumentCaptionText = view.findViewById(R.id.solarInstrumentText);
        infoButton = view.findViewById(R.id.questionButton);

        instrumentThumbImage.setImageResource(sunImageId);
        instrumentThumbImage.setClipToOutline(true);
        instrumentCaptionText.setText(sunInstrumentLongCaption);
        mainSolarTransImage.setImageResource(sunImageId);
        // The name is "trans" plus the raw instrument, e.g. instrument 5 gives "trans5"; the
        // shared-element transition pairs this view with the source view of the same name.
        mainSolarTransImage.setTransitionName("trans" + sunInstrument);
        // Started only after the placeholder has its image and name, so the transition animates
        // the final view.
        this.startPostponedEnterTransition();    // remove the transition delay and animate immediately

        infoButton.setOnClickListener(theButton -> {
            // Go to the information dialog
            SolarViewFragmentDirections.ActionSolarViewFragmentToInformationDialog action = SolarViewFragmentDirections.actionSolarViewFragmentToInformationDialog(sunInstrument);
            Navigation.findNavController(view).navigate(action);
        });

        // SOHO: the list is requested at once, so the newest frame appears without pressing Play.
        if (sunSatellite == SolarVars.SOHO_OFFSET) {
            animationUrls = new LinkedList<>();
            getSohoImageList();
            imageActionButton.setText(R.string.play_animation);
            imageActionButton.setOnClickListener(theButton -> {
                // Set the Run Animation flag
                if (runAnimation) {
                    runAnimation = false;
                    imageActionButton.setText(R.string.play_animation);
                } else {
                    runAnimation = true;
                    imageActionButton.setText(R.string.stop_animation);
                    // Each Play starts a new worker; Stop only clears the flag, and the old worker
                    // ends at its next check.
                    downloadSohoImageListForAnimation();
                }
            });
        }
        else if (sunSatellite == SolarVars.SDO_OFFSET) {
            // SDO shows the low-resolution image first; the button enables 4x zoom and reloads at
            // high resolution.
            imageActionButton.setText(R.string.explore_high_resolution);
            getSingleImage(SolarVars.LOWRES);
            imageActionButton.setOnClickListener(theButton -> {
                mainSolarImage.setMaxZoom(4);
                mainSolarImage.enableZoom();
                imageActionButton.setText(R.string.high_resolution);
                // Set directly to 30; the high-resolution fetch reports no progress of its own.
                downloadProgressBar.setProgress(30);
                getSingleImage(SolarVars.HIGHRES);
            });
        }
        else if (sunSatellite == SolarVars.STEREO_OFFSET) {
            imageActionButton.setVisibility(View.INVISIBLE);
            getSingleImage(SolarVars.LOWRES);
        }
        else if (sunSatellite == SolarVars.GOES_OFFSET) {
            imageActionButton.setVisibility(View.INVISIBLE);
            getSingleImage(SolarVars.LOWRES);
        }
        else if (sunSatellite == SolarVars.PROBA_OFFSET) {
            imageActionButton.setVisibility(View.INVISIBLE);
            getSingleImage(SolarVars.LOWRES);
        }
        else if (sunSatellite == SolarVars.AURORA_OFFSET) {
            imageActionButton.setVisibility(View.INVISIBLE);
            getSingleImage(SolarVars.LOWRES);
        }
        else {
            // Any group not matched above is EPIC, which is handled the same way as SOHO but with
            // its own list and animation workers.
            animationUrls = new LinkedList<>();
            getDscovrEpicImageList();
            imageActionButton.setText(R.string.play_animation);
            imageActionButton.setOnClickListener(theButton -> {
                // Set the Run Animation flag
                if (runAnimation) {
                    runAnimation = false;
                    imageActionButton.setText(R.string.play_animation);
                } else {
                    runAnimation = true;
                    imageActionButton.setText(R.string.stop_animation);
                    downloadEpicImageListForAnimation();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a running animation loop at its next runAnimation check, within about one 250 ms
        // frame, and the button offers Play again.
        if (runAnimation) {
            imageActionButton.setText(R.string.play_animation);
        }
        runAnimation = false;
    }


    /**
     * Walks back one day at a time from today; each line of a day's list file becomes that day's
     * directory plus the line. Days whose list fails are logged but still count toward
     * maxAnimationDaysAgo. The loop ends at maxAnimationImages lines or maxAnimationDaysAgo days.
     */
    private final Runnable getSohoImageUrls = () -> {
        String sohoListUrl, sohoDownloadUrl, listString;
        Calendar dayCounter = Calendar.getInstance();
        ListIterator<String> animationUrlsIterator = animationUrls.listIterator();
        int counter = 0;
        int daysAgo = 0;

        while ((counter < maxAnimationImages) && (daysAgo < maxAnimationDaysAgo)) {
            sohoDownloadUrl = createSohoDownloadUrlPath(dayCounter);
            sohoListUrl = createSohoListUrl(sohoDownloadUrl);
            // The day is decremented after both URLs are built, so the first pass uses today.
            dayCounter.add(Calendar.DAY_OF_MONTH, -1);
            daysAgo++;
            try {
                URL url = new URL(sohoListUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                BufferedReader sohoBuffer = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while ((listString = sohoBuffer.readLine()) != null) {
                    // ListIterator.add inserts before the cursor and advances it, so one day's
                    // lines keep their file order in front of newer days; e.g. today A,B gives
                    // [A,B], then yesterday C,D gives [C,D,A,B].
                    animationUrlsIterator.add(sohoDownloadUrl + listString);
                    counter++;
                }
                sohoBuffer.close();
                connection.disconnect();
            } catch (MalformedURLException e) {
                System.out.println("Malformed URL: " + e.getMessage());
            } catch (IOException e) {
                System.out.println("I/O Error: " + e.getMessage());
            }
            // Resetting to the head is what puts each older day in front of the ones already
            // collected.
            animationUrlsIterator = animationUrls.listIterator();
        }
        // Prune the LinkedList to maxAnimationImages
        while (animationUrls.size() > maxAnimationImages) {
            animationUrls.removeFirst();
        }
    };

    private void getSohoImageList() {
        // This is a non-UI Background worker bee thread
        ExecutorService beeBackgroundTask = Executors.newSingleThreadExecutor();
        // Stored so that waitForImageList, on the animation worker, can wait for this executor to
        // finish.
        imageListTask = beeBackgroundTask;
        beeBackgroundTask.submit(getSohoImageUrls);
        beeBackgroundTask.submit(setSohoCurrentImage);
        beeBackgroundTask.shutdown();
    }

    private final Runnable setSohoCurrentImage = () -> {
        try {
            // The last entry belongs to the newest day; on an empty list getLast throws
            // NoSuchElementException, which the Exception catch logs.
            URL url = new URL(animationUrls.getLast());
            setImageWithGlide(url);
        } catch (MalformedURLException e) {
            System.out.println("Malformed URL: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("Glide error: " + e.getMessage());
            e.printStackTrace();
        }
    };

    /**
     * Waits until the list is complete, then issues one preload per entry and posts the running
     * count to the progress bar out of maxAnimationImages.
     */
    private final Runnable downloadSohoImages = () -> {
        waitForImageList();
        int imageCounter = 0;
        for (String soho : animationUrls) {
            try {
                URL url = new URL(soho);
                preloadImageWithGlide(url);
                imageCounter++;
                final int barTicker = imageCounter;
                // requireActivity throws once the fragment is detached; the catch below logs this,
                // and the loop moves on to the next entry.
                requireActivity().runOnUiThread(() -> {
                    downloadProgressBar.setMax(maxAnimationImages);
                    downloadProgressBar.setProgress(barTicker);
                });
            } catch (MalformedURLException e) {
                System.out.println("Malformed URL: " + e.getMessage());
            } catch (Exception e) {
                System.out.println("Glide error: " + e.getMessage());
                e.printStackTrace();
            }
        }
    };

    /**
     * Repeats the whole list while runAnimation holds, showing one entry every 250 ms; the flag is
     * checked before each frame, so Stop takes effect within about one frame.
     */
    private final Runnable animateSohoImages = () -> {
        while (runAnimation) {
            for (String soho : animationUrls) {
                if (runAnimation) {
                    try {
                        URL url = new URL(soho);
                        setImageWithGlide(url);
                    } catch (MalformedURLException e) {
                        System.out.println("Malformed URL: " + e.getMessage());
                    } catch (Exception e) {
                        System.out.println("Glide error: " + e.getMessage());
                        e.printStackTrace();
                    }
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Break out of the loop
                    break;
                }
            }
        }
    };

    /**
     * Play can come while the list worker is still adding entries, so the frames are only read
     * once that worker is done.
     */
    private void waitForImageList() {
        try {
            // The list executor was shut down right after its tasks were submitted, so an
            // effectively unbounded awaitTermination returns once both list tasks end;
            // imageListTask is set in onViewCreated, before Play can be pressed.
            imageListTask.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void downloadSohoImageListForAnimation() {
        // This is a non-UI Background worker bee thread
        ExecutorService beeBackgroundTask = Executors.newSingleThreadExecutor();
        // On one thread, so animation starts only after every preload request has been issued.
        beeBackgroundTask.submit(downloadSohoImages);
        beeBackgroundTask.submit(animateSohoImages);
        beeBackgroundTask.shutdown();
    }

    private final Runnable setCurrentSingleImage = () -> {
        // Runs on the worker, after getSingleImage has set sdoRes, so the URL uses the requested
        // resolution.
        String singleImageUrl = createSingleImageDownloadUrl();
        try {
            URL url = new URL(singleImageUrl);
            setImageWithGlide(url);
        } catch (MalformedURLException e) {
            System.out.println("Malformed URL: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("Glide error: " + e.getMessage());
            e.printStackTrace();
        }
    };

    private void getSingleImage(int resolution) {
        // Must be set before the submit below, because the worker reads it when it builds the URL.
        sdoRes = resolution;
        ExecutorService beeBackgroundTask = Executors.newSingleThreadExecutor();
        beeBackgroundTask.submit(setCurrentSingleImage);
        beeBackgroundTask.shutdown();
    }


    /**
     * Reads the API response line by line, and each line is parsed as a JSON array. Each object's
     * "identifier" gives the capture date for the archive directory, and its "image" gives the
     * file name.
     */
    private final Runnable getDscovrEpicJsonUrls = () -> {
        ListIterator<String> epicListIterator = animationUrls.listIterator();
        String[] epicDownloadUrls = createDscovrEpicDownloadUrls();
        String jsonString;
        try {
            URL jsonUrl = new URL(epicDownloadUrls[0]);
            HttpURLConnection epicConnection = (HttpURLConnection) jsonUrl.openConnection();
            BufferedReader epicBuffer =
                    new BufferedReader(new InputStreamReader(epicConnection.getInputStream()));
            while ((jsonString = epicBuffer.readLine()) != null) {
                // If a line is not a JSON array, the outer JSONException catch runs and no further
                // lines are read.
                JSONArray jsonArray = new JSONArray(jsonString);
                JSONObject epicObject;
                String fileName, fileDate;

                for (int i = 0; i < jsonArray.length(); ++i) {
                    // A bad entry is logged and skipped, while the remaining entries of the array
                    // are still added.
                    try {
                        epicObject = jsonArray.getJSONObject(i);
                        fileName = epicObject.getString("image");
                        fileDate = epicObject.getString("identifier");

                        // The identifier holds the capture time as yyyyMMddHHmmss
                        SimpleDateFormat epicDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                        Date date = epicDateFormat.parse(fileDate);
                        Calendar epicCalendar = Calendar.getInstance();
                        epicCalendar.setTime(date);
                        // Calendar months start at 0, hence the +1, and %02d pads to two digits,
                        // so month index 2 becomes "03" and day 5 becomes "05".
                        fileName = epicDownloadUrls[1] + "/" + epicCalendar.get(Calendar.YEAR) + "/"
                                + String.format(Locale.US, "%02d", epicCalendar.get(Calendar.MONTH) + 1) + "/"
                                + String.format(Locale.US, "%02d", epicCalendar.get(Calendar.DAY_OF_MONTH)) + "/jpg/"
                                + fileName + ".jpg";
                        // This iterator is never reset, so the list keeps the response order.
                        epicListIterator.add(fileName);
                    } catch (JSONException e) {
                        System.out.println("Json Error: " + e.getMessage());
                    } catch (ParseException e) {
                        System.out.println("Date parse Error: " + e.getMessage());
                    }
                }
            }
            epicBuffer.close();
            epicConnection.disconnect();
        } catch (MalformedURLException e) {
            System.out.println("Malformed URL: " + e.getMessage());
        } catch (IOException e) {
            System.out.println("I/O Error: " + e.getMessage());
        } catch (JSONException e) {
            System.out.println("Json Error: " + e.getMessage());
        }
    };

    private final Runnable setDscovrEpicCurrentImage = () -> {
        // Show the first image in the list
        try {
            // Shows the first entry in response order; on an empty list getFirst throws, and the
            // Exception catch logs it.
            URL url = new URL(animationUrls.getFirst());
            setImageWithGlide(url);
        } catch (MalformedURLException e) {
            System.out.println("Malformed URL: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("Glide error: " + e.getMessage());
            e.printStackTrace();
        }
    };

    private void getDscovrEpicImageList() {
        // This is a non-UI Background worker bee thread
        ExecutorService beeBackgroundTask = Executors.newSingleThreadExecutor();
        // Same pattern as the SOHO list: kept in imageListTask so the animation worker can wait
        // for it.
        imageListTask = beeBackgroundTask;
        beeBackgroundTask.submit(getDscovrEpicJsonUrls);
        beeBackgroundTask.submit(setDscovrEpicCurrentImage);
        beeBackgroundTask.shutdown();
    }

    /**
     * Same as the SOHO preload, except the progress bar maximum here is 20.
     */
    private final Runnable downloadDscovrEpicImages = () -> {
        waitForImageList();
        int imageCounter = 0;
        for (String epic : animationUrls) {
            try {
                URL url = new URL(epic);
                preloadImageWithGlide(url);
                imageCounter++;
                final int barTicker = imageCounter;
                requireActivity().runOnUiThread(() -> {
                    downloadProgressBar.setMax(20);
                    downloadProgressBar.setProgress(barTicker);
                });
            } catch (MalformedURLException e) {
                System.out.println("Malformed URL: " + e.getMessage());
            } catch (Exception e) {
                System.out.println("Glide error: " + e.getMessage());
                e.printStackTrace();
            }
        }
    };

    /**
     * Same cycle as the SOHO animation: 250 ms per frame, with runAnimation checked before each
     * one.
     */
    private final Runnable animateDscovrEpicImages = () -> {
        while (runAnimation) {
            for (String epic : animationUrls) {
                if (runAnimation) {
                    try {
                        URL url = new URL(epic);
                        setImageWithGlide(url);
                    } catch (MalformedURLException e) {
                        System.out.println("Malformed URL: " + e.getMessage());
                    } catch (Exception e) {
                        System.out.println("Glide error: " + e.getMessage());
                        e.printStackTrace();
                    }
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Break out of the loop
                    break;
                }
            }
        }
    };

    private void downloadEpicImageListForAnimation() {
        // This is a non-UI Background worker bee thread
        ExecutorService beeBackgroundTask = Executors.newSingleThreadExecutor();
        // Preload and then animation, in order on one thread.
        beeBackgroundTask.submit(downloadDscovrEpicImages);
        beeBackgroundTask.submit(animateDscovrEpicImages);
        beeBackgroundTask.shutdown();
    }

}
