/*
 * Reads and writes key-value settings in SharedPreferences, either in the default share_data file
 * or in a named file. The writers pick the editor method from the runtime type of the value and
 * store any other type as its toString text. put, put2 and putWithFileName hand the write to an
 * RxJava job on the io scheduler and return at once, while put3 writes on the calling thread. The
 * getters pick the reader from the type of the default value, so a value has to be read back with
 * a default of the type it was stored as.
 */
package com.prinovik.popGames.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

import com.prinovik.popGames.PopApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * SharedPreferences的工具类
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    /**
     * 保存数据的方法，拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     */
    public static void put(final Context context, final String key, final Object object) {
        // The write runs later on an io thread and nothing waits for it, so a get called right
        // after put can still see the old value. The subscribe call has no error callback.
        Observable.create(emitter -> {
            // A null value writes nothing; the key keeps its previous value instead of being
            // removed.
            if (object != null) {
                // The file is always opened through PopApplication, whatever context is passed.
                SharedPreferences sp = PopApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                if (object instanceof String) {
                    editor.putString(key, (String) object);
                } else if (object instanceof Integer) {
                    editor.putInt(key, (Integer) object);
                } else if (object instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) object);
                } else if (object instanceof Float) {
                    editor.putFloat(key, (Float) object);
                } else if (object instanceof Double) {
                    // Doubles are narrowed to float, so 0.1 is stored as 0.1f with less precision,
                    // and it must be read back with a Float default, not a Double one.
                    editor.putFloat(key, ((Double) object).floatValue());
                } else if (object instanceof Long) {
                    editor.putLong(key, (Long) object);
                }else {
                    // Any other type, such as a Short or a custom object, is saved as its toString
                    // text and can only be read back with a String default.
                    editor.putString(key, object.toString());
                }
                // commit writes to disk before returning, which blocks only the io thread this job
                // runs on.
                editor.commit();
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Writes to a named file on the calling thread: it blocks until commit finishes, and a null
     * value writes nothing.
     */
    public static void put3(final String file_name, final String key, final Object object) {
        if (object != null) {
            SharedPreferences sp = PopApplication.getAppContext().getSharedPreferences(file_name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Double) {
                editor.putFloat(key, ((Double) object).floatValue());
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            }else {
                editor.putString(key, object.toString());
            }
            editor.commit();
        }
    }

    public static void putWithFileName(String file_name, String key, Object value) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // Runs put3 on an io thread, giving an asynchronous write to a named file with the
                // same type handling, including the Double narrowing.
                put3(file_name, key, value);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Like putWithFileName, but with no Double branch: a Double such as 1.5 falls through to
     * toString and is saved as the String "1.5".
     */
    public static void put2(final Context context, final String file_name, final String key, final Object object) {
        Observable.create(emitter -> {
            if (object != null) {
                SharedPreferences sp = PopApplication.getAppContext().getSharedPreferences(file_name, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                if (object instanceof String) {
                    editor.putString(key, (String) object);
                } else if (object instanceof Integer) {
                    editor.putInt(key, (Integer) object);
                } else if (object instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) object);
                } else if (object instanceof Float) {
                    editor.putFloat(key, (Float) object);
                } else if (object instanceof Long) {
                    editor.putLong(key, (Long) object);
                }else{
                    editor.putString(key, object.toString());
                }
                editor.commit();
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // A null context returns null rather than the default, and so does a default of a type
        // with no branch, such as a Double.
        if (null != context) {
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

            // If the key holds a different type than the default, for example an int read with a
            // Long default, SharedPreferences throws ClassCastException.
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        }
        return null;
    }

    /**
     * Reads the same way as get, but from a named file through the application context; a null
     * default returns null without reading.
     */
    public static Object getByFileName(String fileName, String key, Object defaultObject) {
        if (null != defaultObject) {
            SharedPreferences sp = PopApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        }
        return null;
    }

    /**
     * Unlike get, this does not check the context for null, and a null default matches no branch
     * and returns null.
     */
    public static Object get2(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // apply updates the in-memory copy at once and writes to disk in the background, so no
        // result is reported.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Empties only the share_data file; files named through put2, put3 and the other variants
        // keep their entries.
        editor.clear();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Looks only in the default share_data file, not in named files.
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Returns every entry in share_data with its stored type, so a Double saved by put shows
        // up as a Float. SharedPreferences documents that the returned map must not be modified.
        return sp.getAll();
    }

}
