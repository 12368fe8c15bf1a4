/*
 * Keeps the tutoring subject list: top subjects read from app resources into memory, and the full
 * list stored through the content provider and searched by name. Construction loads the top
 * subjects. While the "db_create" preference is true or unset, it also seeds the provider from a
 * bundled JSON asset, clears the flag and requests the list from the network. Inserts run on new
 * background threads and return at once, while searching and clearing run on the caller's thread.
 */
package com.pelnenix.tutors;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Process;
import android.os.RemoteException;

import com.pelnenix.R;
import com.pelnenix.provider.PelnenixProviderContract;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.tutors.api.TutorsAPI;
import com.pelnenix.tutors.models.TutorsSubject;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TutorsSubjectsService {
	private TutorsAPI tutorsAPI;
	private Context context;
	private List<TutorsSubject> topSubjects;
	/**
	 * Asset file with a JSON array of subjects, read by loadAllSubjectsFromCache.
	 */
	private final static String ALL_SUBJECTS_ASSETS_NAME = "tutors_subjects.json";

	@Inject
	public TutorsSubjectsService(Context context, TutorsAPI tutorsAPI) {
		// Keeps the application context rather than the caller's own context, since this is a
		// singleton.
		this.context = context.getApplicationContext();
		this.tutorsAPI = tutorsAPI;
		init();
	}

	private void init() {
		loadTopSubjects();
		// The flag is read only once here, so the network fetch still runs on the same start in
		// which the cache load clears it.
		if (shouldLoadSubjectsFromAssets()) {
			loadAllSubjectsFromCache();
			loadAllSubjectsFromNetwork();
		}
	}

	private void loadTopSubjects() {
		String[] subjectNames = context.getResources().getStringArray(R.array.tutors_top_subjects_names);
		int[] subjectIds = context.getResources().getIntArray(R.array.tutors_top_subjects_ids);

		topSubjects = new ArrayList<TutorsSubject>();

		// Ids and names pair by index and the loop follows the id array, so the names array needs
		// at least as many entries as the ids array.
		for (int i = 0; i < subjectIds.length; i++) {
			topSubjects.add(new TutorsSubject(subjectIds[i], subjectNames[i]));
		}
	}

	private void loadAllSubjectsFromCache() {
		String json = null;
		try {
			InputStream stream = context.getAssets().open(ALL_SUBJECTS_ASSETS_NAME);
			json = Utils.readStringFromInputStream(stream, "UTF-8");
		} catch (IOException e) {
			Logger.e(e.getMessage());
		}

		// An unreadable asset returns before the flag is cleared, so seeding is tried again on the
		// next start.
		if (json == null) {
			return;
		}

		loadSubjectsFromJson(json);

		// The flag is cleared as soon as the inserts are queued, which may be before they finish.
		SharedPreferences preferences = context.getSharedPreferences("db_prefs", Context.MODE_PRIVATE);
		preferences.edit().putBoolean("db_create", false).apply();

	}

	private void loadAllSubjectsFromNetwork() {
		tutorsAPI.getSubjects(new APIRequestCallback<TutorsSubject[]>() {
			@Override
			public void onResponse(ExecutionInfo executionInfo, TutorsSubject[] response) {
			}

			@Override
			public void onResponseInBackgroundThread(ExecutionInfo executionInfo, TutorsSubject[] response) {
				// Rows are inserted from the background callback; onResponse does nothing.
				addSubjects(response);
			}

			@Override
			public void onError(ExecutionInfo executionInfo, APIError error) {
				Logger.e("Error loading tutors subject list from the network, " +
						"due to : " + error.getMessage());
			}
		});
	}

	private boolean shouldLoadSubjectsFromAssets() {
		SharedPreferences preferences = context.getSharedPreferences("db_prefs", Context.MODE_PRIVATE);
		// true until the subjects have been loaded from the assets once
		return preferences.getBoolean("db_create", true);
	}

	private void loadSubjectsFromJson(String json) {
		Gson subjectsGson = new Gson();
		TutorsSubject[] subjects = subjectsGson.fromJson(json, TutorsSubject[].class);
		addSubjects(subjects);
	}

	public List<TutorsSubject> getTopSubjects() {
		return topSubjects;
	}

	/**
	 * Returns at once; the insert runs on its own background-priority thread, in no set order
	 * against other add calls.
	 */
	public void addSubject(final TutorsSubject subject) {
		new Thread(new Runnable() {
			public void run() {
				Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
				ContentValues values = new ContentValues();

				values.put("_id", subject.id);
				values.put("subject_name", subject.name);

				context.getContentResolver().insert(PelnenixProviderContract.getSubjectsUri(), values);

			}
		}).start();
	}

	public void addSubjects(final TutorsSubject[] subjects) {
		new Thread(new Runnable() {
			public void run() {
				Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
				ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

				for (TutorsSubject subject : subjects) {
					ContentValues values = new ContentValues();
					values.put("_id", subject.id);
					values.put("subject_name", subject.name);
					// Yield allowed lets the provider release the database between the operations
					// of a long batch.
					ContentProviderOperation op = ContentProviderOperation.newInsert(PelnenixProviderContract.getSubjectsUri())
							.withValues(values)
							.withYieldAllowed(true)
							.build();
					operations.add(op);
				}
				try {
					context.getContentResolver().applyBatch(PelnenixProviderContract.getAuthority(), operations);
				} catch (RemoteException | OperationApplicationException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	public List<TutorsSubject> getSubjects(String text) {
		Cursor cursor = getSubjectsCursor(text);
		ArrayList<TutorsSubject> subjects = new ArrayList<TutorsSubject>();

		// An exception while reading is logged, and the subjects read so far are returned.
		try {
			while (cursor.moveToNext()) {
				int id = cursor.getInt(cursor.getColumnIndex("_id"));
				String name = cursor.getString(cursor.getColumnIndex("subject_name"));
				subjects.add(new TutorsSubject(id, name));
			}
		} catch (Exception e) {
			Logger.e(e.getMessage());
		}
		cursor.close();
		return subjects;
	}

	private Cursor getSubjectsCursor(String text) {
		// The text is bound as an argument between % wildcards, so "bio" matches any name that
		// contains it.
		String where = "subject_name LIKE '%' || ? || '%'";
		return context.getContentResolver().query(PelnenixProviderContract.getSubjectsUri(), null, where, new String[]{text}, null);
	}

	/**
	 * A null selection deletes every subject row, on the calling thread.
	 */
	public void clear() {
		context.getContentResolver().delete(PelnenixProviderContract.getSubjectsUri(), null, null);
	}

}
