/*
 * Gathers application and device facts once into public static fields: version, first signature,
 * screen size, Wi-Fi MAC, a device identifier and a NetworkState. init must run before those
 * fields or getNetworkState are read, and until it succeeds they keep their defaults. The device
 * identifier falls back from the telephony id to the MAC address, then to a UUID kept in a hidden
 * file, so it stays stable across launches while that file survives.
 */
package com.talvalia.framework.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.talvalia.framework.storage.DirectoryManager;
import com.talvalia.framework.io.FileUtils;
import com.talvalia.framework.log.LogFacade;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class AppInfo {

	public static Context appContext;

	public static int versionCode;

	public static String versionName;

	public static String macAddress;

	public static String deviceId;

	public static String signature;

	public static int screenWidth;

	public static int screenHeight;

	private static boolean initialized = false;

	private static NetworkState networkState;

	public synchronized static boolean init(Context appContext) {

		// Later calls return true without reading anything again, even with a different context. A
		// failed call leaves initialized false, so the next call tries again.
		if (initialized) {
			return true;
		}

		// The context is stored before the try block, so it stays set even when init fails.
		AppInfo.appContext = appContext;

		LogFacade.info("AppContext", "MODEL: " + Build.MODEL);
		LogFacade.info("AppContext", "BOARD: " + Build.BOARD);
		LogFacade.info("AppContext", "BRAND: " + Build.BRAND);
		LogFacade.info("AppContext", "DEVICE: " + Build.DEVICE);
		LogFacade.info("AppContext", "PRODUCT: " + Build.PRODUCT);
		LogFacade.info("AppContext", "DISPLAY: " + Build.DISPLAY);
		LogFacade.info("AppContext", "HOST: " + Build.HOST);
		LogFacade.info("AppContext", "ID: " + Build.ID);
		LogFacade.info("AppContext", "USER: " + Build.USER);

		try {
			PackageManager pm = appContext.getPackageManager();

			// GET_SIGNATURES is needed for pi.signatures to be filled; only the first signature's
			// character string is kept.
			PackageInfo pi = pm.getPackageInfo(appContext.getPackageName(),
					PackageManager.GET_SIGNATURES);

			versionCode = pi.versionCode;

			versionName = pi.versionName;

			Signature[] signatures = pi.signatures;
			if (signatures != null && signatures.length > 0) {
				signature = signatures[0].toCharsString();
				LogFacade.info("AppContext", "SIGN: " + signature);
			} else {
				signature = null;
				LogFacade.info("AppContext", "HAVE NOT SIGN");
			}

			LogFacade
					.info("AppContext", "install VERSION_CODE:" + versionCode);

			WindowManager windowMgr = (WindowManager) appContext
					.getSystemService(Context.WINDOW_SERVICE);
			final Display display = windowMgr.getDefaultDisplay();

			// Width and height are read once from the default display at init time and are not
			// updated afterwards.
			AppInfo.screenWidth = display.getWidth();
			// 屏幕宽度
			AppInfo.screenHeight = display.getHeight();
			// 屏幕高度

			LogFacade.info("AppContext", String.format(
					"Screen width: %s  hight: %s", screenWidth, screenHeight));

			final WifiManager wifiManager = (WifiManager) appContext
					.getSystemService(Context.WIFI_SERVICE);
			final WifiInfo wifiInfo = (wifiManager == null) ? null
					: wifiManager.getConnectionInfo();
			if (wifiInfo != null) {
				// macAddress stays null when the Wi-Fi service or its connection info is missing.
				macAddress = wifiInfo.getMacAddress();
			}
			LogFacade.info("AppContext", String.format("MAC: %s", macAddress));

			TelephonyManager tm = (TelephonyManager) appContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception in this block, such as one from the telephony call, lands in the catch
			// below and makes init return false.
			String deviceId = tm.getDeviceId();

			if (deviceId == null) {
				deviceId = macAddress;
			}
			
			
			// Reached only when neither the telephony id nor the MAC address is available.
			if(deviceId==null){
				deviceId = createDeviceId();
			}
			
			AppInfo.deviceId = deviceId;

			LogFacade.info("AppContext", "DEVICE_ID:" + deviceId);

			// NetworkState is created last, so getNetworkState returns null until init completes.
			networkState = new NetworkState(appContext);
		} catch (Exception ex) {
			LogFacade.logException(ex);
			return false;
		}

		initialized = true;

		return true;
	}

	public static NetworkState getNetworkState() {
		return networkState;
	}

	private static String createDeviceId() {

		String ret=null;
		
		// The id lives in a file named .id under the directory DirectoryManager calls
		// SDCARD_HIDDEN, so later launches reuse the same value.
		File file = DirectoryManager.getChildFile("SDCARD_HIDDEN", ".id");
		
		try {
			if (file.exists()) {
				ret = FileUtils.readText(file);

			} else {

				file.createNewFile();
			}
			// When nothing was read, a new random UUID is written to the file so later calls find
			// it.
			if (ret == null) {
				ret =  UUID.randomUUID().toString();
				FileUtils.writeText(file, ret);
			}
		} catch (IOException ex) {
		}
		
		// On an IOException, ret keeps its value so far; this is null if the failure came before a
		// UUID was made.
		return ret;
	}

}
