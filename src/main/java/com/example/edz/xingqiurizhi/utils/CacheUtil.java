/*
 * Stores and reads strings as UTF-8 files named by key inside one cache subfolder. getInstance
 * builds a new object on every call, and the constructor creates the folder if it is missing.
 * Instances hold nothing but that folder, so put and getAsString on separate instances still share
 * data.
 */
package com.example.edz.xingqiurizhi.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 文件缓存: 每个key一个文件，放在应用缓存目录的CacheUtil下
 */
public class CacheUtil {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File cacheDir;

    private CacheUtil(Context context) {
        cacheDir = new File(context.getCacheDir(), "CacheUtil");
        cacheDir.mkdirs();
    }

    public static CacheUtil getInstance(Context context) {
        return new CacheUtil(context);
    }

    public void put(String key, String value) {
        // Opening without append truncates any existing file, so put replaces the old value. Write
        // failures are printed and swallowed.
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, key))) {
            out.write(value.getBytes(UTF8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有缓存时返回null
     */
    public String getAsString(String key) {
        File file = new File(cacheDir, key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length when opened. The loop stops early at end of
            // stream, so if the length is 10 but only 6 bytes can be read, the result is built
            // from those 6 bytes.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, UTF8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
