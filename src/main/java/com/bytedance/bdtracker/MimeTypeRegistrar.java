/*
 * A Runnable that registers two MIME entries with the download MIME registry for the app context:
 * the Android package archive type and the string mime_type_plugin.
 */
package com.bytedance.bdtracker;

import com.ss.android.socialbase.appdownloader.DownloadHandlerService;

import java.util.ArrayList;
import java.util.List;

public class MimeTypeRegistrar implements Runnable{

    public MimeTypeRegistrar(DownloadHandlerService service) {

    }

    @Override
    public void run() {
        try {
            List<String> mimeList = new ArrayList<String>();
            mimeList.add("application/vnd.android.package-archive");
            mimeList.add("mime_type_plugin");
            DownloadMimeRegistry.getInstance(AppContextHolder.getContext()).register(mimeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
