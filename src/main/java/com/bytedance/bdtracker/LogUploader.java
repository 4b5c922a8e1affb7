/*
 * Uploads the newest log file other than today's from logDir through the callback, then deletes
 * older log files. Names are sorted as strings, so yyyyMMdd.log names come out oldest first. The
 * synchronized method keeps two uploads from working on the same files at once.
 */
package com.bytedance.bdtracker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploader {

    /**
     * Log文件所在目录
     */
    public File logDir = null;

    /**
     * 上传回调
     */
    public LogCallback callback = null;

    /**
     * 构造器
     *
     * @param logDir   Log文件目录
     * @param callback 上传回调
     */
    public LogUploader(String logDir, LogCallback callback) {
        this.logDir = new File(logDir);
        this.callback = callback;
    }

    /**
     * 上传并清理日志文件
     *
     * @throws JSONException
     */
    public final synchronized void uploadAndCleanLogs() throws JSONException {
        if (logDir == null) return;
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0)
            return;

        String datetimeFileName = null;
        List<String> fileNames = new ArrayList<String>();
        for (final String filenames : logDir.list())
            fileNames.add(filenames);
        Collections.sort(fileNames);
        int filesCount = fileNames.size();
        datetimeFileName = fileNames.get(filesCount - 1);
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Today's file is not uploaded or deleted: the one before it is uploaded instead, and
        // filesCount shrinks to leave today's file out. E.g. with three files, the last being
        // today's, index 1 is uploaded.
        if (datetimeFileName.equals(sdf.format(time) + ".log")) {
            // 只有当天的日志文件时不处理
            if (fileNames.size() < 2) return;
            datetimeFileName = fileNames.get(fileNames.size() - 2);
            --filesCount;
        }
        String errors = EventLogger.readLogContent(logDir.getAbsolutePath(), datetimeFileName);
        String jsonStr = "";
        // If building the JSON fails, an empty string is uploaded.
        try {
            JSONObject json = new JSONObject();
            json.put("type", "id");
            json.put("error", errors);
            jsonStr = json.toString();
        } catch (Exception e) {
        }
        // callback must be a LogReportCallback, or this cast throws.
        boolean res = ((LogReportCallback) callback).upload(jsonStr);

        // On failure the uploaded file is kept as well. E.g. with three files and none for today,
        // success deletes all three and failure deletes only the first two.
        if (!res) {
            filesCount = filesCount - 1;
        }
        for (int i = 0; i < filesCount; i++) {
            datetimeFileName = fileNames.get(i);
            new File(logDir, datetimeFileName).delete();
        }
    }
}
