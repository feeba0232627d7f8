// Stand-in for CameraX's old alpha API (androidx.camera.core, 1.0.0-alpha; served by no registry, and a camera is a
// device that is not here): what the preview and the analysis share: the lens they use, and being bound.
package androidx.camera.core;

public abstract class UseCase {
    private final CameraX.LensFacing lensFacing;
    private boolean bound;

    protected UseCase(CameraX.LensFacing lensFacing) {
        this.lensFacing = lensFacing == null ? CameraX.LensFacing.BACK : lensFacing;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public boolean isBound() {
        return bound;
    }

    void onBind() {
        bound = true;
    }

    void onUnbind() {
        bound = false;
    }
}
