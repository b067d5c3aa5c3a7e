/*
 * Collects device identifiers (phone number, IMEI, IMSI, brand, MAC address and a stored OAID) and
 * lists them as label and value rows in a RecyclerView. initValue builds an insertion-ordered map
 * keyed by localized labels, so the rows appear in that fixed order, and null or empty values
 * become empty strings. The telephony getters return null unless READ_PHONE_STATE is granted. The
 * MAC comes from WifiManager first and falls back to a scan of the network interfaces when that
 * value is empty or the fixed placeholder.
 */
package com.zendarel.dev_options.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.ui.adapter.PhoneInfoAdapter;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedHashMap;

public class PhoneInfoActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_info);
		initView();
	}

	private LinkedHashMap<String, String> initValue() {
		LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
		infoMap.put(getString(R.string.dev_options_phone), nullToEmpty(getPhone()));
		infoMap.put(getString(R.string.dev_options_imei), nullToEmpty(getIMEI()));
		infoMap.put(getString(R.string.dev_options_imsi), nullToEmpty(getIMSI()));
		infoMap.put(getString(R.string.dev_options_brand), nullToEmpty(getBrand()));

		String mac = getMAC();
		final String macAddress;
		// An empty result or the placeholder 02:00:00:00:00:00 sends the lookup to the interface
		// scan instead.
		if (invalidMac(mac)) {
			macAddress = getMAC2();
		} else {
			macAddress = mac;
		}
		infoMap.put(getString(R.string.dev_options_mac), nullToEmpty(macAddress));
		infoMap.put(getString(R.string.dev_options_oaid), nullToEmpty(getOAID()));
		return infoMap;
	}

	private boolean invalidMac(String mac) {
		if (TextUtils.isEmpty(mac)) {
			return true;
		}
		if (TextUtils.isEmpty(mac) || "02:00:00:00:00:00".equals(mac)) {
			return true;
		}
		return false;
	}

	/**
	 * Maps both null and "" to "", so the adapter never receives a null value.
	 */
	private String nullToEmpty(String string) {
		if (TextUtils.isEmpty(string)) {
			return "";
		}
		return string;
	}

	private void initView() {
		findViewById(R.id.back).setOnClickListener(v -> finish());
		findViewById(R.id.close).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
		((TextView) findViewById(R.id.title)).setText(R.string.dev_options_phone_info);
		RecyclerView r = findViewById(R.id.recycler);
		r.setLayoutManager(new LinearLayoutManager(this));
		// initValue runs here on the main thread during onCreate, so every lookup finishes before
		// the list is shown.
		r.setAdapter(new PhoneInfoAdapter(initValue()));
	}

	/**
	 * 获取手机品牌
	 */
	private String getBrand() {
		return Build.BRAND;
	}

	/**
	 * 获取手机IMEI
	 */
	private String getIMEI() {
		// Without the permission no TelephonyManager call is made and null is returned, which
		// nullToEmpty turns into an empty row.
		if (ActivityCompat.checkSelfPermission(
				getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
				== PackageManager.PERMISSION_GRANTED) {
			TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
			if (null != tm) {
				return tm.getDeviceId();
			}
		}
		return null;
	}

	/**
	 * 获取手机IMSI
	 */
	private String getIMSI() {
		if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
				== PackageManager.PERMISSION_GRANTED) {
			TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
			if (null != tm) {
				return tm.getSubscriberId();
			}
		}
		return null;
	}

	/**
	 * 获取手机号码
	 */
	private String getPhone() {
		if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
				== PackageManager.PERMISSION_GRANTED) {
			TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
			if (null != tm) {
				return tm.getLine1Number();
			}
		}
		return null;
	}

	/**
	 * 获取手机mac地址
	 */
	private String getMAC() {
		// Same guard as the telephony getters, here for ACCESS_WIFI_STATE; a null result on denial
		// makes initValue fall back to getMAC2.
		if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE)
				== PackageManager.PERMISSION_GRANTED) {
			WifiManager wfm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
			if (null != wfm) {
				return wfm.getConnectionInfo().getMacAddress();
			}
		}
		return null;
	}

	/**
	 * 获取手机OAID
	 */
	private String getOAID() {
		// Reads a value from a private preferences file under a fixed name and key; an absent key
		// gives "".
		return getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE).getString("migu_oaid", "");
	}

	/**
	 * Scans the network interfaces and returns the address of the one named wlan0. It returns null
	 * when no interface has that name or when the enumeration throws SocketException. Interfaces
	 * with no hardware address are skipped.
	 */
	public String getMAC2() {
		try {
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			String mac = null;
			while (nis.hasMoreElements()) {
				NetworkInterface nif = nis.nextElement();
				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null || macBytes.length == 0) {
					continue;
				}
				StringBuilder mi = new StringBuilder();
				byte[] bytes = macBytes;
				int length = macBytes.length;

				for (int i = 0; i < length; ++i) {
					byte mb = bytes[i];
					// %02X prints a byte as two uppercase hex digits, treating it as unsigned, so
					// byte -1 becomes "FF:" and byte 10 becomes "0A:".
					mi.append(String.format("%02X:", mb));
				}

				if (mi.length() > 0) {
					// Drops the trailing colon: six bytes give 18 characters, trimmed to 17.
					mi.deleteCharAt(mi.length() - 1);
				}

				String str = mi.toString();
				// Only wlan0 is kept; if that name appeared twice, the last one seen would win.
				if (nif.getName().equals("wlan0")) {
					mac = str;
				}
			}

			return mac;
		} catch (SocketException e) {
			e.printStackTrace();
			return null;
		}
	}

}
