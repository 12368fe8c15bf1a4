/*
 * Reads typed Serializable extras: an ActivityResultType stored under result_type in an Intent,
 * and an SQNAImageTypes stored under fullscreen_image_type in a Bundle. The class-typed platform
 * getters used here exist from API level 33.
 */
package com.pelnenix.auth.impl;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import app.device.mfa.ActivityResultType;
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SQNAImageTypes;

public final class SerializableExtras {

    public static Serializable getResultType(Intent intent) {
        return intent.getSerializableExtra("result_type", ActivityResultType.class);
    }

    public static Serializable getFullscreenImageType(Bundle bundle) {
        return bundle.getSerializable("fullscreen_image_type", SQNAImageTypes.class);
    }
}
