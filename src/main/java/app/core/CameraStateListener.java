/*
 * Records camera availability in a shared CameraStateHolder. Each callback sets the camera id's
 * entry in cameraUnavailable, false when available and true when unavailable, and then releases
 * the holder's semaphore. Code waiting on that semaphore can therefore block until a callback has
 * arrived.
 */
package app.core;

import android.hardware.camera2.CameraManager;

public final class CameraStateListener extends CameraManager.AvailabilityCallback {

	
	public final CameraStateHolder state;

	
	public CameraStateListener(CameraStateHolder state) {

		super();
		this.state = state;
	}

	
	@Override public final void onCameraAvailable(String cameraId) {

		super.onCameraAvailable(cameraId);
		(this.state.cameraUnavailable).put(cameraId, Boolean.FALSE);
		this.state.semaphore.release();
	}

	@Override
	public final void onCameraUnavailable(String cameraId) {

		super.onCameraUnavailable(cameraId);
		this.state.cameraUnavailable.put(cameraId, Boolean.TRUE);
		this.state.semaphore.release();
	}
}
