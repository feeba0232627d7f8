// Stand-in for CameraX's old alpha API (androidx.camera.core, 1.0.0-alpha; served by no registry, and a camera is a
// device that is not here): the settings of an image analysis.
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class ImageAnalysisConfig {
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;
    final Rational targetAspectRatio;
    final ImageAnalysis.ImageReaderMode imageReaderMode;

    private ImageAnalysisConfig(Builder builder) {
        lensFacing = builder.lensFacing;
        targetResolution = builder.targetResolution;
        targetAspectRatio = builder.targetAspectRatio;
        imageReaderMode = builder.imageReaderMode;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution = new Size(640, 480);
        private Rational targetAspectRatio;
        private ImageAnalysis.ImageReaderMode imageReaderMode = ImageAnalysis.ImageReaderMode.ACQUIRE_NEXT_IMAGE;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            this.imageReaderMode = mode;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(this);
        }
    }
}
