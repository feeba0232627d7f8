// Stand-in for CameraX's old alpha API (androidx.camera.core, 1.0.0-alpha; served by no registry, and a camera is a
// device that is not here): the settings of a preview.
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class PreviewConfig {
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;
    final Rational targetAspectRatio;

    private PreviewConfig(Builder builder) {
        lensFacing = builder.lensFacing;
        targetResolution = builder.targetResolution;
        targetAspectRatio = builder.targetAspectRatio;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution = new Size(640, 480);
        private Rational targetAspectRatio;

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

        public PreviewConfig build() {
            return new PreviewConfig(this);
        }
    }
}
