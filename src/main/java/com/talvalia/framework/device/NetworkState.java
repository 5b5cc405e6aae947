/*
 * Names the active network connection using ConnectivityManager and derives a connected flag from
 * that name.
 */
package com.talvalia.framework.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetSocketAddress;

public class NetworkState {

	private ConnectivityManager connectivity;
	private TelephonyManager telephony;

	public NetworkState(Context context) {
		connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		telephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE); 
	}

	public String getNetworkName() {
		String ret = "None";

		NetworkInfo network = this.connectivity.getActiveNetworkInfo();

		// Only a network in the CONNECTED state counts; otherwise the name stays "None".
		if (network != null && network.getState() == NetworkInfo.State.CONNECTED) {

			ret = network.getTypeName();
			// For types other than Wi-Fi, non-empty extra info, such as a mobile access point
			// name, replaces the type name.
			if (ret!=null && !ret.equalsIgnoreCase("WIFI")) {
				String ext = network.getExtraInfo();
				if (ext != null && !ext.equals("")) {
					ret = ext;
				}
			}

		}

		return ret;
	}

	public InetSocketAddress getProxyAddress() {
		return null;
	}

	public boolean isConnected(){
		String name=this.getNetworkName();
		// Relies on the "None" sentinel returned by getNetworkName, so the two methods must change
		// together.
		return !TextUtils.isEmpty(name) && !name.equals("None");
	}

}
