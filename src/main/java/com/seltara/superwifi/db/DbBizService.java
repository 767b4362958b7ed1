/*
 * Runs database work on AsyncTasks through DbService (greenDAO DAOs) to cache serialized server
 * responses and watched-video records. Generic responses go into RspBizData rows matched on a
 * content id string plus an int type, both normally taken from BizDataId keys. Video records go
 * into VideoRecordBizData rows keyed by content id and listed newest-first by date. Every stored
 * object is serialized with SerializationUtils on write and checked against its expected class
 * after deserializing on read. Each read reports through a BizResult carrying a fixed business id.
 * The singleton must be obtained through get(), which also captures the application context.
 */
package com.seltara.superwifi.db;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.dao.RspBizData;
import com.seltara.dao.RspBizDataDao;
import com.seltara.dao.VideoRecordBizData;
import com.seltara.dao.VideoRecordBizDataDao;
import com.seltara.superwifi.application.DbService;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.model.VideoTabInfo;
import com.seltara.superwifi.protocol.RspApps;
import com.seltara.superwifi.protocol.RspConfig;
import com.seltara.superwifi.protocol.RspScores;
import com.seltara.superwifi.protocol.RspVideoTabs;
import com.seltara.superwifi.protocol.RspVideos;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.utils.SerializationUtils;
import com.seltara.superwifi.video.model.VideoRecord;

import de.greenrobot.dao.query.Query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each database read or write runs on its own AsyncTask. Reads report through a BizCallback;
 * writes report nothing, except deleteAllVideoRecord (408).
 */
public class DbBizService {

	private static final String TAG = "DbBizService";
	/**
	 * Filled from the application on the first get() call and then handed to the video-record read
	 * tasks.
	 */
	private static Context mContext;
	private static DbBizService mInstance;

	private DbBizService() {
	}

	/**
	 * Lazily creates the single instance; the context is set only if nothing set it before.
	 */
	public static DbBizService get() {
		if (mInstance == null) {
			mInstance = new DbBizService();
			if (mContext == null) {
				mContext = SuperWifiApplication.get();
			}
		}

		return mInstance;
	}

	/**
	 * Matches the one row whose content id and type both equal the arguments. The result carries
	 * businessId. Succeed becomes true whenever a row exists, even if its data fails the class
	 * check, so callers must also test the data.
	 */
	public void getRspBizData(final Class bizClass, final String contentId, final int type,
							  final int businessId, BizCallback callback) {
		DBTask task = new DBTask(callback) {

			@Override
			protected BizResult doInBackground(Void... voids) {
				BizResult bizResult = new BizResult(businessId);
				bizResult.setSucceed(false);

				RspBizDataDao dao = (RspBizDataDao) DbService.getInstance().getNoteDao(RspBizData.class);
				Query<RspBizData> query = dao.queryBuilder().where(RspBizDataDao.Properties.Content_id.eq(contentId), RspBizDataDao.Properties.Type.eq(type)).build();
				RspBizData rsp = null;
				try {
					// unique() throws when more than one row matches; the catch turns that into
					// the same failed result as a missing row.
					rsp = query.unique();
				} catch (RuntimeException e) {
					LogUtils.i("DbService", "error: " + e.getMessage());
				}
				LogUtils.i("DbService", "rspBizData: " + rsp);

				if (rsp != null) {
					bizResult.setSucceed(true);
					LogUtils.d("not null", "not");
					if (rsp.getData() != null) {
						LogUtils.d("not null", "not2");
					}

					Serializable object = SerializationUtils.deserialize(rsp.getData());
					// isInstance is false for null, so data that fails to deserialize leaves the
					// result without data.
					if (bizClass.isInstance(object)) {
						bizResult.setData(object);
					}
				}

				return bizResult;
			}
		};
		task.execute();
	}

	/**
	 * Builds a row with a null primary key; content id and type are the pair getRspBizData queries
	 * on.
	 */
	private void saveRspBizData(@Nullable final String contentId, final int type, final Serializable object) {
		DBTask task = new DBTask() {

			@Override
			protected BizResult doInBackground(Void... params) {
				RspBizData rspBizData = new RspBizData(null, contentId, type, SerializationUtils.serialize(object));
				try {
					DbService.getInstance().saveNote(rspBizData, RspBizData.class);
				} catch (SQLiteException e) {
					Log.e(TAG, "saveRspBizData e = " + e.getMessage());
				}
				// Writers answer nobody: the task has no callback and returns null.
				return null;
			}

		};
		task.execute();
	}

	public void saveVideoRecord(final VideoRecord videoRecord) {
		if (videoRecord == null) {
			Log.e(TAG, "saveVideoRecord() error. videoRecord is null");
			return;
		}

		DBTask task = new DBTask() {
			@Override
			protected BizResult doInBackground(Void... params) {
				// The row holds the record's content id and update date beside the whole
				// serialized record.
				VideoRecordBizData videoRecordData = new VideoRecordBizData(videoRecord.getContentID(), videoRecord.getDateUpdate(), SerializationUtils.serialize(videoRecord));
				try {
					DbService.getInstance().saveNote(videoRecordData, VideoRecordBizData.class);
				} catch (SQLiteException e) {
					Log.e(TAG, "saveVideoRecord() e = " + e.getMessage());
				}
				return null;
			}

		};
		task.execute();
	}

	public void deleteVideoRecord(final VideoRecord videoRecord) {
		if (videoRecord == null) {
			Log.e(TAG, "deleteVideoRecord() error. videoRecord is null");
			return;
		}

		DBTask task = new DBTask() {
			@Override
			protected BizResult doInBackground(Void... params) {
				// Deletion builds the same row shape as saving and gives it to deleteNote.
				VideoRecordBizData videoRecordData = new VideoRecordBizData(videoRecord.getContentID(), videoRecord.getDateUpdate(), SerializationUtils.serialize(videoRecord));
				try {
					DbService.getInstance().deleteNote(videoRecordData, VideoRecordBizData.class);
				} catch (SQLiteException e) {
					Log.e(TAG, "deleteVideoRecord() e = " + e.getMessage());
				}
				return null;
			}

		};
		task.execute();
	}

	public void deleteAllVideoRecord(BizCallback callback) {
		DBTask task = new DBTask(callback) {
			@Override
			protected BizResult doInBackground(Void... params) {
				// Returned whether or not deleteAllNote threw, so the callback is always called
				// when one is given.
				BizResult result = new BizResult(408);
				try {
					DbService.getInstance().deleteAllNote(VideoRecordBizData.class);
				} catch (SQLiteException e) {
					Log.e(TAG, "deleteAllVideoRecord() e = " + e.getMessage());
				}
				return result;
			}

		};
		task.execute();
	}

	public void saveVideoRecordList(final List<VideoRecord> videoRecordList) {
		DBTask task = new DBTask() {
			@Override
			protected BizResult doInBackground(Void... params) {
				List<VideoRecordBizData> recordList = new ArrayList<>();
				for (VideoRecord videoRecord : videoRecordList) {
					// All records are serialized before one batch call to saveNoteLists.
					recordList.add(new VideoRecordBizData(videoRecord.getContentID(), videoRecord.getDateUpdate(), SerializationUtils.serialize(videoRecord)));
				}
				try {
					DbService.getInstance().saveNoteLists(recordList, VideoRecordBizData.class);
				} catch (SQLiteException e) {
					Log.e(TAG, "saveVideoRecordList() e = " + e.getMessage());
				}

				return null;
			}

		};
		task.execute();
	}

	public void getVideoRecordFromDb(final String bizDataId, BizCallback callback) {
		// An empty or null id starts no task, so the callback is never called.
		if (TextUtils.isEmpty(bizDataId)) {
			return;
		}

		DBTask task = new DBTask(mContext, callback) {
			@Override
			protected BizResult doInBackground(Void... params) {
				BizResult bizResult = new BizResult(401);
				bizResult.setSucceed(false);
				VideoRecordBizData videoRecordData = null;
				try {
					// The content id is the key for this lookup.
					videoRecordData = DbService.getInstance().loadNote(bizDataId, VideoRecordBizData.class);
				} catch (SQLiteException e) {
					Log.e(TAG, "getVideoRecordFromDb() e = " + e.getMessage());
				}
				if (videoRecordData != null) {
					bizResult.setSucceed(true);

					Serializable object = SerializationUtils.deserialize(videoRecordData.getData());
					if (object instanceof VideoRecord) {
						bizResult.setData(object);
					}
				}

				return bizResult;
			}
		};
		task.execute();
	}

	public void getAllVideoRecordFromDb(BizCallback callback) {
		DBTask task = new DBTask(mContext, callback) {
			@Override
			protected BizResult doInBackground(Void... params) {
				// Succeed is set once the query runs, so an empty table gives success with an
				// empty list. Rows that do not deserialize to VideoRecord are skipped, so the list
				// can be shorter than the table.
				BizResult bizResult = new BizResult(402);
				bizResult.setSucceed(false);
				try {
					VideoRecordBizDataDao dao = (VideoRecordBizDataDao) DbService.getInstance().getNoteDao(VideoRecordBizData.class);
					Query<VideoRecordBizData> query = dao.queryBuilder()
							.orderDesc(VideoRecordBizDataDao.Properties.Date)
							.build();
					List<VideoRecordBizData> list = query.list();

					bizResult.setSucceed(true);
					if (list != null) {
						ArrayList<VideoRecord> videoRecordList = new ArrayList<>();
						for (VideoRecordBizData data : list) {
							Serializable object = SerializationUtils.deserialize(data.getData());
							if (object instanceof VideoRecord) {
								videoRecordList.add((VideoRecord) object);
							}
						}
						bizResult.setData(videoRecordList);
					}
				} catch (SQLiteException e) {
					Log.e(TAG, "getRspBizData() e = " + e.getMessage());
				}
				return bizResult;
			}
		};
		task.execute();
	}

	public void saveRspConfigToDb(final RspConfig rspConfig) {
		// Config uses one key for both fields: content id "101" and type 101.
		saveRspBizData(String.valueOf(BizDataId.DbKey.CONFIG), BizDataId.DbKey.CONFIG, rspConfig);
	}
	
	public void getRspConfigFromDb(BizCallback callback) {
		getRspBizData(RspConfig.class, String.valueOf(BizDataId.DbKey.CONFIG), BizDataId.DbKey.CONFIG, 102, callback);
	}

	public void saveRspAppToDb(int type, final RspApps rspApps) {
		// All app lists share content id "102" and differ by the caller's type; reading back needs
		// the same type.
		saveRspBizData(String.valueOf(BizDataId.DbKey.APP), type, rspApps);
	}
	
	public void getRspAppFromDb(final int type, BizCallback callback) {
		// For example, saveRspAppToDb(3, x) followed by getRspAppFromDb(3, cb) finds the row
		// "102"/3.
		getRspBizData(RspApps.class, String.valueOf(BizDataId.DbKey.APP), type, 501, callback);
	}

	public void saveVideoInfoToDb(final RspVideos rspVideos) {
		saveRspBizData(String.valueOf(BizDataId.DbKey.VIDEO_INFO), BizDataId.DbKey.VIDEO_INFO, rspVideos);
	}

	public void getVideoInfoFromDb(BizCallback callback) {
		// Stored as content id "103" and type 103, and read back tagged 403.
		getRspBizData(RspVideos.class, String.valueOf(BizDataId.DbKey.VIDEO_INFO),
				BizDataId.DbKey.VIDEO_INFO, 403, callback);
	}

	public void getRspScoreListFromDb(BizCallback callback) {
		// The same lookup on content id "104" and type 104, tagged 304.
		getRspBizData(RspScores.class, String.valueOf(BizDataId.DbKey.SCORE_LIST),
				BizDataId.DbKey.SCORE_LIST, 304, callback);
	}

	public void saveRspScoreListToDb(final RspScores rspScores) {
		saveRspBizData(String.valueOf(BizDataId.DbKey.SCORE_LIST), BizDataId.DbKey.SCORE_LIST, rspScores);
	}

	public void getVideoTabListFromDb(BizCallback callback) {
		// Same lookup as getRspBizData on "105"/105, but the stored VideoTabInfo is unwrapped so
		// the callback receives its tab list.
		DBTask task = new DBTask(callback) {

			@Override
			protected BizResult doInBackground(Void... voids) {
				BizResult bizResult = new BizResult(406);
				bizResult.setSucceed(false);

				RspBizDataDao dao = (RspBizDataDao) DbService.getInstance().getNoteDao(RspBizData.class);
				Query<RspBizData> query = dao.queryBuilder().where(RspBizDataDao.Properties.Content_id.eq(String.valueOf(BizDataId.DbKey.VIDEO_TAB_LIST)),
						RspBizDataDao.Properties.Type.eq(BizDataId.DbKey.VIDEO_TAB_LIST)).build();
				RspBizData rsp = null;
				try {
					rsp = query.unique();
				} catch (RuntimeException e) {
					LogUtils.i("DbService", "error: " + e.getMessage());
				}
				LogUtils.i("DbService", "rspBizData: " + rsp);

				if (rsp != null) {
					bizResult.setSucceed(true);
					LogUtils.d("not null", "not");
					if (rsp.getData() != null) {
						LogUtils.d("not null", "not2");
					}

					Serializable object = SerializationUtils.deserialize(rsp.getData());
					// A type mismatch leaves succeed true with no data, as in getRspBizData.
					if (VideoTabInfo.class.isInstance(object)) {
						VideoTabInfo videoTabInfo = (VideoTabInfo)object;
						bizResult.setData(videoTabInfo.getTabList());
					}
				}

				return bizResult;
			}
		};
		task.execute();
	}

	public void saveVideoTabListToDb(final List<RspVideoTabs> rspVideoTabsList) {
		// The list is wrapped in VideoTabInfo so one object is serialized; getVideoTabListFromDb
		// unwraps it.
		VideoTabInfo videoTabInfo = new VideoTabInfo(rspVideoTabsList);
		saveRspBizData(String.valueOf(BizDataId.DbKey.VIDEO_TAB_LIST), BizDataId.DbKey.VIDEO_TAB_LIST, videoTabInfo);
	}
}
