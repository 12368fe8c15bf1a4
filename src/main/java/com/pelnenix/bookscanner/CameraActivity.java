/*
 * Handles a finished barcode scan. On a successful result it plays a short beep, shows a progress
 * dialog with the scanned characters and asks BookRepository for the matching book. The repository
 * callback only posts a message code to mHandler. handleMessage then dismisses the dialog and
 * either opens the screen picked by the KEY_NEXT_ACTIVITY intent extra and finishes, or shows a
 * not-found alert. The dependency is injected in onCreate before any request can run. A scan
 * result must show the progress dialog before the reply arrives, since handleMessage dismisses it
 * for every message.
 */
package com.pelnenix.bookscanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.mobileapi.PelnenixKermitActivity;
import com.pelnenix.mobileapi.PelnenixKermitUtils;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.IncomingHandler;
import analytics.TbsAnalytics;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.utils.IntentUtils;

import java.util.Locale;

import javax.inject.Inject;

public class CameraActivity extends BasePelnenixAppActivity implements IncomingHandler.IncomingHandlerProvider, IScanResult {

    /**
     * Intent extra holding the ordinal of a ScanResultActivity constant, which picks where a found
     * book is opened.
     */
    public static final String KEY_NEXT_ACTIVITY = "next_activity";

    /**
     * Message codes posted by the book lookup callback and read back in handleMessage.
     */
    private static final int GET_BOOK_INFO_ERROR = 0;
    private static final int GET_BOOK_INFO_SUCCESS = 1;

    @Inject
    BookRepository mBookRepository;

    private IncomingHandler mHandler;

    private ScanResultActivity mScanResultActivity;
    private MediaPlayer mPlayer;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so mBookRepository is already set when the base
        // activity's creation runs.
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        setScanResultActivity();
        hideActionBar();
        createMediaPlayer();
        mHandler = new IncomingHandler(this);
    }

    private void setScanResultActivity() {
        // A missing extra defaults to 0, which is BookPDP, and a value of 1 gives SolutionPlayer.
        // Any value outside 0 to 1 makes the array lookup throw.
        int ordinal = getIntent().getIntExtra(KEY_NEXT_ACTIVITY, 0);
        mScanResultActivity = ScanResultActivity.values()[ordinal];
    }

    @Override
    public void onScanResult(int resultCode, String scannedChars) {
        // Any result other than RESULT_OK is ignored: no sound, no dialog and no lookup.
        if (resultCode == Activity.RESULT_OK) {
            playSound();
            showProgressDialog(scannedChars);
            requestBookInfo(scannedChars);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    private void createMediaPlayer() {
        // MediaPlayer.create returns null when the sound cannot be loaded, which is why playSound
        // and releaseMediaPlayer check for null.
        mPlayer = MediaPlayer.create(this, R.raw.beep);
    }

    private void playSound() {
        //If the system volume isn't muted, play acknowledgement sound.
        if (mPlayer != null) {
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The check reads the system stream, not the media stream, so the beep is skipped
            // whenever system volume is zero, even if media volume is up.
            if (audio.getStreamVolume(AudioManager.STREAM_SYSTEM) != 0) {
                mPlayer.start();
            }
        }
    }

    private void releaseMediaPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    private void showProgressDialog(String isbn13) {
        // The scanned characters are inserted into the localized loading text, with Locale.US
        // fixing how the format is applied.
        String loadingDialogText = String.format(Locale.US,
                getString(R.string.camera_load_book_text), isbn13);
        mProgressDialog = ProgressDialog.show(this, "", loadingDialogText, true);
        mProgressDialog.show();
    }

    private void requestBookInfo(final String isbn13) {

        // The callback does no UI work itself. It only posts GET_BOOK_INFO_SUCCESS with the book,
        // or GET_BOOK_INFO_ERROR, and it ignores the nextPage value.
        mBookRepository.getBookDataByISBN(isbn13, new NetworkResult<TBSBook>() {

            @Override
            public void onSuccess(TBSBook requestedData, String nextPage) {

                Message msg = mHandler.obtainMessage(GET_BOOK_INFO_SUCCESS, requestedData);
                mHandler.sendMessage(msg);

            }

            @Override
            public void onError(ErrorManager.SdkError sdkError) {
                mHandler.sendEmptyMessage(GET_BOOK_INFO_ERROR);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void handleMessage(Message msg) {

        // Dismissed first for every message code, including unknown ones, so the dialog does not
        // stay up after a reply.
        mProgressDialog.dismiss();

        switch (msg.what) {
            case GET_BOOK_INFO_SUCCESS:
                TBSBook tbsBook = (TBSBook) msg.obj;
                goToNextActivity(tbsBook);
                // Finishing after startActivity removes the camera screen, so going back from the
                // book screen skips it.
                finish();
                break;
            case GET_BOOK_INFO_ERROR:
                displayAlertDialog();
                break;
            default:
                break;
        }
    }

    private void goToNextActivity(TBSBook bookOutline) {
        // The enum has only two constants and each has a case, so the default branch never does
        // anything.
        switch (mScanResultActivity) {
            case BookPDP:
                startKermitWithPdp(bookOutline);
                break;
            case SolutionPlayer:
                startSolutionPlayer(bookOutline);
                break;
            default:
                break;
        }
    }

    private void startKermitWithPdp(TBSBook bookOutline) {
        Intent i = new Intent(this, PelnenixKermitActivity.class);
        i.putExtra("mobile_api_key_options",
                PelnenixKermitUtils.getNavigateOptionsPdp(bookOutline.getIsbn13(), bookOutline.getIsbn10()));
        startActivity(i);
    }

    private void startSolutionPlayer(TBSBook bookOutline) {
        startActivity(IntentUtils.getTBSIntent(this,
                bookOutline, null, null, TbsAnalytics.ViewedSource.ScanBarcode));
    }

    /**
     * Both the OK button and cancelling the dialog finish the activity, so a failed lookup ends
     * the scan screen once the user leaves the alert.
     */
    private void displayAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.alert_book_not_found, null);
        builder.setView(view);
        builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CameraActivity.this.finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                CameraActivity.this.finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Constant order defines the ordinals passed through KEY_NEXT_ACTIVITY, so reordering or
     * inserting constants changes which screen callers get.
     */
    public enum ScanResultActivity {
        BookPDP, SolutionPlayer
    }
}
