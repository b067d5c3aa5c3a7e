/*
 * Copies an SDK jar and its native libraries into files/cmic_sso_sdk and makes the jar's classes
 * loadable. The constructor runs prepareSdk, which chooses a source. It uses the bundled assets
 * when no jar name is recorded or the asset jar name sorts after the recorded one; otherwise it
 * uses a downloaded update directory recorded through SpUtil; failing both, it uses the files
 * already in place. On success it records the chosen names, sets loaded, and fills the paths.
 * loadClass then lazily calls ensureClassLoader, which injects the jar with DexInjector and loads
 * through the loader of DynamicLoader itself. soPath and tempSoPath are static, so the last
 * successful preparation sets them for all callers.
 */
package com.cmic.cmccssolibrary.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.cmic.cmccssolibrary.util.CpuArchUtil;
import com.cmic.cmccssolibrary.util.DexInjector;
import com.cmic.cmccssolibrary.util.FileUtil2;
import com.cmic.cmccssolibrary.util.LogUtil;
import com.cmic.cmccssolibrary.util.SpUtil;

import dalvik.system.PathClassLoader;

import java.io.File;

public class DynamicLoader {
    /**
     * Static, so getSoPath reports the path from whichever instance last prepared successfully.
     */
    private static String soPath;
    private static String tempSoPath;
    private Context appContext;
    private PathClassLoader classLoader;

    private String dataDir;
    private String cpuArch;
    private String jarPath;
    private String tempSoName;
    private boolean loaded;

    public DynamicLoader(Context context) {
        appContext = context.getApplicationContext();
        // For example, a files directory of /data/x/files gives /data/x/files/cmic_sso_sdk; every
        // copy below goes into this directory.
        dataDir = context.getFilesDir().getAbsolutePath() + File.separatorChar + "cmic_sso_sdk";
        cpuArch = CpuArchUtil.getCpuArch();
        prepareSdk(true);
    }

    // 加载类
    public Class loadClass(String className) throws ClassNotFoundException {
        if (TextUtils.isEmpty(className))
            return null;
        // Returns null rather than throwing when prepareSdk did not succeed, so callers must check
        // for null.
        if (!loaded) {
            LogUtil.info("DynamicLoader", "动态加载失败");
            return null;
        }
        Class allClass = null;
        if (classLoader == null) {
            ensureClassLoader();
        }

        if (classLoader != null) {
            allClass = classLoader.loadClass(className);
            return allClass;
        }
        if (allClass == null) {
            throw new ClassNotFoundException(className);
        }
        return allClass;
    }

    /**
     * retryOnFail is true only on the constructor's call; the recursive call passes false, so at
     * most two passes run.
     */
    private void prepareSdk(boolean retryOnFail) {
        String loadedSdkJarName = SpUtil.getString(appContext, "loaded_sdk_jar_name", null);
        String loadedSdkSoName = SpUtil.getString(appContext, "loaded_sdk_so_name", null);
        tempSoName = SpUtil.getString(appContext, "temp_sdk_so_name", null);
        String updateVersionNumber = SpUtil.getString(appContext, "cache_update_version_number", null);

        //获取jar包的名字
        String assetSdkJarName = FileUtil2.findAssetFileName(appContext, "quick_login_android");

        LogUtil.debug("DynamicLoader", "加载jar包和so包|assetSdkJarName： " + assetSdkJarName);
        LogUtil.debug("DynamicLoader", "加载判断|loadedSdkJarName： " + loadedSdkJarName);

        String assetSdkSoName;
        // compareTo orders the names character by character, e.g. an asset "…_2.jar" against a
        // recorded "…_1.jar" gives a positive result, and the assets are copied again; an empty
        // recorded name skips the comparison.
        if (TextUtils.isEmpty(loadedSdkJarName) || assetSdkJarName.compareTo(loadedSdkJarName) > 0) {
            assetSdkSoName = FileUtil2.findAssetFileName(appContext, "libkh_" + cpuArch);

            // The temp library prefix is picked by family, so a value such as "arm64-v8a" also
            // matches "arm"; when no family matches, tempSoName keeps the value read from
            // preferences.
            if (cpuArch.contains("arm")) {
                tempSoName = FileUtil2.findAssetFileName(appContext,"libkh_armeabi_");
            } else if (cpuArch.contains("mips")) {
                tempSoName = FileUtil2.findAssetFileName(appContext,"libkh_mips_");
            } else if (cpuArch.contains("x86")) {
                tempSoName = FileUtil2.findAssetFileName(appContext,"libkh_x86_");
            }

            // The whole data directory is deleted before the jar copy, and because of && a failed
            // delete skips the copy and counts as failure.
            boolean jarCopied = FileUtil2.deleteDir(dataDir) && FileUtil2.copyAsset(appContext, assetSdkJarName, dataDir);
            // The two library copies are needed only when an arch-specific library asset exists;
            // with none, the jar copy alone is enough.
            if (jarCopied && (TextUtils.isEmpty(assetSdkSoName)
                    || (FileUtil2.copyAsset(appContext, assetSdkSoName, dataDir) && FileUtil2.copyAsset(appContext, tempSoName, dataDir)))) {
                SpUtil.putString(appContext, "loaded_sdk_jar_name", assetSdkJarName);
                SpUtil.putString(appContext, "loaded_sdk_so_name", assetSdkSoName);
                SpUtil.putString(appContext, "temp_sdk_so_name", tempSoName);
                loaded = true;
            } else {
                assetSdkSoName = loadedSdkSoName;
                assetSdkJarName = loadedSdkJarName;
            }
        } else if (!TextUtils.isEmpty(updateVersionNumber)) {
            String cacheUpdateDir = SpUtil.getString(appContext, "cache_update_dir_path", null);
            assetSdkJarName = FileUtil2.findFileName(cacheUpdateDir, "quick_login_android");
            assetSdkSoName = FileUtil2.findFileName(cacheUpdateDir, "libkh_"+ cpuArch);

            if (cpuArch.contains("arm")) {
                tempSoName = FileUtil2.findFileName(cacheUpdateDir,"libkh_armeabi_");
            } else if (cpuArch.contains("mips")) {
                tempSoName = FileUtil2.findFileName(cacheUpdateDir,"libkh_mips_");
            } else if (cpuArch.contains("x86")) {
                tempSoName = FileUtil2.findFileName(cacheUpdateDir,"libkh_x86_");
            }

            boolean jarCopied = FileUtil2.deleteDir(dataDir) && FileUtil2.copyFile(cacheUpdateDir, assetSdkJarName, dataDir);
            if (jarCopied && (TextUtils.isEmpty(assetSdkSoName) || (FileUtil2.copyFile(cacheUpdateDir, assetSdkSoName, dataDir) && FileUtil2.copyFile(cacheUpdateDir, tempSoName, dataDir)))) {
                // The update directory and its preference keys are removed only after every copy
                // succeeded, so the next start takes the final branch.
                FileUtil2.deleteDir(cacheUpdateDir);

                SpUtil.putString(appContext, "loaded_sdk_jar_name", assetSdkJarName);
                SpUtil.putString(appContext, "loaded_sdk_so_name", assetSdkSoName);
                SpUtil.putString(appContext, "temp_sdk_so_name", tempSoName);
                SpUtil.remove(appContext, "cache_update_version_number");
                SpUtil.remove(appContext, "cache_update_dir_path");
                loaded = true;
            } else {
                assetSdkSoName = loadedSdkSoName;
                assetSdkJarName = loadedSdkJarName;
            }
        } else {
            // Nothing is copied here; loaded depends on a jar with that prefix being present, yet
            // the paths below use the recorded names from preferences.
            String localJarName = FileUtil2.findFileName(dataDir, "quick_login_android");
            if (!TextUtils.isEmpty(localJarName) && new File(dataDir, localJarName).exists()) loaded = true;
            assetSdkSoName = loadedSdkSoName;
            assetSdkJarName = loadedSdkJarName;
        }

        // 加载失败时清除记录，并可再尝试一次
        if (loaded) {
            // Built only on success, so jarPath stays null after a failed preparation and
            // ensureClassLoader returns early.
            jarPath = dataDir + File.separatorChar + assetSdkJarName;
            soPath = dataDir + File.separatorChar + assetSdkSoName;
            tempSoPath = dataDir + File.separatorChar + tempSoName;
            LogUtil.info("DynamicLoader", jarPath + " " + soPath);
        } else {
            // Clearing the recorded jar name means the retry meets an empty name and takes the
            // asset branch.
            SpUtil.putString(appContext, "loaded_sdk_jar_name", null);
            SpUtil.putString(appContext, "loaded_sdk_so_name", null);
            SpUtil.putString(appContext, "temp_sdk_so_name", null);
            if (retryOnFail) {
                prepareSdk(false);
            }
        }
    }

    //初始化加载类
    private void ensureClassLoader() throws ClassNotFoundException {
        // The early returns leave classLoader null, and loadClass then throws
        // ClassNotFoundException.
        if (TextUtils.isEmpty(jarPath)) {
            LogUtil.info("DynamicLoader", jarPath + " empty");
            return;
        }
        File oatDir = new File(jarPath);
        if (!oatDir.exists()) {
            LogUtil.info("DynamicLoader", jarPath + " not exist");
            return;
        }
        try {
            DexInjector.inject(jarPath, dataDir);
        } catch (NoSuchFieldException e) {
            // Reflection failures are rethrown as ClassNotFoundException so that loadClass's
            // throws clause covers them.
            throw new ClassNotFoundException(jarPath, e);
        } catch (IllegalAccessException e) {
            throw new ClassNotFoundException(jarPath, e);
        }
        // No new loader is created; later lookups go through the loader that loaded DynamicLoader,
        // which was handed to DexInjector.inject above.
        classLoader = (PathClassLoader) DynamicLoader.class.getClassLoader();
    }

    // 获得so文件路径
    public static String getSoPath() {
        return soPath;
    }

    public static String getTempSoPath() {
        return tempSoPath;
    }
}
