/*
 * Parses a JSON object's "name" field into commands: the field is split on semicolons, each piece
 * whose CommandType is not None becomes a TrackCommand with the quoted arguments between its
 * parentheses, and handleTidCommand applies a three-argument "tid" command to the Tracker.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrackCommand {
    public CommandType type;
    public String[] args;

    /**
     * src is not kept; parseCommands fills args after construction.
     */
    public TrackCommand(String src, CommandType type) {
        this.type = type;
    }

    /**
     * 将JSONObject中的字符串转换成命令列表
     */
    public static List<TrackCommand> parseCommands(JSONObject json) {
        List<TrackCommand> commands = new ArrayList<>();
        if (json == null) return commands;

        String name = json.optString("name", "");
        String[] nameList = null;
        if (!TextUtils.isEmpty(name)) {
            // split drops trailing empty pieces, so "a;b;" yields two names.
            nameList = name.split(";");
        }
        if (nameList == null) return commands;
        for (int i = 0; i < nameList.length; i++) {
            CommandType type = CommandType.parse(nameList[i]);
            if(type != CommandType.None) {
                TrackCommand command = new TrackCommand(nameList[i], type);
                command.args = parseArgs(nameList[i]);
                commands.add(command);
            }
        }

        return commands;
    }
    //解析出()之间的参数，放到args数组列表里面
    private static String[] parseArgs(String name) {
        String[] args = null;
        int first = name.indexOf('(');
        int last = name.lastIndexOf(')');
        // Without both parentheses in order there are no arguments and null is returned.
        if (first == -1 || last == -1 || last <= first) return null;


        String params = name.substring(
                first + 1,
                last);

        //按 ' , ' 分隔参数，并去掉每个参数中的单引号和双引号
        String[] value01 = params.split("' *, *'",-1);
        List<String> value02 = new ArrayList<>();
        for (String each : value01) {
            value02.add(each.trim().replaceAll("'", "").replaceAll("\"", ""));
        }
        //将集合转化为String[]数组类型
        args = value02.toArray(new String[0]);
        return args;
    }

    public static void handleTidCommand(TrackCommand cmd) {
        // Only exactly three arguments with "tid" first and two non-empty values reach setTid;
        // anything else does nothing.
        if (cmd.args.length != 3) return;
        String[] args = cmd.args;

        if (TextUtils.equals("tid", args[0])) {
            Context context = AppContext.get().context;
            Tracker tracker = Tracker.getInstance(context);
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tracker.setTid(args[1], args[2]);
            }
        }
    }
}
