/*
 * Classifies the running device by comparing Build.MANUFACTURER and Build.MODEL, ignoring case,
 * against fixed strings and against model lists held in string-array resources. The Context-taking
 * checks read their list from resources on each call. isNexus and isHuaWeiC8813 need no Context
 * because their model names are written inline.
 */
package com.zendarel.bizz_v2.util;

import android.content.Context;
import android.os.Build;

import com.zendarel.bizz_v2.R;

public class ModelHelper
{
	/**
	 * True when Build.MODEL equals, ignoring case, any entry of the phone_kupai_models array; an
	 * empty array gives false.
	 */
	public static boolean isCoolPad(Context paramContext)
	{
		String[] arrayOfStrings = paramContext.getResources().getStringArray(
				R.array.phone_kupai_models);
		int i = arrayOfStrings.length;
		boolean bool = false;

		for (int j = 0; j < i; j++)
		{
			String str = arrayOfStrings[j];
			if (str.equalsIgnoreCase(Build.MODEL))
			{
				bool = true;
				break;
			}
		}
		return bool;

	}

	/**
	 * A manufacturer match returns true without reading resources. Otherwise bool stays true only
	 * if the loop breaks on a matching model, and running off the end sets it false. isMotorola
	 * and isSumSung follow the same pattern with their own manufacturer string and array.
	 */
	public static boolean isHTC(Context paramContext)
	{
		boolean bool = true;
		if ("HTC".equalsIgnoreCase(Build.MANUFACTURER)) {
			return true;
		}
		int i = 0;
		String[] arrayOfStrings = paramContext.getResources().getStringArray(
				R.array.phone_htc_models);
		int j = arrayOfStrings.length;
		while (true) {
			if (i >= j) {
				bool = false;
				break;
			}
			String str = arrayOfStrings[i];
			if (str.equalsIgnoreCase(Build.MODEL)) {
				break;
			}
			i++;
		}

		return bool;
	}

	public static boolean isHuaWeiC8813()
	{
		return "HUAWEI C8813".equalsIgnoreCase(Build.MODEL);
	}

	public static boolean isMotorola(Context paramContext)
	{
		boolean bool = true;
		if ("motorola".equalsIgnoreCase(Build.MANUFACTURER)) {
			return bool;
		}
		int i = 0;

		String[] arrayOfStrings = paramContext.getResources().getStringArray(
				R.array.phone_motorola_models);
		int j = arrayOfStrings.length;
		while (true) {
			if (i >= j) {
				bool = false;
				break;
			}
			String str = arrayOfStrings[i];

			if (str.equalsIgnoreCase(Build.MODEL)) {
				break;
			}
			i++;
		}

		return bool;
	}

	/**
	 * Checks Build.MODEL against the five inline names only, with no manufacturer check.
	 */
	public static boolean isNexus()
	{
		String[] arrayOfStrings = { "GT-I9023", "GT-I9020", "GT-I9250",
				"Galaxy Nexus", "E960" };
		int i = arrayOfStrings.length;

		int j = 0;

		while (true) {
			if (j >= i) {
				return false;
			}
			String str = arrayOfStrings[j];
			if (str.equalsIgnoreCase(Build.MODEL)) {
				break;
			}
			j++;
		}

		return true;
	}

	public static boolean isSumSung(Context paramContext)
	{
		boolean bool = true;
		if ("Samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
			return bool;
		}
		int i = 0;

		String[] arrayOfStrings = paramContext.getResources().getStringArray(
				R.array.phone_sumsung_models);
		int j = arrayOfStrings.length;
		while (true) {
			if (i >= j) {
				bool = false;
				break;
			}
			String str = arrayOfStrings[i];

			if (str.equalsIgnoreCase(Build.MODEL)) {
				break;
			}
			i++;
		}

		return bool;
	}

	/**
	 * The loop keeps scanning after a match, but bool is never reset, so any matching entry yields
	 * true.
	 */
	public static boolean isXIAOMI(Context paramContext)
	{
		String[] arrayOfStrings = paramContext.getResources().getStringArray(
				R.array.phone_xiaomi_models);
		int i = arrayOfStrings.length;

		int j = 0;
		boolean bool = false;
		while (true) {
			if (j >= i) {
				return bool;
			}
			String str = arrayOfStrings[j];
			if (str.equalsIgnoreCase(Build.MODEL)) {
				bool = true;

			}
			j++;
		}
	}
}
