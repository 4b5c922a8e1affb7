/*
 * Looks up an OAID by trying XiaomiOaid first, and HuaweiOaid only when XiaomiOaid yields nothing.
 * The chosen map is stored in OaidInternal.oaid, and the time the lookup took is logged. Each
 * source returns its cached result when it has one. Otherwise it installs a callback holding a
 * result holder and a one-count latch, waits at most 100 ms, and returns whatever the holder has
 * then, which may be null. A per-process CDID is read from shared preferences or generated into
 * them once. An observer can be registered and is notified at once when an OAID is already stored.
 */
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.embedapplog.IOaidObserver;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class OaidHelper {

	public static final String logPrefix = OaidHelper.class.getSimpleName() + '#';

	/**
	 * @see OaidInternal#init(Context, SharedPreferences)
	 */
	@AnyThread
	public static void init(@NonNull Context context, @NonNull SharedPreferences sharedPreferences) {
		OaidInternal.init(context, sharedPreferences);
	}

	@Nullable
	@WorkerThread
	public static Map<String, String> getOaid(@NonNull Context context,
											  @NonNull SharedPreferences sharedPreferences) {
		long startTime = SystemClock.elapsedRealtime();

		Map oaid;
		// Order matters: HuaweiOaid is only queried, and possibly waited on, when the XiaomiOaid
		// lookup gives null. The worst case is therefore about 200 ms of waiting.
		XiaomiOaid.Result xiaomiOaid = getXiaomiOaid(context, sharedPreferences);
		if (xiaomiOaid != null) {
			oaid = xiaomiOaid.toOaidMap();
		} else {
			HuaweiOaid.Result huaweiOaid = getHuaweiOaid(context, sharedPreferences);
			oaid = huaweiOaid != null ? huaweiOaid.toOaidMap() : null;
		}

		TrackerLog.log("TrackerDr", "Oaid#getOaid result=" + oaid, null);
		// Stored even when null, so a later setOaidObserver reflects the latest lookup.
		OaidInternal.oaid = oaid;

		long elapsed = SystemClock.elapsedRealtime() - startTime;
		TrackerLog.log("TrackerDr", logPrefix + "getOaid takes " + elapsed + " ms", null);

		return oaid;
	}

	@Nullable
	private static XiaomiOaid.Result getXiaomiOaid(@NonNull Context context,
												   @NonNull SharedPreferences sharedPreferences) {
		XiaomiOaid.Result result = null;
		TrackerLog.log("TrackerDr", OaidInternal.logPrefix + "getXmOaid: ", null);
		// A null context or preferences, or an unsupported device, returns null at once with no
		// wait.
		if (context != null && sharedPreferences != null && XiaomiOaid.Support.isSupported()) {
			XiaomiOaid xiaomiOaid = XiaomiOaid.getInstance(context, sharedPreferences);
			// A cached result skips the callback and the wait completely.
			if (xiaomiOaid.cachedResult != null) {
				result = xiaomiOaid.cachedResult;

				TrackerLog.log("TrackerDr", OaidInternal.logPrefix + "getXmOaid: return cache=" +
						result.describe(), null);
			} else {
				CountDownLatch latch = new CountDownLatch(1);
				ResultHolder resultHolder = new ResultHolder<>();
				xiaomiOaid.callback = new OaidInternal.XiaomiCallback(resultHolder, latch,
						OaidInternal.callbackExecutor);

				try {
					// await returns after 100 ms at most, or sooner once the latch reaches zero. A
					// timeout is not treated as an error: the holder is simply read as it stands.
					// An interruption also ends the wait early.
					latch.await(100L, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				Object waited = resultHolder.value;
				TrackerLog.log("TrackerDr", OaidInternal.logPrefix + "getHuaweiOaid: return waited=" +
						(waited != null ? ((XiaomiOaid.Result) waited).describe() : null), null);
				result = (XiaomiOaid.Result) resultHolder.value;
			}
		}
		return result;
	}

	/**
	 * Must be called on worker thread.
	 */
	@Nullable
	private static HuaweiOaid.Result getHuaweiOaid(@NonNull Context context,
												   @NonNull SharedPreferences sharedPreferences) {
		HuaweiOaid.Result result = null;
		TrackerLog.log("TrackerDr", OaidInternal.logPrefix + "getHuaweiOaid: ", null);
		// Same checks as the XiaomiOaid path: a missing argument or unsupported device gives null
		// without waiting.
		if (context != null && sharedPreferences != null && HuaweiOaid.isSupported(context)) {
			HuaweiOaid huaweiOaid = HuaweiOaid.getInstance(context, sharedPreferences);
			if (huaweiOaid.cachedResult != null) {
				result = huaweiOaid.cachedResult;

				TrackerLog.log("TrackerDr", OaidInternal.logPrefix + "getHuaweiOaid: return cache=" +
						result.describe(), null);
			} else {
				CountDownLatch latch = new CountDownLatch(1);
				ResultHolder resultHolder = new ResultHolder<>();
				huaweiOaid.callback = new OaidInternal.HuaweiCallback(resultHolder, latch,
						OaidInternal.callbackExecutor);

				try {
					// As in the XiaomiOaid path, the timed-out or interrupted wait still returns
					// whatever the holder contains, possibly null.
					latch.await(100L, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				Object waited = resultHolder.value;
				TrackerLog.log("TrackerDr", OaidInternal.logPrefix + "getHuaweiOaid: return waited=" +
						(waited != null ? ((HuaweiOaid.Result) waited).describe() : null), null);
				result = (HuaweiOaid.Result) resultHolder.value;
			}
		}
		return result;
	}

	/**
	 * @see CdidHolder
	 */
	@WorkerThread
	public static String getCdid(SharedPreferences sharedPreferences) {
		long startTime = SystemClock.elapsedRealtime();

		// The class lock together with compareAndSet makes only the first caller read the
		// preferences. Every later call returns the stored CdidHolder.cdid without touching the
		// preferences.
		synchronized (OaidHelper.class) {
			if (CdidHolder.initialized.compareAndSet(false, true)) {
				CdidHolder.cdid = sharedPreferences.getString("cdid", "");
				// An absent or empty stored value is replaced by a random UUID. It is saved with
				// apply, which writes asynchronously, so the returned value is available before it
				// is persisted.
				if (TextUtils.isEmpty(CdidHolder.cdid)) {
					CdidHolder.cdid = UUID.randomUUID().toString();
					sharedPreferences.edit().putString("cdid", CdidHolder.cdid).apply();
				}
			}
		}

		String cdid = CdidHolder.cdid;

		long elapsed = SystemClock.elapsedRealtime() - startTime;
		TrackerLog.log("TrackerDr", logPrefix + "getCdid takes " + elapsed + " ms", null);

		return cdid;
	}

	/**
	 * Returns the "id" value of the given object, or null.
	 */
	@AnyThread
	@Nullable
	public static String parseId(@Nullable JSONObject oaidObj) {
		// A null object gives null, and a missing "id" key gives the null fallback instead of an
		// empty string.
		return oaidObj != null ? oaidObj.optString("id", null) : null;
	}

	/**
	 * @see IOaidObserver
	 */
	@AnyThread
	public static void setOaidObserver(@Nullable IOaidObserver observer) {
		// The observer is stored first so later lookups can reach it. If an OAID map is already
		// stored, its "id" entry is sent right away.
		OaidInternal.oaidObserver = observer;
		Map<String, String> oaid = OaidInternal.oaid;
		if (oaid != null) {
			IOaidObserver.Oaid nsOaid = new IOaidObserver.Oaid(oaid.get("id"));
			OaidInternal.notifyObserver(nsOaid);
		}
	}
}
