/*
 * Static data for seven image sources: SOHO, SDO, STEREO, GOES, PROBA2, aurora forecasts and
 * DSCOVR EPIC. Each image is first declared as a group of string constants: a short caption, a
 * long caption, a sub caption, help text and a URL path fragment. Each source also gets a URL base
 * and a numeric offset. Near the end, these constants are gathered with drawable ids from the
 * generated R class into parallel arrays, one set per source, where one index names one image
 * across every array of that source. The source-level arrays list the sources in one fixed order,
 * and every member is static, so each array is a single instance shared by the whole process.
 */
package com.zenrania.solarmax2.Vars;

import com.zenrania.solarmax2.R;

/**
 * Holds only static members and declares no constructor, so Java supplies a public no-argument
 * one; an instance would carry no state of its own, and all reads go through the class.
 */
public class SolarVars {
	/**
	 * HIGHRES and LOWRES, unlike the other scalars here, are not final, so they are ordinary
	 * shared fields holding 1 and 0 that any code may reassign at runtime; they are not
	 * compile-time constants, so readers always see the current value rather than one copied in at
	 * compile time.
	 */
	public static int HIGHRES = 1; // High Resolution value
	public static int LOWRES = 0; // Low resolution value

	/**
	 * The seven source offsets climb in steps of 100 from SOHO's 100 to DSCOVR EPIC's 700, with
	 * SDO at 200 even though its constants are declared first; the offset order follows
	 * imageSatelliteCaptions, not the order of declaration in this file.
	 */
	public final static int SDO_OFFSET = 200; // offset for sdo image id
	public final static String SDO_CAPTION = "SDO"; // app caption for sdo
	public final static String SDO_LONG_CAPTION = "SOLAR DYNAMICS OBSERVATORY";

	/**
	 * Each static final String here initialized from a literal is a compile-time constant, so Java
	 * copies its value into every class that reads it; after changing one, recompile the classes
	 * that use it, or they keep the old text.
	 */
	public final static String SDO_131_LONG_CAPTION = "Atmospheric Imaging Assembly 131";
	public final static String SDO_131_CAPTION = "AIA 131";
	/**
	 * The SDO path fragments are zero-padded to four characters, as in 0094 and 0131, while the
	 * GOES fragments further down use three, as in 094; each source keeps its own format, so check
	 * the format before copying a fragment from one source to another.
	 */
	public final static String SDO_131_URLPATH = "0131";
	public final static String SDO_131_SUB_CAPTION = "Solar Flare Activity";
	/**
	 * Each help string is referred to again by its source's help array near the end of the class,
	 * so editing the constant here changes the text found at that image's index there as well.
	 */
	public final static String SDO_131_HELP = "Emitted by iron-20 (Fe XX) and iron-23 (Fe XXIII) at temperatures greater than 10,000,000 Kelvin, representing the material in flares. Solar Region: Flaring Regions";

	public final static String SDO_094_LONG_CAPTION = "Atmospheric Imaging Assembly 094";
	public final static String SDO_094_CAPTION = "AIA 094";
	public final static String SDO_094_URLPATH = "0094";
	public final static String SDO_094_SUB_CAPTION = "Solar Flare Activity";
	public final static String SDO_094_HELP = "Emitted by iron-18 (Fe XVIII) at temperatures of 6,000,000 Kelvin. Temperatures like this represent regions of the corona during a solar flare. Solar Region: Flaring Regions";

	public final static String SDO_335_LONG_CAPTION = "Atmospheric Imaging Assembly 335";
	public final static String SDO_335_CAPTION = "AIA 335";
	public final static String SDO_335_URLPATH = "0335";
	public final static String SDO_335_SUB_CAPTION = "Active Corona Regions";
	public final static String SDO_335_HELP = "Emitted by iron-16 (Fe XVI) at temperatures of 2,500,000 Kelvin. These images also show hotter, magnetically active regions in the corona. Solar Region: Active Regions";

	public final static String SDO_211_LONG_CAPTION = "Atmospheric Imaging Assembly 211";
	public final static String SDO_211_CAPTION = "AIA 211";
	public final static String SDO_211_URLPATH = "0211";
	public final static String SDO_211_SUB_CAPTION = "Active Corona Regions";
	public final static String SDO_211_HELP = "Emitted by iron-14 (Fe XIV) at temperatures of 2,000,000 Kelvin. These images show hotter, magnetically active regions in the sun's corona. Solar Region: Active Regions";

	public final static String SDO_193_LONG_CAPTION = "Atmospheric Imaging Assembly 193";
	public final static String SDO_193_CAPTION = "AIA 193";
	public final static String SDO_193_URLPATH = "0193";
	public final static String SDO_193_SUB_CAPTION = "Corona";
	public final static String SDO_193_HELP = "Emitted by iron-12 (Fe XII) at 1,000,000 K and iron 24 (Fe XXIV) at 20,000,000 Kelvin. The former represents a slightly hotter region of the corona and the later represents the much hotter material of a solar flare. Solar Region: Corona/Flare Plasma";

	public final static String SDO_171_LONG_CAPTION = "Atmospheric Imaging Assembly 171";
	public final static String SDO_171_CAPTION = "AIA 171";
	public final static String SDO_171_URLPATH = "0171";
	public final static String SDO_171_SUB_CAPTION = "Corona loops";
	public final static String SDO_171_HELP = "Emitted by iron-9 (Fe IX) at around 600,000 Kelvin. This wavelength shows the quiet corona and coronal loops. Solar Region: Upper Transition Region/Quiet Corona";

	public final static String SDO_304_LONG_CAPTION = "Atmospheric Imaging Assembly 304";
	public final static String SDO_304_CAPTION = "AIA 304";
	public final static String SDO_304_URLPATH = "0304";
	public final static String SDO_304_SUB_CAPTION = "Chromosphere and Transition Region";
	public final static String SDO_304_HELP = "Emitted by helium-2 (He II) at around 50,000 Kelvin. This light is emitted from the chromosphere and transition region. Solar Region: Transition Region/Chromasphere";

	public final static String SDO_1600_LONG_CAPTION = "Atmospheric Imaging Assembly 1600";
	public final static String SDO_1600_CAPTION = "AIA 1600";
	public final static String SDO_1600_URLPATH = "1600";
	public final static String SDO_1600_SUB_CAPTION = "Upper Photosphere and Transition";
	public final static String SDO_1600_HELP = "Emitted by carbon-4 (C IV) at around 10,000 Kelvin. C IV at these temperatures is present in the upper photosphere and what's called the transition region, a region between the chromosphere and the upper most layer of the sun's atmosphere called the corona. The transition region is where the temperature rapidly rises. Solar Region: Upper Photosphere/Transition Regio";

	public final static String SDO_1700_LONG_CAPTION = "Atmospheric Imaging Assembly 1700";
	public final static String SDO_1700_CAPTION = "AIA 1700";
	public final static String SDO_1700_URLPATH = "1700";
	public final static String SDO_1700_SUB_CAPTION = "Photosphere and Chromosphere";
	public final static String SDO_1700_HELP = "Ultraviolet light continuum, shows the surface of the sun. As well as a layer of the sun's atmosphere called the chromosphere, which lies just above the photosphere and is where the temperature begins rising. Temperatures: 4500 Kelvin, Solar Region: Photosphere/Chromosphere";

	public final static String SDO_4500_LONG_CAPTION = "Atmospheric Imaging Assembly 4500";
	public final static String SDO_4500_CAPTION = "AIA 4500";
	public final static String SDO_4500_URLPATH = "4500";
	public final static String SDO_4500_SUB_CAPTION = "Photosphere";
	public final static String SDO_4500_HELP = "White light continuum showing the sun's surface or photosphere. Temperatures: 6000 Kelvin, Solar Region: Photosphere";

	/**
	 * The base ends with a slash, so a path fragment such as 0131 needs no leading slash to be
	 * joined to it; every URL base in this class ends the same way.
	 */
	public static final String SDO_URL_BASE = "https://sdo.gsfc.nasa.gov/assets/img/latest/";

	/**
	 * The three HMI groups follow the ten AIA groups and fill positions 10 to 12 of every SDO
	 * array: HMIIC at 10, HMIB at 11 and HMID at 12.
	 */
	public final static String SDO_HMI_CON_LONG_CAPTION = "Helioseismic and Magnetic Image Intensitygram";
	public final static String SDO_HMI_CON_CAPTION = "HMI";
	public final static String SDO_HMI_CON_URLPATH = "HMIIC";
	public final static String SDO_HMI_CON_SUB_CAPTION = "Visible Light";
	public final static String SDO_HMI_CON_HELP = "Continuums provide photographs of the solar surface, incorporating a broad range of visible light. Solar Region: Photosphere";

	public final static String SDO_HMI_MAG_LONG_CAPTION = "Helioseismic and Magnetic Image Magnetogram";
	public final static String SDO_HMI_MAG_CAPTION = "HMI MAG";
	public final static String SDO_HMI_MAG_URLPATH = "HMIB";
	public final static String SDO_HMI_MAG_SUB_CAPTION = "Magnetic Fields";
	public final static String SDO_HMI_MAG_HELP = "Magnetograms show maps of the magnetic field on the sun’s surface, with black showing magnetic field lines pointing away from Earth, and white showing magnetic field lines coming toward Earth. Solar Region: Photosphere";

	public final static String SDO_HMI_DOP_LONG_CAPTION = "Helioseismic and Magnetic Image Dopplergram";
	public final static String SDO_HMI_DOP_CAPTION = "HMI DOP";
	public final static String SDO_HMI_DOP_URLPATH = "HMID";
	public final static String SDO_HMI_DOP_SUB_CAPTION = "Surface Movement";
	public final static String SDO_HMI_DOP_HELP = "Dopplergrams provide maps of velocity on the sun's surface. Solar Region: Photosphere";

	public final static int SOHO_OFFSET = 100; // offset for soho image id
	public final static String SOHO_CAPTION = "SOHO"; // app cpation for soho
	public final static String SOHO_LONG_CAPTION = "SOLAR AND HELIOSPHERIC OBSERVATORY";

	public final static String SOHO_EIT171_LONG_CAPTION = "Extreme UV Imaging Telescope 171";
	public final static String SOHO_EIT171_CAPTION = "EIT 171";
	public final static String SOHO_EIT171_URLPATH = "eit171";
	public final static String SOHO_EIT171_SUB_CAPTION = "Corona";
	public final static String SOHO_EIT171_HELP = "171 EIT (Extreme ultraviolet Imaging Telescope) images taken at 171 Angstrom the bright material is at 1 million degrees. The hotter the temperature, the higher you look in the solar atmosphere.";

	public final static String SOHO_EIT195_LONG_CAPTION = "Extreme UV Imaging Telescope 195";
	public final static String SOHO_EIT195_CAPTION = "EIT 195";
	public final static String SOHO_EIT195_URLPATH = "eit195";
	public final static String SOHO_EIT195_SUB_CAPTION = "Corona";
	public final static String SOHO_EIT195_HELP = "195 EIT (Extreme ultraviolet Imaging Telescope) images taken at 195 Angstrom the bright material is at 1.5 million degrees. The hotter the temperature, the higher you look in the solar atmosphere.";

	public final static String SOHO_EIT284_LONG_CAPTION = "Extreme UV Imaging Telescope 284";
	public final static String SOHO_EIT284_CAPTION = "EIT 284";
	public final static String SOHO_EIT284_URLPATH = "eit284";
	public final static String SOHO_EIT284_SUB_CAPTION = "Active Corona Regions";
	public final static String SOHO_EIT284_HELP = "284 EIT (Extreme ultraviolet Imaging Telescope) images taken at 284 Angstrom the bright material is at 2 million degrees. The hotter the temperature, the higher you look in the solar atmosphere";

	public final static String SOHO_EIT304_LONG_CAPTION = "Extreme UV Imaging Telescope 304";
	public final static String SOHO_EIT304_CAPTION = "EIT 304";
	public final static String SOHO_EIT304_URLPATH = "eit304";
	public final static String SOHO_EIT304_SUB_CAPTION = "Chromosphere";
	public final static String SOHO_EIT304_HELP = "304 EIT (Extreme ultraviolet Imaging Telescope) images taken at 304 Angstrom the bright material is at 60,000 to 80,000 degrees Kelvin. The hotter the temperature, the higher you look in the solar atmosphere";

	/**
	 * The coronagraph groups C2 and C3 take positions 4 and 5 of the SOHO arrays, after the four
	 * EIT groups at positions 0 to 3.
	 */
	public final static String SOHO_C2_LONG_CAPTION = "Large Angle and Spectrometric Coronagraph C2";
	public final static String SOHO_C2_CAPTION = "C2";
	public final static String SOHO_C2_URLPATH = "c2";
	public final static String SOHO_C2_SUB_CAPTION = "Inner Solar Corona";
	public final static String SOHO_C2_HELP = "C2 images show the inner solar corona up to 8.4 million kilometers away from the Sun.";

	public final static String SOHO_C3_LONG_CAPTION = "Large Angle and Spectrometric Coronagraph C3";
	public final static String SOHO_C3_CAPTION = "C3";
	public final static String SOHO_C3_URLPATH = "c3";
	public final static String SOHO_C3_SUB_CAPTION = "Outer Solar Corona";
	public final static String SOHO_C3_HELP = "C3 images encompass 32 diameters of the Sun, 45 million kilometers, or half of the diameter of the orbit of Mercury. Many bright stars can be seen behind the Sun.";

	/**
	 * This long caption holds a line break between the observatory name and the image name, so it
	 * spans two lines wherever the text is rendered with line breaks kept; the magnetogram caption
	 * below does the same.
	 */
	public final static String SOHO_SDO_HMIIGR_LONG_CAPTION = "Solar Dynamics Observatory\nHMI Continuum";
	public final static String SOHO_SDO_HMIIGR_CAPTION = "SDO HMICON";
	public final static String SOHO_SDO_HMIIGR_URLPATH = "hmiigr";
	public final static String SOHO_SDO_HMIIGR_SUB_CAPTION = "Visible Light";
	/**
	 * This help constant is spelled HMICON while its sibling constants say HMIIGR; the SOHO help
	 * array pairs it with the hmiigr entry at position 6, so search for both spellings when
	 * editing this image.
	 */
	public final static String SOHO_SDO_HMICON_HELP = "Continuums provide photographs of the solar surface, incorporating a broad range of visible light. Solar Region: Photosphere";

	public final static String SOHO_SDO_HMIMAG_LONG_CAPTION = "Solar Dynamics Observatory\nHMI Magnetogram";
	public final static String SOHO_SDO_HMIMAG_CAPTION = "SDO HMIMAG";
	public final static String SOHO_SDO_HMIMAG_URLPATH = "hmimag";
	public final static String SOHO_SDO_HMIMAG_SUB_CAPTION = "Magnetic Fields";
	public final static String SOHO_SDO_HMIMAG_HELP = "Magnetograms show maps of the magnetic field on the sun’s surface, with black showing magnetic field lines pointing away from Earth, and white showing magnetic field lines coming toward Earth. Solar Region: Photosphere";

	public static final String SOHO_URL_BASE = "https://sohowww.nascom.nasa.gov/data/REPROCESSING/Completed/";

	public final static int STEREO_OFFSET = 300; // offset for stereo image id
	public final static String STEREO_CAPTION = "STEREO"; // stereo caption
	public final static String STEREO_LONG_CAPTION = "SOLAR TERRESTRIAL RELATIONS OBSERVATOR";

	/**
	 * STEREO's six groups are the four EUVI wavelengths, at positions 0 to 3 of the STEREO arrays,
	 * and the COR1 and COR2 coronagraphs at 4 and 5.
	 */
	public final static String STEREO_171_LONG_CAPTION = "Extreme UltraViolet Imager 171";
	public final static String STEREO_171_CAPTION = "EUVI 171";
	public final static String STEREO_171_URLPATH = "euvi_171";
	public final static String STEREO_171_SUB_CAPTION = "Corona";
	/**
	 * Several help strings hold non-ASCII characters such as Å and a curly apostrophe, so the
	 * source must be compiled with an encoding that keeps them, such as UTF-8, or the text
	 * changes.
	 */
	public final static String STEREO_171_HELP = "The Sun at 171 Å. Light at this wavelength is chiefly emitted by Fe IX and X (iron ionized 8 or 9 times) at 1.0 million degrees ";

	public final static String STEREO_195_LONG_CAPTION = "Extreme UltraViolet Imager 195";
	public final static String STEREO_195_CAPTION = "EUVI 195";
	public final static String STEREO_195_URLPATH = "euvi_195";
	public final static String STEREO_195_SUB_CAPTION = "Corona";
	public final static String STEREO_195_HELP = "The Sun at 195 Å. Light at this wavelength is chiefly emitted by Fe XII (iron ionized 11 times) at 1.4 million degrees K.";

	public final static String STEREO_284_LONG_CAPTION = "Extreme UltraViolet Imager 284";
	public final static String STEREO_284_CAPTION = "EUVI 284";
	public final static String STEREO_284_URLPATH = "euvi_284";
	public final static String STEREO_284_SUB_CAPTION = "Corona";
	public final static String STEREO_284_HELP = "The Sun at 284 Å. Light at this wavelength is emitted by Fe XV (iron ionized fourteen times) at 2.2 million degrees K";

	public final static String STEREO_304_LONG_CAPTION = "Extreme UltraViolet Imager 304";
	public final static String STEREO_304_CAPTION = "EUVI 304";
	public final static String STEREO_304_URLPATH = "euvi_304";
	public final static String STEREO_304_SUB_CAPTION = "Chromosphere";
	public final static String STEREO_304_HELP = "The Sun at 304 Å. Light at this wavelength is emitted by He II (helium ionized once) at 60,000 - 80,000 degrees K.";

	public final static String STEREO_COR1_LONG_CAPTION = "Inner Coronagraph";
	public final static String STEREO_COR1_CAPTION = "COR1";
	public final static String STEREO_COR1_URLPATH = "cor1";
	public final static String STEREO_COR1_SUB_CAPTION = "Inner Solar Corona";
	public final static String STEREO_COR1_HELP = "Visible light coronagraph which observes from 1.5 to 4 solar radii";

	public final static String STEREO_COR2_LONG_CAPTION = "Outer Coronagraph";
	public final static String STEREO_COR2_CAPTION = "C0R2";
	public final static String STEREO_COR2_URLPATH = "cor2";
	public final static String STEREO_COR2_SUB_CAPTION = "Outer Solar Corona";
	public final static String STEREO_COR2_HELP = "Visible light coronagraph which observes out to 15 solar radii";

	public static final String STEREO_URL_BASE = "https://stereo-ssc.nascom.nasa.gov/beacon/latest/";

	public final static int GOES_OFFSET = 400; // offset for goes image id
	public final static String GOES_CAPTION = "GOES"; // goes caption
	public final static String GOES_LONG_CAPTION = "GEOSTATIONARY OPERATIONAL ENVIRONMENTAL SATELLITE";

	/**
	 * The GOES groups fill positions 0 to 6 of the GOES arrays in declaration order, ending with
	 * the activity map at 6, the one GOES entry whose path is not a wavelength.
	 */
	public final static String GOES_094_LONG_CAPTION = "Solar Ultraviolet Imager 094";
	public final static String GOES_094_CAPTION = "SUVI 094";
	public final static String GOES_094_URLPATH = "094";
	public final static String GOES_094_SUB_CAPTION = "Solar Flare Activity";
	/**
	 * GOES_094_HELP and GOES_131_HELP hold the same text, as do the 171, 195 and 284 help strings;
	 * Java interns equal constant strings, so these entries share one String object, and changing
	 * one literal gives that entry its own text without touching the others.
	 */
	public final static String GOES_094_HELP = "Flares are seen in the hottest channels (94 and 131 Å), which show plasma up to ten million degrees.";

	public final static String GOES_131_LONG_CAPTION = "Solar Ultraviolet Imager 131";
	public final static String GOES_131_CAPTION = "SUVI 131";
	public final static String GOES_131_URLPATH = "131";
	public final static String GOES_131_SUB_CAPTION = "Solar Flare Activity";
	public final static String GOES_131_HELP = "Flares are seen in the hottest channels (94 and 131 Å), which show plasma up to ten million degrees.";

	public final static String GOES_171_LONG_CAPTION = "Solar Ultraviolet Imager 171";
	public final static String GOES_171_CAPTION = "SUVI 171";
	public final static String GOES_171_URLPATH = "171";
	public final static String GOES_171_SUB_CAPTION = "Active Region and CMEs";
	public final static String GOES_171_HELP = "Active regions are seen when plasma is near one million degrees (171, 195, and 284 Å).";

	public final static String GOES_195_LONG_CAPTION = "Solar Ultraviolet Imager 195";
	public final static String GOES_195_CAPTION = "SUVI 195";
	public final static String GOES_195_URLPATH = "195";
	public final static String GOES_195_SUB_CAPTION = "Active Region and CMEs";
	public final static String GOES_195_HELP = "Active regions are seen when plasma is near one million degrees (171, 195, and 284 Å).";

	public final static String GOES_284_LONG_CAPTION = "Solar Ultraviolet Imager 284";
	public final static String GOES_284_CAPTION = "SUVI 284";
	public final static String GOES_284_URLPATH = "284";
	public final static String GOES_284_SUB_CAPTION = "Coronal Holes";
	public final static String GOES_284_HELP = "Active regions are seen when plasma is near one million degrees (171, 195, and 284 Å).";

	public final static String GOES_304_LONG_CAPTION = "Solar Ultraviolet Imager 304";
	public final static String GOES_304_CAPTION = "SUVI 304";
	public final static String GOES_304_URLPATH = "304";
	public final static String GOES_304_SUB_CAPTION = "Solar Filaments";
	public final static String GOES_304_HELP = "Filaments and active regions sometimes produce eruptions, hurtling huge tangled clouds of plasma and magnetic field out into the solar system, and are known as coronal mass ejections. (304 Å).";

	public final static String GOES_MAP_LONG_CAPTION = "Thematic Map";
	public final static String GOES_MAP_CAPTION = "THERMATIC MAP";
	public final static String GOES_MAP_URLPATH = "map";
	public final static String GOES_MAP_SUB_CAPTION = "Activity Map";
	public final static String GOES_MAP_HELP = "Map of sun activity";

	/**
	 * GOES_URL_BASE and AURORA_URL_BASE hold the same string, but they are separate constants, so
	 * changing one leaves the other as it is.
	 */
	public static final String GOES_URL_BASE = "https://services.swpc.noaa.gov/images/";

	public final static int PROBA_OFFSET = 500; // offset for proba image id
	public final static String PROBA_CAPTION = "PROBA2"; // proba caption
	public final static String PROBA_LONG_CAPTION = "PROJECT FOR ONBOARD AUTONOMY";

	public final static String PROBA_174_LONG_CAPTION = "Extreme Ultraviolet 174";
	public final static String PROBA_174_CAPTION = "EUV 174";
	public final static String PROBA_174_URLPATH = "";
	public final static String PROBA_174_SUB_CAPTION = "Corona";
	public final static String PROBA_174_HELP = "Images of the sun in the 174 Å wavelength.";

	public static final String PROBA_URL_BASE = "https://proba2.sidc.be/swap/data/qlviewer/";

	/**
	 * The aurora and DSCOVR EPIC sources have drawables only in imageSatelliteIds_Purchased, at
	 * positions 5 and 6; the shorter imageSatelliteIds stops after PROBA2.
	 */
	public final static int AURORA_OFFSET = 600; // offset for aurora image id
	public final static String AURORA_CAPTION = "AURORA"; // aurora caption
	public final static String AURORA_LONG_CAPTION = "AURORA FORCAST";

	public final static String AURORA_NORTH_LONG_CAPTION = "NORTHERN HEMISPHERE";
	public final static String AURORA_NORTH_CAPTION = "NORTHERN";
	public final static String AURORA_NORTH_URLPATH = "northern";
	public final static String AURORA_NORTH_SUB_CAPTION = "Northern Hemisphere Forecast";
	public final static String AURORA_NORTH_HELP = "Current forecast for the aurora borealis in the northern hemisphere";

	public final static String AURORA_SOUTH_LONG_CAPTION = "SOUTHERN HEMISPHERE";
	public final static String AURORA_SOUTH_CAPTION = "SOUTHERN";
	public final static String AURORA_SOUTH_URLPATH = "southern";
	public final static String AURORA_SOUTH_SUB_CAPTION = "Southern Hemisphere Forecast";
	public final static String AURORA_SOUTH_HELP = "Current forecast for the aurora australis in the southern hemisphere";

	public static final String AURORA_URL_BASE = "https://services.swpc.noaa.gov/images/";

	/**
	 * DSCOVR EPIC holds the highest source offset, 700; MAX_OFFSET sits one step of 100 above it.
	 */
	public final static int DSCOVR_EPIC_OFFSET = 700; // offset for dscovr epic
														// image id
	public final static String DSCOVR_EPIC_CAPTION = "DSCOVR EPIC"; // dscovr epic
																	// caption

	public final static String DSCOVR_EPIC_LONG_CAPTION = "EARTH POLYCHROMATIC IMAGING CAMERA";
	/**
	 * Unlike the other groups, each DSCOVR EPIC group declares its sub caption before its short
	 * caption; declaration order has no effect, since the arrays below pick constants by name.
	 */
	public final static String DSCOVR_EPIC_NATURAL_LONG_CAPTION = "EPIC Natural Color Image";
	public final static String DSCOVR_EPIC_NATURAL_SUB_CAPTION = "Natural Color Image";
	public final static String DSCOVR_EPIC_NATURAL_CAPTION = "NATURAL";
	public final static String DSCOVR_EPIC_NATURAL_URLPATH = "natural";
	public final static String DSCOVR_EPIC_NATURAL_HELP = "Deep Space Climate Observatory's Earth Polychromatic Imaging Camera Natural Color Image";

	public final static String DSCOVR_EPIC_ENHANCED_LONG_CAPTION = "EPIC Enhanced Color Image";
	public final static String DSCOVR_EPIC_ENHANCED_SUB_CAPTION = "Enhanced Color Image";
	public final static String DSCOVR_EPIC_ENHANCED_CAPTION = "ENHANCED";
	public final static String DSCOVR_EPIC_ENHANCED_URLPATH = "enhanced";
	public final static String DSCOVR_EPIC_ENHANCED_HELP = "Deep Space Climate Observatory's Earth Polychromatic Imaging Camera Enhanced Color Image";

	/**
	 * DSCOVR EPIC has two bases, one ending in api/ and one ending in archive/, where every other
	 * source has a single URL_BASE constant; no array in this class pairs either base with a path
	 * fragment.
	 */
	public static final String DSCOVR_EPIC_URL_BASE_API = "https://epic.gsfc.nasa.gov/api/";

	public static final String DSCOVR_EPIC_URL_BASE_ARCHIVE = "https://epic.gsfc.nasa.gov/archive/";

	/**
	 * MAX_OFFSET is 800, one step of 100 above the highest source offset; a source added after
	 * DSCOVR EPIC under the same pattern would take 800, and keeping MAX_OFFSET above every source
	 * offset would then mean raising it too.
	 */
	public final static int MAX_OFFSET = 800;

	/**
	 * imageSatelliteIds has five drawables, matching positions 0 to 4 of imageSatelliteCaptions;
	 * reading index 5 or 6 from it, the aurora and DSCOVR EPIC positions in the caption arrays,
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static Integer[] imageSatelliteIds = { R.drawable.soho, R.drawable.sdo, R.drawable.stereo, R.drawable.goes,
			R.drawable.proba2 };
	/**
	 * imageSatelliteIds_Purchased repeats the same five drawables in the same order and appends
	 * aurora and dscovr, so its seven entries line up one to one with imageSatelliteCaptions and
	 * imageSatelliteLongCaptions.
	 */
	public static Integer[] imageSatelliteIds_Purchased = { R.drawable.soho, R.drawable.sdo, R.drawable.stereo,
			R.drawable.goes, R.drawable.proba2, R.drawable.aurora, R.drawable.dscovr };
	/**
	 * Source position i pairs with offset (i + 1) * 100 in the constants above: position 0 is SOHO
	 * with 100, position 1 is SDO with 200, and position 6 is DSCOVR EPIC with 700; reordering
	 * these arrays loses that pairing unless the offsets and drawable arrays move with them.
	 */
	public static String[] imageSatelliteCaptions = { SOHO_CAPTION, SDO_CAPTION, STEREO_CAPTION, GOES_CAPTION,
			PROBA_CAPTION, AURORA_CAPTION, DSCOVR_EPIC_CAPTION };
	/**
	 * Every array in this class is static and not final, and its elements can be reassigned, so a
	 * change made through any reference is seen by every reader in the process.
	 */
	public static String[] imageSatelliteLongCaptions = { SOHO_LONG_CAPTION, SDO_LONG_CAPTION, STEREO_LONG_CAPTION,
			GOES_LONG_CAPTION, PROBA_LONG_CAPTION, AURORA_LONG_CAPTION, DSCOVR_EPIC_LONG_CAPTION };

	/**
	 * The six SOHO arrays are parallel with eight entries each, and one index picks one image
	 * across all of them: index 4 gives path c2, caption C2, the C2 coronagraph long caption, sub
	 * caption Inner Solar Corona, the C2 help and R.drawable.soho_c2_thumb. Adding, removing or
	 * moving an image means doing the same at the same position in all six.
	 */
	public static String[] imageSOHOUrlPath = { SOHO_EIT171_URLPATH, SOHO_EIT195_URLPATH, SOHO_EIT284_URLPATH,
			SOHO_EIT304_URLPATH, SOHO_C2_URLPATH, SOHO_C3_URLPATH, SOHO_SDO_HMIIGR_URLPATH, SOHO_SDO_HMIMAG_URLPATH };
	public static String[] imageSOHOCaptions = { SOHO_EIT171_CAPTION, SOHO_EIT195_CAPTION, SOHO_EIT284_CAPTION,
			SOHO_EIT304_CAPTION, SOHO_C2_CAPTION, SOHO_C3_CAPTION, SOHO_SDO_HMIIGR_CAPTION, SOHO_SDO_HMIMAG_CAPTION };
	public static String[] imageSOHOLongCaptions = { SOHO_EIT171_LONG_CAPTION, SOHO_EIT195_LONG_CAPTION,
			SOHO_EIT284_LONG_CAPTION, SOHO_EIT304_LONG_CAPTION, SOHO_C2_LONG_CAPTION, SOHO_C3_LONG_CAPTION,
			SOHO_SDO_HMIIGR_LONG_CAPTION, SOHO_SDO_HMIMAG_LONG_CAPTION };
	public static String[] imageSOHOSubCaptions = { SOHO_EIT171_SUB_CAPTION, SOHO_EIT195_SUB_CAPTION,
			SOHO_EIT284_SUB_CAPTION, SOHO_EIT304_SUB_CAPTION, SOHO_C2_SUB_CAPTION, SOHO_C3_SUB_CAPTION,
			SOHO_SDO_HMIIGR_SUB_CAPTION, SOHO_SDO_HMIMAG_SUB_CAPTION };
	public static String[] imageSOHOHelp = { SOHO_EIT171_HELP, SOHO_EIT195_HELP, SOHO_EIT284_HELP, SOHO_EIT304_HELP,
			SOHO_C2_HELP, SOHO_C3_HELP, SOHO_SDO_HMICON_HELP, SOHO_SDO_HMIMAG_HELP };
	/**
	 * R.drawable ids are int values from the generated resource class, boxed to Integer here; the
	 * thumbnails run in the same order as the paths above.
	 */
	public static Integer[] imageSOHOIds = { R.drawable.soho_eit171_thumb, R.drawable.soho_eit195_thumb,
			R.drawable.soho_eit284_thumb, R.drawable.soho_eit304_thumb, R.drawable.soho_c2_thumb,
			R.drawable.soho_c3_thumb, R.drawable.soho_hmiigr_thumb, R.drawable.soho_hmimag_thumb };

	/**
	 * The SDO arrays hold thirteen entries each, ten AIA wavelengths followed by three HMI images:
	 * index 0 is path 0131 with caption AIA 131, and index 12 is path HMID with caption HMI DOP
	 * and R.drawable.sdo_hmidop_thumb.
	 */
	public static String[] imageSDOUrlPath = { SDO_131_URLPATH, SDO_094_URLPATH, SDO_335_URLPATH, SDO_211_URLPATH,
			SDO_193_URLPATH, SDO_171_URLPATH, SDO_304_URLPATH, SDO_1600_URLPATH, SDO_1700_URLPATH, SDO_4500_URLPATH,
			SDO_HMI_CON_URLPATH, SDO_HMI_MAG_URLPATH, SDO_HMI_DOP_URLPATH };
	public static String[] imageSDOCaptions = { SDO_131_CAPTION, SDO_094_CAPTION, SDO_335_CAPTION, SDO_211_CAPTION,
			SDO_193_CAPTION, SDO_171_CAPTION, SDO_304_CAPTION, SDO_1600_CAPTION, SDO_1700_CAPTION, SDO_4500_CAPTION,
			SDO_HMI_CON_CAPTION, SDO_HMI_MAG_CAPTION, SDO_HMI_DOP_CAPTION };
	public static String[] imageSDOLongCaptions = { SDO_131_LONG_CAPTION, SDO_094_LONG_CAPTION, SDO_335_LONG_CAPTION,
			SDO_211_LONG_CAPTION, SDO_193_LONG_CAPTION, SDO_171_LONG_CAPTION, SDO_304_LONG_CAPTION,
			SDO_1600_LONG_CAPTION, SDO_1700_LONG_CAPTION, SDO_4500_LONG_CAPTION, SDO_HMI_CON_LONG_CAPTION,
			SDO_HMI_MAG_LONG_CAPTION, SDO_HMI_DOP_LONG_CAPTION };
	public static String[] imageSDOSubCaptions = { SDO_131_SUB_CAPTION, SDO_094_SUB_CAPTION, SDO_335_SUB_CAPTION,
			SDO_211_SUB_CAPTION, SDO_193_SUB_CAPTION, SDO_171_SUB_CAPTION, SDO_304_SUB_CAPTION, SDO_1600_SUB_CAPTION,
			SDO_1700_SUB_CAPTION, SDO_4500_SUB_CAPTION, SDO_HMI_CON_SUB_CAPTION, SDO_HMI_MAG_SUB_CAPTION,
			SDO_HMI_DOP_SUB_CAPTION };
	public static String[] imageSDOHelp = { SDO_131_HELP, SDO_094_HELP, SDO_335_HELP, SDO_211_HELP, SDO_193_HELP,
			SDO_171_HELP, SDO_304_HELP, SDO_1600_HELP, SDO_1700_HELP, SDO_4500_HELP, SDO_HMI_CON_HELP, SDO_HMI_MAG_HELP,
			SDO_HMI_DOP_HELP };
	public static Integer[] imageSDOIds = { R.drawable.sdo_0131_thumb, R.drawable.sdo_0094_thumb, R.drawable.sdo_0335_thumb,
			R.drawable.sdo_0211_thumb, R.drawable.sdo_0193_thumb, R.drawable.sdo_0171_thumb, R.drawable.sdo_0304_thumb,
			R.drawable.sdo_1600_thumb, R.drawable.sdo_1700_thumb, R.drawable.sdo_4500_thumb, R.drawable.sdo_hmicon_thumb,
			R.drawable.sdo_hmimag_thumb, R.drawable.sdo_hmidop_thumb };

	/**
	 * The STEREO arrays hold six entries each: index 0 is euvi_171 with caption EUVI 171, and
	 * index 5 is cor2 with R.drawable.sterro_cor2_thumb.
	 */
	public static String[] imageStereoUrlPath = { STEREO_171_URLPATH, STEREO_195_URLPATH, STEREO_284_URLPATH,
			STEREO_304_URLPATH, STEREO_COR1_URLPATH, STEREO_COR2_URLPATH };
	public static String[] imageStereoCaptions = { STEREO_171_CAPTION, STEREO_195_CAPTION, STEREO_284_CAPTION,
			STEREO_304_CAPTION, STEREO_COR1_CAPTION, STEREO_COR2_CAPTION };
	public static String[] imageStereoLongCaptions = { STEREO_171_LONG_CAPTION, STEREO_195_LONG_CAPTION,
			STEREO_284_LONG_CAPTION, STEREO_304_LONG_CAPTION, STEREO_COR1_LONG_CAPTION, STEREO_COR2_LONG_CAPTION };
	public static String[] imageStereoSubCaptions = { STEREO_171_SUB_CAPTION, STEREO_195_SUB_CAPTION,
			STEREO_284_SUB_CAPTION, STEREO_304_SUB_CAPTION, STEREO_COR1_SUB_CAPTION, STEREO_COR2_SUB_CAPTION };
	public static String[] imageStereoHelp = { STEREO_171_HELP, STEREO_195_HELP, STEREO_284_HELP, STEREO_304_HELP,
			STEREO_COR1_HELP, STEREO_COR2_HELP };
	public static Integer[] imageStereoIds = { R.drawable.sterro_0171_thumb, R.drawable.sterro_195_thumb,
			R.drawable.sterro_284_thumb, R.drawable.sterro_304_thumb, R.drawable.sterro_cor1_thumb,
			R.drawable.sterro_cor2_thumb };

	/**
	 * The GOES arrays hold seven entries each: index 0 is path 094 with caption SUVI 094, and
	 * index 6 is path map with R.drawable.goes_map_thumb.
	 */
	public static String[] imageGoesUrlPath = { GOES_094_URLPATH, GOES_131_URLPATH, GOES_171_URLPATH, GOES_195_URLPATH,
			GOES_284_URLPATH, GOES_304_URLPATH, GOES_MAP_URLPATH };
	public static String[] imageGoesCaptions = { GOES_094_CAPTION, GOES_131_CAPTION, GOES_171_CAPTION, GOES_195_CAPTION,
			GOES_284_CAPTION, GOES_304_CAPTION, GOES_MAP_CAPTION };
	public static String[] imageGoesLongCaptions = { GOES_094_LONG_CAPTION, GOES_131_LONG_CAPTION,
			GOES_171_LONG_CAPTION, GOES_195_LONG_CAPTION, GOES_284_LONG_CAPTION, GOES_304_LONG_CAPTION,
			GOES_MAP_LONG_CAPTION };
	public static String[] imageGoesSubCaptions = { GOES_094_SUB_CAPTION, GOES_131_SUB_CAPTION, GOES_171_SUB_CAPTION,
			GOES_195_SUB_CAPTION, GOES_284_SUB_CAPTION, GOES_304_SUB_CAPTION, GOES_MAP_SUB_CAPTION };
	public static String[] imageGoesHelp = { GOES_094_HELP, GOES_131_HELP, GOES_171_HELP, GOES_195_HELP, GOES_284_HELP,
			GOES_304_HELP, GOES_MAP_HELP };
	public static Integer[] imageGoesIds = { R.drawable.goes_094_thumb, R.drawable.goes_131_thumb,
			R.drawable.goes_171_thumb, R.drawable.goes_195_thumb, R.drawable.goes_284_thumb, R.drawable.goes_304_thumb,
			R.drawable.goes_map_thumb };

	/**
	 * Each PROBA array has one element, so index 0 is the 174 image and any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String[] imageProbaUrlPath = { PROBA_174_URLPATH };
	public static String[] imageProbaCaptions = { PROBA_174_CAPTION };
	public static String[] imageProbaLongCaptions = { PROBA_174_LONG_CAPTION };
	public static String[] imageProbaSubCaptions = { PROBA_174_SUB_CAPTION };
	public static String[] imageProbaHelp = { PROBA_174_HELP };
	public static Integer[] imageProbaIds = { R.drawable.swap_thumb };

	/**
	 * The aurora arrays hold two entries each: index 0 is the northern forecast, with path
	 * northern and R.drawable.aurora_north, and index 1 is the southern one, with path southern.
	 */
	public static String[] imageAuroraUrlPath = { AURORA_NORTH_URLPATH, AURORA_SOUTH_URLPATH };
	public static String[] imageAuroraCaptions = { AURORA_NORTH_CAPTION, AURORA_SOUTH_CAPTION };
	public static String[] imageAuroraLongCaptions = { AURORA_NORTH_LONG_CAPTION, AURORA_SOUTH_LONG_CAPTION };
	public static String[] imageAuroraSubCaptions = { AURORA_NORTH_SUB_CAPTION, AURORA_SOUTH_SUB_CAPTION };
	public static String[] imageAuroraHelp = { AURORA_NORTH_HELP, AURORA_SOUTH_HELP };
	public static Integer[] imageAuroraIds = { R.drawable.aurora_north, R.drawable.aurora_south };

	/**
	 * The DSCOVR EPIC arrays hold two entries each: index 0 is the natural color image with path
	 * natural, and index 1 is the enhanced one with path enhanced and R.drawable.epic_ehanced.
	 */
	public static String[] imageDscovrEpicUrlPath = { DSCOVR_EPIC_NATURAL_URLPATH, DSCOVR_EPIC_ENHANCED_URLPATH };
	public static String[] imageDscovrEpicCaptions = { DSCOVR_EPIC_NATURAL_CAPTION, DSCOVR_EPIC_ENHANCED_CAPTION };
	public static String[] imageDscovrEpicLongCaptions = { DSCOVR_EPIC_NATURAL_LONG_CAPTION,
			DSCOVR_EPIC_ENHANCED_LONG_CAPTION };
	public static String[] imageDscovrEpicSubCaptions = { DSCOVR_EPIC_NATURAL_SUB_CAPTION,
			DSCOVR_EPIC_ENHANCED_SUB_CAPTION };
	public static String[] imageDscovrEpicHelp = { DSCOVR_EPIC_NATURAL_HELP, DSCOVR_EPIC_ENHANCED_HELP };
	public static Integer[] imageDscovrEpicIds = { R.drawable.epic_natural, R.drawable.epic_ehanced };
}
