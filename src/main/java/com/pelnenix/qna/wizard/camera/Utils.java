package com.pelnenix.qna.wizard.camera;

import android.content.Context;

import java.io.File;

/** Where the question wizard keeps the photos it takes and edits. */
public class Utils {

    /** A new, unused file path for a photo, in the app's own photos folder. */
    public static String getNewImagePath(Context context) {
        File folder = new File(context.getFilesDir(), "question_photos");
        folder.mkdirs();
        File file = new File(folder, "photo_" + System.currentTimeMillis() + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, "photo_" + System.currentTimeMillis() + "_" + i + ".jpg");
        }
        return file.getAbsolutePath();
    }
}
