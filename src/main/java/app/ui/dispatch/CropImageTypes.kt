package app.ui.dispatch

// The recognise screen's names for the image-cropper library's contract, request, options and result.
typealias CameraContract = com.canhub.cropper.CropImageContract
typealias RecognitionRequest = com.canhub.cropper.CropImageContractOptions
typealias CropImageOptions = com.canhub.cropper.CropImageOptions
typealias ImageResult = com.canhub.cropper.CropImageView.CropResult
// ScaleType.ON is the crop window's guidelines setting (OFF, ON_TOUCH, ON).
typealias ScaleType = com.canhub.cropper.CropImageView.Guidelines
