/*
 * Downloads each image URL in list_img on a worker thread, saves each bitmap as a JPEG, registers
 * it with the media store, then hands list_file to a ListCommand on the UI thread. doInBackground
 * loops over the URLs and calls saveBmp2Gallery for each one, and onPostExecute sets the command's
 * result and then executes it. list_file gains entries only through copy and saveImageToGallery,
 * which append the position passed to them.
 */
package com.example.edz.xingqiurizhi.asyntask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.example.edz.xingqiurizhi.commond.ListCommand;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class DownImageAsyncTask extends AsyncTask {
   private   ListCommand command;
    Context context;
    List<String> list_img;
    /**
     * Shared result list of positions stored as strings, so position 2 is stored as "2";
     * onPostExecute reads it.
     */
    List<String>  list_file;
    public DownImageAsyncTask(Context context, ListCommand command,List<String> list_img){
        this.context=context;
        this.command=command;
        this.list_img=list_img;
        list_file=new ArrayList<>();
    }
    @Override
    protected Object doInBackground(Object[] objects) {
        Log.e("DownImageAsyncTask","doInBackground");
        // Glide's get() blocks this worker thread until each 500 by 500 bitmap is ready, so the
        // URLs load one at a time. A failed or interrupted load is printed and the loop goes on to
        // the next index.
        for(int i=0;i<list_img.size();i++){
            Log.e("DownImageAsyncTask","........."+list_img.size());
            try {
                Bitmap bt=   Glide.with(context)
                        .asBitmap()
                        .load(list_img.get(i))
                        .into(500,500).get();
                // The loop index names the file, so the third URL becomes img2.jpg.
                saveBmp2Gallery(bt,"img"+i,context);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return list_file;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Runs on the UI thread after doInBackground returns; setResult comes first so that
        // execute sees list_file.
        command.setResult(list_file);
        command.execute();
    }
    /**
     * Copies src to dst in 1024-byte chunks and closes both streams in finally. It then appends
     * position even if the copy failed.
     */
    public void copy(int position,File src, File dst) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) > 0)
                out.write(buffer, 0, len);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e("DownImageAsyncTask","copy....."+list_file.size());
        list_file.add(position+"");
    }

    /**
     * Writes bmp as a quality-100 JPEG named by the current time in milliseconds into a folder
     * under the external storage root, creating the folder if it is absent. It inserts that path
     * into the media store and broadcasts a scan of the storage root. Position is appended at the
     * end whatever failed before.
     */
    public void saveImageToGallery(Context context, Bitmap bmp, int position) {
        // 首先保存图片
        File file = new File(Environment.getExternalStorageDirectory(),
                "Boohee");
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file1 = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file1);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file1.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + Environment.getExternalStorageDirectory())));
        Log.e("DownImageAsyncTask","copy....."+list_file.size());
        list_file.add(position+"");
    }

    /**
     * Saves bmp as a quality-90 JPEG named bmpName.jpg in DCIM/Camera, then inserts the bitmap
     * into the media store and broadcasts a scan for the file's URI. fileName is set before the
     * stream opens, so if opening throws, the insert still runs with that title.
     */
    public static void saveBmp2Gallery(Bitmap bmp, String bmpName,Context context) {
        String path = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        File file = null;
        String fileName = null;
        FileOutputStream outStream = null;
        try {
            file = new File(path, bmpName + ".jpg");
            fileName = file.toString();
            outStream = new FileOutputStream(fileName);
            if (null != outStream) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context. sendBroadcast(intent);
    }
}
