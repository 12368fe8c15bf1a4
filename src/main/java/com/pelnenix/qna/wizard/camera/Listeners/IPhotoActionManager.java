/*
 * Callback contract through which photo editing steps report a new edit state together with the
 * processed image width.
 */
package com.pelnenix.qna.wizard.camera.Listeners;

public interface IPhotoActionManager {
    void changeEditState(PhotoEditState photoEditState, int processedImageWidth);


    public static enum PhotoEditState {
        TakePhoto, CropPhoto, RotatePhoto, RotatePhotoAfterCrop, DoneEditing, BackOneStep
    }
}
