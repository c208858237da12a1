/*
 * Holds the build settings for one app release as compile-time constants, covering Android
 * packaging, signing, manifest fragments, Gradle dependency lines, native and Java inputs, desktop
 * window size, ad switches and asset file patterns. Every value is a String, including numbers and
 * on/off switches written as "0" or "1", so any reader has to compare or parse text rather than
 * test a boolean or int. Each field is a static final String set from literals or from
 * concatenated literals. That makes each one a constant expression that Java inlines into the
 * classes that read it, so an edit here only reaches those classes once they are recompiled too.
 */
package com.zenlera.beatmachine;

/**
 * Package-private, with no declared constructor and no behaviour, so only code in this package can
 * read the constants. It is never meant to be instantiated for anything beyond the default
 * constructor.
 */
class MonkeyConfig{
	/**
	 * Android display label. The same text appears again in IOS_PRODUCT_NAME, GLFW_WINDOW_TITLE
	 * and WIN8_DISPLAY_NAME, so a rename has to touch all four to stay consistent across targets.
	 */
	static final String ANDROID_APP_LABEL="Beat_Machine";
	/**
	 * Application id for Android. Its case differs from IOS_BUNDLE_ID ("BeatMachine" versus
	 * "beatmachine"), so the two targets do not share one identifier string.
	 */
	static final String ANDROID_APP_PACKAGE="com.zenlera.beatmachine";
	/**
	 * Android requires an integer version code that rises with each published update, so this text
	 * must stay a valid whole number and grow whenever VERSION_NAME changes. For example, going
	 * from "9.2" to "9.3" calls for a code above "92".
	 */
	static final String ANDROID_VERSION_CODE="92";
	/**
	 * Same text as VERSION further down, so changing one without the other leaves the two version
	 * strings different.
	 */
	static final String ANDROID_VERSION_NAME="9.2";
	/**
	 * Target SDK level. Android requires it to be at least ANDROID_MIN_SDK_VERSION, here 26
	 * against 21, and it sits beside a build-tools release of the same major number.
	 */
	static final String ANDROID_TARGET_SDK_VERSION="26";
	static final String ANDROID_BUILD_TOOLS_VERSION="26.0.0";
	/**
	 * Minimum SDK level, which must stay at or below the target level above. Raising it past 26
	 * would break that ordering.
	 */
	static final String ANDROID_MIN_SDK_VERSION="21";
	/**
	 * Alias of the signing key inside the key store named by ANDROID_KEY_STORE. It must match an
	 * entry that actually exists in that store for signing to succeed.
	 */
	static final String ANDROID_KEY_ALIAS="beatmachine";
	static final String ANDROID_KEY_ALIAS_PASSWORD="KEY_ALIAS_PASSWORD_PLACEHOLDER";
	/**
	 * Relative path with a leading "../", so it resolves against whatever working directory the
	 * build runs in rather than against this source file.
	 */
	static final String ANDROID_KEY_STORE="../release-key.keystore";
	static final String ANDROID_KEY_STORE_PASSWORD="KEY_STORE_PASSWORD_PLACEHOLDER";
	/**
	 * Signing switch in the "0"/"1" form used throughout this class. With "0", the key alias,
	 * store and passwords above are carried along but not turned on by this flag.
	 */
	static final String ANDROID_SIGN_APP="0";
	/**
	 * Android orientation. It matches IOS_INTERFACE_ORIENTATION, and the 800 by 600 window below
	 * is also wider than tall.
	 */
	static final String ANDROID_SCREEN_ORIENTATION="landscape";
	/**
	 * Gradle dependency lines using the "compile" configuration, each ending in a newline. The
	 * first line has no indent while the later ones start with four spaces, so the block lines up
	 * only when it is inserted where four spaces of indent already precede it. The last line pulls
	 * in a local .aar archive by name and extension, and that archive also appears in LIBS under
	 * its aar folder.
	 */
	static final String ANDROID_DEPENDENCIES=
    "compile 'com.google.android.gms:play-services-ads:10.2.1'\n"+    "    compile 'com.google.android.gms:play-services-location:10.2.1'\n"+    "    compile 'com.android.support:support-annotations:25.0.1'\n"+    "    compile(name:'mmedia-6.4.0', ext:'aar')\n";
	/**
	 * Permission elements meant to be spliced into a manifest as raw text rather than a full XML
	 * document. Each element is self-closing and ends in a newline, so fragments can be joined one
	 * after another; the escaped quotes are only Java string syntax.
	 */
	static final String ANDROID_MANIFEST="  <uses-permission android:name=\"android.permission.ACCESS_COARSE_LOCATION\" />\n"+"  <uses-permission android:name=\"android.permission.ACCESS_WIFI_STATE\" />\n";
	/**
	 * Billing permission. It pairs with the in-app billing AIDL interface listed first in SRCS,
	 * which the app needs in order to bind to the store's billing service.
	 */
	static final String ANDROID_MANIFEST_MAIN="<uses-permission android:name=\"com.android.vending.BILLING\" />\n";
	/**
	 * A lone newline, so splicing this fragment adds an empty line and no elements to the activity
	 * section.
	 */
	static final String ANDROID_MANIFEST_ACTIVITY="\n";
	/**
	 * Declarations of activities, receivers, services, providers and meta-data for the ad and
	 * analytics libraries in LIBS, meant to go inside the application element. The
	 * ${applicationId} tokens are manifest placeholders that the Android Gradle build replaces
	 * with the package id, which keeps provider authorities unique per app. The suppress comments
	 * only silence IDE checks on classes the IDE cannot resolve. The entries marked optional
	 * belong to jars in LIBS's optional folder, so dropping one side without the other leaves a
	 * declaration for a missing class or a library without its components.
	 */
	static final String ANDROID_MANIFEST_APPLICATION=
	"<activity android:name=\"com.appodeal.ads.InterstitialActivity\"\n"+
    "    android:configChanges=\"orientation|screenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n"+
    "<activity android:name=\"com.appodeal.ads.VideoActivity\"\n"+
    "    android:configChanges=\"orientation|screenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n"+
    "<activity android:name=\"com.appodeal.ads.LoaderActivity\"\n"+
    "    android:configChanges=\"orientation|screenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n"+
    "<activity android:name=\"com.appodeal.ads.VideoPlayerActivity\"\n"+
    "    android:theme=\"@android:style/Theme.Black.NoTitleBar.Fullscreen\"/>\n"+
    "<receiver android:name=\"com.appodeal.ads.AppodealPackageAddedReceiver\" android:exported=\"true\" android:enabled=\"true\">\n"+
    "    <intent-filter>\n"+
    "        <action android:name=\"android.intent.action.PACKAGE_ADDED\" />\n"+
    "        <data android:scheme=\"package\" />\n"+
    "    </intent-filter>\n"+
    "</receiver>\n"+
    "<activity android:name=\"com.appodeal.ads.TestActivity\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n"+
    "\n"+
    "<meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />\n"+
    "<activity android:name=\"com.google.android.gms.ads.AdActivity\"\n"+
    "    android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent\" />\n"+
    "\n"+
    "<activity android:name=\"com.chartboost.sdk.CBImpressionActivity\" android:excludeFromRecents=\"true\"\n"+
    "    android:hardwareAccelerated=\"true\" android:theme=\"@android:style/Theme.Translucent.NoTitleBar.Fullscreen\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\" />\n"+
    "\n"+
    "<activity android:name=\"com.applovin.adview.AppLovinInterstitialActivity\" android:configChanges=\"orientation|screenSize\"/>\n"+
    "<activity android:name=\"com.applovin.adview.AppLovinConfirmationActivity\" android:configChanges=\"orientation|screenSize\"/>\n"+
    "\n"+
    "<activity android:name=\"com.mopub.mobileads.MoPubActivity\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent\" />\n"+
    "<activity android:name=\"com.mopub.common.MoPubBrowser\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\" />\n"+
    "<activity android:name=\"com.mopub.mobileads.MraidActivity\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\" />\n"+
    "<activity android:name=\"com.mopub.mobileads.MraidVideoPlayerActivity\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\" />\n"+
    "<activity android:name=\"com.mopub.mobileads.RewardedMraidActivity\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\"/>\n"+
    "\n"+
    "<activity android:name=\"org.nexage.sourcekit.vast.activity.VASTActivity\"\n"+
    "    android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\"/>\n"+
    "\n"+
    "<activity android:name=\"org.nexage.sourcekit.vast.activity.VPAIDActivity\"\n"+
    "    android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\" />\n"+
    "\n"+
    "<activity android:name=\"com.appodeal.ads.networks.vpaid.VPAIDActivity\"\n"+
    "    android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\" />\n"+
    "\n"+
    "<activity android:name=\"com.amazon.device.ads.AdActivity\" android:configChanges=\"keyboardHidden|orientation|screenSize\"/>\n"+
    "\n"+
    "<activity android:name=\"com.my.target.ads.MyTargetActivity\" android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\"\n"+
    "    android:hardwareAccelerated=\"true\"/>\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.facebook.ads.AudienceNetworkActivity\" android:configChanges=\"keyboardHidden|orientation|screenSize\" />\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.startapp.android.publish.ads.list3d.List3DActivity\"\n"+
    "    android:theme=\"@android:style/Theme\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.startapp.android.publish.adsCommon.activities.OverlayActivity\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent\"\n"+
    "    android:configChanges=\"orientation|keyboardHidden|screenSize\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.startapp.android.publish.adsCommon.activities.FullScreenActivity\"\n"+
    "    android:theme=\"@android:style/Theme\"\n"+
    "    android:configChanges=\"orientation|keyboardHidden|screenSize\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<service android:name=\"com.startapp.android.publish.common.metaData.PeriodicMetaDataService\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<service android:name=\"com.startapp.android.publish.common.metaData.InfoEventService\" />\n"+
    "\n"+
    "\n"+
    "<service android:name=\"com.yandex.metrica.MetricaService\" android:enabled=\"true\"\n"+
    "    android:exported=\"true\" android:process=\":Metrica\">\n"+
    "    <intent-filter>\n"+
    "        <category android:name=\"android.intent.category.DEFAULT\" />\n"+
    "        <action android:name=\"com.yandex.metrica.IMetricaService\" />\n"+
    "        <data android:scheme=\"metrica\" />\n"+
    "    </intent-filter>\n"+
    "    <meta-data android:name=\"metrica:api:level\" android:value=\"58\" />\n"+
    "</service>\n"+
    "<receiver android:name=\"com.yandex.metrica.MetricaEventHandler\"\n"+
    "    android:enabled=\"true\" android:exported=\"true\">\n"+
    "    <intent-filter>\n"+
    "        <action android:name=\"com.android.vending.INSTALL_REFERRER\" />\n"+
    "    </intent-filter>\n"+
    "</receiver>\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.yandex.mobile.ads.AdActivity\"\n"+
    "    android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\" />\n"+
    "\n"+
    "<activity android:name=\"com.unity3d.ads.adunit.AdUnitActivity\"\n"+
    "    android:configChanges=\"fontScale|keyboard|keyboardHidden|locale|mnc|mcc|navigation|orientation|screenLayout|screenSize|smallestScreenSize|uiMode|touchscreen\"\n"+
    "    android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\" android:hardwareAccelerated=\"true\" />\n"+
    "<activity android:name=\"com.unity3d.ads.adunit.AdUnitSoftwareActivity\"\n"+
    "    android:configChanges=\"fontScale|keyboard|keyboardHidden|locale|mnc|mcc|navigation|orientation|screenLayout|screenSize|smallestScreenSize|uiMode|touchscreen\"\n"+
    "    android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\" android:hardwareAccelerated=\"false\" />\n"+
    "<activity android:name=\"com.unity3d.ads2.adunit.AdUnitActivity\"\n"+
    "    android:configChanges=\"fontScale|keyboard|keyboardHidden|locale|mnc|mcc|navigation|orientation|screenLayout|screenSize|smallestScreenSize|uiMode|touchscreen\"\n"+
    "    android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\" android:hardwareAccelerated=\"true\" />\n"+
    "<activity android:name=\"com.unity3d.ads2.adunit.AdUnitSoftwareActivity\"\n"+
    "    android:configChanges=\"fontScale|keyboard|keyboardHidden|locale|mnc|mcc|navigation|orientation|screenLayout|screenSize|smallestScreenSize|uiMode|touchscreen\"\n"+
    "    android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\" android:hardwareAccelerated=\"false\" />\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.jirbo.adcolony.AdColonyOverlay\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar.Fullscreen\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.jirbo.adcolony.AdColonyFullscreen\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Black.NoTitleBar.Fullscreen\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.jirbo.adcolony.AdColonyBrowser\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Black.NoTitleBar.Fullscreen\" />\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.vungle.publisher.VideoFullScreenAdActivity\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize|screenLayout|smallestScreenSize\"\n"+
    "    android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\"/>\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.vungle.publisher.MraidFullScreenAdActivity\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize|screenLayout|smallestScreenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar.Fullscreen\"/>\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.vungle.publisher.FlexViewAdActivity\"\n"+
    "    android:configChanges=\"keyboardHidden|orientation|screenSize|screenLayout|smallestScreenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar.Fullscreen\"/>\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.flurry.android.FlurryFullscreenTakeoverActivity\"\n"+
    "    android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.flurry.android.FlurryShareActivity\"\n"+
    "    android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.flurry.android.FlurryTileAdActivity\"\n"+
    "    android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\"\n"+
    "    android:screenOrientation=\"portrait\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.flurry.android.FlurryBrowserActivity\"\n"+
    "    android:configChanges=\"keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" />\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.tapjoy.TJAdUnitActivity\" android:configChanges=\"orientation|keyboardHidden|screenSize\"\n"+
    "    android:hardwareAccelerated=\"true\" android:theme=\"@android:style/Theme.Translucent.NoTitleBar.Fullscreen\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.tapjoy.mraid.view.ActionHandler\" android:configChanges=\"orientation|keyboardHidden|screenSize\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.tapjoy.mraid.view.Browser\" android:configChanges=\"orientation|keyboardHidden|screenSize\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.tapjoy.TJContentActivity\" android:configChanges=\"orientation|keyboardHidden|screenSize\"\n"+
    "    android:theme=\"@android:style/Theme.Translucent.NoTitleBar\" android:hardwareAccelerated=\"true\" />\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.ironsource.sdk.controller.ControllerActivity\" android:configChanges=\"orientation|screenSize\"\n"+
    "    android:hardwareAccelerated=\"true\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.ironsource.sdk.controller.InterstitialActivity\" android:configChanges=\"orientation|screenSize\"\n"+
    "    android:hardwareAccelerated=\"true\" android:theme=\"@android:style/Theme.Translucent\" />\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.ironsource.sdk.controller.OpenUrlActivity\" android:configChanges=\"orientation|screenSize\"\n"+
    "    android:hardwareAccelerated=\"true\" android:theme=\"@android:style/Theme.Translucent\" />\n"+
    "\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.adcolony.sdk.AdColonyInterstitialActivity\" android:configChanges=\"keyboardHidden|orientation|screenSize\"\n"+
    "    android:hardwareAccelerated=\"true\"/>\n"+
    "<!--suppress AndroidDomInspection -->\n"+
    "<activity android:name=\"com.adcolony.sdk.AdColonyAdViewActivity\" android:configChanges=\"keyboardHidden|orientation|screenSize\"\n"+
    "    android:hardwareAccelerated=\"true\"/>\n"+
    "\n"+
    "<activity android:name=\"com.inmobi.rendering.InMobiAdActivity\" android:configChanges=\"keyboardHidden|orientation|keyboard|smallestScreenSize|screenSize|screenLayout\"\n"+
    "    android:hardwareAccelerated=\"true\" android:resizeableActivity=\"false\" android:theme=\"@android:style/Theme.NoTitleBar\" />\n"+
    "<receiver android:name=\"com.inmobi.commons.core.utilities.uid.ImIdShareBroadCastReceiver\" android:enabled=\"true\" android:exported=\"true\">\n"+
    "    <intent-filter>\n"+
    "        <action android:name=\"com.inmobi.share.id\"/>\n"+
    "    </intent-filter>\n"+
    "</receiver>\n"+
    "\n"+
    "<!--optional, remove if not using Ogury-->\n"+
    "<meta-data android:name=\"presage_key\" android:value=\"000000\"/>\n"+
    "<!--optional, remove if not using Ogury-->\n"+
    "<service android:name=\"io.presage.PresageService\" android:enabled=\"true\" android:exported=\"true\" android:process=\":remote\">\n"+
    "    <intent-filter>\n"+
    "        <action android:name=\"io.presage.PresageService.PIVOT\" />\n"+
    "    </intent-filter>\n"+
    "</service>\n"+
    "<!--optional, remove if not using Ogury-->\n"+
    "<activity android:name=\"io.presage.activities.PresageActivity\" android:configChanges=\"keyboard|keyboardHidden|orientation|screenSize\"\n"+
    "    android:hardwareAccelerated=\"true\" android:theme=\"@android:style/Theme.Translucent.NoTitleBar\">\n"+
    "    <intent-filter>\n"+
    "        <action android:name=\"io.presage.intent.action.LAUNCH_WEBVIEW\" />\n"+
    "        <category android:name=\"android.intent.category.DEFAULT\" />\n"+
    "    </intent-filter>\n"+
    "</activity>\n"+
    "<!--optional, remove if not using Ogury-->\n"+
    "<receiver android:name=\"io.presage.receiver.NetworkChangeReceiver\">\n"+
    "    <intent-filter>\n"+
    "        <action android:name=\"android.net.conn.CONNECTIVITY_CHANGE\" />\n"+
    "        <action android:name=\"android.net.wifi.WIFI_STATE_CHANGED\" />\n"+
    "        <action android:name=\"io.presage.receiver.NetworkChangeReceiver.ONDESTROY\" />\n"+
    "    </intent-filter>\n"+
    "</receiver>\n"+
    "<!--optional, remove if not using Ogury-->\n"+
    "<receiver android:name=\"io.presage.receiver.AlarmReceiver\" />\n"+
    "<!--optional, remove if not using Ogury-->\n"+
    "<provider\n"+
    "    android:name=\"io.presage.provider.PresageProvider\"\n"+
    "    android:authorities=\"${applicationId}.PresageProvider\"\n"+
    "    android:enabled=\"true\"\n"+
    "    android:exported=\"true\" />\n"+
    "\n"+
    "<!--optional, remove if not using Millennial Media-->\n"+
    "<provider\n"+
    "    android:name=\"com.millennialmedia.internal.utils.MediaContentProvider\"\n"+
    "    android:authorities=\"${applicationId}.MediaContentProvider\"\n"+
    "    android:grantUriPermissions=\"true\"\n"+
    "    android:exported=\"false\" />\n";
	/**
	 * Native GL switch, off. Like the other flags here it is the text "0" or "1", not a boolean.
	 */
	static final String ANDROID_NATIVE_GL_ENABLED="0";
	static final String ANDROID_GAMEPAD_ENABLED="0";
	/**
	 * Language utility support switch, on; it follows the same "0"/"1" text convention.
	 */
	static final String ANDROID_LANGUTIL_ENABLED="1";
	/**
	 * Marks the Play library as available. This fits the play-services dependencies in
	 * ANDROID_DEPENDENCIES and the services version meta-data in the manifest fragment.
	 */
	static final String ANDROID_LIBGOOGLEPLAY_AVAILABLE="1";
	/**
	 * Build number kept as text. It is separate from ANDROID_VERSION_CODE ("92") and has no tie to
	 * it in this class.
	 */
	static final String BUILD="17";
	static final String CD="";
	/**
	 * Host system the build was produced on, as opposed to TARGET, which names the platform being
	 * built for.
	 */
	static final String HOST="macos";
	static final String IOS_BUNDLE_ID="com.zenlera.BeatMachine";
	static final String IOS_PRODUCT_NAME="Beat_Machine";
	static final String IOS_INTERFACE_ORIENTATION="landscape";
	static final String LANG="java";
	/**
	 * Release configuration. This matches the unsigned-by-flag signing settings and LIVEDEBUGGER
	 * being "0" below.
	 */
	static final String CONFIG="release";
	static final String SAFEMODE="0";
	static final String MODPATH="";
	/**
	 * Desktop window width in pixels. Together with the height, 800 by 600 gives a 4:3 landscape
	 * window.
	 */
	static final String GLFW_WINDOW_WIDTH="800";
	static final String GLFW_WINDOW_HEIGHT="600";
	static final String GLFW_WINDOW_TITLE="Beat_Machine";
	/**
	 * Fullscreen switch for the desktop window, off, so the 800 by 600 size above applies.
	 */
	static final String GLFW_WINDOW_FULLSCREEN="0";
	static final String OPENGL_GLES20_ENABLED="0";
	/**
	 * Platform this configuration builds for. The Android settings above are the ones that apply
	 * under this value, while the iOS, desktop and Windows entries are carried along.
	 */
	static final String TARGET="android";
	static final String PLATFORM="";
	/**
	 * Same "9.2" as ANDROID_VERSION_NAME, so the two need to be kept in step by hand.
	 */
	static final String VERSION="9.2";
	static final String WIN8_PRODUCT_ID="";
	static final String WIN8_DISPLAY_NAME="Beat_Machine";
	static final String WIN8_DESCRIPTION="";
	/**
	 * Windows orientation as a number in text form, unlike the word "landscape" used for Android
	 * and iOS.
	 */
	static final String WIN8_SCREEN_ORIENTATION="2";
		/**
		 * Semicolon-separated list of absolute paths to jars, native .so files, one .aar and one
		 * text file, 26 entries in all. The native libraries come in three ABI folders each
		 * (armeabi, armeabi-v7a, x86), so a new ABI needs one entry per library. The final entry
		 * has no trailing semicolon and is followed by "", so splitting on ";" yields no empty
		 * last element. Because the paths are absolute, they resolve only where that directory
		 * tree exists.
		 */
		static final String LIBS="/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/appodeal-2.1.7.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/adcolony-3.1.2/adcolony.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/adcolony-3.1.2/armeabi/libadcolony.so;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/adcolony-3.1.2/armeabi/libjs.so;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/adcolony-3.1.2/armeabi-v7a/libadcolony.so;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/adcolony-3.1.2/armeabi-v7a/libjs.so;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/adcolony-3.1.2/x86/libadcolony.so;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/adcolony-3.1.2/x86/libjs.so;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/android-support-v7-recyclerview-23.1.1.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/applovin-7.4.0.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/appodeal-2.1.7.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/changelog.txt;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/chartboost-6.6.3.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/inmobi-6.2.3.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/mailru-4.6.17.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/startapp-3.6.2.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/unity_ads-2.1.0.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/yandex-metrica-2.73.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/optional/flurry-ads-7.0.0.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/optional/flurry-analytics-7.0.0.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/optional/ogury-2.1.15.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/optional/picasso-2.5.2.jar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/coreproc/vendor/appodeal/native/android/aar/mmedia-6.4.0.aar;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/musica/monkeybass/bass/native/libs/armeabi/libbass.so;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/musica/monkeybass/bass/native/libs/armeabi-v7a/libbass.so;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/musica/monkeybass/bass/native/libs/x86/libbass.so"+
		"";
		/**
		 * Extra source inputs in the same semicolon format as LIBS: an AIDL billing interface and
		 * a Java binding for the native audio library listed at the end of LIBS. Both are two
		 * entries with no trailing separator.
		 */
		static final String SRCS="/Applications/Monkey/modules/brl/native/android_iab/src/main/aidl/com/android/vending/billing/IInAppBillingService.aidl;"+
		"/Users/sampleuser/Dropbox/Monkey/modules_ext/musica/monkeybass/bass/native/src/main/java/com/un4seen/bass/BASS.java"+
		"";
	/**
	 * Of the ad switches, only this one is "1". That matches the large application fragment above,
	 * which declares components for this mediation library and its bundled networks.
	 */
	static final String APPODEAL_ADS="1";
	/**
	 * Off, although the play-services-ads dependency and its AdActivity are still declared through
	 * the mediation setup above.
	 */
	static final String ADMOB_ADS="0";
	static final String CHARTBOOST_ADS="0";
	/**
	 * Publisher id used only when ADMOB_ADS is on, which it is not here.
	 */
	static final String ADMOB_PUBLISHER_ID="abcdabcdabcdabc";
	/**
	 * First of four test-device slots. Two are filled and two are empty strings, so any reader of
	 * these slots has to skip blanks rather than treat every slot as a device id.
	 */
	static final String ADMOB_ANDROID_TEST_DEVICE1="TEST_EMULATOR";
	static final String ADMOB_ANDROID_TEST_DEVICE2="ABCDABCDABCDABCDABCDABCDABCDABCD";
	static final String ADMOB_ANDROID_TEST_DEVICE3="";
	static final String ADMOB_ANDROID_TEST_DEVICE4="";
	static final String REVMOB_ADS="0";
	static final String VUNGLE_ADS="0";
	/**
	 * Glob patterns joined by "|" inside a group, with groups separated by ";". Splitting this
	 * value on ";" gives two groups: one of 13 patterns running from *.bin to *.css, and one
	 * holding only *.bin and *.dat.
	 */
	static final String BINARY_FILES="*.bin|*.dat|*.ini|*.txt|*.json|*.xml|*.cbl|*.lang|*.der|*.fnt|*.htm|*.html|*.css;*.bin|*.dat";
	/**
	 * A single group of four image patterns joined by "|", with no ";" separator.
	 */
	static final String IMAGE_FILES="*.png|*.jpg|*.gif|*.bmp";
	/**
	 * Two groups, "*.mp3" and "*.ogg|*.mp3|*.m4a", so *.mp3 appears in both. SOUND_FILES below
	 * holds the identical text.
	 */
	static final String MUSIC_FILES="*.mp3;*.ogg|*.mp3|*.m4a";
	static final String SOUND_FILES="*.mp3;*.ogg|*.mp3|*.m4a";
	/**
	 * Splitting on ";" gives five groups, and the fourth is empty because of the ";;". Java's
	 * String.split keeps such inner empty strings and drops only trailing ones, so any reader must
	 * allow for a blank group.
	 */
	static final String TEXT_FILES="*.bin|*.dat|*.ini|*.txt|*.json|*.xml|*.cbl|*.lang|*.der|*.fnt|*.htm|*.html|*.css;*.atlas;*.json;;*.txt|*.xml|*.json";
	/**
	 * Live debugger off, matching the release configuration above.
	 */
	static final String LIVEDEBUGGER="0";
	/**
	 * Turns on the native audio library whose .so files for three ABIs end LIBS and whose Java
	 * binding is the second SRCS entry. Turning it off while those inputs stay listed would still
	 * ship them.
	 */
	static final String BASS_LIB="1";
	/**
	 * MP3 switch on, which fits *.mp3 appearing in both MUSIC_FILES and SOUND_FILES.
	 */
	static final String USE_MP3_FILES="1";
	static final String MOJO_HICOLOR_TEXTURES="1";
	/**
	 * Start of eight "_IMPLEMENTED" flags, all "1", one each for data buffer, game target, store,
	 * file stream, HTTP request, thread, file system and stream.
	 */
	static final String BRL_DATABUFFER_IMPLEMENTED="1";
	static final String BRL_GAMETARGET_IMPLEMENTED="1";
	static final String BRL_MONKEYSTORE_IMPLEMENTED="1";
	static final String BRL_FILESTREAM_IMPLEMENTED="1";
	static final String BRL_HTTPREQUEST_IMPLEMENTED="1";
	static final String BRL_THREAD_IMPLEMENTED="1";
	static final String BRL_FILESYSTEM_IMPLEMENTED="1";
	static final String BRL_STREAM_IMPLEMENTED="1";
	/**
	 * Render-node output off; it is the only one of the closing flags set to "0".
	 */
	static final String OUTPUT_RENDER_NODE_INFO="0";
	/**
	 * Image filtering on, using the same "0"/"1" text convention as every other switch in this
	 * class.
	 */
	static final String MOJO_IMAGE_FILTERING_ENABLED="1";
	static final String MOJO_DRIVER_IMPLEMENTED="1";
}
