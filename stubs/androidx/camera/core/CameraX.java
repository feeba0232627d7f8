// Stand-in for CameraX's old alpha API (androidx.camera.core, 1.0.0-alpha; served by no registry, and a camera is a
// device that is not here): binds use cases to a lifecycle. While the lifecycle is started, a bound
// preview delivers its output (a plain frame); unbindAll releases them.
package androidx.camera.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class CameraX {
    public enum LensFacing {
        FRONT,
        BACK
    }

    private static final List<Binding> BINDINGS = new ArrayList<>();

    private CameraX() {
    }

    /** The id of the camera of the lens: "0" for the back one, "1" for the front one. */
    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return lensFacing == LensFacing.FRONT ? "1" : "0";
    }

    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        Binding binding = new Binding(owner, useCases);
        BINDINGS.add(binding);
        for (UseCase useCase : useCases) {
            useCase.onBind();
        }
        owner.getLifecycle().addObserver(binding);
    }

    public static void unbindAll() {
        for (Binding binding : new ArrayList<>(BINDINGS)) {
            binding.release();
        }
        BINDINGS.clear();
    }

    private static final class Binding implements DefaultLifecycleObserver {
        private final LifecycleOwner owner;
        private final UseCase[] useCases;

        Binding(LifecycleOwner owner, UseCase[] useCases) {
            this.owner = owner;
            this.useCases = useCases.clone();
        }

        @Override
        public void onStart(LifecycleOwner source) {
            for (UseCase useCase : useCases) {
                if (useCase instanceof Preview) {
                    ((Preview) useCase).start();
                }
            }
        }

        @Override
        public void onStop(LifecycleOwner source) {
            for (UseCase useCase : useCases) {
                if (useCase instanceof Preview) {
                    ((Preview) useCase).stop();
                }
            }
        }

        @Override
        public void onDestroy(LifecycleOwner source) {
            release();
            BINDINGS.remove(this);
        }

        void release() {
            owner.getLifecycle().removeObserver(this);
            for (UseCase useCase : useCases) {
                if (useCase instanceof Preview) {
                    ((Preview) useCase).stop();
                }
                useCase.onUnbind();
            }
        }
    }

    static boolean isStarted(LifecycleOwner owner) {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
