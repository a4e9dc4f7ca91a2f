/*
 * Deletes a path recursively, removing a directory's contents depth-first before the directory
 * itself.
 */
package com.example.edz.xingqiurizhi.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {
    /**
     * 删除文件，或删除目录及其中全部内容
     */
    public void deleteFile(String path) {
        delete(new File(path));
    }

    private void delete(File file) {
        // listFiles returns null for a plain file or a missing path, so the recursion stops there
        // and only that entry is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
