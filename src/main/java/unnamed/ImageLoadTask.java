/*
 * Handles a Uri passed to invoke; a null Uri does nothing. Otherwise it resets the status to None
 * and loads the image, reporting ImageReadFailed through the status and two message states if
 * loading throws. A loaded image goes to the CameraSession held in loaderConfig. The returned
 * future gets two listeners on TaskExecutors.main. The success listener feeds the captured states
 * and view model through an ObservableErrorBridge, and the failure listener reports through the
 * status and message states.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

public final class ImageLoadTask implements Callback3 {
	public final Context context;
	public final LifecycleCloseable loaderConfig;
	public final MutableState2 statusState;
	public final MutableState2 messageState;
	public final MutableState2 detailState;
	public final MutableState2 firstState;
	public final MutableState2 secondState;
	public final MutableState2 thirdState;
	public final MutableState2 fourthState;
	public final MutableState2 fifthState;
	public final MutableState2 sixthState;
	public final NodeViewModel viewModel;
	public final MutableState2 seventhState;
	public final MutableState2 eighthState;
	public final MutableState2 ninthState;
	public final MutableState2 tenthState;

	public ImageLoadTask(Context context, LifecycleCloseable loaderConfig, MutableState2 statusState, MutableState2 messageState, MutableState2 detailState, MutableState2 firstState, MutableState2 secondState, MutableState2 thirdState, MutableState2 fourthState, MutableState2 fifthState, MutableState2 sixthState, NodeViewModel viewModel, MutableState2 seventhState, MutableState2 eighthState, MutableState2 ninthState, MutableState2 tenthState) {
		super();
		this.context = context;
		this.loaderConfig = loaderConfig;
		this.statusState = statusState;
		this.messageState = messageState;
		this.detailState = detailState;
		this.firstState = firstState;
		this.secondState = secondState;
		this.thirdState = thirdState;
		this.fourthState = fourthState;
		this.fifthState = fifthState;
		this.sixthState = sixthState;
		this.viewModel = viewModel;
		this.seventhState = seventhState;
		this.eighthState = eighthState;
		this.ninthState = ninthState;
		this.tenthState = tenthState;
	}

	@Override
	public final Object invoke(Object object) {
		Context ctx = this.context;
		MutableState2 messagePtr1 = this.messageState;
		MutableState2 messagePtr2 = this.detailState;
		// The cast runs before the null check, so a non-Uri argument fails here with a
		// ClassCastException.
		Uri imageUri = (Uri) object;
		Unit unit = Unit.INSTANCE;
		if (imageUri == null) {
			return unit;
		}
		SetupStatus none = SetupStatus.None;
		MutableState2 appStatusPtr = this.statusState;
		// Reset first so that a status left by an earlier call does not remain while this image is
		// loading.
		appStatusPtr.setValue(none);
		ProcessedImage img;
		try {
			img = ProcessedImage.load(ctx, imageUri);
		} catch (Exception ex) {
			ErrorMessages.reportStatus(appStatusPtr, messagePtr1, messagePtr2, SetupStatus.ImageReadFailed);
			return unit;
		}
		// loaderConfig is cast to CameraSession, so any other LifecycleCloseable fails here.
		ImageFuture decoder = ((CameraSession) this.loaderConfig).process(img);

		ObservableErrorBridge bridge = new ObservableErrorBridge(this.firstState, messagePtr1, appStatusPtr, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.viewModel, this.seventhState, this.eighthState, this.ninthState, this.tenthState, messagePtr2, (byte) 1);
		TaskWrapper prepareImage = new TaskWrapper(bridge, (byte) 14);

		// The success and failure listeners both run on this same main executor.
		TaskExecutor scheduler = TaskExecutors.main;
		decoder.addSuccessListener(scheduler, prepareImage);

		BaseObservable handleResult = new BaseObservable(appStatusPtr, messagePtr1, messagePtr2, (byte) 3);
		decoder.addFailureListener(scheduler, handleResult);
		return unit;
	}
}
