// Stand-in for CameraX's old alpha API (androidx.camera.core, 1.0.0-alpha; served by no registry, and a camera is a
// device that is not here): the image analysis use case (the app reads frames from the preview's
// texture, so no image comes through here).
package androidx.camera.core;

public class ImageAnalysis extends UseCase {
    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE,
        ACQUIRE_NEXT_IMAGE
    }

    private final ImageAnalysisConfig config;

    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config.lensFacing);
        this.config = config;
    }

    public ImageReaderMode getImageReaderMode() {
        return config.imageReaderMode;
    }
}
