/*
 * Returns the SDK version string, choosing the suffix by comparing Constants.DOMAIN against two
 * domain constants, with a plain fallback.
 */
package com.zendarel;

import com.zendarel.param.Constants;

/**
 * @Title: 类:MIGUVersion 
 * @Description: 版本类
 * 
 */
public class MIGUVersion {
	
	public static String getVersion(){
		if(Constants.DOMAIN.equals(Constants.MSJ)){
			return "5.8.2_MIGU_SDK_MSJ";
		}else if(Constants.DOMAIN.equals(Constants.MST)){
			return "5.8.2_MIGU_SDK_MST";
		}else{
			return "5.8.2_MIGU_SDK";
		}
	}

}
