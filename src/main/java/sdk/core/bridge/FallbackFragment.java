package sdk.core.bridge;

/**
 * The host that starts the SDK core ({@link CoreManager2#init}); while one is given, init also starts the tracking
 * module. The bridge keeps it only as that mark: it calls nothing on it.
 */
public interface FallbackFragment {
}
